/*
 * Forces a token refresh and picks how the socket client recovers. On success it resets the
 * reconnect attempt counter and reopens the socket at once if the client is active. On failure it
 * hands off to scheduleReconnect.
 */
package app.remote

import android.util.Log
import app.container.TokenRefresher
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class TokenRefreshHandler(
    private val client: WebSocketClient,
    private val tokenProvider: TokenRefresher,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This refresh is forced. A thrown exception other than cancellation and a null result both count as failure.
        val refreshed = runCatching { tokenProvider.refreshToken(forceRefresh = true) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
        if (refreshed != null) {
            Log.i("KasperSocketClient", "токен обновлён, переподключаемся немедленно")
            // Zeroing the counter means any later retries start counting from the first attempt
            // again.
            client.reconnectAttempt = 0
            if (client.active) client.openSocket()
        } else {
            Log.w("KasperSocketClient", "не удалось обновить токен (refresh тоже истёк?) — повтор через backoff")
            client.scheduleReconnect()
        }
    }
}
