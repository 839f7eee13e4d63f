package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import canvas.TimestampEvent;

public final class TimestampEmitAction implements Function0 {
    public final Function1 callback;
    public final long timestamp;

    public TimestampEmitAction(long timestamp, Function1 callback) {
        this.callback = callback;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // Every call emits a new TimestampEvent carrying the same timestamp, fixed at
        // construction.
        this.callback.invoke(new TimestampEvent(this.timestamp));
        return Unit.INSTANCE;
    }
}
