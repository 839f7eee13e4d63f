package app.remote;

/**
 * Holds label and result for a suspended RemoteApi.updateProfileDetails call on ownerRepository.
 */
public final class UpdateProfileDetailsContinuation extends c6.c_2 {
   public int label;
   public Object result;
   public RemoteApi repository;
   public final RemoteApi ownerRepository;

   public UpdateProfileDetailsContinuation(RemoteApi owner, c6.c_2 $completion) {
      super($completion);
      this.ownerRepository = owner;
   }

   @Override
   public final Object o(Object $result) {
      this.result = $result;
      // Sets the sign bit of label and keeps its lower bits.
      this.label |= Integer.MIN_VALUE;
      return this.ownerRepository.updateProfileDetails(null, null, this);
   }
}
