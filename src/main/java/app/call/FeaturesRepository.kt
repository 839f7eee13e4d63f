package app.call

import app.call2.IceServerConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The server's call switches: whether calls are on, the signalling mode ("GATEWAY" or the legacy
 * WebSocket) and the ICE servers, filled from /features (FeatureFlagsLoader) and /calls/session.
 */
open class FeaturesRepository {
    val _callsEnabled = MutableStateFlow(false)
    val callsEnabled: StateFlow<Boolean> = _callsEnabled.asStateFlow()
    val _callMode = MutableStateFlow<String?>(null)
    val callMode: StateFlow<String?> = _callMode.asStateFlow()
    val _iceServers = MutableStateFlow<List<IceServerConfig>>(emptyList())
    val iceServers: StateFlow<List<IceServerConfig>> = _iceServers.asStateFlow()
}
