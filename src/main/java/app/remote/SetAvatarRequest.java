/*
 * Avatar upload body with two strings, imageBase64 and mimeType, serialized through
 * SetAvatarRequestSerializer. The public constructor rejects a null mimeType. The mask-taking
 * constructor is the decoding path and requires both fields. equals compares both fields, and
 * hashCode is imageBase64's hash times 31 plus mimeType's hash.
 */
package app.remote;

import com.peltatix.app.data.remote.SetAvatarRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SetAvatarRequest {
    public static final SetAvatarRequest$Companion Companion = new SetAvatarRequest$Companion();
    public final String imageBase64;
    public final String mimeType;

    public SetAvatarRequest(String imageBase64, String mimeType) {
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.imageBase64 = imageBase64;
        this.mimeType = mimeType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SetAvatarRequest)) {
            return false;
        }
        SetAvatarRequest self = (SetAvatarRequest) other;
        return !Intrinsics.areEqual(this.imageBase64, self.imageBase64) ? false : Intrinsics.areEqual(this.mimeType, self.mimeType);
    }

    public int hashCode() {
        int result = this.imageBase64.hashCode() * 31;
        return this.mimeType.hashCode() + result;
    }

    public String toString() {
        return "SetAvatarRequest(imageBase64=" + this.imageBase64 + ", mimeType=" + this.mimeType + ")";
    }

    public SetAvatarRequest(int bitMask0, String imageBase64, String mimeType) {
        // Mask 3 means bit value 1 (imageBase64) and bit value 2 (mimeType) were both read. Mask 1
        // or 2 throws, and the error names the absent field from the descriptor.
        if ((bitMask0 & 3) != 3) {
            // reports the missing fields and does not return normally
            PluginExceptionsKt.throwMissingFieldException(bitMask0, 3, SetAvatarRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.imageBase64 = imageBase64;
        this.mimeType = mimeType;
    }
}
