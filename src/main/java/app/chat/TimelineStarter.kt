/*
 * Runs as a suspend block that feeds every owner.messages emission into the voice player's queue.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

class TimelineStarter(private val owner: ChatViewModel2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.messages.collect(TimelineUpdater(owner, 0))
    }
}
