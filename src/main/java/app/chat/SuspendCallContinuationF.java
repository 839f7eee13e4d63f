/*
 * Continuation that keeps SwitchContinuation.emit's result and label between suspension and
 * resume, then re-enters emit.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.call.SwitchContinuation;

public final class SuspendCallContinuationF extends ContinuationImpl {
   public Object result;
   public int label;
   public final SwitchContinuation action;

   public SuspendCallContinuationF(SwitchContinuation action, Continuation completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in 0x80000000 keeps the step in the low bits and flags the next emit call as a
      // resume.
      this.label |= 0x80000000;
      return this.action.emit(null, this);
   }
}
