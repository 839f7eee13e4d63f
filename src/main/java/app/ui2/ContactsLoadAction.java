/*
 * A click-style action bound to a SettingsViewModel. Its integer tag chooses between resetting a
 * wallpaper synchronously and starting a background StopSyncJob.
 */
package app.ui2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.chat.SettingsViewModel;
import app.chat.StopSyncJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactsLoadAction implements Function0 {
   /**
    * Despite its name, this is only the branch selector, either 0 or any other value.
    */
   public final int $completeJob;
   public final SettingsViewModel $viewModel;

   public ContactsLoadAction(SettingsViewModel $viewModel, int $completeJob) {
      this.$completeJob = $completeJob;
      this.$viewModel = $viewModel;
   }

   @Override
   public final Object invoke() {
      // Tag 0 resets the "contacts_list" wallpaper. Any other tag launches a new StopSyncJob for this
      // view model and returns without waiting for it.
      switch(this.$completeJob) {
         case 0:
            this.$viewModel.appComponent.wallpapers.resetWallpaper("contacts_list");
            return Unit.INSTANCE;
         default:
            SettingsViewModel viewModel = this.$viewModel;
            // The coroutine runs in the view model's viewModelScope, so it is cancelled when that
            // view model is cleared. Only the completion continuation reaches StopSyncJob.run, not
            // the launch scope.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, completion) -> new StopSyncJob(viewModel).run((kotlin.coroutines.Continuation) completion));
            return Unit.INSTANCE;
      }
   }
}
