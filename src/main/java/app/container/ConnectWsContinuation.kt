package app.container

import collectors.FlowCollectorAdapter
import connect.WsConnectAction
import kotlinx.coroutines.CoroutineScope

/**
 * Собирает поток WebSocket-клиента, передавая значения в WsConnectAction.
 */
internal suspend fun CoroutineScope.connectWs(container: AppContainer) {
    // Each value from stateChannel is handed to WsConnectAction, built with this scope.
    container.webSocketClient.stateChannel.collect(FlowCollectorAdapter(WsConnectAction(container, this), 1))
}
