package app.container

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * Проверка свежести токенов при возврате из фона.
 *
 * Порог интервала — 60 секунд: если токены обновлялись недавно, повтор не нужен.
 * Если после обновления токен изменился, пересоздаём WS-соединение.
 */
internal suspend fun CoroutineScope.refreshTokensOnForeground(container: AppContainer) {
    val now = System.currentTimeMillis()
    val elapsed = now - container.lastRefreshMillis
    // Refreshes at most once per 60 seconds; for example, elapsed 45000 ms returns early.
    if (elapsed < 60_000L) {
        Log.d("AppContainer", "ensureTokensFreshOnForeground: пропуск (обновляли $elapsed" + "мс назад)")
        return
    }
    // Captured before the refresh so a changed token can be detected.
    val oldToken = container.accessToken
    // Any thrown failure becomes null, so it only logs a warning.
    val token = runCatching { container.refreshTokens(forceNetwork = true) }.getOrNull()
    if (token != null) {
        Log.i("AppContainer", "Токены доступа обновлены при возврате в приложение")
        // Reconnects only when a chat repository exists and the token changed.
        if (container.chatRepository != null && token != oldToken) {
            container.webSocketClient.close()
            container.webSocketClient.launchConnect()
        }
    } else {
        Log.w("AppContainer", "ensureTokensFreshOnForeground: не удалось обновить токены — нужен вход или сеть")
    }
}
