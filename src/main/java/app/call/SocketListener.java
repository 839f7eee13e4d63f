package app.call;

import android.util.Log;

import app.content.ContactsContent;
import app.model.Envelope;
import app.remote.DisableAutoConnectFlag;
import app.remote.DisableReconnectFlag;
import app.remote.EnableAutoConnectFlag;
import app.remote.PublishStateTask;
import app.remote.RelayHeartbeat;
import app.remote.WebSocketClient;

/**
 * kind 0 serves a CallGatewayClient, and any other kind serves a WebSocketClient. Callbacks
 * compare the socket with the target's current one, so events from replaced sockets are ignored.
 */
public final class SocketListener extends X2.f_2 {
    public final int kind;
    public final Object target;

    public SocketListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void O(M6.A_2 webSocket, M6.w_2 response) {
        switch (this.kind) {
            case 0:
                CallGatewayClient callGatewayClient = (CallGatewayClient) this.target;
                if (callGatewayClient.socket != webSocket) {
                    break;
                } else {
                    // A successful open resets the retry counter, so the next backoff starts again
                    // at 1 s.
                    callGatewayClient.set = 0;
                    callGatewayClient.isConnectedState.k(null, Boolean.TRUE);
                    Log.i("CallSocketClient", "Call gateway WSS подключён (" + response.l + ")");
                    break;
                }
            default:
                WebSocketClient webSocketClient = (WebSocketClient) this.target;
                if (webSocketClient.webSocket != webSocket) {
                    break;
                } else {
                    Log.i("KasperSocketClient", "onOpen: WS-соединение установлено (" + response.l + ")");
                    webSocketClient.reconnectAttempt = 0;
                    v6.A_2.w(webSocketClient.scope, null, 0, new EnableAutoConnectFlag(webSocketClient, null), 3);
                    // Cancels the old heartbeat first, so only one heartbeat job runs per
                    // connection.
                    webSocketClient.cancelHeartbeat();
                    webSocketClient.heartbeatJob = v6.A_2.w(webSocketClient.scope, null, 0, new RelayHeartbeat(webSocketClient, null), 3);
                    break;
                }
        }
    }

    @Override
    public final void N(Z6.f_2 webSocket, String text) {
        switch (this.kind) {
            case 0:
                CallGatewayClient callGatewayClient = (CallGatewayClient) this.target;
                if (callGatewayClient.socket != webSocket) {
                    break;
                } else {
                    Object decoded;
                    try {
                        decoded = (Envelope) callGatewayClient.json.a(Envelope.Companion.serializer(), text);
                    } catch (Throwable e) {
                        // Decoding errors are captured as a result and logged, never thrown, so
                        // one bad frame does not stop the listener.
                        decoded = O2.w_2.l(e);
                    }
                    if (!(decoded instanceof W5.l_2)) {
                        Envelope envelope = (Envelope) decoded;
                        // Only call envelopes are forwarded. Others are dropped without a log.
                        if (ContactsContent.isCallEnvelope(envelope)) {
                            v6.A_2.w(callGatewayClient.scope, null, 0, new AccountRepository(callGatewayClient, envelope, null), 3);
                        }
                    }
                    Throwable error = W5.m_2.a(decoded);
                    if (error != null) {
                        Log.w("CallSocketClient", "Некорректный call gateway envelope", error);
                    }
                    break;
                }
            default:
                WebSocketClient webSocketClient = (WebSocketClient) this.target;
                if (webSocketClient.webSocket != webSocket) {
                    break;
                } else {
                    Object decoded2;
                    try {
                        decoded2 = (Envelope) webSocketClient.json.a(Envelope.Companion.serializer(), text);
                    } catch (Throwable e) {
                        decoded2 = O2.w_2.l(e);
                    }
                    if (!(decoded2 instanceof W5.l_2)) {
                        Envelope envelope2 = (Envelope) decoded2;
                        // The log line carries the id, type, sender and text length, not the
                        // message text.
                        Log.i("KasperSocketClient", "onMessage: получен конверт " + envelope2.id + " тип=" + envelope2.type + " от=" + envelope2.from + " (" + text.length() + " симв.)");
                        v6.A_2.w(webSocketClient.scope, null, 0, new PublishStateTask(webSocketClient, envelope2, null), 3);
                    }
                    Throwable error2 = W5.m_2.a(decoded2);
                    if (error2 != null) {
                        Log.w("KasperSocketClient", "Не удалось разобрать входящий конверт (" + text.length() + " символов)", error2);
                    }
                    break;
                }
        }
    }

    @Override
    public final void J(Z6.f_2 webSocket, int code, String reason) {
        switch (this.kind) {
            case 0:
                // closeSocket ignores sockets other than the current one. For the current one, it
                // hands off to process, which retries only while active.
                CallGatewayClient.closeSocket((CallGatewayClient) this.target, webSocket, "закрыт: " + code + " " + reason);
                break;
            default:
                WebSocketClient webSocketClient = (WebSocketClient) this.target;
                if (webSocketClient.webSocket != webSocket) {
                    Log.d("KasperSocketClient", "onClosed устаревшего сокета проигнорирован: code=" + code + " reason=" + reason);
                    break;
                } else {
                    Log.w("KasperSocketClient", "WS-соединение закрыто: code=" + code + " reason=" + reason);
                    if (webSocketClient.webSocket == webSocket) {
                        webSocketClient.webSocket = null;
                    }
                    webSocketClient.cancelHeartbeat();
                    v6.A_2.w(webSocketClient.scope, null, 0, new DisableReconnectFlag(webSocketClient, null), 3);
                    // A close reason matching invalid_token goes through forceRefresh instead of
                    // scheduleReconnect.
                    if (s6.j_2.h0(reason, "invalid_token", false)) {
                        WebSocketClient.forceRefresh(webSocketClient);
                    } else {
                        webSocketClient.scheduleReconnect();
                    }
                }
                break;
        }
    }

    @Override
    public final void L(Z6.f_2 webSocket, Exception t, M6.w_2 response) {
        switch (this.kind) {
            case 0:
                CallGatewayClient.closeSocket((CallGatewayClient) this.target, webSocket, "ошибка: " + t.getMessage());
                break;
            default:
                WebSocketClient webSocketClient = (WebSocketClient) this.target;
                if (webSocketClient.webSocket != webSocket) {
                    Log.d("KasperSocketClient", "onFailure устаревшего сокета проигнорирован: " + t.getMessage());
                    break;
                } else {
                    // The response is null when the failure came before any HTTP response, so the
                    // status is read only when one is present.
                    Log.w("KasperSocketClient", "WS-соединение прервано с ошибкой (HTTP " + (response != null ? Integer.valueOf(response.l) : null) + ")", t);
                    if (webSocketClient.webSocket == webSocket) {
                        webSocketClient.webSocket = null;
                    }
                    webSocketClient.cancelHeartbeat();
                    v6.A_2.w(webSocketClient.scope, null, 0, new DisableAutoConnectFlag(webSocketClient, null), 3);
                    // HTTP 401 takes the forceRefresh path. Any other failure schedules a
                    // reconnect.
                    if (response != null && response.l == 401) {
                        WebSocketClient.forceRefresh(webSocketClient);
                    } else {
                        webSocketClient.scheduleReconnect();
                    }
                }
                break;
        }
    }
}
