package remote

import android.content.Context

/**
 * The app's server-address setting. AppContainer hands it the stored server URI at start; the REST,
 * WebSocket and site addresses follow it, and the addresses written in the code are the default
 * while none is set. The URI is the server root ("http://host:port"); a trailing "/api" is dropped.
 */
object RemoteClient {
    @Volatile
    private var serverUri: String? = null

    @JvmStatic
    fun configure(context: Context, serverUri: String?) {
        this.serverUri = serverUri?.trim()?.trimEnd('/')?.removeSuffix("/api")?.takeIf { it.isNotEmpty() }
    }

    @JvmStatic
    fun apiUrl(default: String): String = serverUri?.let { "$it/api" } ?: default

    // http → ws, https → wss
    @JvmStatic
    fun socketUrl(default: String): String = serverUri?.let { it.replaceFirst("http", "ws") + "/ws" } ?: default

    @JvmStatic
    fun siteUrl(default: String): String = serverUri ?: default
}
