/*
 * Send-button click action: it takes the typed text, empties the input field, then passes that
 * text to the view model's sendMessage.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import app.chat.ChatViewModel2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The composer's send button: sends the typed text and clears the field. */
public final class SendAction implements Function0 {
    public final int kind;
    public final ChatViewModel2 viewModel;
    public final MutableState input;

    public SendAction(int kind, ChatViewModel2 viewModel, MutableState input) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        // The text is read before the field is cleared, so the value sent is what was typed.
        String text = (String) this.input.getValue();
        this.input.setValue("");
        this.viewModel.sendMessage(text);
        return Unit.INSTANCE;
    }
}
