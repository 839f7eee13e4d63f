package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that calls $target.b() once and never suspends. Any Throwable from b() goes to
 * O2.w_2.l instead of propagating, so completion still returns Unit.
 */
public final class ServiceStopCoroutine extends c6.i_2 implements Function2 {
   public Object L$0;
   public final c0.o_2 $target;

   public ServiceStopCoroutine(c0.o_2 target, a6.d_2 completion) {
      super(2, completion);
      this.$target = target;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      v6.z_2 scope = (v6.z_2) p1;
      // l takes the completion first and the scope second; the scope ends up in L$0 of a fresh
      // instance.
      ServiceStopCoroutine coroutine = (ServiceStopCoroutine) this.l((a6.d_2) p2, scope);
      Unit unit = Unit.INSTANCE;
      coroutine.o(unit);
      return unit;
   }

   @Override
   public final a6.d_2 l(a6.d_2 completion, Object value) {
      ServiceStopCoroutine coroutine = new ServiceStopCoroutine(this.$target, completion);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object o(Object result) {
      b6.a_2 suspended = b6.a_2.COROUTINE_SUSPENDED;
      O2.w_2.H(result);
      v6.z_2 scope = (v6.z_2) this.L$0;
      c0.o_2 target = this.$target;

      try {
         target.b();
      } catch (Throwable e) {
         O2.w_2.l(e);
      }

      return Unit.INSTANCE;
   }
}
