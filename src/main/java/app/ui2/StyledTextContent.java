package app.ui2;

import app.chat.ui.AttachmentUi;
import app.common.Unit;
import app.compose.core.ComposeKt;
import app.compose.core.Composer;
import app.functions.Function2;
import app.functions.VoidAction;

/**
 * Renders one MessageBubble from captured values; every field is fixed when the instance is built.
 */
public final class StyledTextContent implements Function2 {
    public final String text;
    public final String secondaryText;
    public final long textColor;
    public final long backgroundColor;
    public final VoidAction onClick;
    public final int changedBits;

    public StyledTextContent(String text, String secondaryText, long textColor, long backgroundColor, VoidAction onClick, int changedBits) {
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
        // The changedFlags argument is only cast to Integer above; the stored changedBits with its
        // low bit set is what goes through updateChangedFlags.
        int flags = ComposeKt.updateChangedFlags(changedBits | 1);
        long backgroundColor = this.backgroundColor;
        VoidAction onClick = this.onClick;
        AttachmentUi.MessageBubble(this.text, secondaryText, textColor, backgroundColor, onClick, composer, flags);
        return Unit.instance;
    }
}
