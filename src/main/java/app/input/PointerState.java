package app.input;

/** Whether a pointer is held down; set by the press callback (EventConsumer) and read by whoever holds it. */
public final class PointerState {
    public boolean pressed;
}
