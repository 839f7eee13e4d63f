/*
 * Continuation for SettingsViewModel.fetchProfile that keeps its saved values and error across a
 * suspension and resumes it afterwards.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
   public SettingsViewModel target;
   public Object value;
   public Throwable error;
   public Object result;
   public int label;
   public final SettingsViewModel outer;

   public RetryContinuation(SettingsViewModel outer, ContinuationImpl completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label, the Kotlin coroutine convention for marking a resume, lets
      // fetchProfile be re-entered with this object instead of a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.outer.fetchProfile(this);
   }
}
