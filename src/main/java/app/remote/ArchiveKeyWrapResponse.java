/*
 * Carries one wrapped archive key as returned by the server. The fields are a key epoch, the ids
 * of the owning user and of the wrapping user, a creation time in milliseconds, and three strings
 * for the wrapped ciphertext, nonce and HMAC. ArchiveKeyWrapResponseSerializer decodes each field,
 * records which ones it saw in a bitmask and hands both to the constructor. The constructor
 * refuses the object unless all seven fields are present. equals, hashCode and toString each cover
 * all seven fields in declaration order.
 */
package app.remote;

import l.ChatStrings;
import app.util.HashUtil;
import com.peltatix.app.data.remote.ArchiveKeyWrapResponse$Companion;

@kotlinx.serialization.Serializable
public final class ArchiveKeyWrapResponse {
    public static final ArchiveKeyWrapResponse$Companion Companion = new ArchiveKeyWrapResponse$Companion();
    public final long createdAtMs;
    public final int keyEpoch;
    public final long userId;
    public final String wrappedCiphertext;
    public final String wrappedHmac;
    public final String wrappedNonce;
    public final long wrappedByUserId;

    /**
     * 127 is bits 1 through 64 together, one bit per field. A seen mask missing any field fails
     * with a missing-field exception that names the serializer's descriptor. For example, 63 has
     * no bit for createdAtMs. No field here has a fallback value.
     */
    public ArchiveKeyWrapResponse(int seen, int keyEpoch, long userId, String wrappedCiphertext, String wrappedNonce, String wrappedHmac, long wrappedByUserId, long createdAtMs) {
        if (127 != (seen & 127)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 127, ArchiveKeyWrapResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.keyEpoch = keyEpoch;
        this.userId = userId;
        this.wrappedCiphertext = wrappedCiphertext;
        this.wrappedNonce = wrappedNonce;
        this.wrappedHmac = wrappedHmac;
        this.wrappedByUserId = wrappedByUserId;
        this.createdAtMs = createdAtMs;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveKeyWrapResponse)) {
            return false;
        }
        ArchiveKeyWrapResponse archiveKeyWrapResponse = (ArchiveKeyWrapResponse) obj;
        if (this.keyEpoch != archiveKeyWrapResponse.keyEpoch) {
            return false;
        }
        if (this.userId != archiveKeyWrapResponse.userId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.wrappedCiphertext, archiveKeyWrapResponse.wrappedCiphertext)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.wrappedNonce, archiveKeyWrapResponse.wrappedNonce)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.wrappedHmac, archiveKeyWrapResponse.wrappedHmac)) {
            return false;
        }
        if (this.wrappedByUserId != archiveKeyWrapResponse.wrappedByUserId) {
            return false;
        }
        return this.createdAtMs == archiveKeyWrapResponse.createdAtMs;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.keyEpoch) * 31;
        // The chain starts from keyEpoch times 31. Each ChatStrings.combineLong or
        // HashUtil.combineStringHash call receives the next field, the running hash and 31. The
        // hash of createdAtMs is added to the final running hash without going through a helper.
        int userIdHash = ChatStrings.combineLong(this.userId, hashCode, 31);
        int ciphertextHash = HashUtil.combineStringHash(this.wrappedCiphertext, userIdHash, 31);
        int nonceHash = HashUtil.combineStringHash(this.wrappedNonce, ciphertextHash, 31);
        int hmacHash = HashUtil.combineStringHash(this.wrappedHmac, nonceHash, 31);
        int wrappedByHash = ChatStrings.combineLong(this.wrappedByUserId, hmacHash, 31);
        return Long.hashCode(this.createdAtMs) + wrappedByHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ArchiveKeyWrapResponse(keyEpoch=");
        sb.append(this.keyEpoch);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", wrappedCiphertext=");
        sb.append(this.wrappedCiphertext);
        sb.append(", wrappedNonce=");
        sb.append(this.wrappedNonce);
        sb.append(", wrappedHmac=");
        sb.append(this.wrappedHmac);
        sb.append(", wrappedByUserId=");
        sb.append(this.wrappedByUserId);
        sb.append(", createdAtMs=");
        // HashUtil.appendLongAndBuild receives createdAtMs, the closing parenthesis and the
        // builder, and produces the finished text.
        return HashUtil.appendLongAndBuild(this.createdAtMs, ")", sb);
    }
}
