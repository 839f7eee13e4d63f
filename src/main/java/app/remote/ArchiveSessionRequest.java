/*
 * Immutable request value made of a target type string, a long target id and an op string, which
 * ArchiveSessionRequestSerializer reads and writes in the order targetType, targetId, op. The mask
 * constructor is the one the serializer's deserialize calls, and the three-argument constructor is
 * for building a request directly. equals, hashCode and toString all cover the same three fields,
 * so requests with equal fields compare equal and hash alike.
 */
package app.remote;

import com.peltatix.app.data.remote.ArchiveSessionRequest$Companion;

@kotlinx.serialization.Serializable
public final class ArchiveSessionRequest {
    public static final ArchiveSessionRequest$Companion Companion = new ArchiveSessionRequest$Companion();
    public final String op;
    public final long targetId;
    public final String targetType;

    /**
     * seenFields is the presence mask from deserialize: bit 1 is targetType, bit 2 is targetId and
     * bit 4 is op. For example, a mask of 5 lacks bit 2, so 5 & 7 is 5 rather than 7 and the
     * missing-field path runs.
     */
    public ArchiveSessionRequest(int seenFields, long targetId, String targetType, String op) {
        // all three fields are required
        if (7 != (seenFields & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 7, ArchiveSessionRequestSerializer.INSTANCE.getDescriptor());
            // If kotlinx.serialization.internal.PluginExceptionsKt.j returns, throw null still aborts with a NullPointerException before any
            // field is set.
            throw null;
        }
        this.targetType = targetType;
        this.targetId = targetId;
        this.op = op;
    }

    /**
     * The argument order here is targetType, op, targetId, which is not the order the mask
     * constructor takes, so positional calls must not be swapped. Null strings are rejected before
     * any field is set.
     */
    public ArchiveSessionRequest(String targetType, String op, long targetId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetType, "targetType");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(op, "op");
        this.targetType = targetType;
        this.targetId = targetId;
        this.op = op;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveSessionRequest)) {
            return false;
        }
        ArchiveSessionRequest archiveSessionRequest = (ArchiveSessionRequest) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.targetType, archiveSessionRequest.targetType) && this.targetId == archiveSessionRequest.targetId && kotlin.jvm.internal.Intrinsics.areEqual(this.op, archiveSessionRequest.op);
    }

    @Override
    public final int hashCode() {
        // Each of the three fields feeds the hash: targetType's hash times 31 and targetId go
        // through l.ChatStrings.b, and op's hash is added to that result.
        return this.op.hashCode() + l.ChatStrings.b(this.targetId, this.targetType.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArchiveSessionRequest(targetType=");
        sb.append(this.targetType);
        sb.append(", targetId=");
        sb.append(this.targetId);
        sb.append(", op=");
        return app.util.HashUtil.appendTwoStrings(sb, this.op, ")");
    }
}
