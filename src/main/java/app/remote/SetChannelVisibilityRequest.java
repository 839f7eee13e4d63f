/*
 * Request body with a single required boolean, isPublic, serialized by
 * SetChannelVisibilityRequestSerializer. The boolean constructor builds it directly. The mask
 * constructor is the decoding path and fails when the field was absent. Equality and hashing
 * depend only on isPublic, and the hash is taken from the boxed Boolean.
 */
package app.remote;

import com.peltatix.app.data.remote.SetChannelVisibilityRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SetChannelVisibilityRequest {
    public static final SetChannelVisibilityRequest$Companion Companion = new SetChannelVisibilityRequest$Companion();
    public final boolean isPublic;

    public SetChannelVisibilityRequest(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public String toString() {
        return "SetChannelVisibilityRequest(isPublic=" + this.isPublic + ')';
    }

    public int hashCode() {
        return Boolean.valueOf(this.isPublic).hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetChannelVisibilityRequest)) {
            return false;
        }
        SetChannelVisibilityRequest self = (SetChannelVisibilityRequest) other;
        return this.isPublic == self.isPublic;
    }

    public SetChannelVisibilityRequest(int bitMask0, boolean isPublic) {
        // Bit value 1 marks isPublic as decoded. Without it, the serializer's starting value of
        // false is not accepted and a missing-field error is raised.
        if ((bitMask0 & 1) == 0) {
            // reports the missing fields and does not return normally
            PluginExceptionsKt.throwMissingFieldException(bitMask0, 1, SetChannelVisibilityRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.isPublic = isPublic;
    }
}
