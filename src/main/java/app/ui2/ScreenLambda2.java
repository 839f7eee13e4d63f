/*
 * Re-runs AttachmentUi.MessageContent with the message, chat model and address id it captured. A
 * recompose scope calls this restart lambda to draw that content again.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.chat.ChatViewModel2;
import app.chat.ui.AttachmentUi;
import app.model.ChatMessage;

public final class ScreenLambda2 implements Function2 {
    public final ChatMessage $msg;
    public final ChatViewModel2 $chatVm;
    public final long $addressId;
    public final int $$changed;

    public ScreenLambda2(ChatMessage $msg, ChatViewModel2 $chatVm, long $addressId, int $$changed) {
        this.$msg = $msg;
        this.$chatVm = $chatVm;
        this.$addressId = $addressId;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags passed in p2 are read and then ignored. The captured $$changed with bit 0 set
        // goes through updateChangedFlags instead, so the restarted call uses the flags from its
        // first composition.
        int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        AttachmentUi.MessageContent(this.$msg, this.$chatVm, this.$addressId, composer, changed);
        return Unit.INSTANCE;
    }
}
