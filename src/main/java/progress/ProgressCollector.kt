package progress

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

/** Передаёт [upstream] поток из [channel] и проверяет, что этот поток был собран. */
suspend inline fun <T> collectProgress(
    crossinline upstream: suspend (Flow<T>) -> Unit,
    channel: Channel<T>,
) {
    // Set only when upstream collects the flow to completion. Returning without that makes check
    // throw IllegalStateException.
    var collected = false
    upstream(channel.consumeAsFlow().onCompletion { collected = true })
    check(collected) {
        "You must collect the progress flow"
    }
}
