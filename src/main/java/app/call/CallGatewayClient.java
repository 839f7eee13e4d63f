package app.call;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import app.config.GatewayConfig;
import app.content.ContactsContent;
import app.model.Envelope;
import app.remote.CallSessionResponse;
import app.ui.NavGraphLambda;

public final class CallGatewayClient implements CallTransport {
    public volatile boolean active;
    public final y6.N_2 connectionState;
    public final y6.N_2 connectionStateFlow;
    public final y6.J_2 isConnected;
    public final y6.c0_2 isConnectedState;
    public final J6.r_2 json;
    public final GatewayConfig config;
    public final SocketListener listener;
    public final A6.e_2 scope;
    public int set;
    public volatile Z6.f_2 socket;
    public v6.D_2 sourceProcess;
    public volatile CallSessionResponse gateway;
    public final M6.s_2 client;

    public CallGatewayClient(CallSessionResponse gateway, GatewayConfig config) {
        this.config = config;
        this.json = w1.g_2.h(new NavGraphLambda(17));
        M6.r_2 builder = new M6.r_2();
        builder.z = N6.b_2.b("interval", 20L, TimeUnit.SECONDS);
        this.client = new M6.s_2(builder);
        this.scope = v6.A_2.c(m6.a_2.w0(v6.A_2.e(), v6.H_2.c));
        y6.N_2 messageFlow = y6.O_2.a(0, 64, 0, 5);
        this.connectionStateFlow = messageFlow;
        this.connectionState = messageFlow;
        y6.c0_2 connectedFlow = y6.O_2.b(Boolean.FALSE);
        this.isConnectedState = connectedFlow;
        this.isConnected = new y6.J_2(connectedFlow);
        this.gateway = gateway;
        this.listener = new SocketListener(this, 0);
    }

    public static final void closeSocket(CallGatewayClient client, Z6.f_2 webSocket, String reason) {
        // Only the current socket counts. A stale or already cleared socket changes no state and
        // schedules nothing.
        if (client.socket == webSocket) {
            Log.w("CallSocketClient", "Call gateway " + reason);
            client.socket = null;
            client.isConnectedState.k(null, Boolean.FALSE);
            client.process();
        }
    }

    @Override
    public final y6.N_2 getConnectionState() {
        return this.connectionState;
    }

    @Override
    public final boolean sendMessage(Envelope message) {
        if (!ContactsContent.isCallEnvelope(message)) {
            return false;
        }
        // Reads the volatile socket once, so a concurrent disconnect cannot null it between the
        // check and the send.
        Z6.f_2 webSocket = this.socket;
        if (webSocket == null) {
            return false;
        }
        String text = this.json.b(Envelope.Companion.serializer(), message);
        return webSocket.g(1, d4.d_2.s(text));
    }

    @Override
    public final y6.J_2 observeConnected() {
        return this.isConnected;
    }

    public final void disconnect() {
        // active is cleared and the socket is nulled before closing. The resulting close callback
        // then fails the identity check in closeSocket, and no retry is scheduled.
        this.active = false;
        v6.j0_2 job = this.sourceProcess;
        if (job != null) {
            job.d(null);
        }
        this.sourceProcess = null;
        Z6.f_2 webSocket = this.socket;
        this.socket = null;
        this.isConnectedState.k(null, Boolean.FALSE);
        if (webSocket != null) {
            webSocket.b(1000, "client_disconnect");
        }
    }

    public final void connect() {
        // Does nothing while inactive, so a connect after disconnect is ignored.
        if (!this.active) {
            return;
        }
        v6.j0_2 job = this.sourceProcess;
        if (job != null) {
            job.d(null);
        }
        this.sourceProcess = v6.A_2.w(this.scope, null, 0, new ConnectAttempt(this, null), 3);
    }

    public final void process() {
        if (this.active) {
            // Exponential backoff: 1 s doubling per attempt, at most 30 s
            long jMin = Math.min(30000L, (1 << Math.min(this.set, 5)) * 1000L);
            this.set++;
            // Replacing the pending job keeps at most one retry waiting.
            v6.j0_2 job = this.sourceProcess;
            if (job != null) {
                job.d(null);
            }
            this.sourceProcess = v6.A_2.w(this.scope, null, 0, new DelayedCleanup(jMin, this, null), 3);
        }
    }
}
