package app.data.history;

public final class HistoryMessageDtoCompanion {

    /**
     * Returns the one shared serializer instance; no new one is built per call.
     */
    public final E6.a_2 serializer() {
        return HistoryMessageDtoSerializer.INSTANCE;
    }
}
