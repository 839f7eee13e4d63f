/*
 * Holds the suspended state of RemoteApi.deleteGroupAdmin: label and result hold the resume point
 * and value, and repository holds a saved reference. invokeSuspend records the result, sets the
 * sign bit of label and calls deleteGroupAdmin again with this object.
 */
package app.remote;

public final class DeleteGroupAdminContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public RemoteApi repository;
   public final RemoteApi ownerRepository;

   public DeleteGroupAdminContinuation(RemoteApi owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
      super($completion);
      this.ownerRepository = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.ownerRepository.deleteGroupAdmin((long)0, (long)0, this);
   }
}
