/*
 * Carries an avatar image as a base64 string together with its MIME type. The only constructor is
 * the mask one, which requires both fields. Equality and hashing use both fields.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import com.peltatix.app.data.remote.AvatarResponse$Companion;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AvatarResponse {
    public static final AvatarResponse$Companion Companion = new AvatarResponse$Companion();
    public final String imageBase64;
    public final String mimeType;

    /**
     * Mask 3 needs both bits: imageBase64 is bit 1 and mimeType is bit 2, as
     * AvatarResponseSerializer sets them. A mask of 1 or 2 throws a missing-field exception.
     */
    public AvatarResponse(int seenMask, String imageBase64, String mimeType) {
        if (3 != (seenMask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 3, AvatarResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.imageBase64 = imageBase64;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarResponse)) {
            return false;
        }
        AvatarResponse avatarResponse = (AvatarResponse) obj;
        return Intrinsics.areEqual(this.imageBase64, avatarResponse.imageBase64) && Intrinsics.areEqual(this.mimeType, avatarResponse.mimeType);
    }

    @Override
    public final int hashCode() {
        // imageBase64's hash times 31 plus mimeType's hash, the same two fields equals compares,
        // so equal objects hash equally.
        return this.mimeType.hashCode() + (this.imageBase64.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AvatarResponse(imageBase64=");
        sb.append(this.imageBase64);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(")");
        return sb.toString();
    }
}
