package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Marks a history request as in progress with a status text, then asks the source to send it for
 * the view model's user with 0L. Only the failure path resets the flag and status.
 */
internal class SendRequestJob(private val viewModel: AccountSettingsViewModel) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(viewModel: AccountSettingsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // Set before the suspending call, so observers see progress while it waits.
        viewModel.historyRequestingMutable.value = true
        viewModel.historyStatusMutable.value = "Отправляем запрос…"
        try {
            viewModel.source.sendRequest(viewModel.userId, 0L)
        } catch (e: Throwable) {
            viewModel.historyRequestingMutable.value = false
            viewModel.historyStatusMutable.value = e.message ?: "Не удалось отправить запрос"
        }
    }
}
