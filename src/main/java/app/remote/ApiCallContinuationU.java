package app.remote;

/**
 * Continuation for getContacts. invokeSuspend stores the result and calls getContacts again with
 * this object.
 */
public final class ApiCallContinuationU extends c6.c_2 {
   public Object result;
   public int label;
   public final RemoteApi api;
   public RemoteApi pendingCall;

   public ApiCallContinuationU(RemoteApi api, c6.c_2 completion) {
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
