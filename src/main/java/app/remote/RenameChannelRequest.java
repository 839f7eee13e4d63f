/*
 * Carries a channel rename request made of a required name and an optional description, with value
 * equality over both. One constructor serves RenameChannelRequestSerializer and takes a seen
 * bitmask, and the other builds a request directly from its two values.
 */
package app.remote;

import app.util.HashUtil;
import com.peltatix.app.data.remote.RenameChannelRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RenameChannelRequest {
    public static final RenameChannelRequest$Companion Companion = new RenameChannelRequest$Companion();
    public final String description;
    public final String name;

    /**
     * Bit 1 stands for name and bit 2 for description. Without bit 1 the call throws a
     * missing-field exception, and without bit 2 description is null. Example: seen = 1 yields the
     * given name and a null description.
     */
    public RenameChannelRequest(int seen, String name, String description) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RenameChannelRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((seen & 2) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }

    /**
     * Direct constructor: name is passed to Intrinsics.checkNotNullParameter under the label "name". description is stored
     * as given and may be null.
     */
    public RenameChannelRequest(String name, String description) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.description = description;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenameChannelRequest)) {
            return false;
        }
        RenameChannelRequest renameChannelRequest = (RenameChannelRequest) obj;
        if (!Intrinsics.areEqual(this.name, renameChannelRequest.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, renameChannelRequest.description);
    }

    public final int hashCode() {
        // name is hashed with no null check, while a null description counts as 0.
        int hashCode = this.name.hashCode() * 31;
        String descriptionText = this.description;
        return hashCode + (descriptionText == null ? 0 : descriptionText.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RenameChannelRequest(name=");
        sb.append(this.name);
        sb.append(", description=");
        // HashUtil.appendTwoStrings receives the builder, the description and the closing
        // parenthesis, and produces the finished text.
        return HashUtil.appendTwoStrings(sb, this.description, ")");
    }
}
