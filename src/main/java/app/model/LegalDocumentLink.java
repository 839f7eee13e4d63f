/*
 * Immutable pair of a legal document's title and URL with value equality on both fields.
 */
package app.model;

import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

public final class LegalDocumentLink {
    public final String title;
    public final String url;

    public LegalDocumentLink(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalDocumentLink)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, ((LegalDocumentLink) other).title) && Intrinsics.areEqual(this.url, ((LegalDocumentLink) other).url);
    }

    @Override
    public final int hashCode() {
        // The title's hash times 31 plus the URL's hash, covering the same two fields as equals.
        return this.url.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Starts LegalDocumentLink(title=<title>, url= and passes the url and closing parenthesis
        // to HashUtil.appendAndBuild.
        return HashUtil.appendAndBuild(new StringBuilder("LegalDocumentLink(title=").append(this.title).append(", url="), this.url, ")");
    }
}
