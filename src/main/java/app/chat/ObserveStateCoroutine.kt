package app.chat

import app.compose.WsConnectAction

suspend fun observeStateCoroutine(userViewModel: AccountSettingsViewModel) {
    // Suspends until the replies flow completes or this coroutine is cancelled.
    userViewModel.source.historyReplies.collect(WsConnectAction(userViewModel, 5))
}
