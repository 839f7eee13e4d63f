/*
 * Factory that builds one of eight view models from the container, chosen by kind: 0 chat, 1 and 3
 * the two auth models, 2 dashboard, 4 secondary auth, 5 username, 6 settings, and any other value
 * the selection model. The requested class is ignored, so kind alone decides what is returned.
 */
package app.chat;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import app.container.AppContainer;

public final class ViewModelFactory implements ViewModelProvider.Factory {
   public final int kind;
   public final AppContainer container;

   public ViewModelFactory(AppContainer container, int kind) {
      this.kind = kind;
      this.container = container;
   }

   @Override
   public final <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
      // Each model gets the same container; building the chat or dashboard model throws when the
      // container has no session.
      AppContainer appContainer = this.container;
      switch (this.kind) {
         case 0:
            return (T) new ChatViewModel3(appContainer);
         case 1:
            return (T) new AuthViewModel2(appContainer);
         case 2:
            return (T) new DashboardViewModel(appContainer);
         case 3:
            return (T) new AuthViewModel(appContainer);
         case 4:
            return (T) new SecondaryAuthViewModel(appContainer);
         case 5:
            return (T) new UsernameViewModel(appContainer);
         case 6:
            return (T) new SettingsViewModel(appContainer);
         default:
            return (T) new SelectionViewModel(appContainer);
      }
   }
}
