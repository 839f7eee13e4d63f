package app.ui.settings;

import I.D2_2;
import I.G3;
import I.N3_2;
import I.O3_2;
import I.T1_2;
import I.X0_2;
import I.f1_2;
import I.f2_2;
import I.n0_2;
import I.p0_2;

import L.W0_2;
import L.m0_2;

import screens.ChatSingletons;
import screens.ContactsSingletons;
import screens.ItemClickTask;
import screens.ProfileSingletons;
import screens.SettingsConfirmAction;
import screens.SettingsSingletons;
import screens.TextStateSetter;

import viewmodel.ChatsViewModel;
import app.chat.SettingsViewModel;
import viewmodel.UpdateDownloading;
import app.chat.UpdateErrorState;
import app.chat.UpdateState;

// Composable content lambdas grouped into one class; variant selects which body is rendered.
public final class ComposeContentHost implements j6.e_2 {
    /**
     * Only values 0 to 14 have a body of their own. Any other value, negative ones included, falls
     * to the default branch and renders the card.
     */
    public final int variant;
    /**
     * The types of first and second depend on variant; for 0 they are an UpdateInfo and an
     * UpdateState. A pair that does not match its variant throws ClassCastException when the body
     * is composed, not when the object is built.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here, so a wrong variant or argument pair only fails at composition time.
     */
    public ComposeContentHost(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch applies the same skip test on the low two bits of changed before doing
     * anything. Each returns W5.z_2.a, whether or not it emitted content.
     */
    @Override
    public final Object h(Object composerArg, Object changed) {
        switch (variant) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    // Skip recomposition when nothing changed and skipping is allowed
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X.n_2 modifier = X.n_2.a;
                        s.s_2 columnPolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.k_2.g.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        // When composer.O is set, a new node is created from nodeFactory;
                        // otherwise the current node is reused. Either way, the four setters below
                        // run before any child content is emitted.
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        L.d_2.U(composer, setMeasurePolicy, columnPolicy);
                        w0.h_2 setLocalMap = w0.j_2.e;
                        L.d_2.U(composer, setLocalMap, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        // The key hash is written only for a new node or when the stored value
                        // differs from keyHash. Unchanged nodes skip the update.
                        if (composer.O || !k6.j_2.a(composer.M(), keyHash)) {
                            helpers.ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        L.d_2.U(composer, setModifier, materialized);
                        update.UpdateInfo info = (update.UpdateInfo) first;
                        // When s6.j_2.s0 holds for the notes, a fixed message is shown in their
                        // place. Both branches use text style k.
                        if (!s6.j_2.s0(info.notes)) {
                            // Each branch opens its own group and closes it with q(false) before
                            // the update state is drawn. The integer keys differ between the
                            // sibling branches.
                            composer.V(1728575351);
                            F0.I_2 textStyle = ((N3_2) composer.k(O3_2.a)).k;
                            G3.b(info.notes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                                    0, 0, 65534);
                            composer.q(false);
                        } else {
                            composer.V(1728686703);
                            G3.b("\u041d\u043e\u0432\u0430\u044f \u0432\u0435\u0440\u0441\u0438\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0433\u043e\u0442\u043e\u0432\u0430 \u043a \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435.",
                                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    ((N3_2) composer.k(O3_2.a)).k, composer, 6, 0, 65534);
                            composer.q(false);
                        }
                        // There are three outcomes. UpdateDownloading adds a row, UpdateErrorState
                        // adds its own message, and any other state adds nothing after the notes.
                        UpdateState state = (UpdateState) second;
                        if (state instanceof UpdateDownloading) {
                            composer.V(1729001539);
                            X.h_2 centerVertically = X.b_2.s;
                            // The row reuses nodeFactory and the setter objects taken for the
                            // outer column, and runs the same create-or-reuse and key-hash steps.
                            X.q_2 rowModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 12, 0.0F, 0.0F, 13);
                            s.S_2 rowPolicy = s.Q_2.a(s.k_2.a, centerVertically, composer, 48);
                            int rowKeyHash = composer.P;
                            m0_2 rowLocalMap = composer.m();
                            X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
                            composer.Z();
                            if (composer.O) {
                                composer.l(nodeFactory);
                            } else {
                                composer.i0();
                            }
                            L.d_2.U(composer, setMeasurePolicy, rowPolicy);
                            L.d_2.U(composer, setLocalMap, rowLocalMap);
                            if (composer.O || !k6.j_2.a(composer.M(), rowKeyHash)) {
                                helpers.ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            L.d_2.U(composer, setModifier, rowMaterialized);
                            f2_2.a(androidx.compose.foundation.layout.c_2.j(modifier, 18), 0L, 0.0F, 0L, 0, composer, 6, 30);
                            G3.b("\u0421\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435...",
                                    androidx.compose.foundation.layout.b_2.m(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((N3_2) composer.k(O3_2.a)).l, composer,
                                    54, 0, 65532);
                            // q(true) closes the row node, and q(false) then closes the group.
                            // This is the reverse of the order in which they were opened.
                            composer.q(true);
                            composer.q(false);
                        } else if (state instanceof UpdateErrorState) {
                            composer.V(1729644169);
                            String message = ((UpdateErrorState) state).message;
                            long textColor = ((n0_2) composer.k(p0_2.a)).w;
                            F0.I_2 smallTextStyle = ((N3_2) composer.k(O3_2.a)).l;
                            G3.b(message, androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 12, 0.0F, 0.0F, 13), textColor, 0L,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallTextStyle, composer, 48, 0, 65528);
                            composer.q(false);
                        } else {
                            // An empty group is still opened and closed here. That way every state
                            // leaves exactly one balanced group at this point.
                            composer.V(-82740856);
                            composer.q(false);
                        }
                        // This closes the column opened before the notes, so all of its children
                        // have to be emitted above this line.
                        composer.q(true);
                    }
                    return W5.z_2.a;
                }
            case 1:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // first supplies the padding applied to the column. second is the content
                        // lambda, called with the column scope and changed flags of 6.
                        X.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(X.n_2.a, (s.L_2) first);
                        s.s_2 columnPolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, paddedModifier);
                        w0.k_2.g.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.U(composer, w0.j_2.f, columnPolicy);
                        L.d_2.U(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !k6.j_2.a(composer.M(), keyHash)) {
                            helpers.ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, materialized);
                        s.t_2 columnScope = s.t_2.a_3;
                        Integer changedFlags = 6;
                        ((T.a_2) second).e(columnScope, composer, changedFlags);
                        composer.q(true);
                    }
                    return W5.z_2.a;
                }
            case 2:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X.n_2 modifier = X.n_2.a;
                        s.s_2 columnPolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.k_2.g.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.U(composer, w0.j_2.f, columnPolicy);
                        L.d_2.U(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !k6.j_2.a(composer.M(), keyHash)) {
                            helpers.ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, materialized);
                        W0_2 localTypography = O3_2.a;
                        F0.I_2 titleStyle = ((N3_2) composer.k(localTypography)).g;
                        K0.k_2 fontWeight = K0.k_2.m;
                        // The title from first is always emitted. The subtitle from second follows
                        // only when it is non-null.
                        G3.b((String) first, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                                composer, 196608, 3120, 55262);
                        // The group is opened even when subtitle is null, so the q(false) below
                        // always has a partner.
                        composer.V(-996786951);
                        String subtitle = (String) second;
                        if (subtitle != null) {
                            F0.I_2 smallTextStyle = ((N3_2) composer.k(localTypography)).l;
                            G3.b(subtitle, null, ((n0_2) composer.k(p0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 2,
                                    false, 1, 0, null, smallTextStyle, composer, 0, 3120, 55290);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    return W5.z_2.a;
                }
            case 3:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else if (!((model.ActionState) first instanceof model.ActionRunning)) {
                        T.a_2 label = UiSingletons.actionLabel;
                        f1_2.h((j6.a_2) second, null, false, null, null, null, null, null, null, label, composer, 805306368, 510);
                    }
                    return W5.z_2.a;
                }
            case 4:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.V(-1176741462);
                        viewmodel.ContactsViewModel viewModel = (viewmodel.ContactsViewModel) first;
                        // The ConfirmAction is rebuilt only when viewModel changed or the slot
                        // still holds L.l_2.a. Otherwise the stored instance is reused, together
                        // with the state from second that it captured when created.
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered = composer.M();
                        if (viewModelChanged || remembered == L.l_2.a) {
                            remembered = new actions.ConfirmAction(6, viewModel, (L.b0_2) second);
                            composer.f0(remembered);
                        }
                        j6.a_2 onClick = (j6.a_2) remembered;
                        // This closes the group around the remembered callback before the button
                        // is emitted. The button itself sits outside that group.
                        composer.q(false);
                        f1_2.h(onClick, null, false, null, null, null, null, null, null, ContactsSingletons.confirmLabel, composer,
                                805306368, 510);
                    }
                    return W5.z_2.a;
                }
            case 5:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X.n_2 modifier = X.n_2.a;
                        X.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.j(modifier, 14, 10);
                        s.s_2 columnPolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, paddedModifier);
                        w0.k_2.g.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.U(composer, w0.j_2.f, columnPolicy);
                        L.d_2.U(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !k6.j_2.a(composer.M(), keyHash)) {
                            helpers.ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, materialized);
                        model.InfoItem item = (model.InfoItem) first;
                        String title = item.title;
                        W0_2 localTypography = O3_2.a;
                        F0.I_2 titleStyle = ((N3_2) composer.k(localTypography)).n;
                        K0.k_2 fontWeight = K0.k_2.n;
                        G3.b(title, null, ((n0_2) composer.k(p0_2.a)).a, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, titleStyle, composer, 196608, 0, 65498);
                        F0.I_2 textStyle = ((N3_2) composer.k(localTypography)).k;
                        theme.AppColors colors = (theme.AppColors) second;
                        X.q_2 subtitleModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
                        G3.b(item.subtitle, subtitleModifier, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, textStyle, composer, 48, 0, 65528);
                        composer.q(true);
                    }
                    return W5.z_2.a;
                }
            case 6:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.V(-1706636462);
                        j6.c_2 onSubmit = (j6.c_2) first;
                        // The action is rebuilt only when onSubmit changed or the slot still holds
                        // L.l_2.a. textState is captured when the action is created.
                        boolean callbackChanged = composer.f(onSubmit);
                        Object remembered = composer.M();
                        L.b0_2 textState = (L.b0_2) second;
                        if (callbackChanged || remembered == L.l_2.a) {
                            remembered = new SubmitAction(onSubmit, textState, 2);
                            composer.f0(remembered);
                        }
                        j6.a_2 onClick = (j6.a_2) remembered;
                        composer.q(false);
                        // Enabled only when the entered text is not blank
                        f1_2.h(onClick, null, !s6.j_2.s0((String) textState.getValue()), null, null, null, null, null, null,
                                ChatSingletons.saveLabel, composer, 805306368, 506);
                    }
                    return W5.z_2.a;
                }
            case 7:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        app.model.Contact contact = (app.model.Contact) first;
                        String name = contact.name;
                        Long timestamp = contact.timestamp;
                        // Both fields are passed straight from contact, and 50 matches the value
                        // variant 10 passes for a chat. second becomes the row's callback.
                        widgets.ListRows.PersonRow(name, contact.id, timestamp, 50, (j6.f_2) second, composer, 3072);
                    }
                    return W5.z_2.a;
                }
            case 8:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.V(-881646409);
                        ChatsViewModel viewModel = (ChatsViewModel) first;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered = composer.M();
                        if (viewModelChanged || remembered == L.l_2.a) {
                            // This follows the same pattern as variant 4, but with a
                            // ChatsViewModel and 11 as the first ConfirmAction argument.
                            remembered = new actions.ConfirmAction(11, viewModel, (L.b0_2) second);
                            composer.f0(remembered);
                        }
                        j6.a_2 onClick = (j6.a_2) remembered;
                        composer.q(false);
                        f1_2.h(onClick, null, false, null, null, null, null, null, null, ChatSingletons.confirmLabel, composer,
                                805306368, 510);
                    }
                    return W5.z_2.a;
                }
            case 9:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X.n_2 modifier = X.n_2.a;
                        s.s_2 columnPolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.k_2.g.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.U(composer, w0.j_2.f, columnPolicy);
                        L.d_2.U(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !k6.j_2.a(composer.M(), keyHash)) {
                            helpers.ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, materialized);
                        // The prompt is rebuilt on every recomposition from the fixed prefix, the
                        // text in first and a closing period. It passes no text style of its own.
                        G3.b(helpers.ComposeOutlines.appendAndBuild(new StringBuilder("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435, \u0447\u0442\u043e \u0441\u0434\u0435\u043b\u0430\u0442\u044c \u0441 \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u043e\u0439 \u0441 "),
                                (String) first, "."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 0, 0, 131070);
                        // The button goes below the prompt inside the same column. second is its
                        // click callback, used as given without remembering.
                        X.q_2 buttonModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
                        T.a_2 label = ChatSingletons.actionLabel;
                        f1_2.g((j6.a_2) second, buttonModifier, false, null, null, null, null, null, null, label, composer, 805306416,
                                508);
                        composer.q(true);
                    }
                    return W5.z_2.a;
                }
            case 10:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        model.Chat chat = (model.Chat) first;
                        String title = chat.title;
                        Long timestamp = chat.timestamp;
                        // This matches variant 7, with a chat's title, id and timestamp in place
                        // of a contact's.
                        widgets.ListRows.PersonRow(title, chat.id, timestamp, 50, (j6.f_2) second, composer, 3072);
                    }
                    return W5.z_2.a;
                }
            case 11:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X.n_2 modifier = X.n_2.a;
                        s.s_2 columnPolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        X.q_2 materialized = X.a_2.d(composer, modifier);
                        w0.k_2.g.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.U(composer, w0.j_2.f, columnPolicy);
                        L.d_2.U(composer, w0.j_2.e, localMap);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !k6.j_2.a(composer.M(), keyHash)) {
                            helpers.ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, materialized);
                        F0.I_2 smallTextStyle = ((N3_2) composer.k(O3_2.a)).l;
                        G3.b("\u041d\u043e\u0432\u043e\u0435 \u0438\u043c\u044f \u0431\u0443\u0434\u0435\u0442 \u0432\u0438\u0434\u043d\u043e \u0442\u043e\u043b\u044c\u043a\u043e \u0432\u0430\u043c \u0432 \u044d\u0442\u043e\u043c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438 \u2014 \u0441\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a \u0438 \u0441\u0435\u0440\u0432\u0435\u0440 \u043e\u0431 \u044d\u0442\u043e\u043c \u043d\u0435 \u0443\u0437\u043d\u0430\u044e\u0442.",
                                null, ((n0_2) composer.k(p0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, smallTextStyle, composer, 6, 0, 65530);
                        // The field shows nameState's current value, read again on each
                        // recomposition. Edits go back through the remembered TextStateSetter.
                        L.b0_2 nameState = (L.b0_2) first;
                        String value = (String) nameState.getValue();
                        X.q_2 fieldModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifier,
                                1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
                        composer.V(2103826577);
                        boolean stateChanged = composer.f(nameState);
                        Object remembered = composer.M();
                        // The setter is rebuilt only when nameState itself changed or the slot
                        // still holds L.l_2.a.
                        if (stateChanged || remembered == L.l_2.a) {
                            remembered = new TextStateSetter(nameState, 2);
                            composer.f0(remembered);
                        }
                        j6.c_2 onValueChange = (j6.c_2) remembered;
                        composer.q(false);
                        // second becomes the field's label text. It is wrapped in a composable
                        // lambda with a fixed key, so the label is the only input that varies.
                        T1_2.a(value, onValueChange, fieldModifier, false, false, null, null,
                                T.f_2.b(-239568266, new screens.LabelText((String) second, 4), composer), null, null, null, null, null,
                                false, null, null, null, true, 0, 0, null, null, null, composer, 12583296, 12582912, 0, 8257400);
                        composer.q(true);
                    }
                    return W5.z_2.a;
                }
            case 12:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.V(-552205473);
                        SettingsViewModel viewModel = (SettingsViewModel) first;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered = composer.M();
                        if (viewModelChanged || remembered == L.l_2.a) {
                            // This follows the same pattern as variant 4, with a SettingsViewModel
                            // and 2 as the last SettingsConfirmAction argument.
                            remembered = new SettingsConfirmAction(viewModel, (L.b0_2) second, 2);
                            composer.f0(remembered);
                        }
                        j6.a_2 onClick = (j6.a_2) remembered;
                        composer.q(false);
                        f1_2.h(onClick, null, false, null, null, null, null, null, null, SettingsSingletons.confirmLabel, composer,
                                805306368, 510);
                    }
                    return W5.z_2.a;
                }
            case 13:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.V(1490655799);
                        viewmodel.ProfileViewModel viewModel = (viewmodel.ProfileViewModel) first;
                        boolean viewModelChanged = composer.h(viewModel);
                        Object remembered = composer.M();
                        if (viewModelChanged || remembered == L.l_2.a) {
                            // This follows the same pattern as variant 4, with a ProfileViewModel
                            // and 4 as the last ProfileConfirmAction argument.
                            remembered = new screens.ProfileConfirmAction(viewModel, (L.b0_2) second, 4);
                            composer.f0(remembered);
                        }
                        j6.a_2 onClick = (j6.a_2) remembered;
                        composer.q(false);
                        f1_2.h(onClick, null, false, null, null, null, null, null, null, ProfileSingletons.confirmLabel, composer,
                                805306368, 510);
                    }
                    return W5.z_2.a;
                }
            case 14:
                {
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        model.Profile profile = (model.Profile) first;
                        String displayName = profile.displayName();
                        float size = 44;
                        composer.V(-870226534);
                        j6.f_2 onAction = (j6.f_2) second;
                        // Bitwise | is used rather than ||, so both composer.h and composer.f run
                        // on every pass. Short-circuiting would skip the second call whenever the
                        // first returned true.
                        boolean argsChanged = composer.h(onAction) | composer.f(profile);
                        Object remembered = composer.M();
                        if (argsChanged || remembered == L.l_2.a) {
                            // The ItemClickTask captures onAction and the profile. A change of
                            // either rebuilds it; otherwise the remembered task is reused.
                            remembered = new ItemClickTask(onAction, profile, null, 1);
                            composer.f0(remembered);
                        }
                        j6.c_2 onClick = (j6.c_2) remembered;
                        composer.q(false);
                        // The avatar reads displayName() and avatarPath from the same profile, and
                        // uses 44 as its size.
                        avatar.AvatarImages.Avatar(displayName, profile.avatarPath, size, onClick, composer, 384);
                    }
                    return W5.z_2.a;
                }
            default:
                {
                    // This branch is reached by any variant outside 0 to 14. first must be a
                    // CardStyle and second the card's content lambda.
                    L.p_2 composer = (L.p_2) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        theme.CardStyle style = (theme.CardStyle) first;
                        T.a_2 content = (T.a_2) second;
                        D2_2 colors = style.colors;
                        X0_2.a(style.shape, colors, null, content, composer, 0);
                    }
                    return W5.z_2.a;
                }
        }
    }
}
