package app.chat;

import app.container.AppContainer;

/**
 * Creates the view model chosen by kind, each with the shared container. modelClass plays no part
 * in the choice.
 */
public final class ViewModelFactory implements androidx.lifecycle.X_2 {
   public final int kind;
   public final AppContainer container;

   public ViewModelFactory(AppContainer container, int kind) {
      this.kind = kind;
      this.container = container;
   }

   @Override
   public final androidx.lifecycle.V_2 a(Class modelClass) {
      AppContainer appContainer = this.container;
      switch (this.kind) {
         case 0:
            return new ChatViewModel3(appContainer);
         case 1:
            return new AuthViewModel2(appContainer);
         case 2:
            return new DashboardViewModel(appContainer);
         case 3:
            return new ConversationListViewModel(appContainer);
         case 4:
            return new ChannelListViewModel(appContainer);
         case 5:
            return new UsernameViewModel(appContainer);
         case 6:
            return new SettingsViewModel(appContainer);
         // Every kind outside 0 through 6, including negative values, yields a SelectionViewModel.
         default:
            return new SelectionViewModel(appContainer);
      }
   }
}
