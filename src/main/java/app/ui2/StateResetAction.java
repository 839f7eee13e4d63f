package app.ui2;

import app.chat.DeleteAccountCoroutine2;
import app.chat.NicknameSaver;
import app.chat.SettingsViewModel;
import app.model.SoundOption;

/**
 * One action type serving four call sites. The mode picks the branch. Modes 0 to 2 write a Boolean
 * into valueState, while any other mode reads it as a String, so the state's type must match the
 * mode.
 */
public final class StateResetAction implements j6.a_2 {
    public final int mode;
    public final SettingsViewModel viewModel;
    public final L.b0_2 valueState;

    public StateResetAction(SettingsViewModel settingsViewModel, L.b0_2 mutableState, int i) {
        this.mode = i;
        this.viewModel = settingsViewModel;
        this.valueState = mutableState;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            // Modes 0 and 1 run identical steps: close, clear the status text, reset the sound to
            // NONE, then observe contacts again.
            case 0:
                this.valueState.setValue(Boolean.FALSE);
                SettingsViewModel settingsViewModel = this.viewModel;
                settingsViewModel.statusText = null;
                SoundOption soundOption = SoundOption.NONE;
                y6.c0_2 mutableState = settingsViewModel.selectedSound;
                mutableState.getClass();
                mutableState.k(null, soundOption);
                settingsViewModel.observeContacts();
                return W5.z_2.a;
            case 1:
                this.valueState.setValue(Boolean.FALSE);
                SettingsViewModel settingsViewModel2 = this.viewModel;
                settingsViewModel2.statusText = null;
                SoundOption soundOption3 = SoundOption.NONE;
                y6.c0_2 mutableState2 = settingsViewModel2.selectedSound;
                mutableState2.getClass();
                mutableState2.k(null, soundOption3);
                settingsViewModel2.observeContacts();
                return W5.z_2.a;
            case 2:
                this.valueState.setValue(Boolean.FALSE);
                SettingsViewModel settingsViewModel3 = this.viewModel;
                // Deletion starts only while typingState is false. Otherwise the press just closes
                // the dialog.
                if (!((Boolean) settingsViewModel3.typingState.getValue()).booleanValue()) {
                    v6.A_2.w(androidx.lifecycle.O_2.j(settingsViewModel3), null, 0, new DeleteAccountCoroutine2(settingsViewModel3, null), 3);
                }
                return W5.z_2.a;
            default:
                String str = (String) this.valueState.getValue();
                // A null value saves nothing. The non-null nickname is passed on unchanged.
                if (str != null) {
                    SettingsViewModel settingsViewModel4 = this.viewModel;
                    v6.A_2.w(androidx.lifecycle.O_2.j(settingsViewModel4), null, 0, new NicknameSaver(settingsViewModel4, str, null), 3);
                }
                return W5.z_2.a;
        }
    }
}
