/*
 * Coordinates voice calls around a CallController: signals from the current transport are fed into
 * the controller, the controller's outgoing messages go back through that transport, and audio
 * routing, a proximity screen lock and a foreground service follow the call. Incoming envelopes
 * pass through handleSignal, which handles server errors, drops signals while calls are disabled
 * and resolves a display name before handing them on. The mutable call fields are shared with
 * reportCallEnded, which turns them into a history record and resets the flags. Collectors run in
 * a scope under a supervisor job, so shutdown can stop them while history writes still go to the
 * parent scope.
 */
package app.call

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.os.PowerManager
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.call2.CallController
import app.call2.CallInfo
import app.call2.CallState
import app.call2.InviteMessage
import app.call2.MediaType
import app.call2.RejectMessage
import app.call2.SignalMessage
import app.archive.ContactRepository
import app.history.CallHistoryRepository
import app.model.CallOutcome
import app.model.Envelope
import com.peltatix.app.calls.CallForegroundService
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CallManager(
    @JvmField val appContext: Context,
    initialTransport: CallTransport,
    private val featuresRepository: FeaturesRepository,
    private val contactDao: ContactRepository,
    private val callHistoryRepository: CallHistoryRepository,
    private val parentScope: CoroutineScope,
) {
    /**
     * Child of the parent's job, so cancelling the parent also stops these collectors; as a
     * supervisor, one failing collector does not cancel the others.
     */
    private val supervisorJob = SupervisorJob(parentScope.coroutineContext[Job])
    @JvmField val scope: CoroutineScope = CoroutineScope(parentScope.coroutineContext + supervisorJob)
    /**
     * Null when the device lacks the proximity screen-off level or creation throws; reference
     * counting is off, so a single release undoes any number of acquires.
     */
    private val proximityWakeLock: PowerManager.WakeLock? = runCatching {
        val powerManager = appContext.getSystemService(Context.POWER_SERVICE) as? PowerManager
        if (powerManager?.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK) == true) {
            powerManager.newWakeLock(
                PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                "com.example.app:call_proximity",
            ).apply { setReferenceCounted(false) }
        } else null
    }.getOrNull()

    private var transportJob: Job? = null
    @JvmField var foregroundJob: Job? = null
    /**
     * Volatile so the send callback sees the transport set by setSignaling.
     */
    @Volatile private var transport: CallTransport = initialTransport
    /**
     * Read by reportCallEnded and cleared there first, so a second end report for the same call
     * returns early.
     */
    @JvmField @Volatile var activeCall: CallInfo? = null
    
    /**
     * Compared with the ids of outgoing RejectMessages to set declined; reset to null when the
     * call is reported ended.
     */
    @JvmField var activeCallId: String? = null
    @JvmField var startTimeMillis: Long = 0L
    /**
     * Start of the answered part of the call; used for the duration only when answered is true.
     */
    @JvmField var answeredAtMillis: Long = 0L
    @JvmField var answered: Boolean = false
    // Set when this side rejects the call in progress (its call_reject goes out through here).
    @JvmField var declined: Boolean = false

    /**
     * Every controller message goes out through whichever transport is current at send time; an
     * outgoing reject for the active call id first marks the call declined.
     */
    @JvmField val callController = CallController(appContext) { message ->
        if (message is RejectMessage && message.callId == activeCallId) declined = true
        transport.send(message as SignalMessage)
    }

    suspend fun handleSignal(envelope: Envelope) {
        // Error envelopes return before the calls-enabled check; only the two known codes end the
        // call, and any other code is ignored.
        if (envelope.type == "error") {
            val payload = envelope.payload
            val code = payload?.get("code")
            val message = payload?.get("message")
            if (code == "calls_disabled") {
                // Uses the server's message when present, otherwise a fixed fallback text.
                callController.errorMessage.value = message ?: "Звонки отключены"
                callController.release()
            } else if (code == "callee_offline") {
                // The app's own words, shown as the call closes (the call screen draws nothing once idle).
                callController.errorMessage.value = "Собеседник не в сети"
                callController.release()
                showMessage("Собеседник не в сети")
            }
            return
        }

        if (!featuresRepository.callsEnabled.value) {
            Log.i("CallManager", "Игнор ${envelope.type}: звонки выключены")
            return
        }

        // Signals without a numeric sender id are dropped.
        val fromId = envelope.from?.toLongOrNull() ?: return
        
        // Prefer a non-blank nickname, then the username, then a generated name.
        val peerContact = contactDao.findContact(fromId)
        // For a blank nickname and no username from sender 42, the name becomes user42.
        val peerName = peerContact?.nickname?.takeUnless { it.isBlank() }
            ?: peerContact?.username
            ?: "user$fromId"

        callController.handleSignal(envelope.type, envelope.payload, fromId, peerName)
    }

    init {
        scope.launch { callController.callStateFlow.onEach(RingtonePlayback(this@CallManager, null) as suspend (CallState) -> Unit).collect() }
        scope.launch { callController.callInfoFlow.onEach(CallStateUpdate(this@CallManager, null) as suspend (CallInfo?) -> Unit).collect() }
        
        transportJob?.cancel()
        // Collects from the initial transport; setSignaling cancels this job and starts a
        // collector for the replacement.
        transportJob = scope.launch { 
            initialTransport.observeSignals().collect { envelope ->
                handleSignal(envelope)
            }
        }
        
        scope.launch { featuresRepository.iceServers.onEach(ServerListUpdate(this@CallManager, null) as suspend (List<*>) -> Unit).collect() }
        
        scope.launch { featuresRepository.callsEnabled.onEach(CallHangupOnToggle(this@CallManager, null) as suspend (Boolean) -> Unit).collect() }

        scope.launch { callController.speakerOn.onEach(CallStateSync(this@CallManager, null) as suspend (Boolean) -> Unit).collect() }

        // Whenever the controller invokes its listeners the current call is reported ended;
        // repeats are harmless because activeCall is already null.
        callController.listeners.add {
            reportCallEnded()
        }
    }

    fun applyAudioRoute(speakerOn: Boolean) {
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = speakerOn
        val callState = callController.callState.value
        // Communication mode covers the ringing, connecting and active states; any other state,
        // such as Idle, restores normal mode.
        audioManager.mode = if (callState == CallState.Active || callState == CallState.Connecting || callState == CallState.OutgoingRinging || callState == CallState.IncomingRinging) {
            AudioManager.MODE_IN_COMMUNICATION
        } else {
            AudioManager.MODE_NORMAL
        }
    }

    fun startForegroundService(needsMicrophone: Boolean) {
        // A pending foreground job is cancelled before the service is started again.
        foregroundJob?.cancel()
        foregroundJob = null
        ContextCompat.startForegroundService(
            appContext,
            Intent(appContext, CallForegroundService::class.java)
                .putExtra("com.peltatix.app.calls.EXTRA_NEEDS_MICROPHONE", needsMicrophone),
        )
    }

    // The screen-off proximity lock is held only while connecting or in an active call.
    fun updateProximityLock(state: CallState, snackbarActive: Boolean) {
        val wakeLock = proximityWakeLock ?: return
        // A visible snackbar overrides the call state so the screen stays on; for example, Active
        // with a snackbar releases the lock.
        val shouldHold = (state == CallState.Connecting || state == CallState.Active) && !snackbarActive
        // Failures from acquire or release are swallowed.
        runCatching {
            if (shouldHold && !wakeLock.isHeld) wakeLock.acquire()
            else if (!shouldHold && wakeLock.isHeld) wakeLock.release()
        }
    }
    fun shutdown() {
        // Ending the call before reportCallEnded lets the record be written; cancelling
        // supervisorJob last stops the collectors, while the history save survives because it runs
        // in parentScope.
        callController.endCall()
        reportCallEnded()
        foregroundJob?.cancel()
        appContext.stopService(Intent(appContext, CallForegroundService::class.java))
        runCatching { if (proximityWakeLock?.isHeld == true) proximityWakeLock.release() }
        supervisorJob.cancel()
    }

    fun showMessage(text: String) {
        // Launched on Main so the toast is shown from the main thread whatever thread the caller
        // is on.
        scope.launch(Dispatchers.Main, block = ToastShower(this, text, null) as suspend CoroutineScope.() -> Unit)
    }

    fun reportCallEnded() {
        val call = activeCall ?: return
        activeCall = null
        val wasAnswered = answered
        // A zero start time falls back to now, so such a record starts at the moment of reporting.
        val started = startTimeMillis.takeIf { it > 0L } ?: System.currentTimeMillis()
        val durationSeconds = if (wasAnswered) {
            ((System.currentTimeMillis() - answeredAtMillis) / 1000).coerceAtLeast(0L)
        } else 0L
        // Answered wins. An unanswered outgoing call is cancelled, so is an incoming one declined
        // here; any other unanswered incoming call is missed.
        val outcome = when {
            wasAnswered -> CallOutcome.ANSWERED
            call.isOutgoing || declined -> CallOutcome.CANCELLED
            else -> CallOutcome.MISSED
        }
        // Resetting these flags readies the next call; startTimeMillis and answeredAtMillis are
        // not reset here.
        activeCallId = null
        answered = false
        declined = false
        // Written on IO in parentScope, so the save is not tied to this manager's supervisorJob.
        parentScope.launch(Dispatchers.IO) {
            callHistoryRepository.saveCallEnded(call, outcome, started, durationSeconds)
        }
    }

    fun setSignaling(newTransport: CallTransport) {
        // Reinstalling the same transport does nothing and keeps its collector running.
        if (transport == newTransport) return
        // A call in progress is ended, with a message to the user, before the switch.
        if (callController.callState.value != CallState.Idle) {
            showMessage("Сервис звонков переключается")
            callController.endCall()
        }
        // Assigned before the new collector starts, so messages the controller sends go out
        // through the new transport.
        transport = newTransport
        transportJob?.cancel()
        transportJob = scope.launch {
            newTransport.observeSignals().collect { envelope ->
                handleSignal(envelope)
            }
        }
    }

    fun startOutgoingCall(peerUserId: Long, peerDisplayName: String) {
        // Guards run in order: calls disabled, transport disconnected, another call not idle; only
        // the last reports through errorMessage instead of a toast.
        if (!featuresRepository.callsEnabled.value) {
            Log.w("CallManager", "startOutgoing: звонки выключены")
            showMessage("Звонки сейчас отключены")
            return
        }
        val t = transport
        if (!t.observeConnected().value) {
            Log.w("CallManager", "startOutgoing: call transport не подключён")
            showMessage("Сервис звонков временно недоступен")
            return
        }
        if (callController.callState.value != CallState.Idle) {
            callController.errorMessage.value = "Уже идёт другой звонок"
            return
        }
        // A fresh random id names the call and travels in the invite.
        val callId = UUID.randomUUID().toString()
        val callInfo = CallInfo(
            callId,
            peerUserId,
            peerDisplayName,
            true,
            MediaType.AUDIO,
        )
        // The call info and ringing state are set and any earlier error is cleared before the
        // session is created and the invite is sent.
        callController.callInfo.value = callInfo
        callController.callState.value = CallState.OutgoingRinging
        callController.errorMessage.value = null
        callController.createSession()
        callController.events.invoke(InviteMessage(peerUserId, callId))
    }
}
