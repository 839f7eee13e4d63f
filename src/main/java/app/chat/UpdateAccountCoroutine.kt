package app.chat

/**
 * Передаёт [name] в репозиторий сессии; при ошибке её текст
 * уходит в [ContactsViewModel.pendingState].
 */
class UpdateAccountCoroutine(
    private val target: ContactsViewModel,
    private val name: String
) {
    suspend operator fun invoke() {
        try {
            target.requireSessionRepository().updateAccount(name)
        } catch (e: Throwable) {
            // e.message may be null and is passed to showError unchanged.
            target.pendingState.showError(e.message)
        }
    }

}
