/*
 * Continuation that holds LookupMapper.emit's result and label while it is suspended and calls
 * emit again when resumed.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationG extends ContinuationImpl {
   public Object result;
   public int label;
   public final LookupMapper action;

   public SuspendCallContinuationG(LookupMapper action, Continuation completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The flag goes on the top bit only, so the step stored in label survives the resume.
      this.label |= Integer.MIN_VALUE;
      return this.action.emit(null, this);
   }
}
