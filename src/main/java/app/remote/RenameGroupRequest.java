/*
 * Carries a single required group name for a rename request; equality, the hash and the text form
 * all depend on that name alone.
 */
package app.remote;

import com.peltatix.app.data.remote.RenameGroupRequest$Companion;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RenameGroupRequest {
    public static final RenameGroupRequest$Companion Companion = new RenameGroupRequest$Companion();
    public final String name;

    /**
     * RenameGroupRequestSerializer calls this constructor. seenFields must have bit value 1 set,
     * otherwise the library throws a missing-field exception built from that serializer's
     * descriptor.
     */
    public RenameGroupRequest(int seenFields, String name) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, RenameGroupRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
    }

    public RenameGroupRequest(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RenameGroupRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ((RenameGroupRequest) obj).name)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the name's own hash directly, which stays consistent with equals comparing only the
     * name.
     */
    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        return HashUtil.appendTwoStrings(new StringBuilder("RenameGroupRequest(name="), this.name, ")");
    }
}
