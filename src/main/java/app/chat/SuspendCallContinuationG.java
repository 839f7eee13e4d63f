package app.chat;

public final class SuspendCallContinuationG extends c6.c_2 {
   public Object result;
   public int label;
   public final LookupMapper action;

   public SuspendCallContinuationG(LookupMapper action, a6.d_2 completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The sign bit marks re-entry into action.a with this continuation.
      return this.action.a(null, this);
   }
}
