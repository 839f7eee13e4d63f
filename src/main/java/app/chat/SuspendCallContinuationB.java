/*
 * Continuation that resumes LookupMapper.emit after it suspends, keeping the delivered result and
 * the state label.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuationB extends ContinuationImpl {
   public Object result;
   public int label;
   public final LookupMapper action;

   public SuspendCallContinuationB(LookupMapper action, Continuation completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // With the top bit set, emit is entered again with this continuation and reads the stored
      // result.
      this.label |= Integer.MIN_VALUE;
      return this.action.emit(null, this);
   }
}
