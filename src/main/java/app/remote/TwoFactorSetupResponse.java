package app.remote;

import E6.h_2;
import I6.c0_2;
import app.ui.NavHelpers;
import com.peltatix.app.data.remote.TwoFactorSetupResponse$Companion;
import k6.j_2;

@h_2
public final class TwoFactorSetupResponse {
    public static final TwoFactorSetupResponse$Companion Companion = new TwoFactorSetupResponse$Companion();
    public final String otpauthUri;
    public final String secret;

    // Deserialization constructor: the bits of seen1 mark which fields were present in the input.
    public TwoFactorSetupResponse(int seen1, String secret, String otpauthUri) {
        // Both fields are required, so seen1 must have bits 1 and 2 (mask 3).
        if (3 != (seen1 & 3)) {
            c0_2.j(seen1, 3, TwoFactorSetupResponseSerializer.INSTANCE.c());
            throw null;
        }
        this.secret = secret;
        this.otpauthUri = otpauthUri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TwoFactorSetupResponse)) return false;
        TwoFactorSetupResponse twoFactorSetupResponse = (TwoFactorSetupResponse) other;
        return j_2.a(this.secret, twoFactorSetupResponse.secret) && j_2.a(this.otpauthUri, twoFactorSetupResponse.otpauthUri);
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the secret hash, plus the otpauthUri hash. Both must be non-null.
        return this.otpauthUri.hashCode() + (this.secret.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TwoFactorSetupResponse(secret=");
        sb.append(this.secret);
        sb.append(", otpauthUri=");
        return NavHelpers.appendTwoStrings(sb, this.otpauthUri, ")");
    }
}
