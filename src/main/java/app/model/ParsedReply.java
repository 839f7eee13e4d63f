/*
 * Holds one decoded reply: the id of the message replied to, a preview of it, the reply body and
 * an optional author. Equality checks all four fields with null-aware comparisons, and hashCode
 * folds them together with the 31 multiplier, counting a null author as 0.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class ParsedReply {

    public final String replyToId;

    public final String preview;

    public final String body;

    /**
     * Null when no author was given.
     */
    public final String author;

    /**
     * Only preview is checked for null; the parameters text and authorUsername are stored as body
     * and author.
     */
    public ParsedReply(String replyToId, String preview, String text, String authorUsername) {
        Intrinsics.checkNotNullParameter(preview, "preview");
        this.replyToId = replyToId;
        this.preview = preview;
        this.body = text;
        this.author = authorUsername;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParsedReply)) {
            return false;
        }
        ParsedReply that = (ParsedReply) other;
        return Intrinsics.areEqual(this.replyToId, that.replyToId)
                && Intrinsics.areEqual(this.preview, that.preview)
                && Intrinsics.areEqual(this.body, that.body)
                && Intrinsics.areEqual(this.author, that.author);
    }

    @Override
    public int hashCode() {
        int result = this.replyToId.hashCode();
        result = 31 * result + this.preview.hashCode();
        result = 31 * result + this.body.hashCode();
        result = 31 * result + (this.author != null ? this.author.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Parsed(");
        sb.append("replyToId=").append(this.replyToId);
        sb.append(", preview=").append(this.preview);
        sb.append(", body=").append(this.body);
        sb.append(", author=");
        sb.append(this.author);
        sb.append(")");
        return sb.toString();
    }
}
