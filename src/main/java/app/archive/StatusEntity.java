/*
 * Immutable record of one status post holding optional encrypted text, stored as base64 ciphertext
 * with its nonce, optional image fields with IV and MIME type, and creation, expiry and optional
 * seen times. The secondary constructor lets callers drop optional fields through a bit mask and
 * delegates to the main one. equals and hashCode cover all twelve fields and treat two null
 * optional fields as equal.
 */
package app.archive;

import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;

public final class StatusEntity {
    public final long id;
    public final long authorUserId;
    public final boolean isMine;
    /**
     * The only reference field that must be non-null; the constructor throws if it is null.
     */
    public final String contentType;

    public final String textEncryptedBase64;
    public final String textNonceBase64;

    public final String imageFileName;
    public final String imageIvBase64;
    public final String imageMimeType;

    /**
     * createdAt and expiresAt are plain longs and so always hold a value.
     */
    public final long createdAt;
    public final long expiresAt;
    /**
     * Nullable, unlike the other two times, so it can be absent.
     */
    public final Long seenAt;

    /**
     * Only contentType is checked; every other reference argument may be null and is stored as
     * given.
     */
    public StatusEntity(long id, long authorUserId, boolean isMine, String contentType,
                        String textEncryptedBase64, String textNonceBase64,
                        String imageFileName, String imageIvBase64, String imageMimeType,
                        long createdAt, long expiresAt, Long seenAt) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.id = id;
        this.authorUserId = authorUserId;
        this.isMine = isMine;
        this.contentType = contentType;
        this.textEncryptedBase64 = textEncryptedBase64;
        this.textNonceBase64 = textNonceBase64;
        this.imageFileName = imageFileName;
        this.imageIvBase64 = imageIvBase64;
        this.imageMimeType = imageMimeType;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.seenAt = seenAt;
    }

    /** Each set bit in defaultsMask replaces the matching optional argument with null. */
    public StatusEntity(long id, long authorUserId, boolean isMine, String contentType,
                        String textEncryptedBase64, String textNonceBase64,
                        String imageFileName, String imageIvBase64, String imageMimeType,
                        long createdAt, long expiresAt, Long seenAt, int defaultsMask) {
        // Bit positions follow the zero-based argument index: 0x10 is bit 4 for
        // textEncryptedBase64, through 0x100 at bit 8 for imageMimeType, and 0x800 is bit 11 for
        // seenAt. All other bits are ignored. For example, mask 0x30 drops both text fields and
        // keeps the image fields as passed.
        this(id, authorUserId, isMine, contentType,
                (defaultsMask & 0x10) != 0 ? null : textEncryptedBase64,
                (defaultsMask & 0x20) != 0 ? null : textNonceBase64,
                (defaultsMask & 0x40) != 0 ? null : imageFileName,
                (defaultsMask & 0x80) != 0 ? null : imageIvBase64,
                (defaultsMask & 0x100) != 0 ? null : imageMimeType,
                createdAt, expiresAt,
                (defaultsMask & 0x800) != 0 ? null : seenAt);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatusEntity)) return false;
        StatusEntity o = (StatusEntity) other;
        // Intrinsics.areEqual treats two nulls as equal, so absent optional fields compare equal.
        return this.id == o.id && this.authorUserId == o.authorUserId && this.isMine == o.isMine
                && Intrinsics.areEqual(this.contentType, o.contentType)
                && Intrinsics.areEqual(this.textEncryptedBase64, o.textEncryptedBase64)
                && Intrinsics.areEqual(this.textNonceBase64, o.textNonceBase64)
                && Intrinsics.areEqual(this.imageFileName, o.imageFileName)
                && Intrinsics.areEqual(this.imageIvBase64, o.imageIvBase64)
                && Intrinsics.areEqual(this.imageMimeType, o.imageMimeType)
                && this.createdAt == o.createdAt
                && this.expiresAt == o.expiresAt
                && Intrinsics.areEqual(this.seenAt, o.seenAt);
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = ChatStrings.addLong(this.authorUserId, result, 31);
        result = ChatStrings.addBoolean(result, 31, this.isMine);
        result = HashUtil.addString(this.contentType, result, 31);
        // A null optional field adds 0 before the multiply, so null and a string whose hashCode is
        // 0 hash alike, which is allowed since equals still tells them apart.
        result = (result + (this.textEncryptedBase64 == null ? 0 : this.textEncryptedBase64.hashCode())) * 31;
        result = (result + (this.textNonceBase64 == null ? 0 : this.textNonceBase64.hashCode())) * 31;
        result = (result + (this.imageFileName == null ? 0 : this.imageFileName.hashCode())) * 31;
        result = (result + (this.imageIvBase64 == null ? 0 : this.imageIvBase64.hashCode())) * 31;
        result = (result + (this.imageMimeType == null ? 0 : this.imageMimeType.hashCode())) * 31;
        result = ChatStrings.addLong(this.createdAt, result, 31);
        result = ChatStrings.addLong(this.expiresAt, result, 31);
        // seenAt is added last, without a trailing multiply by 31.
        return result + (this.seenAt == null ? 0 : this.seenAt.hashCode());
    }

    @Override
    public final String toString() {
        return "StatusEntity(id=" + this.id + ", authorUserId=" + this.authorUserId + ", isMine=" + this.isMine
                + ", contentType=" + this.contentType + ", textEncryptedBase64=" + this.textEncryptedBase64
                + ", textNonceBase64=" + this.textNonceBase64 + ", imageFileName=" + this.imageFileName
                + ", imageIvBase64=" + this.imageIvBase64 + ", imageMimeType=" + this.imageMimeType
                + ", createdAt=" + this.createdAt + ", expiresAt=" + this.expiresAt + ", seenAt=" + this.seenAt + ")";
    }
}
