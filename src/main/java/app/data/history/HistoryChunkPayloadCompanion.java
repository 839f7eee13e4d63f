package app.data.history;

public final class HistoryChunkPayloadCompanion {

    /**
     * Returns the one shared serializer instance; no new one is built per call.
     */
    public final E6.a_2 serializer() {
        return HistoryChunkPayloadSerializer.INSTANCE;
    }
}
