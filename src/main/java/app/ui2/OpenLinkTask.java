/*
 * A coroutine body that passes the captured url string to viewModel.sendMessage unless it is null,
 * empty or whitespace only, and then finishes without suspending. invoke builds a fresh instance
 * through create with the given continuation and runs it at once. create carries over the same url
 * and view model, so every run uses the values captured at construction.
 */
package app.ui2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;
import app.chat.ChatViewModel3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/* Hands a non-blank link to the view model. */
public final class OpenLinkTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String url;
    public final ChatViewModel3 viewModel;

    public OpenLinkTask(Continuation continuation, String url, ChatViewModel3 viewModel) {
        super(2, continuation);
        this.url = url;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenLinkTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new OpenLinkTask(continuation, this.url, this.viewModel);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the incoming result holds a failure, before the url is checked.
        ResultKt.throwOnFailure(result);
        String str = this.url;
        // For example, "  " is blank and nothing is sent, while "a" is passed to sendMessage.
        if (str != null && !StringsKt.isBlank(str)) {
            this.viewModel.sendMessage(str);
        }
        return Unit.INSTANCE;
    }
}
