package app.ui2;

import app.model.GroupMember;

public final class ContactStateSetter implements j6.a_2 {
    public final int kind;
    public final GroupMember contact;
    public final L.b0_2 state;

    public ContactStateSetter(GroupMember contact, L.b0_2 state, int kind) {
        this.kind = kind;
        this.contact = contact;
        this.state = state;
    }

    @Override
    public final Object c() {
        // All three kinds set state to contact. kind does not change the result.
        switch (kind) {
            case 0:
                state.setValue(contact);
                return W5.z_2.a;
            case 1:
                state.setValue(contact);
                return W5.z_2.a;
            default:
                state.setValue(contact);
                return W5.z_2.a;
        }
    }
}
