/*
 * When loadedId is true, collects owner.messages with a selector-1 TimelineUpdater, which marks
 * the chat read on each emission; otherwise it returns at once.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

public class ConnectionWatcher(
    private val owner: ChatViewModel2,
    private val scope: CoroutineScope
) {
    public suspend operator fun invoke(loadedId: Boolean) {
        if (loadedId) {
            owner.messages.collect(TimelineUpdater(scope, owner, 1))
        }
    }
}
