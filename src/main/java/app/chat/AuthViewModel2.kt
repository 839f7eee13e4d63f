/*
 * Holds sign-in state in three flows: a two-factor timer state, a profile state and legal-consent
 * flags. beginAuthentication numbers each attempt and launches a FileUploadTask with that number.
 * startExpiryTimer publishes a TwoFactorRequired prompt and starts one job that turns it into an
 * error at its deadline; awaitAndApply and clearTimer cancel that job first.
 */
package app.chat

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive2.Session
import app.container.AppContainer
import app.model.FlagAction
import app.model.LegalConsentComplete
import app.model.LegalConsentLoading
import app.model.ProfileIdle
import app.model.DiskBitmapLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AuthViewModel2(@JvmField val repository: AppContainer) : ViewModel() {
    @JvmField var isSubmitting = false
    /**
     * Each beginAuthentication call raises this by one, and the new value is that attempt's
     * generation, so successive attempts get 1, 2, 3.
     */
    @JvmField var attemptCounter = 0L
    @JvmField var lastPhone: String? = null
    @JvmField var timerJob: Job? = null
    @JvmField val timerState = MutableStateFlow<Any>(DismissedState)
    /**
     * The alias fields point at the same flow objects, so a write through either name is seen
     * through both.
     */
    @JvmField val mutableStateAlias = timerState
    @JvmField val profileState = MutableStateFlow<DiskBitmapLoader>(ProfileIdle)
    @JvmField val mutableStateAlias2 = profileState
    @JvmField val flagsState = MutableStateFlow<Any>(LegalConsentLoading)
    @JvmField val mutableStateAlias3 = flagsState

    /** Shown while a sign-in or registration request runs. */
    sealed interface State {
        data object Loading : State
    }

    companion object {
        val LEGAL_ERROR_CODES = setOf(
            "LEGAL_DOCUMENT_VERSION_MISMATCH",
            "LEGAL_DOCUMENT_HASH_MISMATCH",
        )
    }

    /**
     * Cancelling first means that if applySession throws, the pending expiry is already gone.
     */
    suspend fun awaitAndApply(result: Session): Unit { timerJob?.cancel()
        timerJob = null
        repository.applySession(result.userId, result.accessToken)
        timerState.value = ActiveState }

    fun startExpiryTimer(challenge: String, expirySeconds: Long): Unit { timerJob?.cancel()
        // Seconds are clamped so the conversion to milliseconds cannot overflow.
        val expiresAtElapsed = SystemClock.elapsedRealtime().let { now -> val delayMillis = expirySeconds.coerceAtLeast(0L).coerceAtMost(Long.MAX_VALUE / 1_000L) * 1_000L
            if (Long.MAX_VALUE - now < delayMillis) Long.MAX_VALUE else now + delayMillis }
        timerState.value = TwoFactorRequired(challenge, expirySeconds, expiresAtElapsed, 0, false, null)
        timerJob = viewModelScope.launch {
            delay(expirySeconds.coerceAtLeast(0L).coerceAtMost(Long.MAX_VALUE / 1_000L) * 1_000L)
            val timed = timerState.value as? TwoFactorRequired
            // Only the prompt for this same challenge expires; if a different state has replaced
            // it, the job ends without changing anything.
            if (timed?.challengeToken == challenge) {
                timerJob?.cancel()
                timerJob = null
                timerState.value = RegistrationError("Срок проверки входа истёк. Введите пароль и начните заново.")
            }
        } }

    fun clearTimer(): Unit { timerJob?.cancel()
        timerJob = null
        // Other states, such as ActiveState or an error, are left as they are.
        if (timerState.value is TwoFactorRequired) timerState.value = DismissedState }

    fun beginAuthentication(phone: String?): Unit { isSubmitting = true
        attemptCounter += 1L
        val generation = attemptCounter
        flagsState.value = LegalConsentLoading
        viewModelScope.launch { FileUploadTask(generation, phone, this@AuthViewModel2).upload() } }

    /**
     * Toggles are dropped while consent is still loading or in any other state.
     */
    fun applyFlagAction(action: FlagAction): Unit { val state = flagsState.value as? LegalConsentComplete ?: return
        flagsState.value = when (action) {
            FlagAction.ToggleTerms -> state.copy(termsAccepted = !state.termsAccepted)
            FlagAction.TogglePrivacy -> state.copy(privacyAccepted = !state.privacyAccepted)
            FlagAction.ToggleAgeConfirmation -> state.copy(ageConfirmed = !state.ageConfirmed)
            FlagAction.ToggleMarketing -> state.copy(personalDataAccepted = !state.personalDataAccepted)
        } }
}
