/*
 * Suspend lambda that copies the plaintext of the ChatMessage held in source into target each time
 * it runs, and leaves target unchanged when source holds null. It never suspends. invoke binds a
 * fresh copy to the given continuation through create and runs its body at once.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.model.ChatMessage;

public final class StateMirrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final MutableState source;
    public final MutableState target;

    public StateMirrorCoroutine(MutableState source, MutableState target, Continuation completion) {
        // Arity 2 matches Function2's two parameters, the CoroutineScope and the Continuation.
        super(2, completion);

        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        StateMirrorCoroutine smc = (StateMirrorCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        smc.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // The receiver is dropped, so every copy shares the same two state holders.
        return new StateMirrorCoroutine(this.source, this.target, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure carried in result before any state is read.
        ResultKt.throwOnFailure(result);
        // source is read when the coroutine runs, not when it is built. A value other than a
        // ChatMessage or null throws ClassCastException.
        ChatMessage msg = (ChatMessage) this.source.getValue();
        if (msg != null) {
            this.target.setValue(msg.plaintext);
        }
        return Unit.INSTANCE;
    }


}
