/*
 * Completes registration after legal consent by initializing the container, registering a session,
 * syncing the account, and then publishing the outcome as a timerState value. On success it
 * publishes RegistrationReady, which carries a Telegram link code only when fileUrl is non-blank.
 * A failure becomes RegistrationError, except for legal-document error codes, which dismiss the
 * state and restart authentication.
 */
package app.chat

import app.model.LegalConsentComplete
import app.remote.RemoteApiException

class DocumentSyncer(
    private val repository: AuthViewModel2,
    private val chatId: String,
    private val peerId: String,
    private val token: String,
    private val fileUrl: String?,
    private val request: LegalConsentComplete,
) {
    suspend fun sync() {
        val container = repository.repository
        try {
            container.initialize()
            val session = container.sessionRepository.registerSession(
                chatId, peerId, token, fileUrl, request.toRequest(),
            )
            repository.lastPhone = peerId
            container.syncAccount(session.userId, session.accessToken)
            val telegramCode = if (fileUrl.isNullOrBlank()) {
                null
            } else {
                // A failed code request is swallowed, so registration still reports ready, with a
                // null code.
                runCatching {
                    container.sessionRepository.api.requestTelegramLinkCode()
                }.getOrNull()
            }
            repository.timerState.value = RegistrationReady(telegramCode)
        } catch (error: Throwable) {
            // Codes in LEGAL_ERROR_CODES mean the accepted documents are outdated, so the user is
            // sent back to authentication to consent again.
            if (error is RemoteApiException &&
                error.code in AuthViewModel2.LEGAL_ERROR_CODES
            ) {
                repository.timerState.value = DismissedState
                repository.beginAuthentication(
                    "Правовые документы обновились. Прочитайте новые версии и подтвердите все пункты заново.",
                )
            } else {
                repository.timerState.value =
                    RegistrationError(error.message ?: "Неизвестная ошибка")
            }
        }
    }
}
