/*
 * Zero-argument callbacks bound to one AuthViewModel and chosen by kind. Two of them write the
 * publicState flow, and the third stops all work running in the view model's scope. A write to a
 * MutableStateFlow reaches its collectors, and setting a value equal to the current one emits
 * nothing new.
 */
package app.ui2;

import app.chat.AuthViewModel;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 sets publicState (public channel) to true and 1 sets it to false. Any other value cancels the view model's
 * job.
 */
public final class ToggleAction implements Function0 {
    public final int kind;
    public final AuthViewModel viewModel2;

    public ToggleAction(AuthViewModel viewModel2, int kind) {
        this.kind = kind;
        this.viewModel2 = viewModel2;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                {
                    AuthViewModel viewModel = this.viewModel2;
                    Boolean bool18 = Boolean.TRUE;
                    MutableStateFlow dialogShown = viewModel.publicState;
                    // Writing true again while it is already true causes no new emission.
                    dialogShown.setValue(bool18);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    AuthViewModel viewModel3 = this.viewModel2;
                    Boolean bool17 = Boolean.FALSE;
                    MutableStateFlow dialogShown = viewModel3.publicState;
                    dialogShown.setValue(bool17);
                    return Unit.INSTANCE;
                }
            default:
                // This cancels the Job of viewModelScope itself, not a child job, so every
                // coroutine in that scope is cancelled and later launches there are cancelled at
                // once. A null cause gives the default CancellationException.
                kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.ViewModelKt.getViewModelScope(this.viewModel2).getCoroutineContext()).cancel(null);
                return Unit.INSTANCE;
        }
    }
}
