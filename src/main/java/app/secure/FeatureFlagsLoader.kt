package app.secure

import app.call.FeaturesRepository
import app.remote.RemoteApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Server feature switches (GET /features): calls, call gateway mode, ICE servers, the AI
 * assistant (its button on the home top bar) and the archive transport. Values stay at their
 * defaults until [load] succeeds.
 */
class FeatureFlagsLoader(private val api: RemoteApi) : FeaturesRepository() {
    val _archiveEnabled = MutableStateFlow(false)
    val archiveEnabled: StateFlow<Boolean> = _archiveEnabled
    val aiAssistantEnabled = MutableStateFlow(false)

    suspend fun load() {
        val features = api.getFeatures()
        _callsEnabled.value = features.voiceCallsEnabled
        _callMode.value = features.callGatewayMode ?: "LEGACY"
        _archiveEnabled.value = features.archiveEnabled
        aiAssistantEnabled.value = features.aiAssistantEnabled
    }
}
