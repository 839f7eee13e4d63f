package app.ui2;

/**
 * Coroutine body that syncs progress, alpha and scale with the animate flag and reports a progress
 * value to onUpdate.
 */
public final class ProgressAnimator extends c6.i_2 implements j6.e_2 {
    public final boolean animate;
    public final j6.c_2 onUpdate;
    public final L.e0_2 progress;
    public final L.e0_2 alpha;
    public final L.e0_2 scale;

    public ProgressAnimator(L.e0_2 animatable, L.e0_2 animatable2, L.e0_2 animatable3, a6.d_2 continuation, j6.c_2 function1, boolean z) {
        super(2, continuation);
        this.animate = z;
        this.onUpdate = function1;
        this.progress = animatable;
        this.alpha = animatable2;
        this.scale = animatable3;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ProgressAnimator) l((a6.d_2) obj2, (v6.z_2) obj)).o(W5.z_2.a);
    }

    @Override
    public final a6.d_2 l(a6.d_2 continuation, Object obj) {
        // A copy keeps the same three values and callback. The scope argument is not stored.
        return new ProgressAnimator(this.progress, this.alpha, this.scale, continuation, this.onUpdate, this.animate);
    }

    @Override
    public final Object o(Object obj) {
        b6.a_2 coroutineSingletons = b6.a_2.COROUTINE_SUSPENDED;
        O2.w_2.H(obj);
        boolean z = this.animate;
        j6.c_2 function1 = this.onUpdate;
        L.e0_2 animatable = this.progress;
        L.e0_2 animatable2 = this.alpha;
        L.e0_2 animatable3 = this.scale;
        // Without animation, progress gets 1 and alpha and scale get 0 directly, and the callback
        // receives 1. With animation the callback only receives what progress.g() returns.
        if (!z) {
            animatable.h(1.0f);
            animatable2.h(0.0f);
            animatable3.h(0.0f);
            function1.b(new Float(1.0f));
        } else {
            function1.b(new Float(animatable.g()));
        }
        return W5.z_2.a;
    }
}
