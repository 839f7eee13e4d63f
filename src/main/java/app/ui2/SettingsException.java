package app.ui2;

public final class SettingsException extends Exception {
    public SettingsException(String str) {
        super(str);
        k6.j_2.f(str, "message");
    }

    /**
     * The int parameter is never read, and this overload omits the call on the message.
     */
    public SettingsException(String str, int i) {
        super(str);
    }
}
