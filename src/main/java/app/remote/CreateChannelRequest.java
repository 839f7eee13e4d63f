/*
 * Request body for creating a channel, with a required name, an optional description and a public
 * flag. The app builds it with the plain constructor, which rejects a null name.
 * CreateChannelRequestSerializer uses the mask-checked constructor, which fills absent optional
 * fields with defaults.
 */
package app.remote;

import com.peltatix.app.data.remote.CreateChannelRequest$Companion;

@kotlinx.serialization.Serializable
public final class CreateChannelRequest {
    public static final CreateChannelRequest$Companion Companion = new CreateChannelRequest$Companion();

    public final String name;

    public final String description;
    public final boolean isPublic;

    // Deserialization constructor: seenMask flags the fields that were present.
    public CreateChannelRequest(int seenMask, String name, String description, boolean isPublic) {
        // Only bit 1, the name, is required; description and isPublic may be omitted.
        if (1 != (seenMask & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, CreateChannelRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        // An absent description becomes null and an absent isPublic becomes false. For example,
        // seenMask 1 gives (name, null, false).
        if ((seenMask & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seenMask & 4) == 0) {
            this.isPublic = false;
        } else {
            this.isPublic = isPublic;
        }
    }

    public CreateChannelRequest(String name, String description, boolean isPublic) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        // description may be null. In that case the serializer leaves it out of the output unless
        // the format encodes defaults.
        this.description = description;
        this.isPublic = isPublic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateChannelRequest)) {
            return false;
        }
        CreateChannelRequest other = (CreateChannelRequest) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.description, other.description) && this.isPublic == other.isPublic;
    }

    @Override
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        String descriptionValue = this.description;
        // Equals ((name hash * 31 + description hash or 0) * 31) + isPublic hash.
        return Boolean.hashCode(this.isPublic) + ((hash + (descriptionValue == null ? 0 : descriptionValue.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "CreateChannelRequest(name=" + this.name + ", description=" + this.description + ", isPublic=" + this.isPublic + ")";
    }
}
