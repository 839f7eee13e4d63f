/*
 * Exchanges the chat id and invite code for a session through refreshSession and routes the
 * result. An authenticated result has its session applied, and a two-factor challenge starts the
 * expiry timer.
 */
package app.chat

import app.archive2.AuthState

class InviteResolver(
    private val repository: AuthViewModel2,
    private val chatId: String,
    private val inviteCode: String,
) {
    suspend fun resolve() {
        try {
            val result = repository.repository.sessionRepository.refreshSession(chatId, inviteCode)
            when (result) {
                is app.archive2.Authenticated -> repository.awaitAndApply(result.session)
                is app.archive2.TwoFactorRequired -> repository.startExpiryTimer(result.challengeToken, result.expiresInSeconds)
            }
        } catch (error: Throwable) {
            // Any failure becomes a RegistrationError.
            repository.timerState.value =
                RegistrationError(error.message ?: "Неизвестная ошибка")
        }
    }
}
