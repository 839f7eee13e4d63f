package app.ui2;

import android.os.SystemClock;
import model.RegistrationChecklist;
import viewmodel.AuthViewModel;
import viewmodel.CodeVerification;
import viewmodel.ErrorState;
import viewmodel.LoadingState;
import viewmodel.LoginCoroutine;
import viewmodel.RegisterCoroutine;
import viewmodel.ScreenViewModel;
import viewmodel.VerifyCodeCoroutine;

/**
 * Three actions share one class, chosen by mode: 0 closes or backs out, 1 logs in or submits a
 * code, 2 registers. Which object viewModel and holder hold differs per mode, as the casts show.
 */
public final class AuthActions implements j6.a_2 {
    public final int mode;
    public final Object viewModel;
    public final Object holder;
    public final L.b0_2 visibleState;
    public final L.b0_2 resultState;
    public final L.b0_2 errorState;

    public AuthActions(Object obj, Object obj2, L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3, int i) {
        this.mode = i;
        this.viewModel = obj;
        this.holder = obj2;
        this.visibleState = mutableState;
        this.resultState = mutableState2;
        this.errorState = mutableState3;
    }

    /**
     * mode is fixed to 2 here. holder receives the fourth state, which is the only text trimmed
     * and allowed to become null.
     */
    public AuthActions(AuthViewModel authViewModel, L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3, L.b0_2 mutableState4) {
        this.mode = 2;
        this.viewModel = authViewModel;
        this.visibleState = mutableState;
        this.resultState = mutableState2;
        this.errorState = mutableState3;
        this.holder = mutableState4;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0:
                {
                    // The order of checks matters. An open visibleState is closed first, with
                    // resultState reset to X5.x_2.i. Only after that does errorState choose
                    // between setOpen(false) and calling holder.
                    L.b0_2 visible = this.visibleState;
                    if ((Boolean) visible.getValue()) {
                        visible.setValue(Boolean.FALSE);
                        X5.x_2 emptyList = X5.x_2.i;
                        this.resultState.setValue(emptyList);
                    } else if ((Boolean) this.errorState.getValue()) {
                        ((ScreenViewModel) this.viewModel).setOpen(false);
                    } else {
                        ((j6.a_2) this.holder).c();
                    }
                    return W5.z_2.a;
                }
            case 1:
                {
                    AuthViewModel authViewModel = (AuthViewModel) this.holder;
                    CodeVerification pending = (CodeVerification) this.viewModel;
                    y6.c0_2 uiState = authViewModel.uiState;
                    // In mode 1 viewModel holds the pending CodeVerification or null, and holder
                    // holds the AuthViewModel. This is the reverse of mode 2.
                    if (pending == null) {
                        // No verification in progress: start a login
                        String username = (String) this.visibleState.getValue();
                        String password = (String) this.resultState.getValue();
                        k6.j_2.f(username, "username");
                        k6.j_2.f(password, "password");
                        v6.j0_2 job = authViewModel.authJob;
                        if (job != null) {
                            job.d(null);
                        }
                        LoadingState loading = LoadingState.INSTANCE;
                        uiState.getClass();
                        uiState.k(null, loading);
                        v6.A_2.w(androidx.lifecycle.O_2.j(authViewModel), null, 0, new LoginCoroutine(authViewModel, username, password, null), 3);
                    } else {
                        String code = (String) this.errorState.getValue();
                        k6.j_2.f(code, "code");
                        Object current = uiState.getValue();
                        CodeVerification verification;
                        // The code is checked against the current uiState, not against pending. If
                        // uiState is no longer a CodeVerification, the tap does nothing at all.
                        if (current instanceof CodeVerification) {
                            verification = (CodeVerification) current;
                        } else {
                            verification = null;
                        }
                        if (verification != null) {
                            // expiresAt must be on the elapsedRealtime clock, in milliseconds
                            // since boot. A time equal to expiresAt already counts as expired.
                            if (SystemClock.elapsedRealtime() >= verification.expiresAt) {
                                v6.j0_2 job = authViewModel.authJob;
                                if (job != null) {
                                    job.d(null);
                                }
                                // Clearing authJob here means a later login finds no job to call
                                // d(null) on.
                                authViewModel.authJob = null;
                                ErrorState error = new ErrorState("Срок проверки входа истёк. Введите пароль и начните заново.");
                                uiState.getClass();
                                uiState.k(null, error);
                            } else {
                                // uiState is replaced with the modified copy before
                                // VerifyCodeCoroutine is launched.
                                uiState.k(null, CodeVerification.copy$default(verification, 0, true, null, 15));
                                v6.A_2.w(androidx.lifecycle.O_2.j(authViewModel), null, 0, new VerifyCodeCoroutine(authViewModel, verification, code, null), 3);
                            }
                        }
                    }
                    return W5.z_2.a;
                }
            default:
                {
                    String username = (String) this.visibleState.getValue();
                    String password = (String) this.resultState.getValue();
                    String nickname = (String) this.errorState.getValue();
                    // Only the fourth text is trimmed and may become null. Username, password and
                    // nickname go to RegisterCoroutine as entered.
                    String trimmed = s6.j_2.L0((String) ((L.b0_2) this.holder).getValue()).toString();
                    String optionalValue = s6.j_2.s0(trimmed) ? null : trimmed;
                    AuthViewModel authViewModel = (AuthViewModel) this.viewModel;
                    k6.j_2.f(username, "username");
                    k6.j_2.f(password, "password");
                    k6.j_2.f(nickname, "nickname");
                    // Any checklistState value other than a RegistrationChecklist is treated like
                    // unchecked items and produces the error state.
                    Object checklistValue = authViewModel.checklistState.getValue();
                    RegistrationChecklist checklist;
                    if (checklistValue instanceof RegistrationChecklist) {
                        checklist = (RegistrationChecklist) checklistValue;
                    } else {
                        checklist = null;
                    }
                    y6.c0_2 uiState = authViewModel.uiState;
                    // Registration requires all four checklist items
                    if (checklist != null && checklist.firstConfirmed && checklist.secondConfirmed && checklist.thirdConfirmed && checklist.fourthConfirmed) {
                        LoadingState loading = LoadingState.INSTANCE;
                        uiState.getClass();
                        uiState.k(null, loading);
                        v6.A_2.w(androidx.lifecycle.O_2.j(authViewModel), null, 0,
                                new RegisterCoroutine(authViewModel, username, password, nickname, optionalValue, checklist, null), 3);
                    } else {
                        ErrorState error = new ErrorState("Подтвердите все четыре пункта перед регистрацией");
                        uiState.getClass();
                        uiState.k(null, error);
                    }
                    return W5.z_2.a;
                }
        }
    }
}
