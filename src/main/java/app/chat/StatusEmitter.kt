/*
 * When enabled, collects repository updates into a TimelineUpdater; otherwise returns immediately.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

suspend fun statusEmitter(viewModel: ChatViewModel2, scope: CoroutineScope, enabled: Boolean) {
    if (enabled) viewModel.requireChatRepository().updates.collect(TimelineUpdater(scope, viewModel, 2))
}
