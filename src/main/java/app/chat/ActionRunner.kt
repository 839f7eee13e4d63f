/*
 * Each true emission of isMuted sets statusFlow to a success result; false emissions do nothing.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun actionRunner(viewModel: ChatViewModel2, scope: CoroutineScope) {
    viewModel.isMuted.collectLatest { connected -> if (connected) viewModel.statusFlow.value = Result.success(Unit) }
}
