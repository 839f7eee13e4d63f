package app.chat

import app.compose.WsConnectAction

suspend fun observeStateCoroutine(userViewModel: UserViewModel) {
    // Suspends until the signal flow completes or this coroutine is cancelled.
    userViewModel.getSource().signal.collect(WsConnectAction(userViewModel, 5))
}
