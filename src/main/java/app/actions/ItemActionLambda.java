package app.actions;

import app.chat.ChatViewModel;
import app.model.ChannelSummary;
import app.model.Contact;
import app.model.GroupSummary;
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
        switch (this.kind) {
            case 11:
                Ui2Calls.forwardTo(this.viewModel, null, ((GroupSummary) this.target).id, null);
                return Unit.INSTANCE;
            case 12:
                Ui2Calls.forwardTo(this.viewModel, null, null, ((ChannelSummary) this.target).id);
                return Unit.INSTANCE;
            default:
                Ui2Calls.forwardTo(this.viewModel, ((Contact) this.target).userId, null, null);
                return Unit.INSTANCE;
        }
    }
}
