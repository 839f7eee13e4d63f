/*
 * Keeps one authenticated OkHttp WebSocket open and sends JSON-encoded envelopes over it.
 * launchConnect marks the client active and starts a SocketOpenTokenRefresh coroutine. openSocket
 * swaps any existing socket for a new one carrying the access token as a Bearer header.
 * scheduleReconnect retries after a growing delay while the client is active, forceRefresh
 * replaces the pending job with a TokenRefreshHandler, and close stops all of it. These methods
 * and the coroutines they launch share the mutable fields reconnectJob, heartbeatJob, webSocket,
 * active and reconnectAttempt.
 */
package app.remote;

import android.util.Log;

import app.call.SocketListener;
import app.container.SessionStore;
import app.container.TokenRefresher;
import app.model.Envelope;
import app.ui.NavGraphLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import remote.RemoteClient;

import java.util.concurrent.TimeUnit;

public final class WebSocketClient {
    private static final String TAG = "KasperSocketClient";
    public final Json json;
    /**
     * Holds the one pending connect, refresh or retry coroutine; each method that launches a new
     * one cancels this one first.
     */
    public Job reconnectJob;
    public final TokenRefresher tokenProvider;
    public final SessionStore session;
    public final CoroutineScope scope;
    public final MutableSharedFlow<Envelope> sendChannen;
    public final MutableSharedFlow<Envelope> updates;
    public final MutableSharedFlow<Boolean> stateChannel;
    public final MutableSharedFlow<Boolean> stateBuffer;
    public final OkHttpClient client;
    /**
     * Counts scheduled reconnects and sets the backoff delay; scheduleReconnect reads it before
     * adding one.
     */
    public int reconnectAttempt;
    public Job heartbeatJob;
    /**
     * Set true by launchConnect and false by close; scheduleReconnect does nothing while it is
     * false.
     */
    public boolean active;
    public WebSocket webSocket;

    public WebSocketClient(SessionStore sessionStore, TokenRefresher tokenRefresher) {
        this.session = sessionStore;
        this.tokenProvider = tokenRefresher;
        this.json = JsonKt.Json(Json.Default, new NavGraphLambda(28));
        // ping interval and timeouts of the HTTP client
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        TimeUnit seconds = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(seconds, "unit");
        // OkHttp sends a ping every 20 seconds on the open socket.
        builder.pingInterval(20L, seconds);
        TimeUnit minutes = TimeUnit.MINUTES;
        Intrinsics.checkNotNullParameter(minutes, "unit");
        builder.writeTimeout(2L, minutes);
        builder.readTimeout(2L, minutes);
        builder.callTimeout(3L, minutes);
        this.client = builder.build();
        // SupervisorJob keeps one failing child coroutine from cancelling the scope and its
        // siblings; the work runs on the IO dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        // No replay and 64 buffered slots; emitters suspend once the buffer is full instead of
        // dropping envelopes.
        this.updates = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
        // Both fields refer to the same flow object.
        this.sendChannen = this.updates;
        // A replay of 1 hands the latest connection state to each new collector, with one extra
        // slot before emitters suspend.
        this.stateBuffer = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
        this.stateChannel = this.stateBuffer;
    }

    // Starts the connection: the socket opens after a proactive token refresh, and reconnects
    // while the client stays active.
    public final void launchConnect() {
        this.active = true;
        // Cancelling the previous job leaves only the newly launched coroutine to drive the
        // connection.
        Job job = this.reconnectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.reconnectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SocketOpenTokenRefresh(this));
    }

    public final void openSocket() {
        WebSocketClient socketClient = this;
        String accessToken = socketClient.session.tokens.accessToken;
        // Without an access token this logs a warning and returns, leaving any current socket and
        // jobs untouched.
        if (accessToken == null) {
            Log.w(TAG, "openSocket: нет access-токена, подключение не выполняется");
        } else {
            WebSocket previous = socketClient.webSocket;
            // The field is cleared and the heartbeat cancelled before closing the old socket with
            // the normal-closure code 1000.
            socketClient.webSocket = null;
            if (previous != null) {
                socketClient.cancelHeartbeat();
                try {
                    previous.close(1000, "replaced");
                } catch (Throwable e) {
                    // A failure while closing the old socket is caught and discarded, so the new
                    // connection still opens.
                    kotlin.ResultKt.createFailure(e);
                }
            }
            String url = RemoteClient.socketUrl("ws://chat.example:26212/ws");
            Log.i(TAG, "openSocket: подключаемся к " + url);
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url);
            requestBuilder.header("Authorization", "Bearer ".concat(accessToken));
            Request request = requestBuilder.build();
            // newWebSocket returns immediately; the connection proceeds in the background and its
            // events go to this listener, which is given this client.
            SocketListener listener = new SocketListener(socketClient, 1);
            socketClient.webSocket = socketClient.client.newWebSocket(request, listener);
        }
    }

    /**
     * Cancels whatever job is pending and puts a TokenRefreshHandler coroutine in its place as the
     * new reconnectJob.
     */
    public static final void forceRefresh(WebSocketClient socketClient) {
        TokenRefresher refresher = socketClient.tokenProvider;
        Log.i(TAG, "access-токен отвергнут — принудительный refresh перед переподключением");
        Job job = socketClient.reconnectJob;
        if (job != null) {
            job.cancel(null);
        }
        TokenRefreshHandler task = new TokenRefreshHandler(socketClient, refresher);
        socketClient.reconnectJob = BuildersKt.launch(socketClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
    }

    public final void cancelHeartbeat() {
        // Calling this with no heartbeat running just leaves the field null.
        Job job = this.heartbeatJob;
        if (job != null) {
            job.cancel(null);
        }
        this.heartbeatJob = null;
    }

    public final void close() {
        // Clearing active first makes any later scheduleReconnect return at once; the socket is
        // then closed with code 1000.
        this.active = false;
        Job job = this.reconnectJob;
        if (job != null) {
            job.cancel(null);
        }
        this.reconnectJob = null;
        cancelHeartbeat();
        WebSocket socket = this.webSocket;
        this.webSocket = null;
        if (socket != null) {
            socket.close(1000, "client_disconnect");
        }
    }

    public final void scheduleReconnect() {
        if (!this.active) {
            return;
        }
        Job job = this.reconnectJob;
        if (job != null) {
            job.cancel(null);
        }
        // exponential backoff: 1 s, 2 s, 4 s ... capped at 30 s
        long delayMs = Math.min(30000L, (1 << Math.min(this.reconnectAttempt, 5)) * 1000L);
        // The delay uses the count before this increment. Attempts 0 to 4 give 1, 2, 4, 8 and 16
        // seconds; attempt 5 gives 32 seconds, capped to 30. Past that, the exponent stays at 5,
        // so the shift never overflows and the delay stays at 30 seconds.
        int attempt = this.reconnectAttempt + 1;
        this.reconnectAttempt = attempt;
        Log.i(TAG, "scheduleReconnect: попытка #" + attempt + " через " + delayMs + "мс");
        // DelayedReconnect gets the computed delay and this client.
        this.reconnectJob = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedReconnect(delayMs, this));
    }

    /**
     * Returns false without a socket. Otherwise it encodes the envelope with this client's Json
     * and returns WebSocket.send's result. That result is true once the message is queued, and
     * false if the socket is closing or closed or its outgoing buffer would overflow.
     */
    public final boolean send2(Envelope envelope) {
        WebSocket socket = this.webSocket;
        String type = envelope.type;
        String id = envelope.id;
        if (socket == null) {
            Log.w(TAG, "send(" + id + ", тип=" + type + "): webSocket == null (не подключены) — конверт не отправлен");
            return false;
        }
        KSerializer serializer = Envelope.Companion.serializer();
        String json = this.json.encodeToString(serializer, envelope);
        boolean queued = socket.send(json);
        Log.i(TAG, "send(" + id + ", тип=" + type + "): поставлен во внутреннюю очередь OkHttp, ok=" + queued + " (это НЕ значит, что байты уже ушли по сети)");
        return queued;
    }
}
