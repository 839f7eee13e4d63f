package app.chat;

public final class SuspendCallContinuationB extends c6.c_2 {
   public Object result;
   public int label;
   public final LookupMapper action;

   public SuspendCallContinuationB(LookupMapper action, a6.d_2 completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit marks re-entry, so action.a resumes with this object instead of starting
      // fresh.
      this.label |= Integer.MIN_VALUE;
      return this.action.a(null, this);
   }
}
