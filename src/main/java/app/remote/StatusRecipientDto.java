package app.remote;

import com.peltatix.app.data.remote.StatusRecipientDto$Companion;

@E6.h_2
public final class StatusRecipientDto {
    public static final StatusRecipientDto$Companion Companion = new StatusRecipientDto$Companion();
    public final String ciphertext;
    public final String hmacSha256;
    public final String mimeType;
    public final String nonce;
    public final long recipientUserId;

    public StatusRecipientDto(int seenFields, long recipientUserId, String ciphertext, String nonce, String hmacSha256, String mimeType) {
        // the first four fields are required
        if (15 != (seenFields & 15)) {
            // For example, seenFields 0x1B lacks nonce: 0x1B & 15 = 11, so this branch runs.
            I6.c0_2.j(seenFields, 15, StatusRecipientDtoSerializer.INSTANCE.c());
            // If I6.c0_2.j returns, throw null still ends construction with a
            // NullPointerException, so no instance is built with required fields missing.
            throw null;
        }
        this.recipientUserId = recipientUserId;
        this.ciphertext = ciphertext;
        this.nonce = nonce;
        this.hmacSha256 = hmacSha256;
        // Bit 0x10 marks mimeType as read. Without it the passed value is ignored and null is
        // used, matching the encoder leaving out a null mimeType.
        if ((seenFields & 16) == 0) {
            this.mimeType = null;
        } else {
            this.mimeType = mimeType;
        }
    }

    /**
     * Constructor for direct use. mimeType is the only argument not passed to k6.j_2.f, and it may
     * be null.
     */
    public StatusRecipientDto(long recipientUserId, String ciphertext, String nonce, String hmacSha256, String mimeType) {
        k6.j_2.f(ciphertext, "ciphertext");
        k6.j_2.f(nonce, "nonce");
        k6.j_2.f(hmacSha256, "hmacSha256");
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
        if (this.recipientUserId != statusRecipientDto.recipientUserId) {
            return false;
        }
        return k6.j_2.a(this.ciphertext, statusRecipientDto.ciphertext) && k6.j_2.a(this.nonce, statusRecipientDto.nonce) && k6.j_2.a(this.hmacSha256, statusRecipientDto.hmacSha256) && k6.j_2.a(this.mimeType, statusRecipientDto.mimeType);
    }

    @Override
    public final int hashCode() {
        // Uses the same five fields that equals compares, so equal objects hash alike; a null
        // mimeType adds 0.
        int hash = util.HashUtil.c(this.hmacSha256, util.HashUtil.c(this.nonce, util.HashUtil.c(this.ciphertext, Long.hashCode(this.recipientUserId) * 31, 31), 31), 31);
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
        return app.ui.NavHelpers.h(sb, this.mimeType, ")");
    }
}
