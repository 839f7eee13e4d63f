/*
 * No-argument click actions bound to a settings view model and one Compose state, with the mode
 * choosing the action: close a dialog and reload the two-factor status, close a dialog and start
 * account deletion, or save a nickname. Modes 0 to 2 treat the state as a Boolean flag, the
 * default mode as a nullable String.
 */
package app.ui2;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.chat.NicknameSaver;
import app.chat.SettingsViewModel;
import app.model.ProfileIdle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class StateResetAction implements Function0 {
    public final int mode;
    public final SettingsViewModel viewModel;
    /**
     * Raw MutableState whose value type depends on mode; the default branch casts it to String and
     * fails on any other type.
     */
    public final MutableState valueState;

    public StateResetAction(SettingsViewModel settingsViewModel, MutableState mutableState, int i) {
        this.mode = i;
        this.viewModel = settingsViewModel;
        this.valueState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            // Modes 0 and 1 run identical steps: close, clear the status text, reset the sound to
            // its idle state, then observe contacts again.
            case 0:
                this.valueState.setValue(Boolean.FALSE);
                SettingsViewModel settingsViewModel = this.viewModel;
                // statusText is cleared and twoFactorState set to ProfileIdle before
                // loadTwoFactorStatus runs, so the reload starts from the idle value.
                settingsViewModel.statusText = null;
                ProfileIdle soundOption = ProfileIdle.INSTANCE;
                MutableStateFlow mutableState = settingsViewModel.twoFactorState;
                mutableState.getClass();
                mutableState.setValue(soundOption);
                settingsViewModel.loadTwoFactorStatus();
                return Unit.INSTANCE;
            case 1:
                this.valueState.setValue(Boolean.FALSE);
                SettingsViewModel settingsViewModel2 = this.viewModel;
                settingsViewModel2.statusText = null;
                ProfileIdle soundOption3 = ProfileIdle.INSTANCE;
                MutableStateFlow mutableState2 = settingsViewModel2.twoFactorState;
                mutableState2.getClass();
                mutableState2.setValue(soundOption3);
                settingsViewModel2.loadTwoFactorStatus();
                return Unit.INSTANCE;
            case 2:
                this.valueState.setValue(Boolean.FALSE);
                SettingsViewModel settingsViewModel3 = this.viewModel;
                // The dialog closes either way, but deletion launches only while typingState holds
                // false; a null value there would fail the unboxing.
                if (!((Boolean) settingsViewModel3.typingState.getValue()).booleanValue()) {
                    Ui2Calls.launchDeleteAccount(settingsViewModel3);
                }
                return Unit.INSTANCE;
            default:
                // The nickname is read when the action runs, not when it was built; a null value
                // skips the save, while an empty string is still passed to NicknameSaver.
                String str = (String) this.valueState.getValue();
                if (str != null) {
                    SettingsViewModel settingsViewModel4 = this.viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(settingsViewModel4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NicknameSaver(settingsViewModel4, str));
                }
                return Unit.INSTANCE;
        }
    }
}
