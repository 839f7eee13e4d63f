package app.actions;

import app.chat.ChatViewModel;
import app.ui2.Ui2Calls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A row of the forward sheet: sends the picked messages of the view model to the row's target.
 * Kind 13 is a contact, 11 a group and 12 a channel.
 */
public final class ItemActionLambda implements Function0 {
    public final int kind;
    public final ChatViewModel viewModel;
    public final Object target;

    public ItemActionLambda(int kind, ChatViewModel viewModel, Object target) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Kind 13 is a contact, 11 a group and 12 a channel: the target itself says which send job runs.
        Ui2Calls.forwardTo(this.viewModel, this.target);
        return Unit.INSTANCE;
    }
}
