/*
 * An immutable value record of six fields (targetType, targetId, keyEpoch, keyEncryptedBase64,
 * keyNonceBase64, createdAt) with field-by-field equality, hashing and text form.
 */
package app.archive;

import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;

public final class ArchiveKeyEntity {
    public final long createdAt;
    public final int keyEpoch;
    public final String keyEncryptedBase64;
    public final String keyNonceBase64;
    public final long targetId;
    public final String targetType;

    /**
     * The three string arguments must be non-null, because checkNotNullParameter throws before any
     * field is assigned, so a half-built entity never exists.
     */
    public ArchiveKeyEntity(String targetType, long targetId, int keyEpoch, String keyEncryptedBase64, String keyNonceBase64, long createdAt) {
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        Intrinsics.checkNotNullParameter(keyEncryptedBase64, "keyEncryptedBase64");
        Intrinsics.checkNotNullParameter(keyNonceBase64, "keyNonceBase64");
        this.targetType = targetType;
        this.targetId = targetId;
        this.keyEpoch = keyEpoch;
        this.keyEncryptedBase64 = keyEncryptedBase64;
        this.createdAt = createdAt;
        this.keyNonceBase64 = keyNonceBase64;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveKeyEntity)) {
            return false;
        }
        ArchiveKeyEntity archiveKeyEntity = (ArchiveKeyEntity) obj;
        if (!Intrinsics.areEqual(this.targetType, archiveKeyEntity.targetType) || this.targetId != archiveKeyEntity.targetId || this.keyEpoch != archiveKeyEntity.keyEpoch || !Intrinsics.areEqual(this.keyEncryptedBase64, archiveKeyEntity.keyEncryptedBase64) || !Intrinsics.areEqual(this.keyNonceBase64, archiveKeyEntity.keyNonceBase64) || this.createdAt != archiveKeyEntity.createdAt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.createdAt) + HashUtil.combine(this.keyNonceBase64, HashUtil.combine(this.keyEncryptedBase64, ChatStrings.hashStep(this.keyEpoch, ChatStrings.combineLong(this.targetId, this.targetType.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ArchiveKeyEntity(targetType=");
        builder.append(this.targetType);
        builder.append(", targetId=");
        builder.append(this.targetId);
        builder.append(", keyEpoch=");
        builder.append(this.keyEpoch);
        builder.append(", keyEncryptedBase64=");
        builder.append(this.keyEncryptedBase64);
        builder.append(", keyNonceBase64=");
        builder.append(this.keyNonceBase64);
        builder.append(", createdAt=");
        return HashUtil.appendLong(this.createdAt, ")", builder);
    }
}
