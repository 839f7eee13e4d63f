package app.chat;

import app.call.SwitchContinuation;

public final class SuspendCallContinuationE extends c6.c_2 {
   public Object result;
   public int label;
   public final SwitchContinuation action;

   public SuspendCallContinuationE(SwitchContinuation action, a6.d_2 completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit is set before action.a is called again with this continuation, marking it as
      // resumed.
      this.label |= Integer.MIN_VALUE;
      return this.action.a(null, this);
   }
}
