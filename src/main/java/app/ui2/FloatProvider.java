package app.ui2;

import kotlin.jvm.functions.Function0;

/** Hands a fixed fraction to a progress bar. */
public final class FloatProvider implements Function0 {
    public final Float value;
    public final int kind;

    public FloatProvider(Float value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
