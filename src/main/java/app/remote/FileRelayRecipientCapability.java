/*
 * Immutable serializable pair of a long userId and a capability string.
 * FileRelayRecipientCapabilitySerializer builds it through the mask-checking constructor, and
 * equality, hashing and the text form use both fields.
 */
package app.remote;

import com.peltatix.app.data.remote.FileRelayRecipientCapability$Companion;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class FileRelayRecipientCapability {
    public static final FileRelayRecipientCapability$Companion Companion = new FileRelayRecipientCapability$Companion();
    public final long userId;
    public final String capability;

    /**
     * Bit 0 of mask stands for userId and bit 1 for capability. Both are required, so a mask of 1
     * (capability never read) fails the mask & 3 check and throws a missing-field exception built
     * from the serializer's descriptor.
     */
    public FileRelayRecipientCapability(long userId, String capability, int mask) {
        if (3 != (mask & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 3, FileRelayRecipientCapabilitySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.capability = capability;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileRelayRecipientCapability)) {
            return false;
        }
        FileRelayRecipientCapability fileRelayRecipientCapability = (FileRelayRecipientCapability) obj;
        if (this.userId != fileRelayRecipientCapability.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capability, fileRelayRecipientCapability.capability)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is capability's hash plus 31 times Long.hashCode(userId). For example, userId 1
        // contributes 31, and userId 0 leaves just the capability's hash.
        return this.capability.hashCode() + (Long.hashCode(this.userId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileRelayRecipientCapability(userId=");
        sb.append(this.userId);
        sb.append(", capability=");
        return HashUtil.appendTwoStrings(sb, this.capability, ")");
    }
}
