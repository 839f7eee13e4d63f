package app.ui.settings;

import I.G3;
import I.N3_2;
import I.O3_2;
import I.Q0_2;
import I.T1_2;
import I.f1_2;
import I.f2_2;
import I.n0_2;
import I.p0_2;

import L.V0_2;
import L.W0_2;
import L.f0_2;
import L.m0_2;

import android.content.Context;
import android.graphics.Bitmap;

import app.model.ErrorState;
import app.model.Loading;
import app.model.Processing;
import app.model.RecoveryCodes;
import app.model.SetupState;
import app.model.TwoFactorSetupData;
import app.model.TwoFactorState;

import app.ui2.ComposableSingletons;
import app.ui.StateActionHandler;
import app.ui.common.ComposeHelpers;
import app.ui.common.StateUpdater;
import app.ui.theme.CardTokens;

/**
 * Composable lambda with two unrelated bodies chosen by variant: 0 draws the two-factor panel, 1
 * draws a menu button with a dropdown. The same fields hold different types per variant, so the
 * casts in h are valid only for the constructor that set that variant.
 */
public final class TwoFactorContent implements j6.e_2 {
    public final int variant;
    public final Object state;
    public final Object environment;
    public final j6.a_2 action;
    public final Object extra;
    public final L.b0_2 firstState;
    public final L.b0_2 secondState;

    /**
     * Variant 1: state is the menu state, environment the card tokens, extra the second menu
     * action, and action the first.
     */
    public TwoFactorContent(f0_2 menuState, CardTokens cardTokens, j6.a_2 action, j6.a_2 secondAction, L.b0_2 firstState,
            L.b0_2 secondState) {
        variant = 1;
        this.state = menuState;
        environment = cardTokens;
        this.action = action;
        this.extra = secondAction;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    /**
     * Variant 0: state is the setup state, environment the Context, and firstState holds the QR
     * bitmap, which may be null. secondState holds the status message, extra the code input and
     * action the acknowledge callback.
     */
    public TwoFactorContent(TwoFactorState setupState, Context context, L.b0_2 qrBitmap, L.b0_2 message,
            L.b0_2 codeInput, j6.a_2 onAcknowledge) {
        variant = 0;
        this.state = setupState;
        environment = context;
        this.firstState = qrBitmap;
        this.secondState = message;
        this.extra = codeInput;
        action = onAcknowledge;
    }

    /**
     * Writes the boolean into the given state holder.
     */
    public static final void setFlag(L.b0_2 state, boolean value) {
        state.setValue(value);
    }

    @Override
    public final Object h(Object composerObject, Object changed) {
        switch (variant) {
            case 0:
                {
                    L.p_2 composer = (L.p_2) composerObject;
                    // When the low two bits of changed equal 2 and composer.D() is true, the whole
                    // body is skipped through composer.Q() instead of being emitted again.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        X.g_2 centerHorizontally = X.b_2.v;
                        X.n_2 modifier = X.n_2.a;
                        s.s_2 columnPolicy = s.q_2.a(s.k_2.c, centerHorizontally, composer, 48);
                        int keyHash = composer.P;
                        m0_2 locals = composer.m();
                        X.q_2 columnModifier = X.a_2.d(composer, modifier);
                        w0.k_2.g.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        // composer.O chooses between creating a new node with nodeFactory and
                        // reusing the existing one with i0(). The three setters below then apply
                        // to that node.
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        w0.h_2 setMeasurePolicy = w0.j_2.f;
                        L.d_2.U(composer, setMeasurePolicy, columnPolicy);
                        w0.h_2 setLocals = w0.j_2.e;
                        L.d_2.U(composer, setLocals, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        // The key hash is written only when inserting or when the stored value
                        // differs from keyHash.
                        if (composer.O || !k6.j_2.a(composer.M(), keyHash)) {
                            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        w0.h_2 setModifier = w0.j_2.d;
                        L.d_2.U(composer, setModifier, columnModifier);
                        Loading loading = Loading.INSTANCE;
                        TwoFactorState setupState = (TwoFactorState) this.state;
                        // Loading and Processing both show only the progress indicator from the
                        // last else branch.
                        boolean isLoading = k6.j_2.a(setupState, loading);
                        L.b0_2 message = this.secondState;
                        V0_2 messageHolder;
                        // Checks run in a fixed order: Loading or Processing, then ErrorState,
                        // then SetupState, then RecoveryCodes. Any other state throws at 210.
                        if (!isLoading && !k6.j_2.a(setupState, Processing.INSTANCE)) {
                            if (setupState instanceof ErrorState) {
                                // Every composer.V(key) opens a group that must be closed by
                                // exactly one composer.q(false) on every path. That includes the
                                // unknown-state path at 208, which closes its group before
                                // throwing. An unmatched pair corrupts the composition for
                                // everything drawn after it.
                                composer.V(-434537904);
                                G3.b(((ErrorState) setupState).message, null, ((n0_2) composer.k(p0_2.a)).w, 0L, null,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                                        131066);
                                composer.q(false);
                                messageHolder = message;
                            } else {
                                boolean isSetup = setupState instanceof SetupState;
                                L.V_2 empty = L.l_2.a;
                                Context context = (Context) environment;
                                if (isSetup) {
                                    composer.V(-585592559);
                                    G3.b("\u041e\u0442\u0441\u043a\u0430\u043d\u0438\u0440\u0443\u0439\u0442\u0435 QR-\u043a\u043e\u0434 \u0438\u043b\u0438 \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u0441\u0435\u043a\u0440\u0435\u0442 \u0432\u0440\u0443\u0447\u043d\u0443\u044e, \u0437\u0430\u0442\u0435\u043c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0435 6-\u0437\u043d\u0430\u0447\u043d\u044b\u043c \u043a\u043e\u0434\u043e\u043c.",
                                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            null, composer, 6, 0, 131070);
                                    // The secret text, buttons and code field render even while
                                    // the QR bitmap is still null. Only the image waits for it.
                                    Bitmap qrBitmap = (Bitmap) this.firstState.getValue();
                                    composer.V(-434529362);
                                    if (qrBitmap != null) {
                                        X2.f_2.h(new e0.g_2(qrBitmap),
                                                "QR-\u043a\u043e\u0434 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0434\u0432\u0443\u0445\u0444\u0430\u043a\u0442\u043e\u0440\u043d\u043e\u0439 \u0430\u0443\u0442\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u0438",
                                                androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.j(modifier,
                                                200), 0.0F, 12, 0.0F, 0.0F, 13), null, composer, 432, 248);
                                    }
                                    composer.q(false);
                                    TwoFactorState currentState = setupState;
                                    // This cast holds because isSetup was checked above.
                                    TwoFactorSetupData setupData = ((SetupState) currentState).data;
                                    F0.I_2 bodyStyle = ((N3_2) composer.k(O3_2.a)).h;
                                    float largeSpacing = 12;
                                    X.q_2 secretModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F,
                                            largeSpacing, 0.0F, 0.0F, 13);
                                    G3.b(setupData.secret, secretModifier, 0L, 0L, null, null, null, 0L, null, null, 0L,
                                            0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65532);
                                    float smallSpacing = 8;
                                    X.q_2 rowModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F,
                                            smallSpacing, 0.0F, 0.0F, 13);
                                    s.S_2 rowPolicy = s.Q_2.a(s.k_2.a, X.b_2.r, composer, 0);
                                    int rowKeyHash = composer.P;
                                    m0_2 rowLocals = composer.m();
                                    X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
                                    composer.Z();
                                    if (composer.O) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.i0();
                                    }
                                    L.d_2.U(composer, setMeasurePolicy, rowPolicy);
                                    L.d_2.U(composer, setLocals, rowLocals);
                                    if (composer.O || !k6.j_2.a(composer.M(), rowKeyHash)) {
                                        ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                                    }
                                    L.d_2.U(composer, setModifier, rowMaterialized);
                                    composer.V(434506667);
                                    // The cached action is rebuilt when context or the state
                                    // object changes, or when the slot still holds the empty
                                    // marker. Otherwise the instance remembered in the composer
                                    // slot is reused.
                                    boolean firstChanged = composer.h(context) | composer.h(currentState);
                                    Object firstAction = composer.M();
                                    if (firstChanged || firstAction == empty) {
                                        // The last argument picks the action kind: 0 for the first
                                        // button, 1 for the second, 2 for the recovery button.
                                        // Each instance also receives the message holder.
                                        firstAction = new TwoFactorAction(context, currentState, message, 0);
                                        composer.f0(firstAction);
                                    }
                                    j6.a_2 onFirstClick = (j6.a_2) firstAction;
                                    composer.q(false);
                                    f1_2.g(onFirstClick, null, false, null, null, null, null, null, null,
                                            SettingsSingletons.primaryButtonContent, composer, 805306368, 510);
                                    composer.V(434524402);
                                    boolean secondChanged = composer.h(context) | composer.h(currentState);
                                    Object secondAction = composer.M();
                                    if (secondChanged || secondAction == empty) {
                                        secondAction = new TwoFactorAction(context, currentState, message, 1);
                                        composer.f0(secondAction);
                                    }
                                    j6.a_2 onSecondClick = (j6.a_2) secondAction;
                                    composer.q(false);
                                    // The 8-unit start padding separates the second button from
                                    // the first inside the same row.
                                    X.q_2 secondButtonModifier = androidx.compose.foundation.layout.b_2.m(modifier,
                                            smallSpacing, 0.0F, 0.0F, 0.0F, 14);
                                    T.a_2 secondContent = SettingsSingletons.secondaryButtonContent;
                                    // Every branch sets messageHolder to the same secondState
                                    // holder, so the status line after the branches is drawn under
                                    // every state.
                                    messageHolder = message;
                                    f1_2.g(onSecondClick, secondButtonModifier, false, null, null, null, null, null,
                                            null, secondContent, composer, 805306416, 508);
                                    // q(true) closes the row node opened by Z() at 150.
                                    composer.q(true);
                                    L.b0_2 codeInput = (L.b0_2) this.extra;
                                    String code = (String) codeInput.getValue();
                                    X.q_2 fieldModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.c(modifier,
                                            1.0F), 0.0F, largeSpacing, 0.0F, 0.0F, 13);
                                    composer.V(-434470881);
                                    Object codeUpdater = composer.M();
                                    // The updater is created only on first composition and reused
                                    // afterwards.
                                    if (codeUpdater == empty) {
                                        codeUpdater = new StateUpdater(codeInput, 1);
                                        composer.f0(codeUpdater);
                                    }
                                    j6.c_2 onCodeChange = (j6.c_2) codeUpdater;
                                    composer.q(false);
                                    T1_2.a(code, onCodeChange, fieldModifier, false, false, null,
                                            SettingsSingletons.codeFieldLabel, null, null, null, null, null, null, false,
                                            null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912,
                                            0, 8257464);
                                    // Closes the group opened at 122.
                                    composer.q(false);
                                } else {
                                    // Only a RecoveryCodes state reaches the code below. Anything
                                    // else closes its group and throws A6.D_2.
                                    if (!(setupState instanceof RecoveryCodes)) {
                                        composer.V(-434539493);
                                        composer.q(false);
                                        throw new A6.D_2();
                                    }
                                    composer.V(-583309936);
                                    G3.b("\u042d\u0442\u0438 10 \u043e\u0434\u043d\u043e\u0440\u0430\u0437\u043e\u0432\u044b\u0445 \u043a\u043e\u0434\u043e\u0432 \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u0431\u0443\u0434\u0443\u0442 \u043f\u043e\u043a\u0430\u0437\u0430\u043d\u044b. \u0425\u0440\u0430\u043d\u0438\u0442\u0435 \u0438\u0445 \u043e\u0442\u0434\u0435\u043b\u044c\u043d\u043e \u043e\u0442 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430.",
                                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            null, composer, 6, 0, 131070);
                                    TwoFactorState currentState = setupState;
                                    RecoveryCodes recoveryCodes = (RecoveryCodes) currentState;
                                    // Joins the codes with newlines, so each code appears on its
                                    // own line.
                                    String codesText = X5.n_2.o0(recoveryCodes.codes, "\n", null, null, null, 62);
                                    F0.I_2 bodyStyle = ((N3_2) composer.k(O3_2.a)).h;
                                    G3.b(codesText, androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 12, 0.0F,
                                            0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                            null, bodyStyle, composer, 48, 0, 65532);
                                    composer.V(-434444790);
                                    boolean stateChanged = composer.h(context) | composer.h(currentState);
                                    Object recoveryAction = composer.M();
                                    if (stateChanged || recoveryAction == empty) {
                                        recoveryAction = new TwoFactorAction(context, currentState, message, 2);
                                        composer.f0(recoveryAction);
                                    }
                                    j6.a_2 onRecoveryClick = (j6.a_2) recoveryAction;
                                    composer.q(false);
                                    float spacing = 8;
                                    X.q_2 buttonModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F,
                                            spacing, 0.0F, 0.0F, 13);
                                    T.a_2 recoveryContent = SettingsSingletons.recoveryButtonContent;
                                    messageHolder = message;
                                    f1_2.g(onRecoveryClick, buttonModifier, false, null, null, null, null, null, null,
                                            recoveryContent, composer, 805306416, 508);
                                    X.h_2 centerVertically = X.b_2.s;
                                    X.q_2 rowModifier = androidx.compose.foundation.layout.b_2.m(modifier, 0.0F,
                                            spacing, 0.0F, 0.0F, 13);
                                    s.S_2 rowPolicy = s.Q_2.a(s.k_2.a, centerVertically, composer, 48);
                                    int rowKeyHash = composer.P;
                                    m0_2 rowLocals = composer.m();
                                    X.q_2 rowMaterialized = X.a_2.d(composer, rowModifier);
                                    composer.Z();
                                    if (composer.O) {
                                        composer.l(nodeFactory);
                                    } else {
                                        composer.i0();
                                    }
                                    L.d_2.U(composer, setMeasurePolicy, rowPolicy);
                                    L.d_2.U(composer, setLocals, rowLocals);
                                    if (composer.O || !k6.j_2.a(composer.M(), rowKeyHash)) {
                                        ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                                    }
                                    L.d_2.U(composer, setModifier, rowMaterialized);
                                    composer.V(434595091);
                                    j6.a_2 onAcknowledge = action;
                                    // The checkbox handler is rebuilt only when the onAcknowledge
                                    // instance changes.
                                    boolean actionChanged = composer.f(onAcknowledge);
                                    Object checkedHandler = composer.M();
                                    if (actionChanged || checkedHandler == empty) {
                                        checkedHandler = new CheckedChangeAction(onAcknowledge, 0);
                                        composer.f0(checkedHandler);
                                    }
                                    j6.c_2 onCheckedChange = (j6.c_2) checkedHandler;
                                    composer.q(false);
                                    // The checkbox shows recoveryCodes.acknowledged. Toggling it
                                    // goes through onAcknowledge and does not change the displayed
                                    // value directly.
                                    I.a0_2.a(recoveryCodes.acknowledged, onCheckedChange, null, false, null, null,
                                            composer, 0);
                                    G3.b("\u042f \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u043b(\u0430) \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u044b\u0435 \u043a\u043e\u0434\u044b",
                                            null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                            null, composer, 6, 0, 131070);
                                    // q(true) closes the checkbox row node; the following q(false)
                                    // closes the group opened at 212.
                                    composer.q(true);
                                    composer.q(false);
                                }
                            }
                        } else {
                            messageHolder = message;
                            composer.V(-434540497);
                            f2_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                            composer.q(false);
                        }
                        // A null message draws nothing. A non-null message is drawn below whatever
                        // the state produced, 8 units down, in the small text style.
                        String messageText = (String) messageHolder.getValue();
                        composer.V(-434414754);
                        if (messageText != null) {
                            long color;
                            // Messages starting with "Не удалось" are failures and use the error color.
                            if (s6.q_2.e0(messageText, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c", false)) {
                                composer.V(587866072);
                                // The failure colour is the same w colour ErrorState uses at 112.
                                // Any other message gets s.
                                color = ((n0_2) composer.k(p0_2.a)).w;
                                composer.q(false);
                            } else {
                                composer.V(587958669);
                                color = ((n0_2) composer.k(p0_2.a)).s;
                                composer.q(false);
                            }
                            F0.I_2 smallStyle = ((N3_2) composer.k(O3_2.a)).l;
                            G3.b(messageText, androidx.compose.foundation.layout.b_2.m(modifier, 0.0F, 8, 0.0F, 0.0F,
                                    13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    smallStyle, composer, 48, 0, 65528);
                        }
                        composer.q(false);
                        // Closes the column node opened at 88.
                        composer.q(true);
                    }
                    return W5.z_2.a;
                }
            default:
                {
                    L.p_2 composer = (L.p_2) composerObject;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else if (((f0_2) this.state).g() != 3) {
                        composer.V(2111076403);
                        Object expandedHolder = composer.M();
                        L.V_2 empty = L.l_2.a;
                        if (expandedHolder == empty) {
                            // expanded starts false and is created only once, so it survives
                            // recomposition.
                            expandedHolder = L.d_2.N(Boolean.FALSE, L.V_2.n);
                            composer.f0(expandedHolder);
                        }
                        L.b0_2 expanded = (L.b0_2) expandedHolder;
                        composer.q(false);
                        X.n_2 modifier = X.n_2.a;
                        u0.F boxPolicy = s.o_2.e(X.b_2.i, false);
                        int keyHash = composer.P;
                        m0_2 locals = composer.m();
                        X.q_2 boxModifier = X.a_2.d(composer, modifier);
                        w0.k_2.g.getClass();
                        w0.i_2 nodeFactory = w0.j_2.b;
                        composer.Z();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.i0();
                        }
                        L.d_2.U(composer, w0.j_2.f, boxPolicy);
                        L.d_2.U(composer, w0.j_2.e, locals);
                        w0.h_2 setKeyHash = w0.j_2.g;
                        if (composer.O || !k6.j_2.a(composer.M(), keyHash)) {
                            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        L.d_2.U(composer, w0.j_2.d, boxModifier);
                        composer.V(-882083514);
                        Object openAction = composer.M();
                        if (openAction == empty) {
                            // The open and dismiss handlers both act on expanded and differ only
                            // in the kind argument, 3 and 4.
                            openAction = new StateActionHandler(expanded, 3);
                            composer.f0(openAction);
                        }
                        j6.a_2 onOpen = (j6.a_2) openAction;
                        composer.q(false);
                        // The button corners follow the card tokens' corner radius.
                        z.d_2 shape = z.e_2.a(((CardTokens) environment).cornerRadius);
                        W0_2 colorSchemeLocal = p0_2.a;
                        Q0_2.a(onOpen, null, shape, ((n0_2) composer.k(colorSchemeLocal)).a,
                                ((n0_2) composer.k(colorSchemeLocal)).b, null, null,
                                ComposableSingletons.menuButtonContent, composer, 12582918, 98);
                        boolean isExpanded = (Boolean) expanded.getValue();
                        composer.V(-882069177);
                        Object dismissAction = composer.M();
                        if (dismissAction == empty) {
                            dismissAction = new StateActionHandler(expanded, 4);
                            composer.f0(dismissAction);
                        }
                        j6.a_2 onDismiss = (j6.a_2) dismissAction;
                        composer.q(false);
                        j6.a_2 secondAction = (j6.a_2) this.extra;
                        f0_2 menuState = (f0_2) this.state;
                        j6.a_2 firstAction = action;
                        L.b0_2 first = this.firstState;
                        L.b0_2 second = this.secondState;
                        // The dropdown is visible while expanded is true. Its content receives
                        // both menu actions, the menu state, expanded and both state holders.
                        I.p_2.a(isExpanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                                T.f_2.b(1048512791, new MenuContent(firstAction, secondAction, menuState, expanded,
                                        first, second), composer), composer, 48, 48, 2044);
                        composer.q(true);
                    }
                    return W5.z_2.a;
                }
        }
    }
}
