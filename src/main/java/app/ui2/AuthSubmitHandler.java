package app.ui2;

import app.chat.SettingsViewModel;
import app.chat.StartSetupCoroutine;
import app.chat.TwoFactorJob;
import app.model.Idle;

/**
 * Runs the submit action selected by mode with the entered password and code, and always returns
 * unit.
 */
public final class AuthSubmitHandler implements j6.e_2 {
    public final AuthMode mode;
    public final SettingsViewModel viewModel;
    public final L.b0_2 loading;
    public final L.b0_2 error;

    /**
     * The third argument is stored as error and the fourth as loading, the reverse of the field
     * order, so callers must pass the error state first.
     */
    public AuthSubmitHandler(AuthMode authMode, SettingsViewModel settingsViewModel, L.b0_2 mutableState, L.b0_2 mutableState2) {
        this.mode = authMode;
        this.viewModel = settingsViewModel;
        this.error = mutableState;
        this.loading = mutableState2;
    }

    @Override
    public final Object h(Object passwordArg, Object codeArg) {
        String password = (String) passwordArg;
        String code = (String) codeArg;
        k6.j_2.f(password, "password");
        k6.j_2.f(code, "code");
        // A stale error is cleared before every branch, including the one that ends in an
        // exception.
        this.error.setValue(null);
        int ordinal = this.mode.ordinal();
        SettingsViewModel viewModel2 = this.viewModel;

        // Ordinal 0 starts setup, while 1 and 2 both run TwoFactorJob, differing only in its last
        // argument (0 or 1). Any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    this.loading.setValue(Boolean.valueOf(true));

                    TwoFactorJob job = new TwoFactorJob(viewModel2, password, code, null, 1);
                    viewModel2.toggleSaving(job);
                    return W5.z_2.a;
                }

                throw new A6.D_2();
            }

            // Unlike ordinal 2, this branch leaves loading untouched.
            TwoFactorJob job2 = new TwoFactorJob(viewModel2, password, code, null, 0);
            viewModel2.toggleSaving(job2);
            return W5.z_2.a;
        }

        this.loading.setValue(Boolean.valueOf(true));

        // statusText is set before the setup coroutine is launched.
        viewModel2.statusText = password;

        Idle idle = Idle.INSTANCE;

        y6.c0_2 state = viewModel2.selectedSound;
        state.getClass();
        state.k(null, idle);

        StartSetupCoroutine setupCoroutine = new StartSetupCoroutine(viewModel2, password, null);
        v6.A_2.w(androidx.lifecycle.O_2.j(viewModel2), null, 0, setupCoroutine, 3);
        return W5.z_2.a;
    }
}
