package store

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import remote.RemoteClient

/**
 * The server address setting ("server_uri" in the "kasper_settings" preferences): the root the app
 * connects to, for example "http://127.0.0.1:8080". While none is set, the addresses written in
 * the code are used.
 */
class AuthRepository(private val context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("kasper_settings", 0)
    private val _serverUri = MutableStateFlow(prefs.getString("server_uri", null))
    val serverUri: StateFlow<String?> = _serverUri

    fun setServerUri(uri: String?) {
        prefs.edit().putString("server_uri", uri).apply()
        _serverUri.value = uri
        RemoteClient.configure(context, uri)
    }
}
