package app.ui2;

import app.chat.ChatSessionViewModel;
import app.model.Contact;
import app.ui.NavHelpers;
import java.util.List;

public final class ContactGroupDialog implements j6.e_2 {
    public final int kind;
    public final L.b0_2 selection;
    public final ChatSessionViewModel repository;
    public final L.b0_2 dialogVisible;

    /**
     * Both constructors take the same three types. The order of the first two arguments alone
     * selects kind. Swapping repository and selection at a call site switches between the button
     * and the list.
     */
    public ContactGroupDialog(ChatSessionViewModel repository, L.b0_2 selection, L.b0_2 dialogVisible) {
        kind = 0;
        this.repository = repository;
        this.selection = selection;
        this.dialogVisible = dialogVisible;
    }

    public ContactGroupDialog(L.b0_2 selection, ChatSessionViewModel repository, L.b0_2 dialogVisible) {
        kind = 1;
        this.selection = selection;
        this.repository = repository;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object h(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                L.p_2 comp = (L.p_2) obj1;
                int bit = ((Number) obj2).intValue();
                // 3 covers bits 1 and 2. Content is skipped only when the value is 2 and comp.D()
                // is true.
                if ((bit & 3) == 2 && comp.D()) {
                    comp.Q();
                } else {
                    comp.V(360534812);
                    ChatSessionViewModel repository = this.repository;
                    boolean changed = comp.h(repository);
                    L.b0_2 selection = this.selection;
                    // dialogVisible is not part of this check. A callback built earlier keeps the
                    // dialogVisible it captured.
                    boolean changed2 = changed | comp.f(selection);
                    Object rememberedCallback = comp.M();
                    if (changed2 || rememberedCallback == L.l_2.a) {
                        // Action 15 receives repository, selection and dialogVisible. The
                        // per-contact rows below use action 16 with a single contact.
                        rememberedCallback = new ChatActionLambda((Object) repository, (Object) selection, (Object) dialogVisible, 15);
                        comp.f0(rememberedCallback);
                    }
                    comp.q(false);
                    // FeedbackComposableCache.contentLambdaJ is passed as the fixed content for
                    // this call.
                    I.f1_2.h((j6.a_2) rememberedCallback, null, false, null, null, null, null, null, null, FeedbackComposableCache.contentLambdaJ, comp, 805306368, 510);
                }
                return W5.z_2.a;
            default:
                L.p_2 comp2 = (L.p_2) obj1;
                int bit2 = ((Number) obj2).intValue();
                if ((bit2 & 3) == 2 && comp2.D()) {
                    comp2.Q();
                } else {
                    L.V0_2 selectionState = this.selection;
                    List contacts = (List) selectionState.getValue();
                    // An empty selection shows one fixed line of text and builds no rows or
                    // callbacks.
                    if (contacts.isEmpty()) {
                        comp2.V(-1707847980);
                        I.G3.b("Все контакты уже в группе", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, comp2, 6, 0, 131070);
                        comp2.q(false);
                    } else {
                        comp2.V(-1707748656);
                        X.n_2 mod1 = X.n_2.a;
                        s.s_2 policy = s.q_2.a(s.k_2.c, X.b_2.u, comp2, 0);
                        int hash1 = comp2.P;
                        L.m0_2 ctx = comp2.m();
                        X.q_2 modifier1 = X.a_2.d(comp2, mod1);
                        w0.k_2.g.getClass();
                        w0.i_2 initializer1 = w0.j_2.b;
                        comp2.Z();
                        // comp2.O chooses between l(initializer1) and i0(). The U calls after it
                        // run on both paths.
                        if (comp2.O) {
                            comp2.l(initializer1);
                        } else {
                            comp2.i0();
                        }
                        L.d_2.U(comp2, w0.j_2.f, policy);
                        L.d_2.U(comp2, w0.j_2.e, ctx);
                        w0.h_2 setter1 = w0.j_2.g;
                        // recordGroup runs when comp2.O is true or when the stored value differs
                        // from hash1.
                        if (comp2.O || !k6.j_2.a(comp2.M(), hash1)) {
                            NavHelpers.recordGroup(hash1, comp2, hash1, setter1);
                        }
                        L.d_2.U(comp2, w0.j_2.d, modifier1);
                        comp2.V(1089767010);
                        // The list is read from selectionState again here rather than reusing
                        // contacts.
                        for (Contact contact : (List<Contact>) selectionState.getValue()) {
                            String label = contact.displayName();
                            X.q_2 modifier2 = androidx.compose.foundation.layout.c_2.c(mod1, 1.0f);
                            comp2.V(-366427910);
                            ChatSessionViewModel repository2 = this.repository;
                            // One callback is kept per contact. It is rebuilt only when
                            // repository2 or that contact reports a change, or when nothing is
                            // stored yet.
                            boolean changed3 = comp2.h(repository2) | comp2.f(contact);
                            Object rememberedCallback2 = comp2.M();
                            if (changed3 || rememberedCallback2 == L.l_2.a) {
                                rememberedCallback2 = new ChatActionLambda(repository2, contact, dialogVisible, 16);
                                comp2.f0(rememberedCallback2);
                            }
                            comp2.q(false);
                            X.q_2 combined = androidx.compose.foundation.a_2.d(modifier2, false, null, null, (j6.a_2) rememberedCallback2, 7);
                            // Each row fills the full width, and its click handler is applied
                            // before the padding.
                            X.q_2 pad = androidx.compose.foundation.layout.b_2.k(combined, 0.0f, 10, 1);
                            I.N3_2 tokens = (I.N3_2) comp2.k(I.O3_2.a);
                            I.G3.b(label, pad, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tokens.j, comp2, 0, 0, 65532);
                        }
                        comp2.q(false);
                        comp2.q(true);
                        comp2.q(false);
                    }
                }
                return W5.z_2.a;
        }
    }
}
