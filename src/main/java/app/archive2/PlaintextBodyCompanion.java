package app.archive2;

/**
 * Returns the single shared serializer instance; no new one is created per call.
 */
public final class PlaintextBodyCompanion {
    public final E6.a_2 serializer() {
        return PlaintextBodySerializer.INSTANCE;
    }
}
