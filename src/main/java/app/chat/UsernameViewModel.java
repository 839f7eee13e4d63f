/*
 * Runs code requests and password resets for a username through one state flow that starts at
 * IdleRequestState. Each action sets the state to RequestingState at once and then launches its
 * work in the view model scope. SendRequestAction or ResetPasswordAction receives this view model
 * together with the inputs. state refers to the same flow object as stateMutable.
 */
package app.chat;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.container.AppContainer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameViewModel extends ViewModel {
    public final AppContainer container;

    public UsernameViewModel(@NonNull AppContainer container) {
        super();
        this.container = container;
        this.stateMutable = StateFlowKt.MutableStateFlow(IdleRequestState.INSTANCE);
        this.state = this.stateMutable;
    }

    public final MutableStateFlow stateMutable;
    public final MutableStateFlow state;

    public final void requestCode(@NonNull String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        MutableStateFlow $this$update$iv = this.stateMutable;
        // State switches to RequestingState synchronously, before SendRequestAction is handed on
        // with the view model scope. A null username throws before the state changes.
        $this$update$iv.setValue(RequestingState.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendRequestAction(this, username));
    }

    public final void resendCode(@NonNull String username) {
        // Resending goes through requestCode, so it enters RequestingState again and launches a
        // new SendRequestAction; an earlier launch is not cancelled.
        requestCode(username);
    }

    public final void resetPassword(@NonNull String username, @NonNull String code, @NonNull String newPassword) {
        // As in requestCode, the state changes before the work is launched.
        this.stateMutable.setValue(RequestingState.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPasswordAction(this, username, code, newPassword));
    }
}
