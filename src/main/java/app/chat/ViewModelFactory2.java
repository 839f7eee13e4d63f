/*
 * ViewModelProvider.Factory that creates one of four view models for a fixed account, passing each
 * the container and accountId.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.reflect.KClass;
import app.container.AppContainer;

/** Фабрика ViewModel для аккаунта {@code accountId}; kind выбирает создаваемый класс. */
public final class ViewModelFactory2 implements ViewModelProvider.Factory {
    public final int kind;
    public final AppContainer app;
    public final long accountId;

    public ViewModelFactory2(@NonNull AppContainer app, long accountId, int kind) {
        super();
        this.kind = kind;
        this.app = app;
        this.accountId = accountId;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull KClass<T> arg, @NonNull CreationExtras extras) {
        if(this.kind == 0) {
            return (T) new StatusViewModel(this.app, this.accountId);
        } else if(this.kind == 1) {
            return (T) new ChatSessionViewModel(this.app, this.accountId);
        } else if(this.kind == 2) {
            return (T) new AccountSettingsViewModel(this.app, this.accountId);
        } else {
            return (T) new AccountViewModel(this.app, this.accountId);
        }
    }
}
