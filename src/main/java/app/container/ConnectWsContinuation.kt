package app.container

import app.model.ConnectionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Собирает поток состояния WebSocket-клиента: после каждого подключения отправляет статус и
 * переотправляет неотправленные сообщения.
 */
internal suspend fun CoroutineScope.connectWs(container: AppContainer) {
    // Each value from stateChannel is handled in this scope.
    container.webSocketClient.stateChannel.collect { connected ->
        if (connected) {
            container.sendStatus(ConnectionStatus.ONLINE)
            launch { runCatching { container.session?.resendPendingMessages() } }
        }
    }
}
