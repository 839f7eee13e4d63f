package app.ui2;

import androidx.compose.runtime.MutableState;
import app.chat.ChatViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sends a picked animated emoji and closes the picker; the notice is cleared first. */
public final class ConfirmAction implements Function1 {
    public final ChatViewModel2 viewModel;
    public final MutableState notice;
    public final MutableState showDialog;
    public final int kind;

    public ConfirmAction(ChatViewModel2 viewModel, MutableState notice, MutableState showDialog, int kind) {
        this.viewModel = viewModel;
        this.notice = notice;
        this.showDialog = showDialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        this.notice.setValue(null);
        this.showDialog.setValue(Boolean.FALSE);
        this.viewModel.sendMessage((String) value);
        return Unit.INSTANCE;
    }
}
