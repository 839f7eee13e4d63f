/*
 * Continuation used when SwitchContinuation.emit suspends; on resume it stores the result and
 * calls emit again.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.call.SwitchContinuation;

public final class SuspendCallContinuationE extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchContinuation action;

   public SuspendCallContinuationE(SwitchContinuation action, Continuation completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Integer.MIN_VALUE sets only the top bit of label, leaving the lower bits that hold the
      // step untouched.
      this.label |= Integer.MIN_VALUE;
      return this.action.emit(null, this);
   }
}
