/*
 * Coroutine body that finishes or reports an animation driven by three float states and a
 * callback. The flag chooses between snapping the states to final values and only forwarding the
 * current progress; the body never suspends and returns Unit.
 */
package app.ui2;

import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressAnimator extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean animate;
    public final Function1 onUpdate;
    /**
     * The three states belong to the caller and are written in place; create hands the same
     * instances to the copy.
     */
    public final MutableFloatState progress;
    public final MutableFloatState alpha;
    public final MutableFloatState scale;

    /**
     * States come first and the flag last, an order create must repeat exactly when it rebuilds
     * the lambda.
     */
    public ProgressAnimator(MutableFloatState animatable, MutableFloatState animatable2, MutableFloatState animatable3, Continuation continuation, Function1 function1, boolean z) {
        super(2, continuation);
        this.animate = z;
        this.onUpdate = function1;
        this.progress = animatable;
        this.alpha = animatable2;
        this.scale = animatable3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressAnimator) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; the copy keeps only the captured states, callback and
        // flag.
        return new ProgressAnimator(this.progress, this.alpha, this.scale, continuation, this.onUpdate, this.animate);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here before any state changes.
        ResultKt.throwOnFailure(obj);
        boolean z = this.animate;
        Function1 function1 = this.onUpdate;
        MutableFloatState animatable = this.progress;
        MutableFloatState animatable2 = this.alpha;
        MutableFloatState animatable3 = this.scale;
        // Without animation, progress gets 1 and alpha and scale get 0 directly, and the callback
        // receives 1. With animation the callback only receives what progress.getFloatValue() returns.
        if (!z) {
            animatable.setFloatValue(1.0f);
            animatable2.setFloatValue(0.0f);
            animatable3.setFloatValue(0.0f);
            function1.invoke(new Float(1.0f));
        } else {
            // Reads progress at this moment; if it holds 0.4, the callback gets 0.4 and none of
            // the states change.
            function1.invoke(new Float(animatable.getFloatValue()));
        }
        return Unit.INSTANCE;
    }
}
