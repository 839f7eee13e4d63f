/*
 * Carries a username, a code and a new password as one request body. All three are required both
 * when decoded and when built in code, and equality and hashing cover all three strings.
 */
package app.remote;

import com.peltatix.app.data.remote.ResetPasswordRequest$Companion;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ResetPasswordRequest {

    public static final ResetPasswordRequest$Companion Companion = new ResetPasswordRequest$Companion();
    public final String username;
    public final String code;
    public final String newPassword;

    /**
     * Bit values 1, 2 and 4 mark username, code and newPassword, and mask 7 needs all three. For
     * example, seenFields 3, with newPassword absent, throws the library's missing-field
     * exception.
     */
    public ResetPasswordRequest(int seenFields, String username, String code, String newPassword) {
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ResetPasswordRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.username = username;
        this.code = code;
        this.newPassword = newPassword;
    }

    /**
     * Each string is null-checked before any field is set, so a null argument throws and no
     * partial object is built.
     */
    public ResetPasswordRequest(String username, String code, String newPassword) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(newPassword, "newPassword");
        this.username = username;
        this.code = code;
        this.newPassword = newPassword;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetPasswordRequest)) {
            return false;
        }
        ResetPasswordRequest resetPasswordRequest = (ResetPasswordRequest) obj;
        if (!Intrinsics.areEqual(this.username, resetPasswordRequest.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, resetPasswordRequest.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.newPassword, resetPasswordRequest.newPassword)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from username's hash times 31, folds in code through a helper given 31, and then adds
     * newPassword's hash.
     */
    public final int hashCode() {
        return this.newPassword.hashCode() + HashUtil.combineString(this.code, this.username.hashCode() * 31, 31);
    }

    /**
     * Appends username and code as name=value, then passes the builder, newPassword and the
     * closing parenthesis to a helper whose result is returned.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResetPasswordRequest(username=");
        sb.append(this.username);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", newPassword=");
        return HashUtil.appendTwoStrings(sb, this.newPassword, ")");
    }
}
