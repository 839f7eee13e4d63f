/*
 * Coroutine body that answers a pending incoming call. When the activity's answer-requested state
 * is true, it asks the call controller to accept the call and then resets the flag to false. It
 * finishes without ever suspending.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;


import app.call.CallManager;

import app.call2.CallController;

import com.peltatix.app.MainActivity;

public final class ResetCallStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final CallManager callManager;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before the flag is read.
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        // No pending request: returns at once and leaves the flag untouched.
        if (!((Boolean) mainActivity.answerCallRequested.getValue()).booleanValue()) {
            return Unit.INSTANCE;
        }
        CallManager callManager = this.callManager;
        // A null manager or controller skips the accept, but the flag is still cleared below, so
        // the request is consumed either way.
        if (callManager != null) {
            CallController callController = callManager.callController;
            if (callController != null) {
                callController.acceptIncomingCall();
            }
        }
        mainActivity.answerCallRequested.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ResetCallStateCoroutine(MainActivity mainActivity, CallManager callManager, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.callManager = callManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the continuation and runs its body at once with Unit.
        // The scope argument is only cast, never stored.
        return ((ResetCallStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies only the activity and the manager; the scope object is not kept.
        return new ResetCallStateCoroutine(this.activity, this.callManager, continuation);
    }
}
