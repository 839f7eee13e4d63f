/*
 * An immutable record of an operation id, a target, an encrypted payload with its nonce, a
 * creation time and three retry fields (attempts, nextAttemptAt, lastErrorCode). The single
 * constructor starts the retry fields at zero attempts, a zero next-attempt time and no error
 * code, and because every field is final these values stay fixed on each instance. Equality,
 * hashing and toString cover all nine fields plus a constant event type that has no field of its
 * own.
 */
package app.archive;

import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;

public final class ArchiveOutboxEntity {
    public final int attempts;
    public final long createdAt;
    public final String lastErrorCode;
    public final long nextAttemptAt;
    public final String operationId;
    public final String payloadEncryptedBase64;
    public final String payloadNonceBase64;
    public final long targetId;
    public final String targetType;

    /**
     * The two longs come first here, unlike the field order that equals and toString use, so
     * callers must match positions with care.
     */
    public ArchiveOutboxEntity(long targetId, long createdAt, String operationId, String targetType, String payloadEncryptedBase64, String payloadNonceBase64) {
        Intrinsics.checkNotNullParameter(targetType, "targetType");
        Intrinsics.checkNotNullParameter(payloadNonceBase64, "payloadNonceBase64");
        this.operationId = operationId;
        this.targetType = targetType;
        this.targetId = targetId;
        this.payloadEncryptedBase64 = payloadEncryptedBase64;
        this.payloadNonceBase64 = payloadNonceBase64;
        this.createdAt = createdAt;
        // Every new entry starts untried: no attempts, a next-attempt time of 0 and no error code.
        this.attempts = 0;
        this.nextAttemptAt = 0;
        this.lastErrorCode = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveOutboxEntity)) {
            return false;
        }
        ArchiveOutboxEntity archiveOutboxEntity = (ArchiveOutboxEntity) obj;
        if (!this.operationId.equals(archiveOutboxEntity.operationId) || !Intrinsics.areEqual(this.targetType, archiveOutboxEntity.targetType) || this.targetId != archiveOutboxEntity.targetId || !this.payloadEncryptedBase64.equals(archiveOutboxEntity.payloadEncryptedBase64) || !Intrinsics.areEqual(this.payloadNonceBase64, archiveOutboxEntity.payloadNonceBase64) || this.createdAt != archiveOutboxEntity.createdAt || this.attempts != archiveOutboxEntity.attempts || this.nextAttemptAt != archiveOutboxEntity.nextAttemptAt || !Intrinsics.areEqual(this.lastErrorCode, archiveOutboxEntity.lastErrorCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with operationId, then folds in targetType, targetId, the fixed
        // event-type constant, both payload strings, createdAt, attempts and nextAttemptAt with
        // multiplier 31. The lastErrorCode hash is added last and counts as 0 when the code is
        // null.
        int hashCode = this.operationId.hashCode();
        // 954925063 is the hash of the fixed eventType "message"
        int hashString = HashUtil.combine(this.payloadNonceBase64, HashUtil.combine(this.payloadEncryptedBase64, ((Long.hashCode(this.targetId) + HashUtil.combine(this.targetType, hashCode * 31, 31)) * 31 + 954925063) * 31, 31), 31);
        String lastError = this.lastErrorCode;
        int lastErrorHash = lastError == null ? 0 : lastError.hashCode();
        return ChatStrings.combineLong(this.nextAttemptAt, ChatStrings.hashStep(this.attempts, ChatStrings.combineLong(this.createdAt, hashString, 31), 31), 31) + lastErrorHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ArchiveOutboxEntity(operationId=");
        builder.append(this.operationId);
        builder.append(", targetType=");
        builder.append(this.targetType);
        builder.append(", targetId=");
        builder.append(this.targetId);
        // The event type is written as a literal because the class stores no field for it.
        builder.append(", eventType=message, payloadEncryptedBase64=");
        builder.append(this.payloadEncryptedBase64);
        builder.append(", payloadNonceBase64=");
        builder.append(this.payloadNonceBase64);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", attempts=");
        builder.append(this.attempts);
        builder.append(", nextAttemptAt=");
        builder.append(this.nextAttemptAt);
        builder.append(", lastErrorCode=");
        return HashUtil.appendTwoStrings(builder, this.lastErrorCode, ")");
    }
}
