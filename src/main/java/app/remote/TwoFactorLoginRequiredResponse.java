/*
 * Carries the server's reply that login needs a second factor: a challenge token, its lifetime in
 * seconds and a flag. The presence-mask constructor requires only the token and fills the other
 * two fields with defaults, while equals, hashCode and toString use all three.
 */
package app.remote;

import com.peltatix.app.data.remote.TwoFactorLoginRequiredResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;

@Serializable
public final class TwoFactorLoginRequiredResponse {
    public static final TwoFactorLoginRequiredResponse$Companion Companion = new TwoFactorLoginRequiredResponse$Companion();
    public final String challengeToken;
    public final long expiresInSeconds;
    public final boolean twoFactorRequired;

    public TwoFactorLoginRequiredResponse(int i, boolean z, String str, long j) {
        // i has one bit per field present in the input; all required bits must be set
        if (2 != (i & 2)) {
            PluginExceptionsKt.throwMissingFieldException(i, 2, TwoFactorLoginRequiredResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // An absent flag defaults to true.
        this.twoFactorRequired = (i & 1) == 0 ? true : z;
        this.challengeToken = str;
        if ((i & 4) == 0) {
            // An absent lifetime defaults to 5 * 60 = 300 seconds. Example: a mask of 2 yields
            // twoFactorRequired true and expiresInSeconds 300.
            this.expiresInSeconds = 5 * 60;
        } else {
            this.expiresInSeconds = j;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TwoFactorLoginRequiredResponse)) {
                return false;
            }
            TwoFactorLoginRequiredResponse twoFactorLoginRequiredResponse = (TwoFactorLoginRequiredResponse) obj;
            if (this.twoFactorRequired != twoFactorLoginRequiredResponse.twoFactorRequired || !Intrinsics.areEqual(this.challengeToken, twoFactorLoginRequiredResponse.challengeToken) || this.expiresInSeconds != twoFactorLoginRequiredResponse.expiresInSeconds) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the flag's hash times 31, folds in the token, then adds the lifetime's hash,
        // so all three fields that equals compares feed the result.
        return Long.hashCode(this.expiresInSeconds) + HashUtil.combineString(this.challengeToken, Boolean.hashCode(this.twoFactorRequired) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TwoFactorLoginRequiredResponse(twoFactorRequired=");
        sb.append(this.twoFactorRequired);
        sb.append(", challengeToken=");
        sb.append(this.challengeToken);
        sb.append(", expiresInSeconds=");
        return HashUtil.appendLongAndClose(this.expiresInSeconds, ")", sb);
    }
}
