package app.chat

import app.compose.WsConnectAction

suspend fun observeStateCoroutine(userViewModel: AccountSettingsViewModel) {
    // Suspends until the signal flow completes or this coroutine is cancelled.
    userViewModel.source.signal.collect(WsConnectAction(userViewModel, 5))
}
