package app.ui2;

import androidx.compose.runtime.MutableState;
import app.chat.ChatViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the edit/reply bar: an edit is dropped together with its text, otherwise the reply target is cleared. */
public final class EditCancelAction implements Function0 {
    public final Object viewModel;
    public final Object editing;
    public final Object input;
    public final int kind;

    public EditCancelAction(Object viewModel, Object editing, Object input, int kind) {
        this.viewModel = viewModel;
        this.editing = editing;
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ChatViewModel2 chat = (ChatViewModel2) this.viewModel;
        MutableState editingState = (MutableState) this.editing;
        if (editingState.getValue() != null) {
            editingState.setValue(null);
            chat.editing.setValue(null);
            ((MutableState) this.input).setValue("");
        } else {
            chat.replyTo.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
