package app.chat

/**
 * Отменяет удаление аккаунта; итог пишется в [AuthViewModel.messageState].
 */
class CancelDeletionCoroutine(
    private val target: AuthViewModel
) {
    suspend operator fun invoke() {
        target.loadingState.value = true
        val result = runCatching { target.container.session.cancelAccountDeletion() }
        result.onSuccess { info ->
            val state = target.profileState.value
            // Only a loaded profile takes the new deletionScheduledAt; in any other state only the
            // message changes.
            if (state is ProfileLoaded) {
                target.profileState.value = state.copy(deletionScheduledAt = info.deletionScheduledAt)
            }
            target.messageState.value = "Удаление аккаунта отменено"
        }
        result.onFailure { e ->
            target.messageState.value = e.message ?: "Не удалось отменить удаление аккаунта"
        }
        // Reached after either outcome, because runCatching holds any Throwable from the call.
        target.loadingState.value = false
    }
}
