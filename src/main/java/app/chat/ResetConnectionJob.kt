package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import app.container.SessionStore
import com.peltatix.app.p2p.P2pForegroundService
import kotlinx.coroutines.launch

class ResetConnectionJob(
    private val owner: SettingsViewModel,
    private val onDone: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(owner: SettingsViewModel, onDone: () -> Unit, completion: Continuation<*>?) : this(owner, onDone)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val c = owner.appComponent
        // The signed-out account becomes lastAccountId before myUserId is cleared below, so a later
        // sign-in with another account wipes its local data; otherwise keep the current one.
        c.lastAccountId = c.myUserId ?: c.lastAccountId
        c.callManager?.shutdown()
        c.callManager = null
        c.gateway?.disconnect()
        c.gateway = null
        c.webSocketClient.close()
        c.session = null
        c.chatRepository = null
        c.channelRepository = null
        c.statusRepository = null
        c.groupRepository = null
        c.archive = null
        c.myUserId = null
        c.accessToken = null
        c.context.stopService(Intent(c.context, P2pForegroundService::class.java))
        c.sessionJob?.cancel()
        c.sessionJob = null
        c.callSessionJob?.cancel()
        c.callSessionJob = null
        c.activityCheckJob?.cancel()
        c.activityCheckJob = null
        c.incomingJob?.cancel()
        c.incomingJob = null
        c.resendJob?.cancel()
        c.resendJob = null
        // Launched in c.scope without waiting, so the token reset and onDone may run before
        // the stored session is cleared.
        c.scope.launch { c.sessionRepository.clearSession() }
        c.sessionStore.tokens = SessionStore.Tokens(null, null)
        onDone()
    }
}
