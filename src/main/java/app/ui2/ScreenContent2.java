package app.ui2;

import L.ComposerImpl;
import L.MutableState;
import W5.Unit;
import app.chat.AuthViewModel2;
import app.chat.CallHistoryViewModel;
import app.chat.ChatSessionViewModel;
import app.chat.ChatViewModel;
import app.chat.GroupViewModel;
import app.chat.SelectionViewModel;
import app.chat.SettingsViewModel;
import app.components.ChatRef;
import app.model.CallHistoryEntry;
import app.model.ChannelMember;
import app.model.ConnectionStatus;
import app.model.Contact;
import app.model.GroupMember;
import app.theme.ExtraColors;
import app.util.Outlines;
import j6.Function0;
import j6.Function1;
import j6.Function2;
import java.util.List;
import java.util.Set;
import k6.Intrinsics;

/**
 * Kind picks the screen fragment and how data, extra and state are cast. If the constructor
 * arguments don't match the kind, the first invoke throws ClassCastException.
 */
public final class ScreenContent2 implements Function2 {
    public final int kind;
    public final Object data;
    public final Object extra;
    public final Object state;

    /**
     * This overload takes state before extra, the reverse of the other constructor's order.
     * Callers must pass the two MutableState values in that order.
     */
    public ScreenContent2(Object data, MutableState state, MutableState extra, int kind) {
        this.kind = kind;
        this.data = data;
        this.state = state;
        this.extra = extra;
    }

    public ScreenContent2(Object data, Object extra, Object state, int kind) {
        this.kind = kind;
        this.data = data;
        this.extra = extra;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) obj;
                // The body runs unless the low two bits of the second argument equal 2 and
                // composer.D() returns true. In that case only composer.Q() runs and nothing is
                // emitted. Every kind has this shape.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    float defaultValue = I.M3_2.a;
                    // extra is handed to ScreenContentLambda2 and state to ChatSlotRenderer. The
                    // container colour comes from the ExtraColors in data.
                    I.y_2.b(ContactDialogSingletons.contentA, null, T.f_2.b(1854964983, new ScreenContentLambda2((Function0) this.extra, 0), composer), T.f_2.b(756692974, new ChatSlotRenderer((MutableState) this.state, 0), composer), 0.0f, null, I.M3_2.b(((ExtraColors) this.data).dialogColor, 0L, composer, 30), composer, 3462, 178);
                    return Unit.INSTANCE;
                }
                composer.Q();
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    composer2.V(352571564);
                    // The stored action is replaced only when h or f reports a change in the view
                    // model or member, or when the slot still holds L.l_2.a. Otherwise the earlier
                    // instance is reused. Kinds 5 to 8 and the default follow the same rule.
                    boolean changed1 = composer2.h((ChatSessionViewModel) this.data) | composer2.f((ChannelMember) this.extra);
                    Object action1 = composer2.M();
                    if (changed1 || action1 == L.l_2.a) {
                        // state is captured but is not part of the change check. A new state
                        // instance alone does not rebuild the action.
                        action1 = new ChatActionLambda((ChatSessionViewModel) this.data, (ChannelMember) this.extra, (MutableState) this.state, 1);
                        composer2.f0(action1);
                    }
                    composer2.q(false);
                    I.f1_2.h((Function0) action1, null, false, null, null, null, null, null, null, ContactComposableSingletons.contentV, composer2, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer2.Q();
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.D()) {
                    composer3.V(-956601967);
                    // Only the view model is checked, so a change in state or extra alone keeps
                    // the old action. ChatActionLambda receives data, state and extra in that
                    // order here. Kind 9 mirrors this.
                    boolean changed2 = composer3.h((ChatSessionViewModel) this.data);
                    Object action2 = composer3.M();
                    if (changed2 || action2 == L.l_2.a) {
                        action2 = new ChatActionLambda((Object) this.data, (Object) this.state, (Object) this.extra, 3);
                        composer3.f0(action2);
                    }
                    composer3.q(false);
                    I.f1_2.h((Function0) action2, null, false, null, null, null, null, null, null, ContactComposableSingletons.contentR, composer3, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer3.Q();
                return Unit.INSTANCE;
            case 3:
                ComposerImpl composer4 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.D()) {
                    X.n_2 companion = X.n_2.a;
                    s.s_2 columnPolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer4, 0);
                    int compoundKey = composer4.P;
                    L.m0_2 localMap = composer4.m();
                    X.q_2 modifier = X.a_2.d(composer4, companion);
                    w0.k_2.g.getClass();
                    w0.i_2 factory = w0.j_2.b;
                    composer4.Z();
                    boolean inserting = composer4.O;
                    // On insertion a node is created through factory; otherwise the existing one
                    // is reused. Its properties are set again just below in both cases.
                    if (inserting) {
                        composer4.l(factory);
                    } else {
                        composer4.i0();
                    }
                    L.d_2.U(composer4, w0.j_2.f, columnPolicy);
                    L.d_2.U(composer4, w0.j_2.e, localMap);
                    w0.h_2 keySetter = w0.j_2.g;
                    // The key hash is written on insertion, and afterwards only when the stored
                    // value no longer equals compoundKey.
                    if (inserting) {
                        Outlines.applyCompositeKeyHash(compoundKey, composer4, compoundKey, keySetter);
                    } else if (!Intrinsics.areEqual(composer4.M(), Integer.valueOf(compoundKey))) {
                        Outlines.applyCompositeKeyHash(compoundKey, composer4, compoundKey, keySetter);
                    }
                    L.d_2.U(composer4, w0.j_2.d, modifier);
                    String text = (String) ((MutableState) this.state).getValue();
                    X.q_2 fillModifier = androidx.compose.foundation.layout.c_2.c(companion, 1.0f);
                    composer4.V(-1675041795);
                    Object textChange = composer4.M();
                    // There are no change keys, so the handler is created once and kept for the
                    // life of this slot. It keeps the state and extra it first captured.
                    if (textChange == L.l_2.a) {
                        textChange = new TextChangeHandler((MutableState) this.state, (MutableState) this.extra, 1);
                        composer4.f0(textChange);
                    }
                    Function1 onTextChange = (Function1) textChange;
                    composer4.q(false);
                    I.T1_2.a(text, onTextChange, fillModifier, false, false, null, ComposableSingletons.lambda25, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer4, 1573296, 12582912, 0, 8257464);
                    composer4.V(-1675032337);
                    boolean launcherChanged = composer4.h((d.h_2) this.data);
                    Object pickAction = composer4.M();
                    if (launcherChanged || pickAction == L.l_2.a) {
                        pickAction = new LauncherClickAction((d.h_2) this.data, (MutableState) this.extra, 0);
                        composer4.f0(pickAction);
                    }
                    composer4.q(false);
                    I.f1_2.h((Function0) pickAction, androidx.compose.foundation.layout.b_2.m(companion, 0.0f, 8, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, ComposableSingletons.lambda26, composer4, 805306416, 508);
                    String error = (String) ((MutableState) this.extra).getValue();
                    composer4.V(-1675012991);
                    // The error line appears only while extra holds a non-null string.
                    if (error != null) {
                        I.G3.b(error, null, ((I.n0_2) composer4.k(I.p0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((I.N3_2) composer4.k(I.O3_2.a)).l, composer4, 0, 0, 65530);
                    }
                    composer4.q(false);
                    // This q(true) pairs with the Z() call earlier in this kind. Everything
                    // emitted between the two belongs to that node.
                    composer4.q(true);
                    return Unit.INSTANCE;
                }
                composer4.Q();
                return Unit.INSTANCE;
            case 4:
                ComposerImpl composer5 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.D()) {
                    String displayName = ((Contact) this.data).displayName();
                    composer5.V(-195941914);
                    Contact contact = (Contact) this.data;
                    boolean changed4 = composer5.h((j6.f_2) this.state) | composer5.f(contact);
                    Object avatarAction = composer5.M();
                    if (changed4 || avatarAction == L.l_2.a) {
                        // The action is rebuilt when the function in state or the contact changes.
                        // The size 50 goes straight to the avatar.
                        avatarAction = new PageFetchCoroutine((j6.f_2) this.state, contact, null, 0);
                        composer5.f0(avatarAction);
                    }
                    Function1 onAvatar = (Function1) avatarAction;
                    composer5.q(false);
                    ChatRef.ContactAvatar(displayName, ((Contact) this.data).avatarVersion, 50, (ConnectionStatus) this.extra, onAvatar, composer5, 384);
                    return Unit.INSTANCE;
                }
                composer5.Q();
                return Unit.INSTANCE;
            case 5:
                ComposerImpl composer6 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.D()) {
                    composer6.V(-1750929414);
                    boolean changed5 = composer6.h((CallHistoryViewModel) this.data) | composer6.f((CallHistoryEntry) this.extra);
                    Object action5 = composer6.M();
                    if (changed5 || action5 == L.l_2.a) {
                        action5 = new ChatActionLambda((CallHistoryViewModel) this.data, (CallHistoryEntry) this.extra, (MutableState) this.state, 10);
                        composer6.f0(action5);
                    }
                    composer6.q(false);
                    I.f1_2.h((Function0) action5, null, false, null, null, null, null, null, null, ComposableSingletons.lambda11, composer6, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer6.Q();
                return Unit.INSTANCE;
            case 6:
                ComposerImpl composer7 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.D()) {
                    composer7.V(1089804260);
                    boolean changed6 = composer7.h((GroupViewModel) this.data) | composer7.f((GroupMember) this.extra);
                    Object action6 = composer7.M();
                    if (changed6 || action6 == L.l_2.a) {
                        action6 = new ChatActionLambda((GroupViewModel) this.data, (GroupMember) this.extra, (MutableState) this.state, 13);
                        composer7.f0(action6);
                    }
                    composer7.q(false);
                    I.f1_2.h((Function0) action6, null, false, null, null, null, null, null, null, GroupComposableSingletons.memberActionContent, composer7, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer7.Q();
                return Unit.INSTANCE;
            case 7:
                ComposerImpl composer8 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.D()) {
                    composer8.V(360612127);
                    boolean changed7 = composer8.h((GroupViewModel) this.data) | composer8.f((Function0) this.extra);
                    Object action7 = composer8.M();
                    if (changed7 || action7 == L.l_2.a) {
                        action7 = new ChatActionLambda((GroupViewModel) this.data, (Function0) this.extra, (MutableState) this.state, 14);
                        composer8.f0(action7);
                    }
                    composer8.q(false);
                    I.f1_2.h((Function0) action7, null, false, null, null, null, null, null, null, GroupComposableSingletons.confirmContent, composer8, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer8.Q();
                return Unit.INSTANCE;
            case 8:
                ComposerImpl composer9 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.D()) {
                    composer9.V(-552234701);
                    boolean changed8 = composer9.h((SettingsViewModel) this.data) | composer9.f((Function0) this.extra);
                    Object action8 = composer9.M();
                    if (changed8 || action8 == L.l_2.a) {
                        action8 = new ChatActionLambda((SettingsViewModel) this.data, (Function0) this.extra, (MutableState) this.state, 20);
                        composer9.f0(action8);
                    }
                    composer9.q(false);
                    I.f1_2.h((Function0) action8, null, false, null, null, null, null, null, null, SemanticsKeys.buttonContent, composer9, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer9.Q();
                return Unit.INSTANCE;
            case 9:
                ComposerImpl composer10 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.D()) {
                    composer10.V(1490646678);
                    boolean changed9 = composer10.h((AuthViewModel2) this.data);
                    Object action9 = composer10.M();
                    if (changed9 || action9 == L.l_2.a) {
                        action9 = new ChatActionLambda((Object) this.data, (Object) this.state, (Object) this.extra, 22);
                        composer10.f0(action9);
                    }
                    composer10.q(false);
                    I.f1_2.h((Function0) action9, null, false, null, null, null, null, null, null, SemanticsKeysB.buttonContent, composer10, 805306368, 510);
                    return Unit.INSTANCE;
                }
                composer10.Q();
                return Unit.INSTANCE;
            case 10:
                ComposerImpl composer11 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.D()) {
                    List list = ((ChatViewModel) this.data).attachments;
                    // More than one attachment uses the counted title; for example, 3 attachments
                    // give prefixedCount(3, "Переслать "). Zero or one attachment shows the fixed
                    // share title.
                    String title = list.size() > 1 ? Outlines.prefixedCount(list.size(), "Переслать ") : "Поделиться в Relayo";
                    ChatRef.ScreenTopBar(title, null, null, T.f_2.b(-288445903, new CommentsHeaderLambda((Function0) this.extra, (MutableState) this.state), composer11), null, composer11, 3072, 22);
                    return Unit.INSTANCE;
                }
                composer11.Q();
                return Unit.INSTANCE;
            default:
                ComposerImpl composer12 = (ComposerImpl) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.D()) {
                    Contact contact2 = (Contact) this.data;
                    // The box is checked whenever the set in state contains this contact's userId.
                    // state is read on every run but is not a change key for the toggle.
                    boolean contains = ((Set) ((MutableState) this.state).getValue()).contains(contact2.userId);
                    composer12.V(-1648627329);
                    boolean changed12 = composer12.h((SelectionViewModel) this.extra) | composer12.f(contact2);
                    Object toggle = composer12.M();
                    if (changed12 || toggle == L.l_2.a) {
                        toggle = new SelectionToggle(4, (SelectionViewModel) this.extra, contact2);
                        composer12.f0(toggle);
                    }
                    composer12.q(false);
                    I.a0_2.a(contains, (Function1) toggle, null, false, null, null, composer12, 0);
                    return Unit.INSTANCE;
                }
                composer12.Q();
                return Unit.INSTANCE;
        }
    }
}
