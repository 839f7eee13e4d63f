package app.chat

import kotlinx.coroutines.CoroutineScope

class TimelineStarter(private val owner: ChatViewModel2) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        // Selector 0 loads each emitted message list into the player.
        owner.messagesFlow.collect(TimelineUpdater(owner, 0))
    }
}
