package app.ui2;

import app.model.ConnectionStatus;
import app.model.Contact;
import app.ui.settings.ComposeContentLambda;
import widgets.ChatRef;

/**
 * classId 0 draws a container around ComposeContentLambda. classId 1 and any other value draw a
 * size-40 avatar and differ only in the last ProfileViewModel argument, 0 or 1.
 */
public final class ChannelHeader implements j6.e_2 {
    public final int classId;
    public final Contact contact;

    public ChannelHeader(Contact contact, int classId) {
        this.classId = classId;
        this.contact = contact;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                L.p_2 composer = (L.p_2) obj;
                // Drawing is skipped only when the low two bits of obj2 equal 2 and composer.D()
                // is true: 2 can skip, while 3 always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    I.B_2.a(null, ((I.n0_2) composer.k(I.p0_2.a)).a, 0L, T.f_2.b(864515932, new ComposeContentLambda(this.contact, 2), composer), composer, 3072);
                }
                return W5.z_2.a;
            }
            case 1: {
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    Contact contact = this.contact;
                    String displayName = contact.displayName();
                    // The avatar always shows OFFLINE, regardless of the contact.
                    ConnectionStatus connectionStatus = ConnectionStatus.OFFLINE;
                    composer2.V(-1999799575);
                    // The ProfileViewModel is created once and then reused, since no input is
                    // checked.
                    Object M = composer2.M();
                    if (M == L.l_2.a) {
                        M = new ProfileViewModel(1, null, 0);
                        composer2.f0(M);
                    }
                    composer2.q(false);
                    ChatRef.Avatar(displayName, contact.avatarVersion, 40, connectionStatus, (j6.c_2) M, composer2, 3456);
                }
                return W5.z_2.a;
            }
            default: {
                L.p_2 composer3 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    Contact contact2 = this.contact;
                    String displayName2 = contact2.displayName();
                    ConnectionStatus connectionStatus2 = ConnectionStatus.OFFLINE;
                    composer3.V(567811078);
                    Object M2 = composer3.M();
                    if (M2 == L.l_2.a) {
                        M2 = new ProfileViewModel(1, null, 1);
                        composer3.f0(M2);
                    }
                    composer3.q(false);
                    ChatRef.Avatar(displayName2, contact2.avatarVersion, 40, connectionStatus2, (j6.c_2) M2, composer3, 3456);
                }
                return W5.z_2.a;
            }
        }
    }
}
