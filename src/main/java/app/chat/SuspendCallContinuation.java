/*
 * Continuation that resumes SwitchContinuation.emit after it suspends, carrying only the result
 * and the state label.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.call.SwitchContinuation;

public final class SuspendCallContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchContinuation action;

   public SuspendCallContinuation(SwitchContinuation action, Continuation completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // 0x80000000 equals Integer.MIN_VALUE, the top bit of label, marking this emit call as a
      // resume; emit gets null as its value.
      this.label |= 0x80000000;
      return this.action.emit(null, this);
   }
}
