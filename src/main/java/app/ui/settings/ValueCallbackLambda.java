package app.ui.settings;

/**
 * All three cases pass the stored value to callback unchanged; the index never alters the outcome.
 */
public final class ValueCallbackLambda implements j6.a_2 {
    public final j6.c_2 callback;
    public final int index;
    public final String value;

    public ValueCallbackLambda(int index, String value, j6.c_2 callback) {
        this.index = index;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object c() {
        W5.z_2 unit = W5.z_2.a;
        switch (this.index) {
            case 0:
                this.callback.b(this.value);
                return unit;
            case 1:
                this.callback.b(this.value);
                return unit;
            default:
                this.callback.b(this.value);
                return unit;
        }
    }
}
