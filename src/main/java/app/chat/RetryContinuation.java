package app.chat;

public final class RetryContinuation extends c6.c_2 {
   public SettingsViewModel target;
   public Object value;
   public Throwable error;
   public Object result;
   public int label;
   public final SettingsViewModel outer;

   public RetryContinuation(SettingsViewModel outer, c6.c_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object o(Object result) {
      this.result = result;
      // The sign bit is set before fetchProfile is re-entered with this continuation, marking it
      // as resumed.
      this.label |= Integer.MIN_VALUE;
      return SettingsViewModel.fetchProfile(this.outer, this);
   }
}
