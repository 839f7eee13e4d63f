/*
 * A suspend-lambda wrapper that requests focus on a FocusRequester. invoke builds a fresh instance
 * through create, which stores the scope argument in L$0, and then runs that instance's
 * invokeSuspend at once with Unit. The caller therefore gets Unit back, never a suspension marker.
 */
package app.ui2;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that calls $target.requestFocus() once and never suspends. Any Throwable from b() goes to
 * O2.w_2.l instead of propagating, so completion still returns Unit.
 */
public final class ServiceStopCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Receives the scope passed to create; invokeSuspend casts it back to CoroutineScope.
    */
   public Object L$0;
   public final FocusRequester $target;

   public ServiceStopCoroutine(FocusRequester target, Continuation completion) {
      super(2, completion);
      this.$target = target;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      ServiceStopCoroutine coroutine = (ServiceStopCoroutine) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ServiceStopCoroutine coroutine = new ServiceStopCoroutine(this.$target, completion);
      coroutine.L$0 = value;
      return coroutine;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine is resumed with a failure result; the Unit passed from invoke is
      // never a failure.
      ResultKt.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.L$0;
      FocusRequester target = this.$target;

      try {
         // Runs directly on the thread that called invoke, with no dispatcher switch inside this
         // body.
         Ui2Calls.requestFocus(target);
      } catch (Throwable e) {
         ResultKt.createFailure(e);
      }

      return Unit.INSTANCE;
   }
}
