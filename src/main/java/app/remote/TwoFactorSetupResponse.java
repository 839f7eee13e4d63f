/*
 * Holds a two-factor setup record of two required strings, secret and otpauthUri, with value
 * equality. Decoding goes through the bitmask constructor, which throws unless both strings were
 * present.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;
import com.peltatix.app.data.remote.TwoFactorSetupResponse$Companion;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TwoFactorSetupResponse {
    public static final TwoFactorSetupResponse$Companion Companion = new TwoFactorSetupResponse$Companion();
    public final String otpauthUri;
    public final String secret;

    // Deserialization constructor: the bits of seen1 mark which fields were present in the input.
    public TwoFactorSetupResponse(int seen1, String secret, String otpauthUri) {
        // Bits 1 (secret) and 2 (otpauthUri) must both be set. seen1 = 1 gives 1 & 3 = 1 and
        // fails.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, TwoFactorSetupResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.secret = secret;
        this.otpauthUri = otpauthUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TwoFactorSetupResponse)) return false;
        TwoFactorSetupResponse twoFactorSetupResponse = (TwoFactorSetupResponse) other;
        return Intrinsics.areEqual(this.secret, twoFactorSetupResponse.secret) && Intrinsics.areEqual(this.otpauthUri, twoFactorSetupResponse.otpauthUri);
    }

    @Override
    public final int hashCode() {
        // Both fields are dereferenced without null checks, relying on the constructor's presence
        // rule. The hash is secret's hash times 31 plus otpauthUri's hash.
        return this.otpauthUri.hashCode() + (this.secret.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TwoFactorSetupResponse(secret=");
        sb.append(this.secret);
        sb.append(", otpauthUri=");
        return HashUtil.appendTwoStrings(sb, this.otpauthUri, ")");
    }
}
