package app.ui.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class TimestampEmitAction implements Function0 {
    public final Function1 callback;
    public final long timestamp;

    public TimestampEmitAction(long timestamp, Function1 callback) {
        this.callback = callback;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // Every call emits the colour fixed at construction, boxed as a Color.
        this.callback.invoke(SettingsCalls.boxColor(this.timestamp));
        return Unit.INSTANCE;
    }
}
