/*
 * Immutable value made of targetType, targetId, storageMode, archiveSinceMs, keyEpoch, usedBytes
 * and quotaBytes. Instances come from the deserialization constructor, which requires every field.
 * equals, hashCode and toString all cover the same seven fields.
 */
package app.remote;

import l.ChatStrings;
import l.ChatStrings;
import app.util.HashUtil;
import com.peltatix.app.data.remote.ArchiveTargetResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ArchiveTargetResponse {
    public static final ArchiveTargetResponse$Companion Companion = new ArchiveTargetResponse$Companion();
    public final long archiveSinceMs;
    public final int keyEpoch;
    public final long quotaBytes;
    public final String storageMode;
    public final long targetId;
    public final String targetType;
    public final long usedBytes;

    /**
     * All seven fields are required, because 127 sets bits 0 through 6. Any absent field leaves a
     * zero bit, the mask comparison fails and the missing-field helper throws. For example, a
     * payload lacking only quotaBytes gives i = 63, and 127 != 63.
     */
    public ArchiveTargetResponse(int i, String str, long j, String str2, long j2, int i2, long j3, long j4) {
        if (127 != (i & 127)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 127, ArchiveTargetResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.targetType = str;
        this.targetId = j;
        this.storageMode = str2;
        this.archiveSinceMs = j2;
        this.keyEpoch = i2;
        this.usedBytes = j3;
        this.quotaBytes = j4;
    }

    /**
     * Returns false at the first differing field; the strings compare through Intrinsics.areEqual
     * and the numbers by value.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveTargetResponse)) {
            return false;
        }
        ArchiveTargetResponse archiveTargetResponse = (ArchiveTargetResponse) obj;
        if (!Intrinsics.areEqual(this.targetType, archiveTargetResponse.targetType)) {
            return false;
        }
        if (this.targetId != archiveTargetResponse.targetId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storageMode, archiveTargetResponse.storageMode)) {
            return false;
        }
        if (this.archiveSinceMs != archiveTargetResponse.archiveSinceMs) {
            return false;
        }
        if (this.keyEpoch != archiveTargetResponse.keyEpoch) {
            return false;
        }
        if (this.usedBytes != archiveTargetResponse.usedBytes) {
            return false;
        }
        return this.quotaBytes == archiveTargetResponse.quotaBytes;
    }

    /**
     * Folds the same seven fields that equals compares. It starts from targetType.hashCode() * 31
     * and passes 31 as the multiplier to each ChatStrings and HashUtil step, from targetId
     * outward, with Long.hashCode(quotaBytes) added last.
     */
    public int hashCode() {
        return Long.hashCode(this.quotaBytes) + ChatStrings.combineLong(this.usedBytes,
                ChatStrings.hashStep(this.keyEpoch,
                        ChatStrings.combineLong(this.archiveSinceMs,
                                HashUtil.combineString(this.storageMode,
                                        ChatStrings.combineLong(this.targetId, this.targetType.hashCode() * 31, 31),
                                        31),
                                31),
                        31),
                31);
    }

    /**
     * quotaBytes is appended separately through HashUtil.appendLongEnd together with the closing
     * parenthesis.
     */
    public String toString() {
        StringBuilder append = new StringBuilder().append("ArchiveTargetResponse(targetType=").append(this.targetType).append(", targetId=").append(this.targetId).append(", storageMode=").append(this.storageMode).append(", archiveSinceMs=").append(this.archiveSinceMs).append(", keyEpoch=").append(this.keyEpoch).append(", usedBytes=").append(this.usedBytes).append(", quotaBytes=");
        long j = this.quotaBytes;
        return HashUtil.appendLongEnd(j, ")", append);
    }

}
