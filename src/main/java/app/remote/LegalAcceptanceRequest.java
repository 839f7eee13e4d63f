/*
 * Records a user's acceptance of three legal documents plus an age confirmation. The documents are
 * the terms, the privacy notice and personal data consent, each given as a version string, an
 * accepted flag and a SHA-256 string. Application code uses the ten-argument constructor, which
 * rejects null strings. The serializer uses the mask constructor, which requires all ten fields to
 * be present. equals and hashCode cover every field, and toString lists them all.
 */
package app.remote;

import com.peltatix.app.data.remote.LegalAcceptanceRequest$Companion;
import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LegalAcceptanceRequest {
    public static final LegalAcceptanceRequest$Companion Companion = new LegalAcceptanceRequest$Companion();
    public final String termsVersion;
    public final boolean termsAccepted;
    public final String termsSha256;
    public final String privacyVersion;
    public final boolean privacyAccepted;
    public final String privacySha256;
    public final String personalDataConsentVersion;
    public final boolean personalDataConsentAccepted;
    public final String personalDataConsentSha256;
    public final boolean ageConfirmed;

    /**
     * Each of the six strings must be non-null or the call throws. The booleans are stored as
     * given, so a request can record a document as not accepted.
     */
    public LegalAcceptanceRequest(
            String str, boolean z, String str2, String str3, boolean z2, String str4,
            String str5, boolean z3, String str6, boolean z4) {
        Intrinsics.checkNotNullParameter(str, "termsVersion");
        Intrinsics.checkNotNullParameter(str2, "termsSha256");
        Intrinsics.checkNotNullParameter(str3, "privacyVersion");
        Intrinsics.checkNotNullParameter(str4, "privacySha256");
        Intrinsics.checkNotNullParameter(str5, "personalDataConsentVersion");
        Intrinsics.checkNotNullParameter(str6, "personalDataConsentSha256");
        this.termsVersion = str;
        this.termsAccepted = z;
        this.termsSha256 = str2;
        this.privacyVersion = str3;
        this.privacyAccepted = z2;
        this.privacySha256 = str4;
        this.personalDataConsentVersion = str5;
        this.personalDataConsentAccepted = z3;
        this.personalDataConsentSha256 = str6;
        this.ageConfirmed = z4;
    }

    /**
     * Mask constructor used by the serializer. No field is optional, so bits 0 to 9 must all be
     * set.
     */
    public LegalAcceptanceRequest(int i, String str, boolean z, String str2, String str3, boolean z2, String str4, String str5, boolean z3, String str6, boolean z4) {
        // All ten fields are required; the call below throws on a missing one
        if (1023 != (i & 1023)) {
            // 1023 is the ten low bits. Example: mask 1007 has bit 4 (value 16) clear, so the
            // check fails and this helper reports the missing element through the serializer's
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(i, 1023, LegalAcceptanceRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.termsVersion = str;
        this.termsAccepted = z;
        this.termsSha256 = str2;
        this.privacyVersion = str3;
        this.privacyAccepted = z2;
        this.privacySha256 = str4;
        this.personalDataConsentVersion = str5;
        this.personalDataConsentAccepted = z3;
        this.personalDataConsentSha256 = str6;
        this.ageConfirmed = z4;
    }

    /**
     * Compares all ten fields: the strings through areEqual and the flags with !=.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalAcceptanceRequest)) {
            return false;
        }
        LegalAcceptanceRequest legalAcceptanceRequest = (LegalAcceptanceRequest) obj;
        if (!Intrinsics.areEqual(this.termsVersion, legalAcceptanceRequest.termsVersion) || this.termsAccepted != legalAcceptanceRequest.termsAccepted || !Intrinsics.areEqual(this.termsSha256, legalAcceptanceRequest.termsSha256) || !Intrinsics.areEqual(this.privacyVersion, legalAcceptanceRequest.privacyVersion) || this.privacyAccepted != legalAcceptanceRequest.privacyAccepted || !Intrinsics.areEqual(this.privacySha256, legalAcceptanceRequest.privacySha256) || !Intrinsics.areEqual(this.personalDataConsentVersion, legalAcceptanceRequest.personalDataConsentVersion) || this.personalDataConsentAccepted != legalAcceptanceRequest.personalDataConsentAccepted || !Intrinsics.areEqual(this.personalDataConsentSha256, legalAcceptanceRequest.personalDataConsentSha256) || this.ageConfirmed != legalAcceptanceRequest.ageConfirmed) {
            return false;
        }
        return true;
    }

    /**
     * Built inside out. The innermost call starts from termsVersion's hash times 31, and each
     * enclosing helper call mixes in the next field in declaration order. ageConfirmed's hash is
     * added outside the chain at the end.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.ageConfirmed) + HashUtil.combineString(this.personalDataConsentSha256, ChatStrings.combineBoolean(HashUtil.combineString(this.personalDataConsentVersion, HashUtil.combineString(this.privacySha256, ChatStrings.combineBoolean(HashUtil.combineString(this.privacyVersion, HashUtil.combineString(this.termsSha256, ChatStrings.combineBoolean(this.termsVersion.hashCode() * 31, 31, this.termsAccepted), 31), 31), 31, this.privacyAccepted), 31), 31), 31, this.personalDataConsentAccepted), 31);
    }

    /**
     * Lists all ten fields in declaration order.
     */
    @Override
    public final String toString() {
        return "LegalAcceptanceRequest(termsVersion=" + this.termsVersion + ", termsAccepted=" + this.termsAccepted + ", termsSha256=" + this.termsSha256 + ", privacyVersion=" + this.privacyVersion + ", privacyAccepted=" + this.privacyAccepted + ", privacySha256=" + this.privacySha256 + ", personalDataConsentVersion=" + this.personalDataConsentVersion + ", personalDataConsentAccepted=" + this.personalDataConsentAccepted + ", personalDataConsentSha256=" + this.personalDataConsentSha256 + ", ageConfirmed=" + this.ageConfirmed + ")";
    }
}
