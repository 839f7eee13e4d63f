/*
 * Coroutine continuation that stores the resumed result and calls RemoteApi.joinChannel again on
 * its receiver, passing itself so the call can continue from the saved label.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public RemoteApi delegate;
   public Object result;
   public int label;
   public final RemoteApi receiver;

   public SuspendContinuation(RemoteApi receiver, ContinuationImpl completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this continuation as resumed, which the called function can
      // test to tell a resume from a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.receiver.joinChannel((String)null, this);
   }
}
