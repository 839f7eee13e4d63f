package app.chat;

import app.call.SwitchContinuation;

public final class SuspendCallContinuation extends c6.c_2 {
   public Object result;
   public int label;
   public final SwitchContinuation action;

   public SuspendCallContinuation(SwitchContinuation action, a6.d_2 completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit is set before this object goes back into action.a, so the callee can tell a
      // resumption from a first call.
      this.label |= 0x80000000;
      return this.action.a(null, this);
   }
}
