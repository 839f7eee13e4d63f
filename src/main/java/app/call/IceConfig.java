package app.call;

import app.content.ContactsContent;
import app.model.Envelope;
import app.remote.WebSocketClient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Call signalling over the messaging WebSocket (the legacy mode, used when the server offers no
 * call gateway): call envelopes go out through the socket, and the call envelopes among its
 * updates come in.
 */
public final class IceConfig implements CallTransport {
    public final WebSocketClient socket;
    public final MutableStateFlow<Boolean> flags;
    public final StateFlow<Boolean> connected;
    public final MutableSharedFlow<Envelope> paragraphEnds;

    public IceConfig(WebSocketClient socket, CoroutineScope scope) {
        this.socket = socket;
        this.flags = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.connected = FlowKt.asStateFlow(this.flags);
        this.paragraphEnds = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
        // ConnectionFlowCollector kind 0 copies the socket's connected state, kind 1 keeps the
        // call envelopes of its updates.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> socket.stateChannel.collect(new ConnectionFlowCollector(this, 0), (Continuation) continuation));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> socket.updates.collect(new ConnectionFlowCollector(this, 1), (Continuation) continuation));
    }

    @Override
    public MutableSharedFlow<Envelope> observeSignals() {
        return this.paragraphEnds;
    }

    @Override
    public StateFlow<Boolean> observeConnected() {
        return this.connected;
    }

    @Override
    public boolean sendMessage(Envelope envelope) {
        return ContactsContent.isCallEnvelope(envelope) && this.socket.send2(envelope);
    }
}
