/*
 * The kind field picks what this collector does. Kind 0 writes each Boolean into the owner's flags
 * state flow. Any other kind forwards call envelopes into the owner's paragraphEnds shared flow
 * and drops the rest.
 */
package app.call;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import app.content.ContactsContent;
import app.model.Envelope;

public final class ConnectionFlowCollector implements FlowCollector {
    public final int kind;
    public final IceConfig owner;

    public ConnectionFlowCollector(IceConfig contactRepository, int i) {
        this.kind = i;
        this.owner = contactRepository;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ((MutableStateFlow) this.owner.flags).setValue((Boolean) value);
                return Unit.INSTANCE;
            default:
                // Returns emit's own result, so the collector suspends while that shared flow's
                // buffer is full.
                return ContactsContent.isCallEnvelope((Envelope) value) ? ((MutableSharedFlow) this.owner.paragraphEnds).emit(value, continuation) : Unit.INSTANCE;
        }
    }
}
