/*
 * Holds a link code, a bot username and the number of minutes until the code expires. The only
 * constructor is the mask one, which requires all three fields. equals checks all three, and
 * hashCode adds Long.hashCode of the expiry to a value computed by HashUtil.combine from the two
 * strings.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import com.peltatix.app.data.remote.TelegramLinkCodeResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import app.util.HashUtil;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TelegramLinkCodeResponse {
    public static final TelegramLinkCodeResponse$Companion Companion = new TelegramLinkCodeResponse$Companion();
    public final String botUsername;
    public final String code;
    public final long expiresInMinutes;

    public TelegramLinkCodeResponse(int seenMask, long expiresInMinutes, String code, String botUsername) {
        // Mask 7 requires three bits, one for each field, and any clear bit throws a missing-field
        // exception before assignment. For example, a mask of 3 throws.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, TelegramLinkCodeResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.botUsername = botUsername;
        this.expiresInMinutes = expiresInMinutes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TelegramLinkCodeResponse)) {
            return false;
        }
        TelegramLinkCodeResponse telegramLinkCodeResponse = (TelegramLinkCodeResponse) obj;
        return Intrinsics.areEqual(this.code, telegramLinkCodeResponse.code) && Intrinsics.areEqual(this.botUsername, telegramLinkCodeResponse.botUsername) && this.expiresInMinutes == telegramLinkCodeResponse.expiresInMinutes;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode(v) is (int)(v ^ (v >>> 32)), so a small expiry such as 15 contributes
        // exactly 15.
        return Long.hashCode(this.expiresInMinutes) + HashUtil.combine(this.botUsername, this.code.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TelegramLinkCodeResponse(code=");
        sb.append(this.code);
        sb.append(", botUsername=");
        sb.append(this.botUsername);
        sb.append(", expiresInMinutes=");
        return HashUtil.appendLong(this.expiresInMinutes, ")", sb);
    }
}
