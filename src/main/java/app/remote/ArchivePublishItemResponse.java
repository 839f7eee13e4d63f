/*
 * Holds the four values of an archive publish reply (id, sequence number, proof string and created
 * flag) as an immutable value that ArchivePublishItemResponseSerializer builds when decoding.
 * Equality, hashing and text form cover all four fields in the same order as the wire elements.
 */
package app.remote;

import l.ChatStrings;
import app.util.HashUtil;
import com.peltatix.app.data.remote.ArchivePublishItemResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ArchivePublishItemResponse {

    public static final ArchivePublishItemResponse$Companion Companion = new ArchivePublishItemResponse$Companion();
    public final String archiveProof;
    public final boolean created;
    public final String id;
    public final long sequence;

    /**
     * Decoding uses this constructor: bits 0 to 3 of i mark id, sequence, archiveProof and created
     * as seen. All four are required, so a mask of 7 (created missing) gives 7 & 15 = 7, not 15,
     * and decoding fails with a missing-field exception before any field is set.
     */
    public ArchivePublishItemResponse(int i, String str, long j, String str2, boolean z) {
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, ArchivePublishItemResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = str;
        this.sequence = j;
        this.archiveProof = str2;
        this.created = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArchivePublishItemResponse)) {
            return false;
        }
        ArchivePublishItemResponse archivePublishItemResponse = (ArchivePublishItemResponse) other;
        if (!Intrinsics.areEqual(this.id, archivePublishItemResponse.id)) {
            return false;
        }
        if (this.sequence != archivePublishItemResponse.sequence) {
            return false;
        }
        return Intrinsics.areEqual(this.archiveProof, archivePublishItemResponse.archiveProof) && this.created == archivePublishItemResponse.created;
    }

    @Override
    public final int hashCode() {
        // Folds sequence, archiveProof and created onto id's hash, passing 31 as the factor
        // argument at each step, so objects that are equal under equals give equal hashes.
        return Boolean.hashCode(this.created) + HashUtil.combine(this.archiveProof, ChatStrings.combineLong(this.sequence, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ArchivePublishItemResponse(id=" + this.id + ", sequence=" + this.sequence + ", archiveProof=" + this.archiveProof
                + ", created=" + this.created + ")";
    }
}
