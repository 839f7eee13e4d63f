package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Передаёт [name] в репозиторий сессии; при ошибке её текст
 * уходит в [DashboardViewModel.pendingState].
 */
class UpdateAccountCoroutine(
    private val target: DashboardViewModel,
    private val name: String
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(target: DashboardViewModel, name: String, completion: Continuation<*>?) : this(target, name)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        try {
            target.session.addContact(name)
        } catch (e: Throwable) {
            // e.message may be null and is passed to showError unchanged.
            target.pendingState.value = e.message
        }
    }

}
