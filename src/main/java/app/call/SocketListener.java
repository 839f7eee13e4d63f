/*
 * One WebSocketListener class serves two clients, chosen by kind: kind 0 drives a
 * CallGatewayClient, and any other kind drives a WebSocketClient held in target. Every callback
 * first compares the socket it came from with the client's current socket and ignores stale ones,
 * so a replaced or closed socket cannot change state. Incoming text is decoded as a JSON Envelope;
 * decode errors are caught and logged rather than thrown back to OkHttp. On close or failure, the
 * call gateway path goes through closeSocket. The other path clears its socket, stops the
 * heartbeat and launches a flag job, then either forces a token refresh or schedules a reconnect.
 */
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
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public final class SocketListener extends WebSocketListener {
    public final int kind;
    public final Object target;

    /**
     * target is cast by kind in every callback. Pairing kind 0 with anything but a
     * CallGatewayClient, or another kind with anything but a WebSocketClient, fails with
     * ClassCastException on the first event.
     */
    public SocketListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        switch (this.kind) {
            case 0:
                CallGatewayClient callGatewayClient = (CallGatewayClient) this.target;
                // Opens from a socket that is no longer current are ignored, so an old connection
                // finishing its handshake late cannot mark the gateway connected.
                if (callGatewayClient.socket != webSocket) {
                    break;
                } else {
                    // Resets the retry count, so after the next drop process waits 1 s again.
                    callGatewayClient.set = 0;
                    callGatewayClient.isConnectedState.setValue(Boolean.TRUE);
                    Log.i("CallSocketClient", "Call gateway WSS подключён (" + response.code() + ")");
                    break;
                }
            default:
                WebSocketClient webSocketClient = (WebSocketClient) this.target;
                if (webSocketClient.webSocket != webSocket) {
                    break;
                } else {
                    Log.i("KasperSocketClient", "onOpen: WS-соединение установлено (" + response.code() + ")");
                    webSocketClient.reconnectAttempt = 0;
                    // EnableAutoConnectFlag runs as its own coroutine; the heartbeat restart below
                    // does not wait for it.
                    BuildersKt.launch(webSocketClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EnableAutoConnectFlag(webSocketClient));
                    // The old heartbeat is cancelled before the new job is stored, so only one
                    // heartbeat job stays referenced.
                    webSocketClient.cancelHeartbeat();
                    webSocketClient.heartbeatJob = BuildersKt.launch(webSocketClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RelayHeartbeat(webSocketClient));
                    break;
                }
        }
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        switch (this.kind) {
            case 0:
                CallGatewayClient callGatewayClient = (CallGatewayClient) this.target;
                if (callGatewayClient.socket != webSocket) {
                    break;
                } else {
                    Object decoded;
                    // Decoding is wrapped the same way as runCatching: a parse error becomes a
                    // Result failure and is logged below instead of reaching OkHttp.
                    try {
                        decoded = (Envelope) callGatewayClient.json.decodeFromString(Envelope.Companion.serializer(), text);
                    } catch (Throwable e) {
                        decoded = ResultKt.createFailure(e);
                    }
                    if (!(decoded instanceof Result.Failure)) {
                        Envelope envelope = (Envelope) decoded;
                        // Envelopes that are not call envelopes are dropped without a log line.
                        // Call envelopes go to SignalForwarder on a new coroutine, so this reader
                        // thread does not wait.
                        if (ContactsContent.isCallEnvelope(envelope)) {
                            BuildersKt.launch(callGatewayClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> new SignalForwarder(callGatewayClient, envelope).forward((Continuation) continuation));
                        }
                    }
                    Throwable error = decoded instanceof Result.Failure ? ((Result.Failure) decoded).exception : null;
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
                        decoded2 = (Envelope) webSocketClient.json.decodeFromString(Envelope.Companion.serializer(), text);
                    } catch (Throwable e) {
                        decoded2 = ResultKt.createFailure(e);
                    }
                    if (!(decoded2 instanceof Result.Failure)) {
                        Envelope envelope2 = (Envelope) decoded2;
                        // Only the id, type, sender and text length are logged, never the body.
                        Log.i("KasperSocketClient", "onMessage: получен конверт " + envelope2.id + " тип=" + envelope2.type + " от=" + envelope2.from + " (" + text.length() + " симв.)");
                        // Published on this (OkHttp's reader) thread before the next frame is read, so
                        // envelopes reach the app in the order they arrived ("online" then "offline").
                        BuildersKt.launch(webSocketClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new PublishStateTask(webSocketClient, envelope2));
                    }
                    Throwable error2 = decoded2 instanceof Result.Failure ? ((Result.Failure) decoded2).exception : null;
                    if (error2 != null) {
                        Log.w("KasperSocketClient", "Не удалось разобрать входящий конверт (" + text.length() + " символов)", error2);
                    }
                    break;
                }
        }
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        switch (this.kind) {
            case 0:
                // closeSocket does the stale-socket check itself, so it is not repeated here.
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
                    // Launched without waiting. The close path starts DisableReconnectFlag, while
                    // the failure path below starts DisableAutoConnectFlag.
                    BuildersKt.launch(webSocketClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisableReconnectFlag(webSocketClient));
                    // Case-sensitive match on the close reason: "bad invalid_token" forces a token
                    // refresh, while "going away" or "INVALID_TOKEN" goes to scheduleReconnect.
                    if (StringsKt.contains(reason, "invalid_token", false)) {
                        WebSocketClient.forceRefresh(webSocketClient);
                    } else {
                        webSocketClient.scheduleReconnect();
                    }
                }
                break;
        }
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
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
                    // response is null when the failure came without an HTTP reply, and the log
                    // then shows null for the status.
                    Log.w("KasperSocketClient", "WS-соединение прервано с ошибкой (HTTP " + (response != null ? Integer.valueOf(response.code()) : null) + ")", t);
                    if (webSocketClient.webSocket == webSocket) {
                        webSocketClient.webSocket = null;
                    }
                    webSocketClient.cancelHeartbeat();
                    BuildersKt.launch(webSocketClient.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DisableAutoConnectFlag(webSocketClient));
                    // Only a 401 on the failed response forces a refresh; a null response or any
                    // other code, for example 503, goes to scheduleReconnect.
                    if (response != null && response.code() == 401) {
                        WebSocketClient.forceRefresh(webSocketClient);
                    } else {
                        webSocketClient.scheduleReconnect();
                    }
                }
                break;
        }
    }
}
