/*
 * Small value with a required enabled flag and an optional botUsername. The mask constructor
 * rejects a missing enabled flag and turns a missing botUsername into null.
 */
package app.remote;

import com.peltatix.app.data.remote.TelegramInfoResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TelegramInfoResponse {
    public static final TelegramInfoResponse$Companion Companion = new TelegramInfoResponse$Companion();
    public final String botUsername;
    public final boolean enabled;

    /**
     * The arguments are botUsername, then the presence mask, then enabled. Bit 1 must be set, and
     * bit 2 decides whether str or null is stored.
     */
    public TelegramInfoResponse(String str, int i, boolean z) {
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, TelegramInfoResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.enabled = z;
        if ((i & 2) == 0) {
            this.botUsername = null;
        } else {
            this.botUsername = str;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelegramInfoResponse)) {
            return false;
        }
        TelegramInfoResponse telegramInfoResponse = (TelegramInfoResponse) obj;
        if (this.enabled != telegramInfoResponse.enabled) {
            return false;
        }
        return Intrinsics.areEqual(this.botUsername, telegramInfoResponse.botUsername);
    }

    public int hashCode() {
        // With enabled true and no botUsername this is 1231 * 31 + 0 = 38161, since
        // Boolean.hashCode(true) is 1231.
        return (Boolean.hashCode(this.enabled) * 31) + (this.botUsername == null ? 0 : this.botUsername.hashCode());
    }

    public String toString() {
        return "TelegramInfoResponse(enabled=" + this.enabled + ", botUsername=" + this.botUsername + ")";
    }

}
