package app.chat

import app.model.ErrorState
import app.model.RecoveryCodes

class RecordListLoader(
    private val owner: AuthViewModel2,
    private val accountId: String,
    private val scopeName: String,
) {

    suspend fun load() {
        val profileState = owner.profileState
        val records = try {
            owner.repository.sessionRepository
                .resendTwoFactor(accountId, scopeName)
        } catch (error: Throwable) {
            // The error message is shown when present, otherwise this fixed fallback text.
            val message = error.message ?: "Не удалось подтвердить код"
            // Either outcome replaces the two-factor state.
            profileState.value = ErrorState(message)
            return
        }
        profileState.value = RecoveryCodes(records, false)
    }
}
