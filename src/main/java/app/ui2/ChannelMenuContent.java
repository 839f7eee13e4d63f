package app.ui2;

import app.model.ChatMessage;
import app.model.QuickReactions;
import app.ui.NavHelpers;
import app.util.MessageUtils;
import java.util.List;

/**
 * Menu body for one message. Each callback is stored in the field named after it. Inside e(), the
 * locals function15–function18 do not line up with the constructor parameters of the same names,
 * so go by the field being read.
 */
public final class ChannelMenuContent implements j6.f_2 {
    public final ChatMessage channel;
    public final boolean hasLink;
    public final j6.c_2 onEighthAction;
    public final j6.c_2 onFifthAction;
    public final j6.c_2 onFirstAction;
    public final j6.c_2 onFourthAction;
    public final j6.a_2 onLeave;
    public final j6.c_2 onSecondAction;
    public final j6.c_2 onSeventhAction;
    public final j6.c_2 onSixthAction;
    public final j6.c_2 onThirdAction;
    public final L.b0_2 selection;

    public ChannelMenuContent(ChatMessage channel, L.b0_2 selection, j6.c_2 onFirstAction, j6.c_2 onSecondAction, boolean z,
            j6.c_2 onThirdAction, j6.c_2 onFourthAction, j6.a_2 voidAction, j6.c_2 function15, j6.c_2 function16,
            j6.c_2 function17, j6.c_2 function18) {
        this.channel = channel;
        this.selection = selection;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.hasLink = z;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onLeave = voidAction;
        this.onFifthAction = function15;
        this.onSixthAction = function16;
        this.onSeventhAction = function17;
        this.onEighthAction = function18;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        s.t_2 dropdownMenu = (s.t_2) obj;
        L.p_2 composer = (L.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        k6.j_2.f(dropdownMenu, "$this$DropdownMenu");
        if ((intValue & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            composer.V(-1190377338);
            ChatMessage channel = this.channel;
            L.V_2 composerEmpty = L.l_2.a;
            L.b0_2 selection = this.selection;
            // For a deleted message the reaction row and the first block of items are skipped.
            // Both later checks also require !z, so a deleted message gets no items at all.
            boolean z = channel.deleted;
            if (!z) {
                // scrollable row of quick reactions
                X.q_2 m = MessageUtils.applyFocusScroll(androidx.compose.foundation.layout.b_2.j(X.n_2.a, 8, 4), MessageUtils.rememberScrollState(composer));
                X.h_2 gVar = X.b_2.s;
                s.S_2 MeasurePolicy_columnPolicy = s.Q_2.a(s.k_2.a, gVar, composer, 48);
                int compoundKeyHash = composer.P;
                L.m0_2 compositionContext = composer.m();
                X.q_2 modifierMaterializeModifier = X.a_2.d(composer, m);
                w0.i_2 namespace = w0.j_2.b;
                composer.Z();
                // O selects l(namespace) or i0(). Either way, the same values are then set through
                // L.d_2.U.
                if (composer.O) {
                    composer.l(namespace);
                } else {
                    composer.i0();
                }
                L.d_2.U(composer, w0.j_2.f, MeasurePolicy_columnPolicy);
                L.d_2.U(composer, w0.j_2.e, compositionContext);
                w0.h_2 setter = w0.j_2.g;
                // recordGroup runs when O is set or the stored value differs from compoundKeyHash.
                if (composer.O || !k6.j_2.a(composer.M(), compoundKeyHash)) {
                    NavHelpers.recordGroup(compoundKeyHash, composer, compoundKeyHash, setter);
                }
                L.d_2.U(composer, w0.j_2.d, modifierMaterializeModifier);
                composer.V(1685984587);
                // One clickable text is drawn per entry in QuickReactions.emojis. The label is
                // part of the change check, so each entry keeps its own cached OutboxDao.
                for (String label : (List<String>) QuickReactions.emojis) {
                    F0.I_2 j = ((I.N3_2) composer.k(I.O3_2.a)).g;
                    composer.V(-1840434860);
                    boolean changed = composer.f(this.onEighthAction) | composer.f(label) | composer.f(selection);
                    j6.c_2 function1 = this.onEighthAction;
                    Object value = composer.M();
                    if (changed || value == composerEmpty) {
                        value = new OutboxDao(function1, label, selection, 9);
                        composer.f0(value);
                    }
                    j6.a_2 voidAction = (j6.a_2) value;
                    composer.q(false);
                    X.q_2 m2 = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.d(X.n_2.a, false, null, null, voidAction, 7), 6, 4);
                    I.G3.b(label, m2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j, composer, 0, 0, 65532);
                }
                // q(false) closes the V group opened before the loop, and q(true) pairs with Z()
                // above.
                composer.q(false);
                composer.q(true);
                I.f1_2.d(null, 0.0f, 0L, composer, 0, 7);
                T.a_2 styleKey24 = StyleKeys.styleKey24;
                composer.V(-1190337173);
                boolean changed2 = composer.f(selection);
                j6.c_2 function12 = this.onFirstAction;
                boolean changed3 = changed2 | composer.f(function12);
                ChatMessage item = this.channel;
                // Selection, callback and message are all checked with |, so a change in any of
                // them rebuilds the action. The last DialogDismissAction argument numbers the
                // items 1 to 7.
                boolean zChanged = composer.f(item) | changed3;
                Object value2 = composer.M();
                if (zChanged || value2 == composerEmpty) {
                    value2 = new DialogDismissAction(function12, item, selection, 1);
                    composer.f0(value2);
                }
                j6.a_2 voidAction2 = (j6.a_2) value2;
                composer.q(false);
                I.p_2.b(styleKey24, voidAction2, null, null, null, false, null, null, null, composer, 6, 508);
                T.a_2 styleKey25 = StyleKeys.styleKey25;
                composer.V(-1190329366);
                boolean changed4 = composer.f(selection);
                j6.c_2 function13 = this.onSecondAction;
                boolean changed5 = changed4 | composer.f(function13);
                ChatMessage item2 = this.channel;
                boolean zChanged2 = composer.f(item2) | changed5;
                Object value3 = composer.M();
                if (zChanged2 || value3 == composerEmpty) {
                    value3 = new DialogDismissAction(function13, item2, selection, 2);
                    composer.f0(value3);
                }
                j6.a_2 voidAction3 = (j6.a_2) value3;
                composer.q(false);
                I.p_2.b(styleKey25, voidAction3, null, null, null, false, null, null, null, composer, 6, 508);
                // This V/q pair wraps the conditional item, so the group is present whether or not
                // the item shows.
                composer.V(-1190324229);
                // The third item needs both hasLink and a non-null message preview.
                if (this.hasLink) {
                    ChatMessage item3 = this.channel;
                    if (MessageUtils.getMessagePreview(item3) != null) {
                        T.a_2 styleKey26 = StyleKeys.styleKey26;
                        composer.V(-1190309669);
                        boolean changed6 = composer.f(selection);
                        j6.c_2 function14 = this.onThirdAction;
                        boolean changed7 = changed6 | composer.f(function14);
                        ChatMessage item4 = this.channel;
                        boolean zChanged3 = composer.f(item4) | changed7;
                        Object value4 = composer.M();
                        if (zChanged3 || value4 == composerEmpty) {
                            value4 = new DialogDismissAction(function14, item4, selection, 3);
                            composer.f0(value4);
                        }
                        j6.a_2 voidAction4 = (j6.a_2) value4;
                        composer.q(false);
                        I.p_2.b(styleKey26, voidAction4, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                }
                composer.q(false);
                T.a_2 styleKey27 = StyleKeys.styleKey27;
                composer.V(-1190300398);
                boolean changed8 = composer.f(selection);
                j6.c_2 function15 = this.onFourthAction;
                boolean changed9 = changed8 | composer.f(function15);
                ChatMessage item5 = this.channel;
                boolean zChanged4 = composer.f(item5) | changed9;
                Object value5 = composer.M();
                if (zChanged4 || value5 == composerEmpty) {
                    value5 = new DialogDismissAction(function15, item5, selection, 4);
                    composer.f0(value5);
                }
                j6.a_2 voidAction5 = (j6.a_2) value5;
                composer.q(false);
                I.p_2.b(styleKey27, voidAction5, null, null, null, false, null, null, null, composer, 6, 508);
                T.a_2 styleKey28 = StyleKeys.styleKey28;
                composer.V(-1190292467);
                boolean changed10 = composer.f(selection);
                // Leaving does not take the message, so only selection and the callback are
                // checked, and DismissMenuAction gets 0.
                j6.a_2 voidAction6 = this.onLeave;
                boolean changed11 = changed10 | composer.f(voidAction6);
                Object value6 = composer.M();
                if (changed11 || value6 == composerEmpty) {
                    value6 = new DismissMenuAction(voidAction6, selection, 0);
                    composer.f0(value6);
                }
                j6.a_2 voidAction7 = (j6.a_2) value6;
                composer.q(false);
                I.p_2.b(styleKey28, voidAction7, null, null, null, false, null, null, null, composer, 6, 508);
                T.a_2 styleKey29 = StyleKeys.styleKey29;
                composer.V(-1190284557);
                boolean changed12 = composer.f(selection);
                j6.c_2 function16 = this.onFifthAction;
                boolean changed13 = changed12 | composer.f(function16);
                ChatMessage item7 = this.channel;
                boolean zChanged6 = composer.f(item7) | changed13;
                Object value7 = composer.M();
                if (zChanged6 || value7 == composerEmpty) {
                    value7 = new DialogDismissAction(function16, item7, selection, 5);
                    composer.f0(value7);
                }
                j6.a_2 voidAction8 = (j6.a_2) value7;
                composer.q(false);
                I.p_2.b(styleKey29, voidAction8, null, null, null, false, null, null, null, composer, 6, 508);
            }
            composer.q(false);
            composer.V(-1190279051);
            // This item appears only for outgoing, non-deleted messages whose type is "text" or
            // "location".
            if (this.channel.isOutgoing && !z) {
                String str = this.channel.type;
                if (k6.j_2.a(str, "text") || k6.j_2.a(str, "location")) {
                    T.a_2 styleKey30 = StyleKeys.styleKey30;
                    composer.V(-1190270838);
                    boolean changed14 = composer.f(selection);
                    j6.c_2 function17 = this.onSixthAction;
                    boolean changed15 = changed14 | composer.f(function17);
                    ChatMessage item8 = this.channel;
                    boolean zChanged7 = composer.f(item8) | changed15;
                    Object value8 = composer.M();
                    if (zChanged7 || value8 == composerEmpty) {
                        value8 = new DialogDismissAction(function17, item8, selection, 6);
                        composer.f0(value8);
                    }
                    j6.a_2 voidAction9 = (j6.a_2) value8;
                    composer.q(false);
                    I.p_2.b(styleKey30, voidAction9, null, null, null, false, null, null, null, composer, 6, 508);
                }
            }
            composer.q(false);
            // This item appears for every outgoing, non-deleted message, whatever its type.
            if (this.channel.isOutgoing && !z) {
                T.a_2 styleKey31 = StyleKeys.styleKey31;
                composer.V(-1190259540);
                boolean changed16 = composer.f(selection);
                j6.c_2 function18 = this.onSeventhAction;
                boolean changed17 = changed16 | composer.f(function18);
                ChatMessage item9 = this.channel;
                boolean zChanged8 = composer.f(item9) | changed17;
                Object value9 = composer.M();
                if (zChanged8 || value9 == composerEmpty) {
                    value9 = new DialogDismissAction(function18, item9, selection, 7);
                    composer.f0(value9);
                }
                j6.a_2 voidAction10 = (j6.a_2) value9;
                composer.q(false);
                I.p_2.b(styleKey31, voidAction10, null, null, null, false, null, null, null, composer, 6, 508);
            }
        }
        return W5.z_2.a;
    }
}
