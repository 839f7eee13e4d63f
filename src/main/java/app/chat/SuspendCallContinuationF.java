package app.chat;

import app.call.SwitchContinuation;

public final class SuspendCallContinuationF extends c6.c_2 {
   public Object result;
   public int label;
   public final SwitchContinuation action;

   public SuspendCallContinuationF(SwitchContinuation action, a6.d_2 completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit is set so action.a sees this call as a resumption of the stored continuation.
      this.label |= 0x80000000;
      return this.action.a(null, this);
   }
}
