/*
 * Immutable value for one status feed entry. It holds the ids of the entry and its author, a
 * content type, optional text and image details, creation and expiry times, and an optional seen
 * time. equals compares all ten fields, treating two nulls as equal, and hashCode mixes the same
 * fields, so equal items always hash alike. toString prints every field.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class StatusFeedItem {

    public final long id;

    public final long authorUserId;

    public final String contentType;

    public final String text;

    public final String imageFileName;

    public final String imageIvBase64;

    public final String imageMimeType;

    public final long createdAt;

    public final long expiresAt;

    /**
     * Boxed so it can be null, unlike the other two time fields; equality and hashing treat two
     * null values as equal.
     */
    public final Long seenAt;

    /**
     * Only contentType is rejected if null; the text, image strings and seenAt may all be null.
     */
    public StatusFeedItem(long id, long authorUserId, String contentType, String text, String imageFileName, String imageIvBase64, String imageMimeType, long createdAt, long expiresAt, Long seenAt) {
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        this.id = id;
        this.authorUserId = authorUserId;
        this.contentType = contentType;
        this.text = text;
        this.imageFileName = imageFileName;
        this.imageIvBase64 = imageIvBase64;
        this.imageMimeType = imageMimeType;
        this.createdAt = createdAt;
        this.expiresAt = expiresAt;
        this.seenAt = seenAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusFeedItem)) {
            return false;
        }
        StatusFeedItem that = (StatusFeedItem) other;
        // The primitive ids and times are compared with ==, and each nullable field matches only
        // when both sides are null or both are equal.
        return this.id == that.id
                && this.authorUserId == that.authorUserId
                && this.contentType.equals(that.contentType)
                && (this.text != null ? this.text.equals(that.text) : that.text == null)
                && (this.imageFileName != null ? this.imageFileName.equals(that.imageFileName) : that.imageFileName == null)
                && (this.imageIvBase64 != null ? this.imageIvBase64.equals(that.imageIvBase64) : that.imageIvBase64 == null)
                && (this.imageMimeType != null ? this.imageMimeType.equals(that.imageMimeType) : that.imageMimeType == null)
                && this.createdAt == that.createdAt
                && this.expiresAt == that.expiresAt
                && (this.seenAt != null ? this.seenAt.equals(that.seenAt) : that.seenAt == null);
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so an id of 1L shifted left by
        // 32 hashes to 1.
        int result = Long.hashCode(this.id);
        result = 31 * result + Long.hashCode(this.authorUserId);
        result = 31 * result + this.contentType.hashCode();
        result = 31 * result + (this.text != null ? this.text.hashCode() : 0);
        result = 31 * result + (this.imageFileName != null ? this.imageFileName.hashCode() : 0);
        result = 31 * result + (this.imageIvBase64 != null ? this.imageIvBase64.hashCode() : 0);
        result = 31 * result + (this.imageMimeType != null ? this.imageMimeType.hashCode() : 0);
        result = 31 * result + Long.hashCode(this.createdAt);
        result = 31 * result + Long.hashCode(this.expiresAt);
        // A null seenAt adds 0, the same as for the nullable strings above.
        result = 31 * result + (this.seenAt != null ? this.seenAt.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "StatusFeedItem(id=" + this.id
                + ", authorUserId=" + this.authorUserId
                + ", contentType=" + this.contentType
                + ", text=" + this.text
                + ", imageFileName=" + this.imageFileName
                + ", imageIvBase64=" + this.imageIvBase64
                + ", imageMimeType=" + this.imageMimeType
                + ", createdAt=" + this.createdAt
                + ", expiresAt=" + this.expiresAt
                + ", seenAt=" + this.seenAt + ")";
    }
}
