package app.chat;

import app.remote.StreamEvent;
import app.stream.StreamEventHandler;

public final class SuspendActionContinuation extends c6.c_2 {
   public StreamEventHandler repo;
   public StreamEvent source;
   public Object result;
   public int label;
   public final StreamEventHandler action;

   public SuspendActionContinuation(StreamEventHandler action, a6.d_2 completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit is set before handle is re-entered with a null event, so handle resumes with
      // this continuation instead of treating it as a new event.
      this.label |= Integer.MIN_VALUE;
      return this.action.handle(null, this);
   }
}
