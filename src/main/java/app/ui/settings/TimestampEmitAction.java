package app.ui.settings;

import canvas.TimestampEvent;
import j6.Function1;
import W5.Unit;

public final class TimestampEmitAction implements j6.a_2 {
    public final Function1 callback;
    public final long timestamp;

    public TimestampEmitAction(long timestamp, Function1 callback) {
        this.callback = callback;
        this.timestamp = timestamp;
    }

    @Override
    public final Object c() {
        // Every call emits a new TimestampEvent carrying the same timestamp, fixed at
        // construction.
        this.callback.invoke(new TimestampEvent(this.timestamp));
        return Unit.INSTANCE;
    }
}
