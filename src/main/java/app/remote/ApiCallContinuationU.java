/*
 * Suspension state for RemoteApi.getContacts. On resume it stores the delivered result, flags
 * label and re-enters getContacts with itself as the continuation, so that method can read result
 * and label to carry on.
 */
package app.remote;

public final class ApiCallContinuationU extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final RemoteApi api;
   public RemoteApi pendingCall;

   public ApiCallContinuationU(RemoteApi api, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.api = api;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // high bit marks the call as resumed through this continuation
      this.label |= Integer.MIN_VALUE;
      return this.api.getContacts(this);
   }
}
