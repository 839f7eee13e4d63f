/*
 * Keeps one OkHttp WebSocket to the call gateway and serves it as a CallTransport: call envelopes
 * go out as JSON text through sendMessage and come in through observeSignals. Socket callbacks
 * arrive in SocketListener with kind 0. That listener sets isConnectedState to true on open and
 * calls closeSocket on close or failure. closeSocket clears the socket and calls process, which
 * retries after a growing delay. The set field counts retries: process raises it and onOpen resets
 * it to 0. The active flag gates connect and process, and each of them cancels the job in
 * sourceProcess before storing its own.
 */
package app.call;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import app.config.GatewayConfig;
import app.content.ContactsContent;
import app.model.Envelope;
import app.remote.CallSessionResponse;
import app.ui.NavGraphLambda;

public final class CallGatewayClient implements CallTransport {
    public volatile boolean active;
    public final MutableSharedFlow connectionState;
    public final MutableSharedFlow connectionStateFlow;
    public final StateFlow isConnected;
    public final MutableStateFlow isConnectedState;
    public final Json json;
    public final GatewayConfig config;
    public final SocketListener listener;
    public final CoroutineScope scope;
    public int set;
    public volatile WebSocket socket;
    public Job sourceProcess;
    public volatile CallSessionResponse gateway;
    public final OkHttpClient client;

    public CallGatewayClient(CallSessionResponse gateway, GatewayConfig config) {
        this.config = config;
        this.json = JsonKt.Json(Json.Default, new NavGraphLambda(17));
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // OkHttp pings the server every 20 seconds; a ping left unanswered fails the socket, which
        // reaches onFailure and from there closeSocket.
        builder.pingInterval(20L, TimeUnit.SECONDS);
        this.client = builder.build();
        // SupervisorJob keeps one failing child coroutine from cancelling the others in this
        // scope, and all of this work runs on the IO dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        // No replay and a 64-slot buffer: a collector that subscribes late misses earlier
        // envelopes, and once collectors fall 64 envelopes behind, emitters suspend.
        MutableSharedFlow messageFlow = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
        this.connectionStateFlow = messageFlow;
        this.connectionState = messageFlow;
        MutableStateFlow connectedFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.isConnectedState = connectedFlow;
        this.isConnected = FlowKt.asStateFlow(connectedFlow);
        this.gateway = gateway;
        this.listener = new SocketListener(this, 0);
    }

    public static final void closeSocket(CallGatewayClient client, WebSocket webSocket, String reason) {
        // Identity check: callbacks from a socket that was already replaced, or already cleared by
        // disconnect, do nothing.
        if (client.socket == webSocket) {
            Log.w("CallSocketClient", "Call gateway " + reason);
            client.socket = null;
            client.isConnectedState.setValue(Boolean.FALSE);
            client.process();
        }
    }

    @Override
    public final MutableSharedFlow<Envelope> observeSignals() {
        return this.connectionState;
    }

    @Override
    public final boolean sendMessage(Envelope message) {
        if (!ContactsContent.isCallEnvelope(message)) {
            return false;
        }
        // The volatile field is read once into a local, so a concurrent disconnect that nulls it
        // cannot land between the null check and send.
        WebSocket webSocket = this.socket;
        if (webSocket == null) {
            return false;
        }
        String text = this.json.encodeToString(Envelope.Companion.serializer(), message);
        return webSocket.send(text);
    }

    @Override
    public final StateFlow<Boolean> observeConnected() {
        return this.isConnected;
    }

    public final void disconnect() {
        // active is cleared first and socket is nulled before close. When OkHttp reports the
        // close, closeSocket therefore finds a different socket and schedules no retry.
        this.active = false;
        Job job = this.sourceProcess;
        if (job != null) {
            job.cancel(null);
        }
        this.sourceProcess = null;
        WebSocket webSocket = this.socket;
        this.socket = null;
        this.isConnectedState.setValue(Boolean.FALSE);
        if (webSocket != null) {
            webSocket.close(1000, "client_disconnect");
        }
    }

    public final void connect() {
        if (!this.active) {
            return;
        }
        Job job = this.sourceProcess;
        if (job != null) {
            job.cancel(null);
        }
        this.sourceProcess = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new SessionUpdater(this).updateSession((kotlin.coroutines.Continuation) continuation));
    }

    public final void process() {
        if (this.active) {
            // Exponential backoff: 1 s doubling per attempt, at most 30 s
            long jMin = Math.min(30000L, (1 << Math.min(this.set, 5)) * 1000L);
            // Worked delays: set 0 gives 1000 ms, set 3 gives 8000 ms, and set 5 or more gives
            // 32000 capped to 30000. The count rises before the job launches and returns to 0 only
            // in onOpen.
            this.set++;
            Job job = this.sourceProcess;
            if (job != null) {
                job.cancel(null);
            }
            this.sourceProcess = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new DelayedCleanup(jMin, this).cleanup((kotlin.coroutines.Continuation) continuation));
        }
    }
}
