package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Slots of the own-reply row in the "reply instead of call" sheet (ProfileContentLambda kind 0):
 * the text field's placeholder and the send button's icon.
 */
public final class QuickReplySlots implements Function2 {
    public static final ComposableLambda placeholder = ComposableLambdaKt.composableLambdaInstance(1093145305, false, new QuickReplySlots(0));
    public static final ComposableLambda sendButtonContent = ComposableLambdaKt.composableLambdaInstance(-1504236180, false, new QuickReplySlots(1));
    public final int variant;

    public QuickReplySlots(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.variant == 0) {
            UiCalls.text("Свой ответ", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
        } else {
            Ui2Calls.icon(Ui2Calls.sendIcon(), "Отправить", null, 0L, 48, 12, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
