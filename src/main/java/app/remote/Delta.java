/*
 * A stream event that carries one piece of text, with equality and hashing based on that text
 * alone.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import app.util.HashUtil;

public final class Delta implements StreamEvent {
    public final String text;

    public Delta(String text) {
        // Throws on null, so text is non-null for hashCode and toString.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Delta) && Intrinsics.areEqual(this.text, ((Delta) obj).text);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.appendTwoStrings(new StringBuilder("Delta(text="), this.text, ")");
    }
}
