/*
 * Factory that builds one of two chat view models from two untyped arguments, chosen by kind. Kind
 * 0 reads first as a ChatTarget and second as a String for ChatViewModel2; any other kind reads
 * first as a Context and second as a List for ChatViewModel. The requested class is never checked,
 * so the caller must pair kind with the class it asks for.
 */
package app.chat;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import app.container.AppContainer;
import app.model.ChatTarget;

import java.util.List;

public final class DispatchViewModelFactory implements ViewModelProvider.Factory {
   public final int kind;
   public final AppContainer container;
   /**
    * Cast in create according to kind; a value of the wrong type throws ClassCastException there.
    */
   public final Object first;
   public final Object second;

   public DispatchViewModelFactory(AppContainer container, Object first, Object second, int kind) {
      this.kind = kind;
      this.container = container;
      this.first = first;
      this.second = second;
   }

   @Override
   public final <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
      switch (this.kind) {
         case 0: {
            ChatTarget handle = (ChatTarget) this.first;
            String argument = (String) this.second;
            AppContainer appContainer = this.container;
            return (T) new ChatViewModel2(appContainer, handle, argument);
         }
         default: {
            Context context = (Context) this.first;
            List items = (List) this.second;
            AppContainer appContainer = this.container;
            return (T) new ChatViewModel(appContainer, context, items);
         }
      }
   }
}
