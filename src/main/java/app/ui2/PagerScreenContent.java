package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.chat.ui.AttachmentUi;
import app.ui.NavHelpers;
import nav.PagerPageContent;
import app.secure.ImageKt;
import app.chat.ChatViewModel2;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Full-screen pager body. A filling box holds the pager, the previous and next buttons, a top row
 * with back, page counter and menu, and an indicator. The indicator is added after everything else
 * while loadingState is true.
 */
public final class PagerScreenContent implements j6.e_2 {
    public final List items;
    public final w.d_2 pagerState;
    public final A6.e_2 viewModel;
    public final L.e0_2 pageOffset;
    public final L.b0_2 loadingState;
    public final ChatViewModel2 pageSource;
    public final j6.a_2 onBack;
    public final L.b0_2 showOverlay;
    public final Context context;
    public final d.h_2 permissionLauncher;
    public final j6.c_2 onPageSelected;
    public final L.b0_2 selectionState;

    public PagerScreenContent(List list, w.d_2 pagerState, A6.e_2 appCoroutineScope, L.e0_2 floatState, L.b0_2 snapshotMutableState, ChatViewModel2 chatViewModel2, j6.a_2 voidAction, L.b0_2 snapshotMutableState2, Context context, d.h_2 resultLauncher, j6.c_2 function1, L.b0_2 snapshotMutableState3) {
        this.items = list;
        this.pagerState = pagerState;
        this.viewModel = appCoroutineScope;
        this.pageOffset = floatState;
        this.loadingState = snapshotMutableState;
        this.pageSource = chatViewModel2;
        this.onBack = voidAction;
        this.showOverlay = snapshotMutableState2;
        this.context = context;
        this.permissionLauncher = resultLauncher;
        this.onPageSelected = function1;
        this.selectionState = snapshotMutableState3;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // When the low two bits of obj2 equal 2 and composer.D() is true, only composer.Q() runs
        // and nothing below is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            X.n_2 modifierCompanion = X.n_2.a;
            FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
            long color = e0.t_2.b;
            u3.f_2 shape = canvas.I_2.a_3;
            X.q_2 build = androidx.compose.foundation.a_2.a(fillElement, color, shape);
            X.i_2 biasAlignment = X.b_2.i;
            u0.F rememberBoxMeasurePolicy = s.o_2.e(biasAlignment, false);
            int compoundKeyHash = composer.P;
            L.m0_2 compositionContext = composer.m();
            X.q_2 materialized = X.a_2.d(composer, build);
            w0.k_2.g.getClass();
            w0.i_2 composeNodeFactory = w0.j_2.b;
            composer.Z();
            // This node sequence repeats below for the row and the menu box: start, then policy,
            // context, key hash and modifier in this order. Keep all three copies in step.
            if (composer.O) {
                composer.l(composeNodeFactory);
            } else {
                composer.i0();
            }
            w0.h_2 setMeasurePolicy = w0.j_2.f;
            L.d_2.U(composer, setMeasurePolicy, rememberBoxMeasurePolicy);
            w0.h_2 setCompositionContext = w0.j_2.e;
            L.d_2.U(composer, setCompositionContext, compositionContext);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            // The key hash is recorded only when composer.O is set or the stored value differs
            // from compoundKeyHash. A stored 17 against a current 17 skips the call.
            if (composer.O || !k6.j_2.a(composer.M(), compoundKeyHash)) {
                NavHelpers.recordGroup(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            w0.h_2 setModifier = w0.j_2.d;
            L.d_2.U(composer, setModifier, materialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            L.e0_2 pageOffset = this.pageOffset;
            int zoomed;
            // The check is strictly above 1.01. A pageOffset of 1.0 or 1.01 leaves zoomed at 0,
            // and 1.02 sets it to 1.
            if (pageOffset.g() > 1.01F) {
                zoomed = 1;
            } else {
                zoomed = 0;
            }
            List list = this.items;
            L.b0_2 loadingState = this.loadingState;
            boolean userScrollEnabled;
            // Swiping needs all three: not zoomed, the loadingState flag clear, and at least two
            // items. A single-item list never scrolls.
            if (zoomed == 0 && !AttachmentUi.isFlagSet(loadingState) && list.size() > 1) {
                userScrollEnabled = true;
            } else {
                userScrollEnabled = false;
            }
            ChatViewModel2 chatViewModel2 = this.pageSource;
            w.d_2 pagerState = this.pagerState;
            T.a_2 pageContent = T.f_2.b(1189808173, new PagerPageContent(list, chatViewModel2, pagerState, pageOffset, 1), composer);
            ImageKt.HorizontalPager(0.0F, 1, 24624, 3072, composer, pageContent, null, fillElement, null, null, null, null, null, pagerState, null, userScrollEnabled, false);
            // The current page number is passed with pageEffect to L.d_2.f.
            Integer num = pagerState.j();
            composer.V(779998734);
            Object rememberedValue = composer.M();
            L.V_2 composerEmpty = L.l_2.a;
            // Built only when composer.M() returns the empty marker, so ScrollToTopCoroutine is
            // created once and reused on later passes.
            if (rememberedValue == composerEmpty) {
                rememberedValue = new ScrollToTopCoroutine(pageOffset, null);
                composer.f0(rememberedValue);
            }
            j6.e_2 pageEffect = (j6.e_2) rememberedValue;
            composer.q(false);
            L.d_2.f(composer, pageEffect, num);
            composer.V(780002420);
            int size = list.size();
            A6.e_2 appCoroutineScope = this.viewModel;
            // Same conditions as userScrollEnabled, so the arrows show exactly when swiping is
            // allowed. Previous needs a page index above 0; next needs one below X5.o_2.V(list).
            if (size > 1 && zoomed == 0 && !AttachmentUi.isFlagSet(loadingState)) {
                composer.V(780003397);
                if (pagerState.j() > 0) {
                    composer.V(780005980);
                    // `|` does not short-circuit, so both change checks always run. The action is
                    // rebuilt when either reports a change.
                    boolean changed = composer.h(appCoroutineScope) | composer.f(pagerState);
                    Object rememberedValue2 = composer.M();
                    if (changed || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new LaunchTaskAction(0, appCoroutineScope, pagerState);
                        composer.f0(rememberedValue2);
                    }
                    j6.a_2 previousAction = (j6.a_2) rememberedValue2;
                    composer.q(false);
                    I.f1_2.e(previousAction, androidx.compose.foundation.layout.b_2.i(boxScope.a(modifierCompanion, X.b_2.l), 4), false, null, null, StyleKeys.previousButtonIcon, composer, 196608, 28);
                }
                // Runs whether or not the previous button was shown, so each composer.V here stays
                // matched by one composer.q(false).
                composer.q(false);
                if (pagerState.j() < X5.o_2.V(list)) {
                    composer.V(780032860);
                    boolean changed2 = composer.h(appCoroutineScope) | composer.f(pagerState);
                    Object rememberedValue3 = composer.M();
                    if (changed2 || rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new LaunchTaskAction(1, appCoroutineScope, pagerState);
                        composer.f0(rememberedValue3);
                    }
                    j6.a_2 nextAction = (j6.a_2) rememberedValue3;
                    composer.q(false);
                    I.f1_2.e(nextAction, androidx.compose.foundation.layout.b_2.i(boxScope.a(modifierCompanion, X.b_2.n), 4), false, null, null, StyleKeys.nextButtonIcon, composer, 196608, 28);
                }
            }
            composer.q(false);
            X.q_2 topBarBackground = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.c(boxScope.a(modifierCompanion, X.b_2.j), 1.0F), e0.t_2.b(0.45F, color), shape);
            WeakHashMap weakHashMap = s.a0_2.v;
            X.q_2 rowModifier = androidx.compose.foundation.layout.b_2.j(s.c0_2.a(topBarBackground, s.b_2.e(composer).f), 4, 2);
            X.h_2 verticalAlignment = X.b_2.s;
            s.S_2 rememberRowMeasurePolicy = s.Q_2.a(s.k_2.a, verticalAlignment, composer, 48);
            int rowKeyHash = composer.P;
            L.m0_2 compositionContext2 = composer.m();
            X.q_2 materialized2 = X.a_2.d(composer, rowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(composeNodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.U(composer, setMeasurePolicy, rememberRowMeasurePolicy);
            L.d_2.U(composer, setCompositionContext, compositionContext2);
            if (composer.O || !k6.j_2.a(composer.M(), rowKeyHash)) {
                NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            L.d_2.U(composer, setModifier, materialized2);
            s.U_2 rowScope = s.U_2.a_3;
            T.a_2 backIcon = StyleKeys.backButtonIcon;
            I.f1_2.e(this.onBack, null, false, null, null, backIcon, composer, 196608, 30);
            // The counter is 1-based: index 0 of 3 items reads "1 / 3". With fewer than two items
            // the text is empty.
            String str = list.size() > 1 ? pagerState.j() + 1 + " / " + list.size() : "";
            long contentColor = e0.t_2.d;
            F0.I_2 textStyle = ((I.N3_2) composer.k(I.O3_2.a)).h;
            I.G3.b(str, rowScope.a(modifierCompanion, 1.0F, true), contentColor, 0L, null, null, null, 0L, null, new Q0.i_2(3), 0L, 0, false, 0, 0,
                    null, textStyle, composer, 384, 0, 65016);
            u0.F rememberBoxMeasurePolicy2 = s.o_2.e(biasAlignment, false);
            int menuKeyHash = composer.P;
            L.m0_2 compositionContext3 = composer.m();
            X.q_2 materialized3 = X.a_2.d(composer, modifierCompanion);
            composer.Z();
            if (composer.O) {
                composer.l(composeNodeFactory);
            } else {
                composer.i0();
            }
            L.d_2.U(composer, setMeasurePolicy, rememberBoxMeasurePolicy2);
            L.d_2.U(composer, setCompositionContext, compositionContext3);
            if (composer.O || !k6.j_2.a(composer.M(), menuKeyHash)) {
                NavHelpers.recordGroup(menuKeyHash, composer, menuKeyHash, setCompositeKeyHash);
            }
            L.d_2.U(composer, setModifier, materialized3);
            composer.V(-995403968);
            Object rememberedValue4 = composer.M();
            L.b0_2 showOverlay = this.showOverlay;
            if (rememberedValue4 == composerEmpty) {
                rememberedValue4 = new StateToggleAction(loadingState, showOverlay, 2);
                composer.f0(rememberedValue4);
            }
            j6.a_2 menuAction = (j6.a_2) rememberedValue4;
            composer.q(false);
            // The menu button is disabled while the loadingState flag is set. Its action is
            // remembered once with loadingState and showOverlay.
            I.f1_2.e(menuAction, null, !AttachmentUi.isFlagSet(loadingState), null, null, StyleKeys.menuButtonIcon, composer, 196614, 26);
            // Overlay visibility follows showOverlay. The dismiss action is remembered once and
            // bound to the same state.
            boolean booleanValue = (Boolean) showOverlay.getValue();
            composer.V(-995388906);
            Object rememberedValue5 = composer.M();
            if (rememberedValue5 == composerEmpty) {
                rememberedValue5 = new StateResetAction2(showOverlay, 0);
                composer.f0(rememberedValue5);
            }
            j6.a_2 dismissAction = (j6.a_2) rememberedValue5;
            composer.q(false);
            Context context = this.context;
            d.h_2 permissionLauncher = this.permissionLauncher;
            j6.c_2 onPageSelected = this.onPageSelected;
            L.b0_2 selectionState = this.selectionState;
            I.p_2.a(booleanValue, dismissAction, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    T.f_2.b(481139808, new PagerMenuContent(appCoroutineScope, context, chatViewModel2, list, pagerState, permissionLauncher, onPageSelected, loadingState, showOverlay, selectionState), composer), composer, 48, 48, 2044);
            // These close the menu box and then the row. The final q(true) of the method closes
            // the outer box.
            composer.q(true);
            composer.q(true);
            composer.V(780164957);
            // Added after the pager and the top row, in the same contentColor as the counter text.
            if ((Boolean) loadingState.getValue()) {
                I.f2_2.a(boxScope.a(modifierCompanion, X.b_2.m), contentColor, 0.0F, 0L, 0, composer, 48, 28);
            }
            composer.q(false);
            composer.q(true);
        }
        return W5.z_2.a;
    }
}
