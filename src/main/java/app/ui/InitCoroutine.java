package app.ui;

import A2.J_2;
import O2.w_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that makes a single o() call on the navigator and then finishes.
 */
public final class InitCoroutine extends SuspendLambda implements Function2 {
  public final J_2 navigator;

  public InitCoroutine(J_2 navController, Continuation continuation) {
        super(2, continuation);
        this.navigator = navController;
    }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope continuation = (CoroutineScope) obj;
    // Each invoke runs on a fresh instance built by l, so state from an earlier run is never
    // reused.
    InitCoroutine initCoroutine = (InitCoroutine) l((Continuation) obj2, continuation);
    Unit unit = Unit.INSTANCE;
    initCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation l(Continuation continuation, Object obj) {
    return new InitCoroutine(this.navigator, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // H is applied to the resume value before the navigator is touched. The body never suspends,
    // so COROUTINE_SUSPENDED is never returned.
    w_2.H(obj);
    this.navigator.o();
    return Unit.INSTANCE;
  }
}
