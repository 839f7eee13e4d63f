/*
 * Writes one GroupMember into a MutableState when invoked. All three switch branches do the same
 * thing, so kind has no effect on the result. Each call replaces whatever the state held, and
 * readers see the new member on their next read.
 */
package app.ui2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.model.GroupMember;

public final class ContactStateSetter implements Function0 {
    public final int kind;
    public final GroupMember contact;
    public final MutableState state;

    public ContactStateSetter(GroupMember contact, MutableState state, int kind) {
        this.kind = kind;
        this.contact = contact;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(contact);
                return Unit.INSTANCE;
            case 1:
                state.setValue(contact);
                return Unit.INSTANCE;
            default:
                state.setValue(contact);
                return Unit.INSTANCE;
        }
    }
}
