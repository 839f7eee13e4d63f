package app.ui2;

import coroutines.Continuation;
import app.chat.ChatViewModel3;
import app.coroutine.CoroutineSingletons;
import continuations.ContinuationImpl;
import functions.Function2;
import results.ResultKt;
import text.StringUtils;
import scopes.CoroutineScope;
import core.Unit;

/* Hands a non-blank link to the view model. */
public final class OpenLinkTask extends ContinuationImpl implements Function2 {
    public final String url;
    public final ChatViewModel3 viewModel;

    public OpenLinkTask(Continuation continuation, String url, ChatViewModel3 viewModel) {
        super(2, continuation);
        this.url = url;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh task is created from the captured url and viewModel on every call.
        return ((OpenLinkTask) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The scope argument is not kept. Only url and viewModel carry over.
        return new OpenLinkTask(continuation, this.url, this.viewModel);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the task is resumed with a failure, it throws here before the link is used.
        ResultKt.throwOnFailure(result);
        String str = this.url;
        // A null, empty or whitespace-only link is dropped without calling the view model.
        if (str != null && !StringUtils.isBlank(str)) {
            this.viewModel.openLink(str);
        }
        return Unit.INSTANCE;
    }
}
