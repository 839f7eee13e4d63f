/*
 * A suspend lambda which, when started in a coroutine scope, removes the "share_target"
 * destination and everything above it from the back stack. invoke builds a fresh instance through
 * create, which carries the same NavController, and runs its body at once; the body never
 * suspends, so invoke returns Unit directly.
 */
package app.ui;

import androidx.navigation.NavController;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final NavController navigator;

  public InitCoroutine(NavController navController, Continuation continuation) {
        super(2, continuation);
        this.navigator = navController;
    }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope continuation = (CoroutineScope) obj;
    // Every call gets a new instance tied to the given continuation, so one instance can be
    // launched more than once.
    InitCoroutine initCoroutine = (InitCoroutine) create(continuation, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    initCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new InitCoroutine(this.navigator, continuation);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows when the value passed to the body holds a failure, so the pop runs only after a
    // successful resume.
    ResultKt.throwOnFailure(obj);
    // Only the share sheet itself leaves: when it has just opened a chat in its place, nothing is popped.
    this.navigator.popBackStack("share_target", true);
    return Unit.INSTANCE;
  }
}
