package app.call;

import app.archive.ContactRepository;
import app.content.ContactsContent;
import app.model.Envelope;

public final class ConnectionFlowCollector implements y6.h_2 {
    public final int kind;
    public final ContactRepository owner;

    public ConnectionFlowCollector(ContactRepository contactRepository, int i) {
        this.kind = i;
        this.owner = contactRepository;
    }

    @Override
    public final Object a(Object value, a6.d_2 continuation) {
        // kind 0 copies each Boolean into owner.flags. Any other kind forwards only call envelopes
        // to paragraphEnds and drops the rest without suspending.
        switch (this.kind) {
            case 0:
                ((y6.c0_2) this.owner.flags).k(null, (Boolean) value);
                return W5.z_2.a;
            default:
                return ContactsContent.isCallEnvelope((Envelope) value) ? ((y6.N_2) this.owner.paragraphEnds).a(value, continuation) : W5.z_2.a;
        }
    }
}
