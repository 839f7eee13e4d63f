package app.chat

/**
 * Передаёт [name] в репозиторий сессии; при ошибке её текст
 * уходит в [DashboardViewModel.pendingState].
 */
class UpdateAccountCoroutine(
    private val target: DashboardViewModel,
    private val name: String
) {
    suspend operator fun invoke() {
        try {
            target.session.addContact(name)
        } catch (e: Throwable) {
            // e.message may be null and is passed to showError unchanged.
            target.pendingState.value = e.message
        }
    }

}
