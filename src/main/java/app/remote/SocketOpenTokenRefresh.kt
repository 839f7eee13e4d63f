/*
 * Tries a non-forced token refresh, then opens the client's socket whether or not that refresh
 * succeeded.
 */
package app.remote

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.cancellation.CancellationException

class SocketOpenTokenRefresh(
    private val client: WebSocketClient,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val proactive = runCatching { client.tokenProvider.refreshToken(forceRefresh = false) }
        proactive.exceptionOrNull()?.let { error ->
            if (error is CancellationException) throw error
            Log.w("KasperSocketClient", "openSocket: проактивный refresh перед connect не удался", error)
        }
        client.openSocket()
    }
}
