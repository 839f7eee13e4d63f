/*
 * Turns a cached or freshly fetched gateway session into an authorized websocket, handing control
 * to client.process() when the session is missing or malformed and deactivating the client when it
 * is disabled or not in gateway mode.
 */
package app.call

import android.util.Log
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request

internal class SessionUpdater(
    private val client: CallGatewayClient,
) {
    suspend fun updateSession() {
        // A cached session is used once and cleared; a fetch failure is logged and treated as no
        // session.
        val session = client.gateway?.also { client.gateway = null }
            ?: runCatching { client.config.fetchSession() }
                .onFailure {
                    Log.w("CallSocketClient", "Не удалось обновить call session", it)
                }
                .getOrNull()

        // An inactive client gets no socket and no fallback, even if a session was obtained.
        if (!client.active) {
            return
        }

        if (session == null) {
            client.process()
            return
        }

        if (!session.enabled || !session.mode.equals("GATEWAY", ignoreCase = true)) {
            Log.w(
                "CallSocketClient",
                "Gateway-сессия больше недоступна: enabled=${session.enabled}, mode=${session.mode}",
            )
            client.active = false
            client.isConnectedState.value = false
            return
        }

        val gatewayUrl = session.gatewayUrl
            ?.trim()
            ?.takeIf { it.startsWith("wss://", ignoreCase = true) }
        val httpUrl = gatewayUrl
            ?.let { "https://" + it.substringAfter("://") }
            ?.toHttpUrlOrNull()
        val token = session.token

        if (httpUrl == null || token.isNullOrBlank()) {
            Log.w("CallSocketClient", "Windows API вернул некорректную gateway-сессию")
            client.process()
            return
        }

        val request = Request.Builder()
            .url(httpUrl)
            .header("Authorization", "Bearer $token")
            .build()

        // The new socket reports its events to client.listener and replaces client.socket.
        client.socket = client.client.newWebSocket(request, client.listener)
    }
}
