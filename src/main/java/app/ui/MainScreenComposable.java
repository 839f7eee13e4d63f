package app.ui;

import A2.Y_2;

import I.f1_2;

import L.V0_2;
import L.V_2;
import L.b0_2;
import L.m0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import appearance.ThemeColors;
import appearance.ThemeMode;
import app.ui2.CallScreenKt;
import app.call.CallManager;
import app.container.AppContainer;
import model.ItemType;
import session.Session;
import settings.ThemeSettings;
import app.theme.ThemeLocals;

import com.peltatix.app.MainActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import y6.c0_2;

/**
 * Kind 0 builds the main screen. Any other kind reads theme and colors and wraps a kind 0 instance
 * as the content of ThemeLocals.AppTheme.
 */
public final class MainScreenComposable implements Function2 {
    public final int kind;
    public final AppContainer viewModel;
    public final MainActivity activity;

    public MainScreenComposable(AppContainer appContainer, MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.viewModel = appContainer;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit3;
        switch (this.kind) {
            case 0:
                L.p_2 composer = (L.p_2) obj;
                // Same skip rule as the other composables: the body runs unless the low two bits
                // of the flags equal 2 and composer.D() is true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    // Root box node filling the screen
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    u0.F boxMeasurePolicy = s.o_2.e(X.b_2.i, false);
                    int i = composer.P;
                    m0_2 localMap = composer.m();
                    X.q_2 modifier = X.a_2.d(composer, fillElement);
                    w0.k_2.g.getClass();
                    w0.i_2 factory$iv = w0.j_2.b;
                    composer.Z();
                    if (composer.O) {
                        composer.l(factory$iv);
                    } else {
                        composer.i0();
                    }
                    L.d_2.U(composer, w0.j_2.f, boxMeasurePolicy);
                    L.d_2.U(composer, w0.j_2.e, localMap);
                    w0.h_2 block$iv = w0.j_2.g;
                    // NavArgumentsHelper.q runs only when composer.O is true or the value from
                    // composer.M() differs from i, which was read from composer.P.
                    if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(i))) {
                        NavArgumentsHelper.q(i, composer, i, block$iv);
                    }
                    L.d_2.U(composer, w0.j_2.d, modifier);
                    Y_2[] elements = new Y_2[0];
                    Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                    Y_2[] elements2 = (Y_2[]) Arrays.copyOf(elements, elements.length);
                    B2.s_2 saveLambda = B2.s_2.j;
                    A.b_2 restoreLambda = new A.b_2(context, 4);
                    C.x_2 store = U.n_2.a;
                    C.x_2 saver = new C.x_2(saveLambda, restoreLambda);
                    boolean composerBoolean = composer.h(context);
                    Object rememberedValue = composer.M();
                    V_2 empty = L.l_2.a;
                    // A.x_2 is rebuilt only when the context changes or the slot holds L.l_2.a.
                    if (composerBoolean || rememberedValue == empty) {
                        rememberedValue = new A.x_2(context, 7);
                        composer.f0(rememberedValue);
                    }
                    A2.J_2 navController = (A2.J_2) U6.l_2.w0(elements2, saver, (Function0) rememberedValue, composer, 0, 4);
                    composer.V(468870221);
                    Object rememberedValue2 = composer.M();
                    V_2 n = V_2.n;
                    // No change keys: selectedChat is created once, starting at null, and kept for
                    // this slot.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = L.d_2.N(null, n);
                        composer.f0(rememberedValue2);
                    }
                    b0_2 selectedChat = (b0_2) rememberedValue2;
                    composer.q(false);
                    // Read on every composition: a non-null session starts on "contacts",
                    // otherwise on "login".
                    String startDestination = this.viewModel.session != null ? "contacts" : "login";
                    b0_2 chatState = L.d_2.w((y6.J_2) this.viewModel.chatRepository.chats, composer);
                    CallManager incomingCall = this.viewModel.callManager;
                    MainActivity mainActivity = this.activity;
                    Boolean value = (Boolean) mainActivity.callRequested.getValue();
                    // callRequested must hold a non-null Boolean; getClass() throws
                    // NullPointerException otherwise.
                    value.getClass();
                    composer.V(468905265);
                    boolean changed = composer.h(mainActivity) | composer.h(incomingCall);
                    Object rememberedValue3 = composer.M();
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new CallEffect(mainActivity, incomingCall, null);
                        composer.f0(rememberedValue3);
                    }
                    composer.q(false);
                    L.d_2.g(value, incomingCall, (Function2) rememberedValue3, composer);
                    composer.V(468933292);
                    boolean changed2 = composer.f(startDestination) | composer.h(this.viewModel) | composer.h(navController);
                    Object rememberedValue4 = composer.M();
                    if (changed2 || rememberedValue4 == empty) {
                        rememberedValue4 = new StartDestinationEffect(startDestination, this.viewModel, navController, null);
                        composer.f0(rememberedValue4);
                    }
                    composer.q(false);
                    // The key passed here is the constant Unit.INSTANCE, while the login and
                    // pending effects below are passed loginStatus and the pending list.
                    L.d_2.f(composer, (Function2) rememberedValue4, Unit.INSTANCE);
                    LoginStatus loginStatus = (LoginStatus) this.activity.loginStatus.getValue();
                    composer.V(468965085);
                    boolean changed3 = composer.h(this.activity) | composer.h(this.viewModel) | composer.h(navController) | composer.f(startDestination);
                    Object rememberedValue5 = composer.M();
                    if (changed3 || rememberedValue5 == empty) {
                        rememberedValue5 = new LoginStatusEffect(this.activity, this.viewModel, navController, startDestination, null);
                        composer.f0(rememberedValue5);
                    }
                    composer.q(false);
                    L.d_2.f(composer, (Function2) rememberedValue5, loginStatus);
                    List value2 = (List) this.activity.pendingItems.getValue();
                    composer.V(469016516);
                    boolean changed4 = composer.h(this.activity) | composer.h(this.viewModel) | composer.h(navController) | composer.f(startDestination);
                    Object rememberedValue6 = composer.M();
                    if (changed4 || rememberedValue6 == empty) {
                        rememberedValue6 = new PendingItemsEffect(this.activity, this.viewModel, navController, startDestination, null);
                        composer.f0(rememberedValue6);
                    }
                    Function2 loadRingtoneList = (Function2) rememberedValue6;
                    composer.q(false);
                    L.d_2.f(composer, loadRingtoneList, value2);
                    composer.V(469063322);
                    // Rebuilt when composer.f reports that chatState changed, as well as on
                    // changes to the container, navController or activity.
                    boolean changed5 = composer.h(this.viewModel) | composer.h(navController) | composer.h(this.activity) | composer.f(chatState);
                    Object rememberedValue7 = composer.M();
                    if (changed5 || rememberedValue7 == empty) {
                        rememberedValue7 = new AppNavGraph(this.viewModel, navController, selectedChat, this.activity, chatState);
                        composer.f0(rememberedValue7);
                    }
                    composer.q(false);
                    X2.f_2.k(navController, startDestination, null, null, null, null, null, null, null, null, (Function1) rememberedValue7, composer, 0, 0);
                    Object rememberedScope = composer.M();
                    // The scope is created once for this slot and kept inside an L.y_2; later
                    // compositions read the same scope from its i field.
                    if (rememberedScope == empty) {
                        A6.e_2 coroutineScope = L.d_2.A(composer);
                        L.y_2 scopeHolder = new L.y_2(coroutineScope);
                        composer.f0(scopeHolder);
                        rememberedScope = scopeHolder;
                    }
                    A6.e_2 initialPage = ((L.y_2) rememberedScope).i;
                    composer.V(469734126);
                    Object rememberedValue8 = composer.M();
                    // pageIndex starts at 0 and has no keys, so it is kept across compositions; it
                    // is handed to PageObserverCoroutine.
                    if (rememberedValue8 == empty) {
                        rememberedValue8 = L.d_2.N(0, n);
                        composer.f0(rememberedValue8);
                    }
                    b0_2 pageIndex = (b0_2) rememberedValue8;
                    composer.q(false);
                    AppContainer appContainer = this.viewModel;
                    composer.V(469736669);
                    boolean composerBoolean2 = composer.h(appContainer);
                    Object rememberedValue9 = composer.M();
                    if (composerBoolean2 || rememberedValue9 == empty) {
                        rememberedValue9 = new PageObserverCoroutine(appContainer, pageIndex, null);
                        composer.f0(rememberedValue9);
                    }
                    Function2 observePagerPage = (Function2) rememberedValue9;
                    composer.q(false);
                    L.d_2.f(composer, observePagerPage, Unit.INSTANCE);
                    int intValue = ((Number) pageIndex.getValue()).intValue();
                    composer.V(469750618);
                    boolean changed6 = composer.d(intValue);
                    Object rememberedValue10 = composer.M();
                    // Re-evaluated whenever pageIndex changes. It uses session.items, or a T2.g_2
                    // over X5.v_2.i with 10 when there is no session or its items are null.
                    if (changed6 || rememberedValue10 == empty) {
                        Session session = this.viewModel.session;
                        rememberedValue10 = (session == null || (rememberedValue10 = session.items) == null) ? new T2.g_2(X5.v_2.i, 10) : rememberedValue10;
                        composer.f0(rememberedValue10);
                    }
                    y6.g_2 pages = (y6.g_2) rememberedValue10;
                    composer.q(false);
                    V0_2 stateFlow = L.d_2.v(pages, X5.v_2.i, null, composer, 48, 2);
                    composer.V(469757522);
                    Object rememberedValue11 = composer.M();
                    // isPagerRefreshing starts false and is shared by both ContentComposable
                    // buttons and their LaunchActionLambdas, so starting either request disables
                    // both.
                    if (rememberedValue11 == empty) {
                        rememberedValue11 = L.d_2.N(Boolean.FALSE, n);
                        composer.f0(rememberedValue11);
                    }
                    b0_2 isPagerRefreshing = (b0_2) rememberedValue11;
                    composer.q(false);
                    ItemType page = (ItemType) X5.n_2.j0((List) stateFlow.getValue());
                    composer.V(469764991);
                    // When X5.n_2.j0 returns null for the list, the block with the allow and
                    // decline buttons is skipped entirely.
                    if (page != null) {
                        composer.V(1091729257);
                        Object rememberedValue12 = composer.M();
                        if (rememberedValue12 == empty) {
                            rememberedValue12 = new J6.o_2(5);
                            composer.f0(rememberedValue12);
                        }
                        Function0 scope2 = (Function0) rememberedValue12;
                        composer.q(false);
                        f1_2.a(scope2, T.f_2.b(-1261613314, new ContentComposable(0, initialPage, isPagerRefreshing, page, this.viewModel), composer), null, T.f_2.b(-451093700, new ContentComposable(1, initialPage, isPagerRefreshing, page, this.viewModel), composer), null, ComposableSingletons.historyComposable, T.f_2.b(-1382797927, new ItemComposable(page, 0), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 0, 16276);
                    }
                    // Every V call here is matched by one q(false) on every path; this q(false)
                    // stays outside the if so the pairing holds when page is null.
                    composer.q(false);
                    composer.V(469847106);
                    // CallContent is emitted only while the container holds a non-null call
                    // manager.
                    if (incomingCall != null) {
                        CallScreenKt.CallContent(incomingCall, this.viewModel.session, composer, 0);
                    }
                    composer.q(false);
                    composer.V(469856733);
                    // ActivityDialogButton kinds 1 and 0 take the same argument positions as the
                    // allow and decline buttons above.
                    if (((Boolean) this.activity.showCallDialog.getValue()).booleanValue()) {
                        composer.V(469859126);
                        boolean changed7 = composer.h(this.activity);
                        Object rememberedValue13 = composer.M();
                        if (changed7 || rememberedValue13 == empty) {
                            rememberedValue13 = new ActivityAction(this.activity, 0);
                            composer.f0(rememberedValue13);
                        }
                        Function0 loginStatus2 = (Function0) rememberedValue13;
                        composer.q(false);
                        f1_2.a(loginStatus2, T.f_2.b(1574797262, new ActivityDialogButton(this.activity, 1), composer), null, T.f_2.b(1347576272, new ActivityDialogButton(this.activity, 0), composer), null, ComposableSingletons.incomingCallsComposable, ComposableSingletons.incomingCallWindowComposable, null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276);
                    }
                    composer.q(false);
                    composer.q(true);
                    unit3 = Unit.INSTANCE;
                } else {
                    composer.Q();
                    unit3 = Unit.INSTANCE;
                }
                return unit3;
            default:
                L.p_2 composer2 = (L.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // Theme and colors are collected on each composition of this kind; the kind 0
                    // content below is wrapped in T.f_2.b with its own key.
                    ThemeSettings f = this.viewModel.themeSettings;
                    V0_2 themeFlow = L.d_2.w((c0_2) f.theme, composer2);
                    V0_2 colorsFlow = L.d_2.w((c0_2) f.colors, composer2);
                    ThemeLocals.AppTheme((ThemeMode) themeFlow.getValue(), (ThemeColors) colorsFlow.getValue(), T.f_2.b(1367778014, new MainScreenComposable(this.viewModel, this.activity, 0), composer2), composer2, 384);
                    return Unit.INSTANCE;
                }
                composer2.Q();
                return Unit.INSTANCE;
        }
    }
}
