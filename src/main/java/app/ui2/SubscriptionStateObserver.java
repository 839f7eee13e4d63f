package app.ui2;

import app.chat.AttachmentSource;
import app.chat.ChatViewModel;
import app.chat.ErrorMessage;
import app.chat.OpenChannel;
import app.chat.OpenDirect;
import app.chat.OpenGroup;

/**
 * Coroutine body run in a scope. It reads the current attachment source once and dispatches to one
 * of three handlers by its type.
 */
public final class SubscriptionStateObserver extends c6.i_2 implements j6.e_2 {

    public final ChatViewModel viewModel;
    public final j6.e_2 onPendingHandler;
    public final j6.e_2 onActiveHandler;
    public final j6.e_2 onClosedHandler;
    public final L.b0_2 stateFlow;

    public SubscriptionStateObserver(ChatViewModel chatViewModel, j6.e_2 onPendingHandler, j6.e_2 onActiveHandler, j6.e_2 onClosedHandler, L.b0_2 mutableState, a6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.onPendingHandler = onPendingHandler;
        this.onActiveHandler = onActiveHandler;
        this.onClosedHandler = onClosedHandler;
        this.stateFlow = mutableState;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        // Builds a fresh instance through l and runs it with the unit value. State is never reused
        // between invocations.
        return ((SubscriptionStateObserver) l((a6.d_2) completion, (v6.z_2) scope)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object value) {
        L.b0_2 mutableState = this.stateFlow;
        // The scope argument is ignored. Only the captured view model, handlers and state are
        // carried into the new instance.
        return new SubscriptionStateObserver(this.viewModel, this.onPendingHandler, this.onActiveHandler, this.onClosedHandler, mutableState, continuation);
    }

    @Override
    public final Object o(Object result) {
        b6.a_2 coroutineSingletons = b6.a_2.COROUTINE_SUSPENDED;
        O2.w_2.H(result);
        // Read once, so a later change to the state is not seen by this run.
        AttachmentSource attachmentSource = (AttachmentSource) this.stateFlow.getValue();
        boolean isDirect = attachmentSource instanceof OpenDirect;
        y6.c0_2 mutableState = this.viewModel.errorFlow;
        if (isDirect) {
            // The error is cleared before the handler runs, so the handler sees an empty error
            // state. Ids are boxed because the handlers take Object.
            mutableState.j(null);
            OpenDirect openDirect = (OpenDirect) attachmentSource;
            this.onPendingHandler.h(new Long(openDirect.userId), openDirect.displayName);
        } else if (attachmentSource instanceof OpenGroup) {
            mutableState.j(null);
            OpenGroup openGroup = (OpenGroup) attachmentSource;
            this.onActiveHandler.h(new Long(openGroup.groupId), openGroup.name);
        } else if (attachmentSource instanceof OpenChannel) {
            mutableState.j(null);
            OpenChannel openChannel = (OpenChannel) attachmentSource;
            this.onClosedHandler.h(new Long(openChannel.channelId), openChannel.name);
        } else if (!(attachmentSource instanceof ErrorMessage) && attachmentSource != null) {
            throw new A6.D_2();
        }
        return W5.z_2.a;
    }
}
