package app.ui.settings;

import I.G3;
import I.N3_2;
import I.O3_2;
import I.f1_2;
import I.f2_2;
import I.n0_2;
import I.p0_2;

import L.f0_2;
import L.m0_2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import app.ui2.ResetThenInvoke;
import app.ui2.ComposableSingletons;
import app.ui2.ToggleStateAction;
import app.ui2.SemanticsKeys;

import app.chat.ChatViewModel;
import app.chat.ErrorMessage;

import app.dispatch.ActionRunner;

import app.ui.SwitchLambda;
import app.ui.AppNavGraph;
import app.ui.NavHelpers;

import app.archive2.AppUpdateInfo;

import app.util.MessageUtils;

import app.wallpaper.ChatOptions;
import app.wallpaper.ChatMode;

import app.components.ChatRef;
import l.ChatStrings;
import app.messages.ChatMessage;

/**
 * One callable that serves four different composable bodies. Each constructor fixes kind and fills
 * the same six fields with values of different types. A field's name does not describe its content
 * for every kind. For example, in kind 3 onFirstAction and onSecondAction hold L.b0_2 states
 * rather than actions.
 */
public final class ChatContentLambda implements j6.f_2 {

    // Selects which composable body e() runs
    public final int kind;

    /**
     * Kind 0 stores ChatOptions, kind 1 an f0_2, kind 2 an AppUpdateInfo that e() checks for null,
     * and kind 3 a ChatViewModel.
     */
    public final Object payload;

    /**
     * Kinds 0, 1 and 2 store a j6.a_2 here; kind 3 stores an L.b0_2 whose value is read as a List.
     */
    public final Object onFirstAction;
    /**
     * Kinds 0, 1 and 2 store a j6.a_2; kind 3 stores an L.b0_2 whose value is shown only when it
     * is an ErrorMessage.
     */
    public final Object onSecondAction;
    /**
     * Kind 0 stores a j6.c_2, kind 1 the L.b0_2 passed to the first toggle item, kind 2 a j6.a_2,
     * and kind 3 an L.b0_2 holding a Boolean.
     */
    public final Object extraState;
    /**
     * Kind 0 stores a d.h_2, kinds 1 and 3 an L.b0_2 (a List in kind 3), and kind 2 a String that
     * may be null.
     */
    public final Object optionState;
    /**
     * Kinds 0, 1 and 3 store an L.b0_2 (a nullable String in kind 0, a List in kind 3); kind 2
     * stores a String that may be null.
     */
    public final Object textState;


    /**
     * Kind 2: the three actions drive the three full-width buttons in order. str is the status
     * text. str2 is used as a fallback text and also selects the status colour.
     */
    public ChatContentLambda(AppUpdateInfo appUpdateInfo, j6.a_2 voidAction, j6.a_2 voidAction2, j6.a_2 voidAction3, String str, String str2) {
        this.kind = 2;
        this.payload = appUpdateInfo;
        this.onFirstAction = voidAction;
        this.onSecondAction = voidAction2;
        this.extraState = voidAction3;
        this.optionState = str;
        this.textState = str2;
    }

    /**
     * Kind 0: mutableState holds the optional message shown under the grid, and the two actions
     * are combined into the reset button.
     */
    public ChatContentLambda(ChatOptions chatOptions, j6.c_2 function1, d.h_2 resultLauncher, j6.a_2 voidAction, j6.a_2 voidAction2, L.b0_2 mutableState) {
        this.kind = 0;
        this.payload = chatOptions;
        this.extraState = function1;
        this.optionState = resultLauncher;
        this.onFirstAction = voidAction;
        this.onSecondAction = voidAction2;
        this.textState = mutableState;
    }

    /**
     * Kind 1: menuSelectionState picks which menu items appear, and mutableState is handed to
     * every item's click object.
     */
    public ChatContentLambda(j6.a_2 voidAction, j6.a_2 voidAction2, f0_2 menuSelectionState, L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3) {
        this.kind = 1;
        this.onFirstAction = voidAction;
        this.onSecondAction = voidAction2;
        this.payload = menuSelectionState;
        this.textState = mutableState;
        this.extraState = mutableState2;
        this.optionState = mutableState3;
    }

    /**
     * Kind 3: mutableState, mutableState3 and mutableState4 hold lists, mutableState2 holds a
     * Boolean, and mutableState5 holds the error value.
     */
    public ChatContentLambda(ChatViewModel chatViewModel, L.b0_2 mutableState, L.b0_2 mutableState2, L.b0_2 mutableState3, L.b0_2 mutableState4, L.b0_2 mutableState5) {
        this.kind = 3;
        this.payload = chatViewModel;
        this.textState = mutableState;
        this.extraState = mutableState2;
        this.optionState = mutableState3;
        this.onFirstAction = mutableState4;
        this.onSecondAction = mutableState5;
    }

    @Override
    public final Object e(Object p0, Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                // Wallpaper bottom sheet content
                s.t_2 ModalBottomSheet = (s.t_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int intValue = ((Number) p2).intValue();
                k6.j_2.f(ModalBottomSheet, "$this$ModalBottomSheet");
                // Skipping is possible only when the flags masked with 17 give 16. For example, 16
                // & 17 = 16 may skip, while 17 & 17 = 17 always draws the body.
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    X.n_2 modifierCompanion = X.n_2.a;
                    X.q_2 paddedModifier = PaddingKt.j(modifierCompanion, 16, 8);
                    s.s_2 columnMeasurePolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                    int compositeKeyHash = composer.P;
                    m0_2 localMap = composer.m();
                    X.q_2 materializedModifier = X.a_2.d(composer, paddedModifier);
                    w0.k_2.g.getClass();
                    w0.i_2 composeNodeFactory = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(composeNodeFactory);
                    } else {
                        composer.i0();
                    }
                    L.d_2.U(composer, w0.j_2.f, columnMeasurePolicy);
                    L.d_2.U(composer, w0.j_2.e, localMap);
                    w0.h_2 composeNodeSetter = w0.j_2.g;
                    // recordGroup runs when composer.O is set or the stored slot differs from
                    // compositeKeyHash; when the two match, the call is left out.
                    if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(compositeKeyHash))) {
                        NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter);
                    }
                    L.d_2.U(composer, w0.j_2.d, materializedModifier);
                    F0.I_2 titleStyle = ((N3_2) composer.k(O3_2.a)).h;
                    G3.b("Обои чата", PaddingKt.m(modifierCompanion, 0.0f, 0.0f, 0.0f, 12, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 54, 0, 65532);
                    u.a_2 gridCells = new u.a_2(6);
                    X.q_2 gridModifier = SizeKt.c(modifierCompanion, 1.0f);
                    s.M_2 gridPadding = PaddingKt.c(0.0f, 12, 7);
                    // Each composer.V in this method is closed by composer.q(false) on every path
                    // before the next sibling. Keep these pairs matched when adding or moving
                    // content.
                    composer.V(-2102105437);
                    ChatOptions chatOptions = (ChatOptions) this.payload;
                    // The grid content is rebuilt only when chatOptions or the j6.c_2 changes, or
                    // when the slot still holds L.l_2.a. Otherwise the stored SwitchLambda is
                    // reused with the same identity.
                    boolean optionsChanged = composer.f(chatOptions) | composer.f((j6.c_2) this.extraState);
                    Object gridContent = composer.M();
                    if (optionsChanged || gridContent == L.l_2.a) {
                        gridContent = new SwitchLambda(2, chatOptions, (j6.c_2) this.extraState);
                        composer.f0(gridContent);
                    }
                    composer.q(false);
                    o0.c_2.m(gridCells, gridModifier, null, gridPadding, false, null, null, null, false, (j6.c_2) gridContent, composer, 3120, 500);
                    f1_2.d(PaddingKt.k(modifierCompanion, 0.0f, 4, 1), 0.0f, 0L, composer, 6, 6);
                    String message = (String) ((L.b0_2) this.textState).getValue();
                    composer.V(-2102077074);
                    // A null message adds neither the text nor its padding.
                    if (message != null) {
                        long messageColor = ((n0_2) composer.k(p0_2.a)).w;
                        F0.I_2 messageStyle = ((N3_2) composer.k(O3_2.a)).l;
                        G3.b(message, PaddingKt.k(modifierCompanion, 0.0f, 4, 1), messageColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, messageStyle, composer, 48, 0, 65528);
                    }
                    composer.q(false);
                    composer.V(-2102069760);
                    d.h_2 resultLauncher = (d.h_2) this.optionState;
                    boolean launcherChanged = composer.h(resultLauncher);
                    Object pickAction = composer.M();
                    // ProgressStartAction is rebuilt only when the launcher changes, so the pick
                    // button keeps the same click object across recompositions.
                    if (launcherChanged || pickAction == L.l_2.a) {
                        pickAction = new ProgressStartAction(resultLauncher, 0);
                        composer.f0(pickAction);
                    }
                    composer.q(false);
                    f1_2.g((j6.a_2) pickAction, PaddingKt.m(SizeKt.c(modifierCompanion, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, GalleryResetButtons.pickImageLambda, composer, 805306416, 508);
                    composer.V(-2102060103);
                    j6.a_2 voidAction = (j6.a_2) this.onFirstAction;
                    boolean actionsChanged = composer.f(voidAction) | composer.f((j6.a_2) this.onSecondAction);
                    Object resetAction = composer.M();
                    // One ActionRunner wraps both actions, and it is rebuilt if either action
                    // changes.
                    if (actionsChanged || resetAction == L.l_2.a) {
                        resetAction = new ActionRunner(4, voidAction, (j6.a_2) this.onSecondAction);
                        composer.f0(resetAction);
                    }
                    composer.q(false);
                    // The reset button is enabled only while the mode differs from
                    // ChatMode.DEFAULT.
                    f1_2.h((j6.a_2) resetAction, PaddingKt.m(SizeKt.c(modifierCompanion, 1.0f), 0.0f, 4, 0.0f, 16, 5), chatOptions.mode != ChatMode.DEFAULT, null, null, null, null, null, null, GalleryResetButtons.resetDefaultsLambda, composer, 805306416, 504);
                    // This closes the column node opened before the title; it is the only q(true)
                    // in this branch.
                    composer.q(true);
                }

                return W5.z_2.a;
            }
            case 1: {
                // Dropdown menu items depend on the selected index
                s.t_2 ModalDropdownMenu = (s.t_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int intValue = ((Number) p2).intValue();
                k6.j_2.f(ModalDropdownMenu, "$this$DropdownMenu");
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // A value of 0 shows one toggle item and 1 shows one item running
                    // onFirstAction. Any other value, negatives included, shows the second-action
                    // item plus a toggle item.
                    int selection = ((f0_2) this.payload).g();
                    L.V_2 composerEmpty = L.l_2.a;
                    L.b0_2 textState = (L.b0_2) this.textState;
                    if (selection != 0) {
                        if (selection != 1) {
                            composer.V(1544150075);
                            T.a_2 composableLambda = ComposableSingletons.lambda7;
                            composer.V(-1751299143);
                            boolean secondChanged = composer.f((j6.a_2) this.onSecondAction);
                            Object secondClick = composer.M();
                            if (secondChanged || secondClick == composerEmpty) {
                                secondClick = new ResetThenInvoke((j6.a_2) this.onSecondAction, textState, 2);
                                composer.f0(secondClick);
                            }
                            composer.q(false);
                            I.p_2.b(composableLambda, (j6.a_2) secondClick, null, null, null, false, null, null, null, composer, 6, 508);
                            T.a_2 composableLambda2 = ComposableSingletons.lambda8;
                            composer.V(-1751291132);
                            Object toggleClick = composer.M();
                            // This object is built once with no change check. It keeps the
                            // textState and optionState of the instance that first created it.
                            if (toggleClick == composerEmpty) {
                                toggleClick = new ToggleStateAction(textState, (L.b0_2) this.optionState, 4);
                                composer.f0(toggleClick);
                            }
                            composer.q(false);
                            I.p_2.b(composableLambda2, (j6.a_2) toggleClick, null, null, null, false, null, null, null, composer, 54, 508);
                            composer.q(false);
                        } else {
                            composer.V(1543833441);
                            T.a_2 composableLambda3 = ComposableSingletons.lambda6;
                            composer.V(-1751309065);
                            boolean firstChanged = composer.f((j6.a_2) this.onFirstAction);
                            Object firstClick = composer.M();
                            if (firstChanged || firstClick == composerEmpty) {
                                firstClick = new ResetThenInvoke((j6.a_2) this.onFirstAction, textState, 1);
                                composer.f0(firstClick);
                            }
                            composer.q(false);
                            I.p_2.b(composableLambda3, (j6.a_2) firstClick, null, null, null, false, null, null, null, composer, 6, 508);
                            composer.q(false);
                        }
                    } else {
                        composer.V(1543521178);
                        T.a_2 composableLambda4 = ComposableSingletons.lambda5;
                        composer.V(-1751319076);
                        Object toggleClick = composer.M();
                        // This object is built once with no change check. It keeps the textState
                        // and extraState of the instance that first created it.
                        if (toggleClick == composerEmpty) {
                            toggleClick = new ToggleStateAction(textState, (L.b0_2) this.extraState, 3);
                            composer.f0(toggleClick);
                        }
                        composer.q(false);
                        I.p_2.b(composableLambda4, (j6.a_2) toggleClick, null, null, null, false, null, null, null, composer, 54, 508);
                        composer.q(false);
                    }
                }

                return W5.z_2.a;
            }
            case 2: {
                // About section: logo, version, update status and actions
                s.t_2 CollapsibleSectionCard = (s.t_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int intValue = ((Number) p2).intValue();
                k6.j_2.f(CollapsibleSectionCard, "$this$CollapsibleSectionCard");
                if ((intValue & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    X.g_2 horizontalAlignment = X.b_2.v;
                    X.n_2 modifierCompanion2 = X.n_2.a;
                    X.q_2 columnModifier = SizeKt.c(modifierCompanion2, 1.0f);
                    s.s_2 columnMeasurePolicy = s.q_2.a(s.k_2.c, horizontalAlignment, composer, 48);
                    int compositeKeyHash = composer.P;
                    m0_2 localMap = composer.m();
                    X.q_2 materializedModifier = X.a_2.d(composer, columnModifier);
                    w0.k_2.g.getClass();
                    w0.i_2 composeNodeFactory2 = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(composeNodeFactory2);
                    } else {
                        composer.i0();
                    }
                    L.d_2.U(composer, w0.j_2.f, columnMeasurePolicy);
                    L.d_2.U(composer, w0.j_2.e, localMap);
                    w0.h_2 composeNodeSetter2 = w0.j_2.g;
                    if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(compositeKeyHash))) {
                        NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter2);
                    }
                    L.d_2.U(composer, w0.j_2.d, materializedModifier);
                    X2.f_2.g(O2.w_2.A(2131165216, composer), "Kasper", o0.c_2.s(SizeKt.j(modifierCompanion2, 48), z.e_2.a), null, u0.i_2.a, 0.0f, null, composer, 24624, 104);
                    F0.I_2 textStyle3 = f1_2.l(composer).h;
                    G3.b("Kasper", PaddingKt.m(modifierCompanion2, 0.0f, 8, 0.0f, 0.0f, 13), 0L, 0L, null, K0.k_2.n, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle3, composer, 196662, 0, 65500);
                    F0.I_2 textStyle4 = f1_2.l(composer).l;
                    long versionColor = f1_2.k(composer).s;
                    G3.b("Версия 0.19.28 (сборка 122)", PaddingKt.m(modifierCompanion2, 0.0f, 2, 0.0f, 0.0f, 13), versionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 48, 0, 65528);
                    composer.V(1066296735);
                    AppUpdateInfo appUpdateInfo = (AppUpdateInfo) this.payload;
                    // The update line appears only when info is present. The first button's
                    // content below still receives the value, including null.
                    if (appUpdateInfo != null) {
                        String availableText = "Доступна " + appUpdateInfo.version;
                        F0.I_2 updateStyle = f1_2.l(composer).l;
                        long updateColor = f1_2.k(composer).a;
                        G3.b(availableText, PaddingKt.m(modifierCompanion2, 0.0f, 4, 0.0f, 0.0f, 13), updateColor, 0L, null, K0.k_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, updateStyle, composer, 196656, 0, 65496);
                    }
                    composer.q(false);
                    F0.I_2 textStyle5 = f1_2.l(composer).l;
                    long descriptionColor = f1_2.k(composer).s;
                    G3.b("Мессенджер со сквозным шифрованием сообщений", PaddingKt.m(modifierCompanion2, 0.0f, 2, 0.0f, 12, 5), descriptionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle5, composer, 54, 0, 65528);
                    f1_2.b((j6.a_2) this.onFirstAction, SizeKt.c(modifierCompanion2, 1.0f), false, null, null, null, null, null, null, T.f_2.b(513432757, new ComposeContentLambda(appUpdateInfo, 6), composer), composer, 805306416, 508);
                    f1_2.g((j6.a_2) this.onSecondAction, PaddingKt.m(SizeKt.c(modifierCompanion2, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, SemanticsKeys.semanticsKey40, composer, 805306416, 508);
                    f1_2.g((j6.a_2) this.extraState, PaddingKt.m(SizeKt.c(modifierCompanion2, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, SemanticsKeys.semanticsKey41, composer, 805306416, 508);
                    // optionState wins and textState is the fallback. For example, (null, "e")
                    // shows "e", ("s", null) shows "s", ("s", "e") shows "s", and (null, null)
                    // shows nothing.
                    String statusText = (String) this.optionState;
                    String errorText = (String) this.textState;
                    if (statusText == null) {
                        statusText = errorText;
                    }
                    composer.V(1066342647);
                    if (statusText != null) {
                        long statusColor;
                        // The colour depends only on textState. With both strings set,
                        // optionState's text is drawn in the w colour.
                        if (errorText != null) {
                            composer.V(-1096274952);
                            statusColor = f1_2.k(composer).w;
                            composer.q(false);
                        } else {
                            composer.V(-1096190291);
                            statusColor = f1_2.k(composer).s;
                            composer.q(false);
                        }
                        F0.I_2 textStyle6 = f1_2.l(composer).l;
                        G3.b(statusText, PaddingKt.m(modifierCompanion2, 0.0f, 8, 0.0f, 0.0f, 13), statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle6, composer, 48, 0, 65528);
                    }
                    composer.q(false);
                    composer.q(true);
                }

                return W5.z_2.a;
            }
            default: {
                // Scaffold content: messages to send, error text, recipient list and loading overlay
                s.L_2 scaffoldPadding = (s.L_2) p0;
                L.p_2 composer = (L.p_2) p1;
                int intValue = ((Number) p2).intValue();
                k6.j_2.f(scaffoldPadding, "padding");
                // When bits 2 and 4 are both clear, the padding is checked and 4 or 2 is added
                // before the mask. For example, 16 with unchanged padding becomes 18, and 18 & 19
                // = 18 may skip.
                if ((((intValue & 6) == 0 ? intValue | (composer.f(scaffoldPadding) ? 4 : 2) : intValue) & 19) == 18 && composer.D()) {
                    composer.Q();
                } else {
                    X.n_2 modifierCompanion3 = X.n_2.a;
                    X.q_2 paddedModifier = PaddingKt.h(SizeKt.c, scaffoldPadding);
                    u0.F boxMeasurePolicy = s.o_2.e(X.b_2.i, false);
                    int boxKeyHash = composer.P;
                    m0_2 boxLocalMap = composer.m();
                    X.q_2 boxModifier = X.a_2.d(composer, paddedModifier);
                    w0.k_2.g.getClass();
                    w0.i_2 composeNodeFactory3 = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(composeNodeFactory3);
                    } else {
                        composer.i0();
                    }
                    L.d_2.U(composer, w0.j_2.f, boxMeasurePolicy);
                    L.d_2.U(composer, w0.j_2.e, boxLocalMap);
                    w0.h_2 composeNodeSetter3 = w0.j_2.g;
                    if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(boxKeyHash))) {
                        NavHelpers.recordGroup(boxKeyHash, composer, boxKeyHash, composeNodeSetter3);
                    }
                    L.d_2.U(composer, w0.j_2.d, boxModifier);
                    X.q_2 columnModifier = PaddingKt.k(SizeKt.c, 12, 0.0f, 2);
                    s.s_2 columnMeasurePolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
                    int columnKeyHash = composer.P;
                    m0_2 columnLocalMap = composer.m();
                    X.q_2 materializedColumn = X.a_2.d(composer, columnModifier);
                    composer.Z();
                    if (composer.O) {
                        composer.l(composeNodeFactory3);
                    } else {
                        composer.i0();
                    }
                    L.d_2.U(composer, w0.j_2.f, columnMeasurePolicy);
                    L.d_2.U(composer, w0.j_2.e, columnLocalMap);
                    if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(columnKeyHash))) {
                        NavHelpers.recordGroup(columnKeyHash, composer, columnKeyHash, composeNodeSetter3);
                    }
                    L.d_2.U(composer, w0.j_2.d, materializedColumn);
                    ChatViewModel chatViewModel = (ChatViewModel) this.payload;
                    List attachments = chatViewModel.attachments;
                    // Two or more attachments show only the count line. Zero or one attachment
                    // goes to the caption row with X5.n_2.i0 of the list.
                    if (attachments.size() > 1) {
                        composer.V(-399414443);
                        String countText = ChatStrings.concat(attachments.size(), "Будет отправлено ", " сообщений по порядку");
                        F0.I_2 textStyle7 = ((N3_2) composer.k(O3_2.a)).k;
                        long countColor = ((n0_2) composer.k(p0_2.a)).s;
                        G3.b(countText, PaddingKt.j(modifierCompanion3, 16, 12), countColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle7, composer, 48, 0, 65528);
                        composer.q(false);
                    } else {
                        composer.V(-399030229);
                        MessageUtils.MessageCaptionRow((ChatMessage) X5.n_2.i0(attachments), composer, 0);
                        composer.q(false);
                    }
                    Object value = ((L.b0_2) this.onSecondAction).getValue();
                    // Any value that is not an ErrorMessage, including null, shows no error text.
                    ErrorMessage errorMessage = value instanceof ErrorMessage ? (ErrorMessage) value : null;
                    composer.V(2065342584);
                    if (errorMessage != null) {
                        long errorColor = ((n0_2) composer.k(p0_2.a)).w;
                        F0.I_2 textStyle8 = ((N3_2) composer.k(O3_2.a)).l;
                        G3.b(errorMessage.message, PaddingKt.j(modifierCompanion3, 16, 8), errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle8, composer, 48, 0, 65528);
                    }
                    composer.q(false);
                    // The empty state appears only when all three lists are empty. A null in any
                    // of these states throws when isEmpty is called.
                    if (((List) ((L.b0_2) this.onFirstAction).getValue()).isEmpty() && ((List) ((L.b0_2) this.textState).getValue()).isEmpty() && ((List) ((L.b0_2) this.optionState).getValue()).isEmpty()) {
                        composer.V(-398477065);
                        ChatRef.EmptyState("Некому отправить", "Сначала добавьте собеседника", SizeKt.c, null, null, composer, 438, 24);
                        composer.q(false);
                    } else {
                        composer.V(-398218277);
                        s.M_2 listPadding = PaddingKt.a(0.0f, 4, 1);
                        s.h_2 itemSpacing = s.k_2.g(8);
                        composer.V(2065368305);
                        // The list builder is rebuilt when the view model or any of the four
                        // states passed to AppNavGraph changes.
                        boolean listChanged = composer.f((L.b0_2) this.textState) | composer.h(chatViewModel) | composer.f((L.b0_2) this.extraState) | composer.f((L.b0_2) this.optionState) | composer.f((L.b0_2) this.onFirstAction);
                        Object listContent = composer.M();
                        if (listChanged || listContent == L.l_2.a) {
                            listContent = new AppNavGraph(chatViewModel, (L.b0_2) this.textState, (L.b0_2) this.extraState, (L.b0_2) this.optionState, (L.b0_2) this.onFirstAction);
                            composer.f0(listContent);
                        }
                        composer.q(false);
                        P2.t_2.b(null, null, listPadding, false, itemSpacing, null, null, false, (j6.c_2) listContent, composer, 24960, 235);
                        composer.q(false);
                    }
                    // This closes the column. The overlay below is emitted after it, so it becomes
                    // a sibling of the column inside the outer node and is drawn after the list.
                    composer.q(true);
                    composer.V(1813781022);
                    // The overlay exists only while extraState holds true. A null value throws
                    // when it is unboxed.
                    if (((Boolean) ((L.b0_2) this.extraState).getValue()).booleanValue()) {
                        u0.F overlayMeasurePolicy = s.o_2.e(X.b_2.m, false);
                        int overlayKeyHash = composer.P;
                        m0_2 overlayLocalMap = composer.m();
                        X.q_2 overlayModifier = X.a_2.d(composer, SizeKt.c);
                        composer.Z();
                        if (composer.O) {
                            composer.l(composeNodeFactory3);
                        } else {
                            composer.i0();
                        }
                        L.d_2.U(composer, w0.j_2.f, overlayMeasurePolicy);
                        L.d_2.U(composer, w0.j_2.e, overlayLocalMap);
                        if (composer.O || !k6.j_2.a(composer.M(), Integer.valueOf(overlayKeyHash))) {
                            NavHelpers.recordGroup(overlayKeyHash, composer, overlayKeyHash, composeNodeSetter3);
                        }
                        L.d_2.U(composer, w0.j_2.d, overlayModifier);
                        f2_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                        composer.q(true);
                    }
                    composer.q(false);
                    // This closes the outer node that holds both the column and the overlay.
                    composer.q(true);
                }

                return W5.z_2.a;
            }
        }
    }
}
