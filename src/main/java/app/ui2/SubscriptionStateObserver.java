/*
 * Runs once per launch as a coroutine body. It reads the AttachmentSource currently held in a
 * Compose MutableState and routes it to one of three handlers. An OpenDirect, OpenGroup or
 * OpenChannel first clears the view model's errorState, then passes its numeric id (boxed as Long)
 * and its name to onPendingHandler, onActiveHandler or onClosedHandler respectively. An
 * ErrorMessage or a null value leaves everything untouched, and any other subtype throws
 * NoWhenBranchMatchedException. create copies the captured view model, handlers and state into a
 * fresh instance, and invoke goes through create before running the body.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.AttachmentSource;
import app.chat.ChatViewModel;
import app.chat.ErrorMessage;
import app.chat.OpenChannel;
import app.chat.OpenDirect;
import app.chat.OpenGroup;

public final class SubscriptionStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatViewModel viewModel;
    public final Function2 onPendingHandler;
    public final Function2 onActiveHandler;
    public final Function2 onClosedHandler;
    /**
     * Read only once, at the start of invokeSuspend; later changes need a new launch to be acted
     * on.
     */
    public final MutableState stateFlow;

    public SubscriptionStateObserver(ChatViewModel chatViewModel, Function2 onPendingHandler, Function2 onActiveHandler, Function2 onClosedHandler, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = chatViewModel;
        this.onPendingHandler = onPendingHandler;
        this.onActiveHandler = onActiveHandler;
        this.onClosedHandler = onClosedHandler;
        this.stateFlow = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh instance bound to the given continuation and runs its body with Unit. The
        // scope argument is only cast, not otherwise used.
        return ((SubscriptionStateObserver) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState mutableState = this.stateFlow;
        // Copies every captured reference unchanged, so all instances created from one observer
        // share the same view model, handlers and state.
        return new SubscriptionStateObserver(this.viewModel, this.onPendingHandler, this.onActiveHandler, this.onClosedHandler, mutableState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the resume result carries a failure, before any state is read.
        ResultKt.throwOnFailure(result);
        AttachmentSource attachmentSource = (AttachmentSource) this.stateFlow.getValue();
        boolean isDirect = attachmentSource instanceof OpenDirect;
        MutableStateFlow mutableState = this.viewModel.errorState;
        if (isDirect) {
            // Clears the error before the handler runs, so the handler sees a null errorState.
            mutableState.setValue(null);
            OpenDirect openDirect = (OpenDirect) attachmentSource;
            // The user id is boxed into a Long because Function2 takes Object arguments.
            this.onPendingHandler.invoke(new Long(openDirect.userId), openDirect.displayName);
        } else if (attachmentSource instanceof OpenGroup) {
            mutableState.setValue(null);
            OpenGroup openGroup = (OpenGroup) attachmentSource;
            this.onActiveHandler.invoke(new Long(openGroup.groupId), openGroup.name);
        } else if (attachmentSource instanceof OpenChannel) {
            mutableState.setValue(null);
            OpenChannel openChannel = (OpenChannel) attachmentSource;
            this.onClosedHandler.invoke(new Long(openChannel.channelId), openChannel.name);
        } else if (!(attachmentSource instanceof ErrorMessage) && attachmentSource != null) {
            throw new NoWhenBranchMatchedException();
        }
        // The body never suspends, so it completes in one call and always returns Unit.
        return Unit.INSTANCE;
    }
}
