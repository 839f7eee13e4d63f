package app.chat

import android.content.Intent
import com.peltatix.app.p2p.P2pForegroundService
import kotlinx.coroutines.launch

class ResetConnectionJob(
    private val owner: SettingsViewModel,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        val c = owner.appComponent
        // Commit any pending checkpoint before pendingCheckpoint is cleared below; otherwise keep
        // the current one.
        c.checkpoint = c.pendingCheckpoint ?: c.checkpoint
        c.callManager?.shutdown()
        c.callManager = null
        c.gatewayClient?.disconnect()
        c.gatewayClient = null
        c.connectionState.reset()
        c.activePeer = null
        c.remoteAddress = null
        c.sessionKey = null
        c.sessionNonce = null
        c.pendingOffer = null
        c.pendingAnswer = null
        c.pendingCheckpoint = null
        c.pendingQueue.clear()
        val ice = c.iceAgent
        ice.stop()
        c.context.stopService(Intent(c.context, P2pForegroundService::class.java))
        c.connectionJob?.cancel()
        c.connectionJob = null
        c.incomingJob?.cancel()
        c.incomingJob = null
        c.monitorJob?.cancel()
        c.monitorJob = null
        // Launched in c.scope without waiting, so clearAll and onDone may run before
        // onConnectionReset finishes.
        c.scope.launch { c.onConnectionReset() }
        c.accountRepository.clearAll()
        onDone()
    }
}
