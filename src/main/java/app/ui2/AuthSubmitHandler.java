/*
 * Turns a password-and-code submission into one of three view-model actions, chosen by the ordinal
 * of the auth mode. Each call first clears the shared error state. Modes 1 and 2 each hand a
 * TwoFactorJob to toggleSaving, and the two jobs differ only in their last int argument. Mode 0
 * stores the password, resets the two-factor flow to idle and launches a setup coroutine in the
 * view model's scope. Modes 0 and 2 set the loading state to true, and nothing in this handler
 * sets it back.
 */
package app.ui2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.SettingsViewModel;
import app.chat.StartSetupCoroutine;
import app.chat.TwoFactorJob;
import app.model.ProfileIdle;

public final class AuthSubmitHandler implements Function2 {
    public final AuthMode mode;
    public final SettingsViewModel viewModel;
    public final MutableState loading;
    public final MutableState error;

    /**
     * The third argument is stored as the error state and the fourth as the loading state, the
     * reverse of the field order above.
     */
    public AuthSubmitHandler(AuthMode authMode, SettingsViewModel settingsViewModel, MutableState mutableState, MutableState mutableState2) {
        this.mode = authMode;
        this.viewModel = settingsViewModel;
        this.error = mutableState;
        this.loading = mutableState2;
    }

    @Override
    public final Object invoke(Object passwordArg, Object codeArg) {
        String password = (String) passwordArg;
        String code = (String) codeArg;
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(code, "code");
        // Cleared before branching, so a message from an earlier attempt is gone whichever mode
        // runs.
        this.error.setValue(null);
        int ordinal = this.mode.ordinal();
        SettingsViewModel viewModel2 = this.viewModel;

        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.loading.setValue(Boolean.valueOf(true));

                    TwoFactorJob job = new TwoFactorJob(viewModel2, password, code, null, 1);
                    viewModel2.toggleSaving(job);
                    return Unit.INSTANCE;
                }

                // Reached only when the mode's ordinal is above 2.
                throw new kotlin.NoWhenBranchMatchedException();
            }

            // Mode 1 queues its job without touching the loading state.
            TwoFactorJob job2 = new TwoFactorJob(viewModel2, password, code, null, 0);
            viewModel2.toggleSaving(job2);
            return Unit.INSTANCE;
        }

        this.loading.setValue(Boolean.valueOf(true));

        viewModel2.statusText = password;

        ProfileIdle idle = ProfileIdle.INSTANCE;

        MutableStateFlow state = viewModel2.twoFactorState;
        // getClass() is called only for its null check: it throws NullPointerException when the
        // flow field is null, before setValue runs.
        state.getClass();
        state.setValue(idle);

        StartSetupCoroutine setupCoroutine = new StartSetupCoroutine(viewModel2, password);
        // launch with the default context and start schedules the coroutine and returns at once,
        // so invoke returns before setup finishes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) setupCoroutine);
        return Unit.INSTANCE;
    }
}
