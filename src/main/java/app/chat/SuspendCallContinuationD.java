package app.chat;

public final class SuspendCallContinuationD extends c6.c_2 {
   public Object result;
   public int label;
   public final LookupMapper action;

   public SuspendCallContinuationD(LookupMapper action, a6.d_2 completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit tells action.a this is a resumption and not a first call.
      this.label |= Integer.MIN_VALUE;
      return this.action.a(null, this);
   }
}
