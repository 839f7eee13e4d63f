/*
 * Request value carrying one public identity key string, compared and hashed by that string alone.
 * UpdateIdentityKeyRequestSerializer builds it through the mask constructor after decoding.
 */
package app.remote;

import app.util.HashUtil;
import com.peltatix.app.data.remote.UpdateIdentityKeyRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UpdateIdentityKeyRequest {
    public static final UpdateIdentityKeyRequest$Companion Companion = new UpdateIdentityKeyRequest$Companion();
    public final String identityKeyPublic;

    public UpdateIdentityKeyRequest(String identityKeyPublic) {
        // Rejects null up front, so equals, hashCode and toString can use the field without
        // checks.
        Intrinsics.checkNotNullParameter(identityKeyPublic, "identityKeyPublic");
        this.identityKeyPublic = identityKeyPublic;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateIdentityKeyRequest)) {
            return false;
        }
        UpdateIdentityKeyRequest that = (UpdateIdentityKeyRequest) other;
        if (!Intrinsics.areEqual(this.identityKeyPublic, that.identityKeyPublic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.identityKeyPublic.hashCode();
    }

    @Override
    public final String toString() {
        // Builds the text with HashUtil.appendTwoStrings from the class prefix, the key and a
        // closing parenthesis.
        return HashUtil.appendTwoStrings(new StringBuilder("UpdateIdentityKeyRequest(identityKeyPublic="), this.identityKeyPublic, ")");
    }

    public UpdateIdentityKeyRequest(int seen0, String str) {
        // The key is required: a decode that never saw index 0 leaves bit 1 clear and throws here.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, UpdateIdentityKeyRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.identityKeyPublic = str;
    }
}
