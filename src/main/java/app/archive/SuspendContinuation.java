package app.archive;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public ChannelDao dao;
   public ChannelPayload payload;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // marks this continuation as being resumed
      this.label |= 0x80000000;
      return ChannelDaoOps.execute(null, null, this);
   }

   public SuspendContinuation(Continuation continuation) {
      super(continuation);
   }
}
