/*
 * Runs one button action per mode when invoked with no arguments: mode 0 closes an open panel,
 * hides search or else calls a fallback callback; mode 1 either starts a login or submits a
 * verification code; any other mode submits a registration. The MutableState fields are read at
 * invoke time, so each call sees the text currently typed. Modes other than 0 write Loading or
 * RegistrationError into the view model's timerState before handing work to a Ui2Calls launch
 * helper, so timerState is updated before the request is launched.
 */
package app.ui2;

import kotlin.collections.SetsKt;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.SystemClock;
import app.model.LegalConsentComplete;
import app.chat.AuthViewModel2;
import app.chat.TwoFactorRequired;
import app.chat.RegistrationError;
import app.chat.ChatViewModel2;

public final class AuthActions implements Function0 {
    /**
     * Chooses the branch in invoke: 0, 1, or anything else for registration. The first constructor
     * takes it from the caller, and the second fixes it at 2.
     */
    public final int mode;
    /**
     * Its type depends on mode: ChatViewModel2 in mode 0, a TwoFactorRequired or null in mode 1,
     * and AuthViewModel2 otherwise. A mismatch fails with ClassCastException inside invoke.
     */
    public final Object viewModel;
    /**
     * A Function0 fallback in mode 0, the AuthViewModel2 in mode 1, and a MutableState of String
     * holding optional text otherwise.
     */
    public final Object holder;
    /**
     * In mode 0 these three states hold a Boolean, a Set and a Boolean. In the other modes they
     * hold the username, the password and a third String: the code in mode 1 and the nickname
     * otherwise.
     */
    public final MutableState visibleState;
    public final MutableState resultState;
    public final MutableState errorState;

    public AuthActions(Object obj, Object obj2, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.mode = i;
        this.viewModel = obj;
        this.holder = obj2;
        this.visibleState = mutableState;
        this.resultState = mutableState2;
        this.errorState = mutableState3;
    }

    /**
     * Registration constructor: mode 2 sends invoke to the default branch, and the fourth state
     * becomes holder, read there as the optional text.
     */
    public AuthActions(AuthViewModel2 authViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.mode = 2;
        this.viewModel = authViewModel;
        this.visibleState = mutableState;
        this.resultState = mutableState2;
        this.errorState = mutableState3;
        this.holder = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    // The order of checks matters. An open visibleState is closed first, with
                    // resultState reset to SetsKt.emptySet(). Only after that does errorState choose
                    // between setOpen(false) and calling holder.
                    MutableState visible = this.visibleState;
                    if ((Boolean) visible.getValue()) {
                        visible.setValue(Boolean.FALSE);
                        java.util.Set emptyList = SetsKt.emptySet();
                        this.resultState.setValue(emptyList);
                    } else if ((Boolean) this.errorState.getValue()) {
                        ((ChatViewModel2) this.viewModel).setSearchVisible(false);
                    } else {
                        ((Function0) this.holder).invoke();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Here the roles swap: holder carries the view model and viewModel carries the
                    // pending verification, which only decides between login and code entry.
                    AuthViewModel2 authViewModel = (AuthViewModel2) this.holder;
                    TwoFactorRequired pending = (TwoFactorRequired) this.viewModel;
                    MutableStateFlow uiState = authViewModel.timerState;
                    if (pending == null) {
                        // No verification in progress: start a login
                        String username = (String) this.visibleState.getValue();
                        String password = (String) this.resultState.getValue();
                        Intrinsics.checkNotNullParameter(username, "username");
                        Intrinsics.checkNotNullParameter(password, "password");
                        Job job = authViewModel.timerJob;
                        if (job != null) {
                            job.cancel((java.util.concurrent.CancellationException) null);
                        }
                        AuthViewModel2.State.Loading loading = AuthViewModel2.State.Loading.INSTANCE;
                        uiState.getClass();
                        uiState.setValue(loading);
                        Ui2Calls.launchLogin(authViewModel, username, password);
                    } else {
                        String code = (String) this.errorState.getValue();
                        Intrinsics.checkNotNullParameter(code, "code");
                        // The verification that is sent is reread from timerState rather than
                        // taken from pending. If timerState holds anything else, such as Loading,
                        // neither inner branch runs and the call changes nothing.
                        Object current = uiState.getValue();
                        TwoFactorRequired verification;
                        if (current instanceof TwoFactorRequired) {
                            verification = (TwoFactorRequired) current;
                        } else {
                            verification = null;
                        }
                        if (verification != null) {
                            // Expiry is inclusive: with expiresAtElapsedRealtime 50000 and a clock
                            // reading of 50000 the attempt counts as expired. elapsedRealtime
                            // counts from boot, including deep sleep, so wall-clock changes do not
                            // affect the comparison.
                            if (SystemClock.elapsedRealtime() >= verification.expiresAtElapsedRealtime) {
                                Job job = authViewModel.timerJob;
                                if (job != null) {
                                    job.cancel((java.util.concurrent.CancellationException) null);
                                }
                                // timerJob is cleared after cancelling, and the error replaces the
                                // verification in timerState, so later invokes of this instance
                                // find no TwoFactorRequired and change nothing.
                                authViewModel.timerJob = null;
                                RegistrationError error = new RegistrationError("Срок проверки входа истёк. Введите пароль и начните заново.");
                                uiState.getClass();
                                uiState.setValue(error);
                            } else {
                                // The copy is published before launchVerifyCode runs, so observers
                                // of timerState see the updated verification first.
                                uiState.setValue(TwoFactorRequired.copy(verification, 0, true, null, 8));
                                Ui2Calls.launchVerifyCode(authViewModel, verification, code);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // All four values are read when the button fires, not when this object was
                    // built.
                    String username = (String) this.visibleState.getValue();
                    String password = (String) this.resultState.getValue();
                    String nickname = (String) this.errorState.getValue();
                    // The optional text is trimmed and becomes null when blank: "  " gives null,
                    // while " ab " gives "ab".
                    String trimmed = StringsKt.trim((String) ((MutableState) this.holder).getValue()).toString();
                    String optionalValue = StringsKt.isBlank(trimmed) ? null : trimmed;
                    AuthViewModel2 authViewModel = (AuthViewModel2) this.viewModel;
                    Intrinsics.checkNotNullParameter(username, "username");
                    Intrinsics.checkNotNullParameter(password, "password");
                    Intrinsics.checkNotNullParameter(nickname, "nickname");
                    // Consent comes from flagsState. Anything other than a LegalConsentComplete
                    // counts as no consent and leads to the error below.
                    Object checklistValue = authViewModel.flagsState.getValue();
                    LegalConsentComplete checklist;
                    if (checklistValue instanceof LegalConsentComplete) {
                        checklist = (LegalConsentComplete) checklistValue;
                    } else {
                        checklist = null;
                    }
                    MutableStateFlow uiState = authViewModel.timerState;
                    // Registration requires all four checklist items
                    if (checklist != null && checklist.getTermsAccepted() && checklist.getPrivacyAccepted() && checklist.getPersonalDataAccepted() && checklist.getAgeConfirmed()) {
                        // Loading is set only after the consent check passes, so a refused
                        // registration goes straight to the error state.
                        AuthViewModel2.State.Loading loading = AuthViewModel2.State.Loading.INSTANCE;
                        uiState.getClass();
                        uiState.setValue(loading);
                        Ui2Calls.launchRegister(authViewModel, username, password, nickname, optionalValue, checklist);
                    } else {
                        RegistrationError error = new RegistrationError("Подтвердите все четыре пункта перед регистрацией");
                        uiState.getClass();
                        uiState.setValue(error);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
