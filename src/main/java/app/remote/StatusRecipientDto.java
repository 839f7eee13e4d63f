/*
 * Immutable value for one recipient: a long user id, ciphertext, nonce and hmacSha256 strings, and
 * an optional mimeType. Instances come either from StatusRecipientDtoSerializer through the mask
 * constructor or from the five-argument constructor, which checks the three strings for null.
 * mimeType is nullable in both constructors. equals, hashCode and toString use all five fields,
 * and hashCode handles a null mimeType explicitly.
 */
package app.remote;

import com.peltatix.app.data.remote.StatusRecipientDto$Companion;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class StatusRecipientDto {
    public static final StatusRecipientDto$Companion Companion = new StatusRecipientDto$Companion();
    public final String ciphertext;
    public final String hmacSha256;
    public final String mimeType;
    public final String nonce;
    public final long recipientUserId;

    /**
     * Bits 1, 2, 4 and 8 mark recipientUserId, ciphertext, nonce and hmacSha256, and bit 16 marks
     * mimeType. A mask of 15 passes and sets mimeType to null, 31 keeps the decoded mimeType, and
     * 14 fails because recipientUserId is absent.
     */
    public StatusRecipientDto(int seenFields, long recipientUserId, String ciphertext, String nonce, String hmacSha256, String mimeType) {
        // the first four fields are required
        if (15 != (seenFields & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, StatusRecipientDtoSerializer.INSTANCE.getDescriptor());
            // If PluginExceptionsKt.throwMissingFieldException returns, throw null still ends construction with a
            // NullPointerException, so no instance is built with required fields missing.
            throw null;
        }
        this.recipientUserId = recipientUserId;
        this.ciphertext = ciphertext;
        this.nonce = nonce;
        this.hmacSha256 = hmacSha256;
        // When bit 16 is clear, mimeType is set to null no matter what value was passed in.
        if ((seenFields & 16) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = mimeType;
        }
    }

    /**
     * Constructor for direct use. mimeType is the only argument not passed to Intrinsics.checkNotNullParameter, and it may
     * be null.
     */
    public StatusRecipientDto(long recipientUserId, String ciphertext, String nonce, String hmacSha256, String mimeType) {
        Intrinsics.checkNotNullParameter(ciphertext, "ciphertext");
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        Intrinsics.checkNotNullParameter(hmacSha256, "hmacSha256");
        this.recipientUserId = recipientUserId;
        this.ciphertext = ciphertext;
        this.nonce = nonce;
        this.hmacSha256 = hmacSha256;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusRecipientDto)) {
            return false;
        }
        StatusRecipientDto statusRecipientDto = (StatusRecipientDto) obj;
        // The primitive id is compared first; the string fields are compared only when the ids
        // match.
        if (this.recipientUserId != statusRecipientDto.recipientUserId) {
            return false;
        }
        return Intrinsics.areEqual(this.ciphertext, statusRecipientDto.ciphertext) && Intrinsics.areEqual(this.nonce, statusRecipientDto.nonce) && Intrinsics.areEqual(this.hmacSha256, statusRecipientDto.hmacSha256) && Intrinsics.areEqual(this.mimeType, statusRecipientDto.mimeType);
    }

    @Override
    public final int hashCode() {
        // recipientUserId, ciphertext, nonce and hmacSha256 are folded through HashUtil.combine,
        // innermost first, with 31 passed at each step. mimeType's hash is then added, or 0 when
        // it is null.
        int hash = HashUtil.combine(this.hmacSha256, HashUtil.combine(this.nonce, HashUtil.combine(this.ciphertext, Long.hashCode(this.recipientUserId) * 31, 31), 31), 31);
        String mimeType = this.mimeType;
        return hash + (mimeType == null ? 0 : mimeType.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StatusRecipientDto(recipientUserId=");
        sb.append(this.recipientUserId);
        sb.append(", ciphertext=");
        sb.append(this.ciphertext);
        sb.append(", nonce=");
        sb.append(this.nonce);
        sb.append(", hmacSha256=");
        sb.append(this.hmacSha256);
        sb.append(", mimeType=");
        // A null mimeType is handed to HashUtil.appendTwoStrings as it is.
        return HashUtil.appendTwoStrings(sb, this.mimeType, ")");
    }
}
