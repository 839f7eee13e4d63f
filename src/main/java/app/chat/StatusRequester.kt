/*
 * Restarts update collection on each isMuted change, with collectLatest cancelling the previous
 * collection.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun statusRequester(viewModel: ChatViewModel2, scope: CoroutineScope) {
    viewModel.isMuted.collectLatest { enabled -> statusEmitter(viewModel, scope, enabled) }
}
