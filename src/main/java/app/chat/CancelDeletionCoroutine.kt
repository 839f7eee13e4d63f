/*
 * Cancels deletion through the profile API, holding typingState true around the call.
 */
package app.chat

/**
 * Отменяет удаление аккаунта; итог пишется в [SettingsViewModel.messageText].
 */
class CancelDeletionCoroutine(
    private val target: SettingsViewModel
) {
    suspend operator fun invoke() {
        target.typingState.value = true
        val result = runCatching { target.appComponent.sessionRepository.api.cancelProfileDeletion() }
        result.onSuccess { info ->
            val state = target.uiState.value
            if (state is LoadedState) {
                // Scheduled time is the request time plus 86,400,000 ms (one day): 1,000 gives
                // 86,401,000; a null request clears both.
                target.uiState.value = state.copy(deletionRequestedAt = info.deletionRequestedAt, deletionScheduledAt = info.deletionRequestedAt?.let { it + 86_400_000L })
            }
            target.messageText.value = "Удаление аккаунта отменено"
        }
        result.onFailure { e ->
            target.messageText.value = e.message ?: "Не удалось отменить удаление аккаунта"
        }
        // Reset on both outcomes, since runCatching keeps failures from skipping it.
        target.typingState.value = false
    }
}
