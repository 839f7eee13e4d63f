/*
 * Suspend block that shows its text as a Toast using the manager's application context. For each
 * run, create makes a fresh copy with the same manager and text and ignores the scope argument.
 */
package app.call;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import android.widget.Toast;

public final class ToastShower extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CallManager manager;
    public final String text;

    public ToastShower(CallManager callManager, String text, Continuation continuation) {
        super(2, continuation);
        this.manager = callManager;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ToastShower) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToastShower(this.manager, this.text, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Toast.makeText needs a thread with a Looper, so this block fails if launched on a
        // dispatcher whose threads have none.
        Toast.makeText(this.manager.appContext, this.text, 0).show();
        return Unit.INSTANCE;
    }
}
