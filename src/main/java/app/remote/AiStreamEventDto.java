/*
 * Holds one event of a serializable stream record with a required type and optional text and
 * message, and gives it value semantics. Decoded instances come through the bitmask constructor,
 * which rejects input lacking type and fills absent optional fields with null. Equals, hashCode
 * and toString then cover all three fields in the same order.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;
import com.peltatix.app.data.remote.AiStreamEventDto$Companion;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class AiStreamEventDto {

    public static final AiStreamEventDto$Companion Companion = new AiStreamEventDto$Companion();
    public final String type;
    public final String text;
    public final String message;

    // Deserialization constructor: the bits of seen1 mark which fields were present in the input.
    public AiStreamEventDto(int seen1, String type, String text, String message) {
        // Bit 1 is type. With seen1 = 6 (text and message only) the masked value is 0, so decoding
        // fails before any field is set.
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, AiStreamEventDtoSerializer.INSTANCE.getDescriptor());
            // The helper throws, so this statement is never reached. It only ends the branch for
            // the Java compiler, which keeps the final fields definitely assigned.
            throw null;
        }
        this.type = type;
        if ((seen1 & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen1 & 4) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AiStreamEventDto)) return false;
        AiStreamEventDto that = (AiStreamEventDto) other;
        String otherType = that.type;
        if (!Intrinsics.areEqual(this.type, otherType)) return false;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        return Intrinsics.areEqual(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        // The required type is dereferenced without a null check. A null text or message adds 0,
        // so with both null the hash is type.hashCode() * 961.
        int afterType = this.type.hashCode() * 31;
        String text = this.text;
        int afterText = (afterType + (text == null ? 0 : text.hashCode())) * 31;
        String message = this.message;
        return afterText + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AiStreamEventDto(type=");
        sb.append(this.type);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", message=");
        return HashUtil.appendTwoStrings(sb, this.message, ")");
    }
}
