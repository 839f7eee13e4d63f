/*
 * Request body pairing the current password with a confirmation code, both required strings. The
 * plain constructor null-checks each argument, and the mask constructor relies on its seenMask
 * check. equals and hashCode combine both fields in the same order.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import com.peltatix.app.data.remote.TwoFactorConfirmRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class TwoFactorConfirmRequest {
    public static final TwoFactorConfirmRequest$Companion Companion = new TwoFactorConfirmRequest$Companion();
    public final String code;
    public final String currentPassword;

    /**
     * Bit 1 is currentPassword and bit 2 is code. A mask missing either, such as 2, throws a
     * missing-field exception before any assignment.
     */
    public TwoFactorConfirmRequest(int seenMask, String currentPassword, String code) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, TwoFactorConfirmRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.currentPassword = currentPassword;
        this.code = code;
    }

    public TwoFactorConfirmRequest(String currentPassword, String code) {
        // Both checks run before any assignment, so a null argument leaves no half-built object
        // and keeps hashCode from dereferencing null.
        Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
        Intrinsics.checkNotNullParameter(code, "code");
        this.currentPassword = currentPassword;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TwoFactorConfirmRequest)) {
            return false;
        }
        TwoFactorConfirmRequest twoFactorConfirmRequest = (TwoFactorConfirmRequest) obj;
        return Intrinsics.areEqual(this.currentPassword, twoFactorConfirmRequest.currentPassword) && Intrinsics.areEqual(this.code, twoFactorConfirmRequest.code);
    }

    @Override
    public final int hashCode() {
        // currentPassword's hash times 31 plus code's hash. "a" and "b" give 97*31+98 = 3105, and
        // the swapped values give 98*31+97 = 3135.
        return this.code.hashCode() + (this.currentPassword.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TwoFactorConfirmRequest(currentPassword=");
        sb.append(this.currentPassword);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(")");
        return sb.toString();
    }
}
