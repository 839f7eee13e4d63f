package app.remote;

import E6.h_2;
import I6.c0_2;
import app.ui.NavHelpers;
import com.peltatix.app.data.remote.AiStreamEventDto$Companion;
import k6.j_2;

@h_2
public final class AiStreamEventDto {

    public static final AiStreamEventDto$Companion Companion = new AiStreamEventDto$Companion();
    public final String type;
    public final String text;
    public final String message;

    // Deserialization constructor: the bits of seen1 mark which fields were present in the input.
    public AiStreamEventDto(int seen1, String type, String text, String message) {
        // type is the only required field (bit 1 of seen1); if that bit is clear, the constructor
        // never completes normally.
        if (1 != (seen1 & 1)) {
            c0_2.j(seen1, 1, AiStreamEventDtoSerializer.INSTANCE.c());
            throw null;
        }
        this.type = type;
        // text and message are optional (bits 2 and 4) and become null when absent from the input.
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
        if (!j_2.a(this.type, otherType)) return false;
        if (!j_2.a(this.text, that.text)) return false;
        return j_2.a(this.message, that.message);
    }

    @Override
    public final int hashCode() {
        // This hash multiplies by 31 in field order. type must be non-null here, and a null text
        // or message adds 0.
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
        return NavHelpers.appendTwoStrings(sb, this.message, ")");
    }
}
