/*
 * Checked exception carrying a message; only the one-argument constructor rejects null, and the
 * int is ignored.
 */
package app.ui2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsException extends Exception {
    public SettingsException(String str) {
        super(str);
        Intrinsics.checkNotNullParameter(str, "message");
    }

    public SettingsException(String str, int i) {
        super(str);
    }
}
