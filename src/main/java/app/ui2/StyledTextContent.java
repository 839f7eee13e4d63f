/*
 * Replays a call to AttachmentUi.MessageBubble with the values held in its fields, as a Compose
 * restart block: invoke takes the composer it is handed and passes through the stored texts,
 * colors, click callback and adjusted flags.
 */
package app.ui2;

import app.chat.ui.AttachmentUi;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class StyledTextContent implements Function2 {
    public final String text;
    public final String secondaryText;
    public final long textColor;
    public final long backgroundColor;
    public final Function0 onClick;
    public final int changedBits;

    public StyledTextContent(String text, String secondaryText, long textColor, long backgroundColor, Function0 onClick, int changedBits) {
        this.text = text;
        this.secondaryText = secondaryText;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedFlags) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedFlags).getClass();
        // OR-ing 1 sets the lowest bit before updateChangedFlags adjusts the stored bits for this
        // call; stored bits 6, for example, become 7 first.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        long backgroundColor = this.backgroundColor;
        Function0 onClick = this.onClick;
        AttachmentUi.MessageBubble(this.text, secondaryText, textColor, backgroundColor, onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
