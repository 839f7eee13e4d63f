/*
 * Continuation for StreamEventHandler.handle that keeps the handler and the event being processed
 * across a suspension and re-enters handle on resume.
 */
package app.chat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.remote.StreamEvent;
import app.stream.StreamEventHandler;

public final class SuspendActionContinuation extends ContinuationImpl {
   /**
    * Saved across suspension: the handler and the event being processed.
    */
   public StreamEventHandler repo;
   public StreamEvent source;
   public Object result;
   public int label;
   public final StreamEventHandler action;

   public SuspendActionContinuation(StreamEventHandler action, Continuation completion) {
      super(completion);
      this.action = action;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label marks a resume; handle is called again with null as its event
      // argument and this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.action.handle(null, this);
   }
}
