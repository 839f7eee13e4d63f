/*
 * Continuation that lets LookupMapper.emit pick up after a suspension, holding the result and
 * label between calls.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationD extends ContinuationImpl {
   public Object result;
   public int label;
   public final LookupMapper action;

   public SuspendCallContinuationD(LookupMapper action, Continuation completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label marks a resume; emit then runs again with null as its value.
      this.label |= Integer.MIN_VALUE;
      return this.action.emit(null, this);
   }
}
