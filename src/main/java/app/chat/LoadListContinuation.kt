/*
 * Asks the session repository to resend two-factor with key and filter, then sets twoFactorState
 * to RecoveryCodes with false on success or to ErrorState on failure.
 */
package app.chat

import app.model.ErrorState
import app.model.RecoveryCodes

internal suspend fun SettingsViewModel.loadList(key: String, filter: String) {
    val passwordChangeResult = runCatching { appComponent.sessionRepository.resendTwoFactor(key, filter) }
    if (passwordChangeResult.isSuccess) {
        twoFactorState.value = RecoveryCodes(passwordChangeResult.getOrThrow(), false)
    }
    val exception = passwordChangeResult.exceptionOrNull()
    // An exception without a message falls back to a fixed text.
    if (exception != null) {
        twoFactorState.value = ErrorState(
            exception.message ?: "Неверный код"
        )
    }
}
