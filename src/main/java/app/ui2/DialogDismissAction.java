/*
 * Closes a dialog and forwards a chat message to a callback, as a zero-argument function object.
 * Variant 0 hides the dialog through AttachmentUi.setActive and passes a list holding one
 * TextMessage made from the message's plaintext. Every other variant writes false into the dialog
 * state directly and passes the ChatMessage itself.
 */
package app.ui2;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.model.ChatMessage;
import app.message.TextMessage;
import app.chat.ui.AttachmentUi;
import java.util.List;

public final class DialogDismissAction implements Function0 {
    /**
     * Only 0 changes behavior. Variants 1 through 6 and the default branch run the same two steps,
     * so any nonzero value, negatives included, acts alike.
     */
    public final int variant;
    public final Function1 onResult;
    public final ChatMessage item;
    public final MutableState dialogVisibleState;

    public DialogDismissAction(Function1 function1, ChatMessage chatMessage, MutableState mutableState, int i) {
        this.variant = i;
        this.onResult = function1;
        this.item = chatMessage;
        this.dialogVisibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        List listOf;
        switch (this.variant) {
            // Only variant 0 uses X2.f_2.c. It also wraps item.plaintext in a single-element list of
            // TextMessage instead of passing the ChatMessage itself, so its onResult must accept a
            // List.
            case 0:
                // Hide the dialog and hand the message text on as a one-item list.
                AttachmentUi.setActive(this.dialogVisibleState, false);
                // The TextMessage is built from plaintext at the moment of the call. The callback
                // therefore gets the text as it is then, wrapped in a list of exactly one element.
                listOf = CollectionsKt.listOf(new TextMessage(this.item.plaintext));
                this.onResult.invoke(listOf);
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                // The dialog is hidden before the callback runs. If onResult throws, the dialog is
                // already closed and the exception propagates to the caller.
                this.dialogVisibleState.setValue(Boolean.valueOf(false));
                this.onResult.invoke(this.item);
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            case 2:
                this.dialogVisibleState.setValue(Boolean.valueOf(false));
                this.onResult.invoke(this.item);
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 3:
                this.dialogVisibleState.setValue(Boolean.valueOf(false));
                this.onResult.invoke(this.item);
                Unit unit4 = Unit.INSTANCE;
                return unit4;
            case 4:
                this.dialogVisibleState.setValue(Boolean.valueOf(false));
                this.onResult.invoke(this.item);
                Unit unit5 = Unit.INSTANCE;
                return unit5;
            case 5:
                this.dialogVisibleState.setValue(Boolean.valueOf(false));
                this.onResult.invoke(this.item);
                Unit unit6 = Unit.INSTANCE;
                return unit6;
            case 6:
                this.dialogVisibleState.setValue(Boolean.valueOf(false));
                this.onResult.invoke(this.item);
                Unit unit7 = Unit.INSTANCE;
                return unit7;
            // Covers variant 7 and any number without a case of its own.
            default:
                this.dialogVisibleState.setValue(Boolean.valueOf(false));
                this.onResult.invoke(this.item);
                Unit unit8 = Unit.INSTANCE;
                return unit8;
        }
    }
}
