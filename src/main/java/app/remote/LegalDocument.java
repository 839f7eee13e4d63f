/*
 * Immutable description of one legal document, decoded through LegalDocumentSerializer: type,
 * version, title, URL, a SHA-256 string and an effective date, all stored as strings. Its only
 * constructor takes the seen-bits mask. equals, hashCode and toString cover all six fields in the
 * same order.
 */
package app.remote;

import app.util.HashUtil;
import com.peltatix.app.data.remote.LegalDocument$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LegalDocument {

    public static final LegalDocument$Companion Companion = new LegalDocument$Companion();
    public final String effectiveDate;
    public final String sha256;
    public final String title;
    public final String type;
    public final String url;
    public final String version;

    /**
     * Bits 0 to 5 of i stand for type, version, title, url, sha256 and effectiveDate. All six are
     * required, so the low six bits must all be set (63). For example, a document without
     * effectiveDate yields 31, and 31 & 63 = 31 fails the check and throws a missing-field
     * exception.
     */
    public LegalDocument(int i, String str, String str2, String str3, String str4, String str5, String str6) {
        if (63 == (i & 63)) {
            this.type = str;
            this.version = str2;
            this.title = str3;
            this.url = str4;
            this.sha256 = str5;
            this.effectiveDate = str6;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 63, LegalDocumentSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDocument)) {
            return false;
        }
        LegalDocument legalDocument = (LegalDocument) other;
        if (!Intrinsics.areEqual(this.type, legalDocument.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, legalDocument.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, legalDocument.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, legalDocument.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, legalDocument.sha256)) {
            return false;
        }
        return Intrinsics.areEqual(this.effectiveDate, legalDocument.effectiveDate);
    }

    @Override
    public final int hashCode() {
        // Chains the first five fields through HashUtil.combine with 31 as the factor argument,
        // starting from type's hash times 31, and adds effectiveDate's hash last.
        return this.effectiveDate.hashCode() + HashUtil.combine(this.sha256, HashUtil.combine(this.url, HashUtil.combine(this.title, HashUtil.combine(this.version, this.type.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return HashUtil.appendTwoStrings(new StringBuilder("LegalDocument(type=").append(this.type).append(", version=").append(this.version)
                .append(", title=").append(this.title).append(", url=").append(this.url).append(", sha256=").append(this.sha256)
                .append(", effectiveDate="), this.effectiveDate, ")");
    }
}
