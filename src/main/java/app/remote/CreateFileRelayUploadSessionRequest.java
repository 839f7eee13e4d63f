/*
 * Immutable request carrying a target type, a target id and a size in bytes, with field-by-field
 * equality, a matching hash and a readable toString. The public constructor rejects a null
 * targetType; the mask constructor is the one CreateFileRelayUploadSessionRequestSerializer calls
 * after decoding.
 */
package app.remote;

import l.ChatStrings;
import com.peltatix.app.data.remote.CreateFileRelayUploadSessionRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CreateFileRelayUploadSessionRequest {
    public static final CreateFileRelayUploadSessionRequest$Companion Companion = new CreateFileRelayUploadSessionRequest$Companion();
    public final String targetType;
    public final long targetId;
    public final long sizeBytes;

    /**
     * targetId comes first here, although targetType is first among the fields and in the serial
     * order; both longs compile in either slot, so argument order needs care.
     */
    public CreateFileRelayUploadSessionRequest(long targetId, String targetType, long sizeBytes) {
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        this.targetType = targetType;
        this.targetId = targetId;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateFileRelayUploadSessionRequest)) {
            return false;
        }
        CreateFileRelayUploadSessionRequest that = (CreateFileRelayUploadSessionRequest) other;
        if (!Intrinsics.areEqual(this.targetType, that.targetType)) {
            return false;
        }
        if (this.targetId != that.targetId) {
            return false;
        }
        if (this.sizeBytes != that.sizeBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from targetType's hash times 31, folds in targetId through
        // ChatStrings.combineLong, then adds the Long hash of sizeBytes.
        int result = ChatStrings.combineLong(this.targetId, this.targetType.hashCode() * 31, 31);
        return Long.hashCode(this.sizeBytes) + result;
    }

    @Override
    public final String toString() {
        return "CreateFileRelayUploadSessionRequest(targetType=" + this.targetType + ", targetId=" + this.targetId + ", sizeBytes=" + this.sizeBytes + ")";
    }

    public CreateFileRelayUploadSessionRequest(int seen0, String str, long j, long j2) {
        // All three fields are required: 7 is bits 1, 2 and 4 together, so a decode that missed
        // targetId (seen0 = 5) throws a missing-field exception here.
        if (7 != (seen0 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, CreateFileRelayUploadSessionRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.targetType = str;
        this.targetId = j;
        this.sizeBytes = j2;
    }
}
