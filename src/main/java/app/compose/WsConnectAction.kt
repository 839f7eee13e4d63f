package app.compose

import app.chat.AccountSettingsViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the contact's answers to our history request (ChatRepository.historyReplies: the peer
 * and "hist_done" or "hist_deny") for the contact's profile; kind 5 is the only kind called.
 */
class WsConnectAction(private val viewModel: AccountSettingsViewModel, private val kind: Int) : FlowCollector<Pair<Long, String>> {
    override suspend fun emit(value: Pair<Long, String>) {
        val (peer, type) = value
        // Only the answer of this profile's contact ends its request.
        if (peer != viewModel.userId) return
        viewModel.historyRequestingMutable.value = false
        viewModel.historyStatusMutable.value = if (type == "hist_done") "История получена" else "Собеседник отклонил запрос"
    }
}
