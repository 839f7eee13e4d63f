/*
 * Holds a message text and an optional reply id as a serializable value compared by both fields.
 * The serializer builds it through the bitmask constructor, which insists on text and ignores
 * replyToId when it is marked absent.
 */
package app.archive2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The archive's plaintext form of a text message: text is required, replyToId may be null.
 */
@Serializable
public final class PlaintextBody {
    public static final PlaintextBodyCompanion Companion = new PlaintextBodyCompanion();
    public final String text;
    public final String replyToId;

    public PlaintextBody(String text, String replyToId) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.replyToId = replyToId;
    }

    // Used by the generated serializer; bit 1 of presentFields marks the required text.
    public PlaintextBody(int presentFields, String text, String replyToId) {
        // When bit 1 is clear, text was missing from the input, and a missing-field exception
        // naming this class's descriptor is thrown.
        if (1 != (presentFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(presentFields, 1, PlaintextBodySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        // Bit 2 marks replyToId as present. For example, presentFields 1 keeps only the text and
        // leaves replyToId null, while 3 keeps both.
        this.replyToId = (presentFields & 2) == 0 ? null : replyToId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaintextBody)) {
            return false;
        }
        PlaintextBody other = (PlaintextBody) obj;
        return Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.replyToId, other.replyToId);
    }

    @Override
    public final int hashCode() {
        // A null replyToId adds nothing, so a body with text alone hashes to text.hashCode() * 31.
        int result = this.text.hashCode() * 31;
        return this.replyToId == null ? result : result + this.replyToId.hashCode();
    }

    @Override
    public final String toString() {
        return "PlaintextBody(text=" + this.text + ", replyToId=" + this.replyToId + ")";
    }
}
