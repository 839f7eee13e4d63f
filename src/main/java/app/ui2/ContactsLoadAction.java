package app.ui2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.viewmodel.HomeViewModel;
import app.chat.StopSyncJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContactsLoadAction implements Function0 {
   public final int $completeJob;
   public final HomeViewModel $viewModel;

   public ContactsLoadAction(HomeViewModel $viewModel, int $completeJob) {
      this.$completeJob = $completeJob;
      this.$viewModel = $viewModel;
   }

   @Override
   public final Object invoke() {
      // Tag 0 navigates to "contacts_list". Any other tag passes a new StopSyncJob for this view
      // model to v6.A_2.w and returns without waiting for it.
      switch(this.$completeJob) {
         case 0:
            this.$viewModel.appState.navController.q("contacts_list");
            return Unit.INSTANCE;
         default:
            HomeViewModel viewModel = this.$viewModel;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StopSyncJob(viewModel, null));
            return Unit.INSTANCE;
      }
   }
}
