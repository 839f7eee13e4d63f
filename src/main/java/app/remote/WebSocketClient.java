package app.remote;

import android.util.Log;

import app.call.SocketListener;
import app.container.SessionStore;
import app.container.TokenRefresher;
import app.model.Envelope;
import app.ui.NavGraphLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import java.util.concurrent.TimeUnit;

public final class WebSocketClient {
    public static final WebSocketClientCompanion Companion = new WebSocketClientCompanion();
    private static final String TAG = "KasperSocketClient";
    public final J6.r_2 json;
    public v6.D_2 reconnectJob;
    public final TokenRefresher refresher;
    public final SessionStore session;
    public final A6.e_2 scope;
    public final y6.N_2 sendChannen;
    public final y6.N_2 sendFlow;
    public final y6.N_2 latestChannel;
    public final y6.N_2 latestFlow;
    public final M6.s_2 client;
    public int reconnectAttempt;
    public v6.D_2 heartbeatJob;
    public boolean active;
    public Z6.f_2 webSocket;

    public WebSocketClient(SessionStore sessionStore, TokenRefresher tokenRefresher) {
        this.session = sessionStore;
        this.refresher = tokenRefresher;
        this.json = w1.g_2.h(new NavGraphLambda(28));
        // ping interval and timeouts of the HTTP client
        M6.r_2 builder = new M6.r_2();
        TimeUnit seconds = TimeUnit.SECONDS;
        Intrinsics.f(seconds, "unit");
        builder.z = N6.b_2.b("interval", 20L, seconds);
        TimeUnit minutes = TimeUnit.MINUTES;
        Intrinsics.f(minutes, "unit");
        builder.y = N6.b_2.b("timeout", 2L, minutes);
        builder.x = N6.b_2.b("timeout", 2L, minutes);
        builder.v = N6.b_2.b("timeout", 3L, minutes);
        this.client = new M6.s_2(builder);
        this.scope = v6.A_2.c(m6.a_2.w0(v6.A_2.e(), v6.H_2.c));
        this.sendFlow = y6.O_2.a(0, 64, 0, 5);
        this.sendChannen = this.sendFlow;
        this.latestFlow = y6.O_2.a(1, 1, 0, 4);
        this.latestChannel = this.latestFlow;
    }

    public static final void openSocket(WebSocketClient socketClient) {
        String accessToken = socketClient.session.tokens.accessToken;
        if (accessToken == null) {
            Log.w(TAG, "openSocket: нет access-токена, подключение не выполняется");
        } else {
            Z6.f_2 previous = socketClient.webSocket;
            socketClient.webSocket = null;
            if (previous != null) {
                socketClient.cancelHeartbeat();
                try {
                    previous.b(1000, "replaced");
                } catch (Throwable e) {
                    O2.w_2.l(e);
                }
            }
            Log.i(TAG, "openSocket: подключаемся к ws://chat.example:26212/ws");
            Z4.g0_2 requestBuilder = new Z4.g0_2();
            requestBuilder.k("ws://chat.example:26212/ws");
            requestBuilder.f("Authorization", "Bearer ".concat(accessToken));
            Z4.o0_2 request = requestBuilder.e();
            SocketListener listener = new SocketListener(socketClient, 1);
            socketClient.webSocket = socketClient.client.b(request, listener);
        }
    }

    public static final void forceRefreshAndReconnect(WebSocketClient socketClient) {
        TokenRefresher refresher = socketClient.refresher;
        Log.i(TAG, "access-токен отвергнут — принудительный refresh перед переподключением");
        v6.j0_2 job = socketClient.reconnectJob;
        if (job != null) {
            job.d(null);
        }
        ForceRefreshLambda task = new ForceRefreshLambda(socketClient, refresher, null);
        socketClient.reconnectJob = v6.A_2.w(socketClient.scope, null, 0, task, 3);
    }

    public final void cancelHeartbeat() {
        v6.j0_2 job = this.heartbeatJob;
        if (job != null) {
            job.d(null);
        }
        this.heartbeatJob = null;
    }

    public final void close() {
        this.active = false;
        v6.j0_2 job = this.reconnectJob;
        if (job != null) {
            job.d(null);
        }
        this.reconnectJob = null;
        cancelHeartbeat();
        Z6.f_2 socket = this.webSocket;
        this.webSocket = null;
        if (socket != null) {
            socket.b(1000, "client_disconnect");
        }
    }

    public final void scheduleReconnect() {
        if (!this.active) {
            return;
        }
        v6.j0_2 job = this.reconnectJob;
        if (job != null) {
            job.d(null);
        }
        // exponential backoff: 1 s, 2 s, 4 s ... capped at 30 s
        long delayMs = Math.min(30000L, (1 << Math.min(this.reconnectAttempt, 5)) * 1000L);
        int attempt = this.reconnectAttempt + 1;
        this.reconnectAttempt = attempt;
        Log.i(TAG, "scheduleReconnect: попытка #" + attempt + " через " + delayMs + "мс");
        this.reconnectJob = v6.A_2.w(this.scope, null, 0, new ReconnectDelayLambda(delayMs, this, null), 3);
    }

    public final boolean send2(Envelope envelope) {
        Z6.f_2 socket = this.webSocket;
        String type = envelope.type;
        String id = envelope.id;
        if (socket == null) {
            Log.w(TAG, "send(" + id + ", тип=" + type + "): webSocket == null (не подключены) — конверт не отправлен");
            return false;
        }
        KSerializer serializer = Envelope.Companion.serializer();
        String json = this.json.b(serializer, envelope);
        a7.k_2 companion = a7.k_2.l;
        boolean queued = socket.g(1, d4.d_2.s(json));
        Log.i(TAG, "send(" + id + ", тип=" + type + "): поставлен во внутреннюю очередь OkHttp, ok=" + queued + " (это НЕ значит, что байты уже ушли по сети)");
        return queued;
    }
}
