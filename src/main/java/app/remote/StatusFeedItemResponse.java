/*
 * Holds one decoded status feed entry. It has a numeric id and author, a content type, ciphertext,
 * nonce and an HMAC-SHA256 string, an optional MIME type, creation and expiry times, and an
 * optional seen time. StatusFeedItemResponseSerializer builds it through the mask constructor,
 * which requires eight elements and sets the two optional ones to null when they are absent.
 * equals, hashCode and toString include all ten fields and handle the optional pair in a
 * null-aware way.
 */
package app.remote;

import l.ChatStrings;
import app.util.HashUtil;
import com.peltatix.app.data.remote.StatusFeedItemResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StatusFeedItemResponse {

    public static final StatusFeedItemResponse$Companion Companion = new StatusFeedItemResponse$Companion();
    public final long authorUserId;
    public final long createdAt;
    public final String ciphertext;
    public final String contentType;
    public final long expiresAt;
    public final long id;
    public final String hmacSha256;
    public final String mimeType;
    public final String nonce;
    public final Long seenAt;

    /**
     * 447 is the sum of bits 0 to 5, 7 and 8. So id through hmacSha256, createdAt and expiresAt
     * are required, while bit 6 (mimeType) and bit 9 (seenAt) may be clear. For example, a mask of
     * 959 passes because 959 & 447 = 447. A mask of 447 alone also passes and leaves both optional
     * fields null.
     */
    public StatusFeedItemResponse(int i, long j, long j2, String str, String str2, String str3, String str4, String str5, long j3, long j4, Long l) {
        if (447 != (i & 447)) {
            PluginExceptionsKt.throwMissingFieldException(i, 447, StatusFeedItemResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = j;
        this.authorUserId = j2;
        this.contentType = str;
        this.ciphertext = str2;
        this.nonce = str3;
        this.hmacSha256 = str4;
        // An absent optional element stores null whatever argument was passed in, so the decoder's
        // placeholder value never reaches the object.
        if ((i & 64) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = str5;
        }
        this.createdAt = j3;
        this.expiresAt = j4;
        if ((i & 512) == 0) {
            this.seenAt = null;
        } else {
            this.seenAt = l;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusFeedItemResponse)) {
            return false;
        }
        StatusFeedItemResponse statusFeedItemResponse = (StatusFeedItemResponse) other;
        return this.id == statusFeedItemResponse.id && this.authorUserId == statusFeedItemResponse.authorUserId && Intrinsics.areEqual(this.contentType, statusFeedItemResponse.contentType) && Intrinsics.areEqual(this.ciphertext, statusFeedItemResponse.ciphertext) && Intrinsics.areEqual(this.nonce, statusFeedItemResponse.nonce) && Intrinsics.areEqual(this.hmacSha256, statusFeedItemResponse.hmacSha256) && Intrinsics.areEqual(this.mimeType, statusFeedItemResponse.mimeType) && this.createdAt == statusFeedItemResponse.createdAt && this.expiresAt == statusFeedItemResponse.expiresAt && Intrinsics.areEqual(this.seenAt, statusFeedItemResponse.seenAt);
    }

    @Override
    public final int hashCode() {
        int iCombine = HashUtil.combine(this.hmacSha256, HashUtil.combine(this.nonce, HashUtil.combine(this.ciphertext, HashUtil.combine(this.contentType, ChatStrings.combineLong(this.authorUserId, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31);
        String str = this.mimeType;
        // A null mimeType or seenAt contributes 0, so the hash stays defined for entries without
        // those fields. The long fields go through ChatStrings.combineLong with 31 as the factor
        // argument.
        int iCombineLong = ChatStrings.combineLong(this.expiresAt, ChatStrings.combineLong(this.createdAt, (iCombine + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
        Long l = this.seenAt;
        return iCombineLong + (l != null ? l.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "StatusFeedItemResponse(id=" + this.id + ", authorUserId=" + this.authorUserId + ", contentType=" + this.contentType
                + ", ciphertext=" + this.ciphertext + ", nonce=" + this.nonce + ", hmacSha256=" + this.hmacSha256
                + ", mimeType=" + this.mimeType + ", createdAt=" + this.createdAt + ", expiresAt=" + this.expiresAt
                + ", seenAt=" + this.seenAt + ")";
    }
}
