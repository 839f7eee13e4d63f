package app.ui2;

import app.actions.ItemActionLambda;
import app.chat.ChatViewModel;
import app.model.ChannelSummary;
import app.model.Contact;
import app.model.GroupSummary;
import app.util.MessageUtils;
import java.util.List;

// Lazy-list item content; kind selects the contact, group or channel row.
public final class ContactItemContent extends k6.k_2 implements j6.g_2 {
    /**
     * kind 0 expects Contact items, 1 expects GroupSummary, any other value ChannelSummary. A list
     * holding another type fails with ClassCastException when its row is read.
     */
    public final int kind;
    public final List items;
    public final ChatViewModel viewModel;
    public final L.b0_2 collapsedState;

    public ContactItemContent(List items, ChatViewModel viewModel, L.b0_2 collapsedState, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.viewModel = viewModel;
        this.collapsedState = collapsedState;
    }

    @Override
    public final Object k(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0: {
                t.d_2 d = (t.d_2) p1;
                int i = ((Number) p2).intValue();
                L.p_2 composer = (L.p_2) p3;
                int changed = ((Number) p4).intValue();
                // Values 2 and 4 record composer.f(d), and 16 and 32 record composer.d(i). Each
                // pair is filled only when the caller left both of its bits clear.
                if ((changed & 6) == 0) {
                    changed |= (composer.f(d) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    changed |= (composer.d(i) ? 32 : 16);
                }
                // 147 is 1|2|16|128 and 146 is 2|16|128. The row is skipped only when 2, 16 and
                // 128 are set, 1 is clear, and composer.D() is true.
                if ((changed & 147) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    // i must be within items, or get throws IndexOutOfBoundsException.
                    Contact contact = (Contact) items.get(i);
                    // Each V(...) in this branch is matched by one later q(false). Keep them
                    // one-to-one.
                    composer.V(-1687107039);
                    boolean collapsed = ((Boolean) collapsedState.getValue()).booleanValue();
                    composer.V(1885245209);
                    ChatViewModel vm = viewModel;
                    boolean viewModelChanged = composer.h(vm);
                    Object avatarBytesRef = composer.M();
                    // Built again only when composer.h(vm) is true or composer.M() returns
                    // L.l_2.a. Otherwise the stored object is reused.
                    if (viewModelChanged || avatarBytesRef == L.l_2.a) {
                        // Names ChatViewModel.avatarBytes by name and JVM descriptor (long, Long,
                        // Continuation). Renaming that method or changing its parameters requires
                        // updating both strings.
                        avatarBytesRef = new SwitchedInvoker(3, vm, ChatViewModel.class, "avatarBytes", "avatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9);
                        composer.f0(avatarBytesRef);
                    }
                    k6.h_2 avatarBytesFn = (k6.h_2) avatarBytesRef;
                    composer.q(false);
                    composer.V(1885247464);
                    // The non-short-circuit | runs both checks every time. Replacing it with ||
                    // would skip composer.f(contact) whenever vm changed.
                    boolean actionChanged = composer.h(vm) | composer.f(contact);
                    Object onClickRef = composer.M();
                    if (actionChanged || onClickRef == L.l_2.a) {
                        // Action 13 is the contact row. Groups use 11 and channels 12.
                        onClickRef = new ItemActionLambda(13, vm, contact);
                        composer.f0(onClickRef);
                    }
                    j6.a_2 onClick = (j6.a_2) onClickRef;
                    composer.q(false);
                    // A true collapsedState passes false here.
                    MessageUtils.MessageFileRow(contact, !collapsed, (j6.f_2) avatarBytesFn, onClick, composer, 0);
                    composer.q(false);
                }
                return W5.z_2.a;
            }
            case 1: {
                t.d_2 d = (t.d_2) p1;
                int i = ((Number) p2).intValue();
                L.p_2 composer = (L.p_2) p3;
                int changed = ((Number) p4).intValue();
                if ((changed & 6) == 0) {
                    changed |= (composer.f(d) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    changed |= (composer.d(i) ? 32 : 16);
                }
                if ((changed & 147) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    GroupSummary group = (GroupSummary) items.get(i);
                    composer.V(-1688950764);
                    boolean collapsed = ((Boolean) collapsedState.getValue()).booleanValue();
                    composer.V(1885185540);
                    ChatViewModel vm = viewModel;
                    boolean actionChanged = composer.h(vm) | composer.f(group);
                    Object onClickRef = composer.M();
                    if (actionChanged || onClickRef == L.l_2.a) {
                        onClickRef = new ItemActionLambda(11, vm, group);
                        composer.f0(onClickRef);
                    }
                    composer.q(false);
                    MessageUtils.MessageLinkRow(group, !collapsed, (j6.a_2) onClickRef, composer, 0);
                    composer.q(false);
                }
                return W5.z_2.a;
            }
            default: {
                t.d_2 d = (t.d_2) p1;
                int i = ((Number) p2).intValue();
                L.p_2 composer = (L.p_2) p3;
                int changed = ((Number) p4).intValue();
                if ((changed & 6) == 0) {
                    changed |= (composer.f(d) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    changed |= (composer.d(i) ? 32 : 16);
                }
                if ((changed & 147) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    ChannelSummary channel = (ChannelSummary) items.get(i);
                    composer.V(-1688021942);
                    boolean collapsed = ((Boolean) collapsedState.getValue()).booleanValue();
                    composer.V(1885215688);
                    ChatViewModel vm = viewModel;
                    boolean actionChanged = composer.h(vm) | composer.f(channel);
                    Object onClickRef = composer.M();
                    if (actionChanged || onClickRef == L.l_2.a) {
                        onClickRef = new ItemActionLambda(12, vm, channel);
                        composer.f0(onClickRef);
                    }
                    composer.q(false);
                    MessageUtils.SelectableTextRow(channel, !collapsed, (j6.a_2) onClickRef, composer, 0);
                    composer.q(false);
                }
                return W5.z_2.a;
            }
        }
    }
}
