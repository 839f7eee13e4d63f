/*
 * Runs one of three archive2 channel operations for a chat on the IO dispatcher, chosen by
 * variant. Like the group fetcher, it doubles as a suspend lambda whose invoke ignores the scope
 * and calls fetch.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.archive2.refreshChannel
import app.archive2.RetryFetch
import app.archive2.StatusRangeCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DialogHistoryFetcher(
    private val dialog: StatusViewModel,
    private val chatId: Long,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(dialog: StatusViewModel, chatId: Long, completion: Continuation<*>?, variant: Int) : this(dialog, chatId, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        fetch()
    }

    suspend fun fetch() {
        // The repository and channelId come from the view model at call time, and exceptions
        // propagate uncaught.
        val repo = dialog.source
        val dispatcher = Dispatchers.IO
        // Variant 0 runs RetryFetch, 1 runs StatusRangeCoroutine, and every other value falls
        // through to refreshChannel.
        when (variant) {
            0 -> withContext(dispatcher) { RetryFetch(repo, dialog.channelId, chatId)() }
            1 -> withContext(dispatcher) { StatusRangeCoroutine(repo, dialog.channelId, chatId)() }
            else -> withContext(dispatcher) {
                refreshChannel(repo, dialog.channelId, chatId)
            }
        }
    }
}
