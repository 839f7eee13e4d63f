/*
 * Continuation that carries SwitchContinuation.emit across a suspension and calls it again when
 * resumed.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.call.SwitchContinuation;

public final class SuspendCallContinuationC extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchContinuation action;

   public SuspendCallContinuationC(SwitchContinuation action, Continuation completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The result is stored before the top bit of label is set, so emit finds it when it runs
      // again with this continuation.
      this.label |= 0x80000000;
      return this.action.emit(null, this);
   }
}
