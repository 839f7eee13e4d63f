package app.config

import app.remote.CallSessionResponse

/**
 * Where the call gateway client gets a fresh call session (POST /calls/session) when it
 * reconnects.
 */
fun interface GatewayConfig {
    suspend fun fetchSession(): CallSessionResponse
}
