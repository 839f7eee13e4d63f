package app.ui.settings;

import app.ui.chat.ChatButtonKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A suspend block that never suspends. It finishes in one step and returns whatever
 * ChatButtonKt.process gives for the captured text.
 */
public final class TextSuspendLambda extends c6.i_2 implements Function2 {
    public final String text;

    public TextSuspendLambda(String str, Continuation continuation) {
        super(2, continuation);
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments arrive as (scope, continuation), but l takes them in the reverse order.
        return ((TextSuspendLambda)l((Continuation)obj2, (CoroutineScope)obj)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation l(Continuation continuation, Object obj) {
        // Each call gets a fresh instance bound to the new continuation, carrying the same text.
        return new TextSuspendLambda(this.text, continuation);
    }

    @Override
    public final Object o(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        O2.w_2.H(object);
        return ChatButtonKt.process(this.text);
    }
}
