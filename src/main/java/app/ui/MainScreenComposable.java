/*
 * Builds the app's root screen as a composable lambda in two kinds. The default kind collects the
 * theme mode and colour style from the theme settings and wraps a kind-0 instance of this class in
 * AppTheme, so the theme covers every screen. Kind 0 fills the screen with a box holding the
 * navigation host and launches effects keyed on the activity's answer-call flag, selected chat and
 * chat members and on the session. It then layers a dialog for the first call-history request in
 * the session's item flow, the call screen while a call manager exists, and a full-screen-intent
 * dialog. Remembered states keep the selected chat, start destination, a counter and a busy flag
 * across recompositions.
 */
package app.ui;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.compose.NavHostKt;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;




import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.navigation.compose.NavHostControllerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.settings.DesignStyle;
import app.settings.ThemeMode;
import app.ui2.CallScreenKt;
import app.call.CallManager;
import app.container.AppContainer;
import app.data.history.CallHistoryRequest;
import app.archive2.ChatRepository;
import app.settings.ThemeSettings;
import app.theme.ThemeLocals;

import com.peltatix.app.MainActivity;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class MainScreenComposable implements Function2 {
    /**
     * 0 builds the screen content; any other value builds the themed wrapper around it.
     */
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
                Composer composer = (Composer) obj;
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; then skipToGroupEnd keeps what was emitted before.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Root box node filling the screen
                    Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // Children are placed at the top-left, and later children draw over earlier
                    // ones.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int i = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillElement);
                    Function0 factory$iv = ComposeUiNode.Companion.getConstructor();
                    // Reuses the existing layout node on recomposition and creates one only while
                    // inserting. Everything emitted until endNode becomes a child of this box.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory$iv);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    Function2 block$iv = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written to the node only on first insert or when it
                    // differs from the remembered value, which avoids a redundant write on every
                    // recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        NavHelpers.recordGroup(i, composer, i, block$iv);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    Navigator[] elements = new Navigator[0];
                    Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    // An empty array, so the controller is built with no extra navigators.
                    Navigator[] elements2 = (Navigator[]) Arrays.copyOf(elements, elements.length);
                    Object empty = Composer.Companion.getEmpty();
                    // rememberNavController: saved and restored with the context's navigators.
                    NavHostController navController = NavHostControllerKt.rememberNavController(elements2, composer, 0);
                    composer.startReplaceGroup(468870221);
                    Object rememberedValue2 = composer.rememberedValue();
                    SnapshotMutationPolicy n = SnapshotStateKt.structuralEqualityPolicy();
                    // Created once with structural equality, so setting an equal value causes no
                    // recomposition. It starts as null and is handed to AppNavGraph.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = SnapshotStateKt.mutableStateOf(null, n);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    MutableState selectedChat = (MutableState) rememberedValue2;
                    composer.endReplaceGroup();
                    // Read once for this slot: a non-null session starts on "contacts", otherwise
                    // on "login". A start destination that changed later would rebuild the graph
                    // and drop the back stack; StartDestinationEffect follows the session instead.
                    composer.startReplaceGroup(468885409);
                    Object rememberedStart = composer.rememberedValue();
                    if (rememberedStart == empty) {
                        rememberedStart = this.viewModel.session != null ? "contacts" : "login";
                        composer.updateRememberedValue(rememberedStart);
                    }
                    composer.endReplaceGroup();
                    String startDestination = (String) rememberedStart;
                    // Calls-enabled flag from the feature state, read as Compose state. It is
                    // passed to the graph builder, and a change in it rebuilds that builder.
                    State chatState = SnapshotStateKt.collectAsState((StateFlow) this.viewModel.getFeatureState().getCallsEnabled(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                    // Read from a plain field on each recomposition, not observed. It keys the
                    // call effect and decides below whether the call screen is shown.
                    CallManager incomingCall = this.viewModel.callManager;
                    MainActivity mainActivity = this.activity;
                    Boolean value = (Boolean) mainActivity.answerCallRequested.getValue();
                    // Dereferences the value, so a null in answerCallRequested fails here with a
                    // NullPointerException rather than inside the effect.
                    value.getClass();
                    composer.startReplaceGroup(468905265);
                    boolean changed = composer.changedInstance(mainActivity) | composer.changedInstance(incomingCall);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed || rememberedValue3 == empty) {
                        rememberedValue3 = new ResetCallStateCoroutine(mainActivity, incomingCall, null);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    composer.endReplaceGroup();
                    // Restarts, cancelling the previous run, whenever the answer-call flag or the
                    // call manager changes. Those two keys decide restarts, not the remembered
                    // lambda.
                    EffectsKt.LaunchedEffect(value, incomingCall, (Function2) rememberedValue3, composer, 0);
                    composer.startReplaceGroup(468933292);
                    boolean changed2 = composer.changed(startDestination) | composer.changedInstance(this.viewModel) | composer.changedInstance(navController);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed2 || rememberedValue4 == empty) {
                        rememberedValue4 = new StartDestinationEffect(startDestination, this.viewModel, navController);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    composer.endReplaceGroup();
                    // Keyed on Unit, so it runs once when this screen enters composition and is
                    // not restarted by later recompositions, even when a new lambda was
                    // remembered.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) rememberedValue4, composer, 0);
                    ChatTarget loginStatus = (ChatTarget) this.activity.selectedChat.getValue();
                    composer.startReplaceGroup(468965085);
                    boolean changed3 = composer.changedInstance(this.activity) | composer.changedInstance(this.viewModel) | composer.changedInstance(navController) | composer.changed(startDestination);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed3 || rememberedValue5 == empty) {
                        rememberedValue5 = new LoginStatusEffect(this.activity, this.viewModel, navController, startDestination);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    composer.endReplaceGroup();
                    // Restarts each time the activity's selected chat changes, including a change
                    // to null.
                    EffectsKt.LaunchedEffect(loginStatus, (Function2) rememberedValue5, composer, 0);
                    List value2 = (List) this.activity.chatMembers.getValue();
                    composer.startReplaceGroup(469016516);
                    boolean changed4 = composer.changedInstance(this.activity) | composer.changedInstance(this.viewModel) | composer.changedInstance(navController) | composer.changed(startDestination);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed4 || rememberedValue6 == empty) {
                        rememberedValue6 = new PendingItemsEffect(this.activity, this.viewModel, navController, startDestination);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    Function2 loadRingtoneList = (Function2) rememberedValue6;
                    composer.endReplaceGroup();
                    // Restarts whenever the chat member list changes by equality, so a new list
                    // equal to the old one does not relaunch it.
                    EffectsKt.LaunchedEffect(value2, loadRingtoneList, composer, 0);
                    composer.startReplaceGroup(469063322);
                    boolean changed5 = composer.changedInstance(this.viewModel) | composer.changedInstance(navController) | composer.changedInstance(this.activity) | composer.changed(chatState);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed5 || rememberedValue7 == empty) {
                        // The graph builder is rebuilt when the container, controller, activity or
                        // calls flag changes. selectedChat is the same remembered state every
                        // time, so it is not a key.
                        rememberedValue7 = new AppNavGraph(this.viewModel, navController, selectedChat, this.activity, chatState);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    composer.endReplaceGroup();
                    // Uses the start destination remembered above; the trailing nulls keep NavHost
                    // defaults.
                    NavHostKt.NavHost(navController, startDestination, null, null, null, null, null, null, null, null, (Function1) rememberedValue7, composer, 0, 0, 1020);
                    Object rememberedScope = composer.rememberedValue();
                    if (rememberedScope == empty) {
                        // The scope lives as long as this slot: the canceller holder cancels it
                        // when it leaves the composition, and any dialog request launched in it is
                        // cancelled with it.
                        CoroutineScope coroutineScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        CompositionScopedCoroutineScopeCanceller scopeHolder = new CompositionScopedCoroutineScopeCanceller(coroutineScope);
                        composer.updateRememberedValue(scopeHolder);
                        rememberedScope = scopeHolder;
                    }
                    CoroutineScope initialPage = ((CompositionScopedCoroutineScopeCanceller) rememberedScope).getCoroutineScope();
                    composer.startReplaceGroup(469734126);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (rememberedValue8 == empty) {
                        // Counter starting at 0 and handed to PollLoop. Each change of its value
                        // re-reads the session's item flow below.
                        rememberedValue8 = SnapshotStateKt.mutableStateOf(0, n);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    MutableState pageIndex = (MutableState) rememberedValue8;
                    composer.endReplaceGroup();
                    AppContainer appContainer = this.viewModel;
                    composer.startReplaceGroup(469736669);
                    boolean composerBoolean2 = composer.changedInstance(appContainer);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (composerBoolean2 || rememberedValue9 == empty) {
                        rememberedValue9 = new PollLoop(appContainer, pageIndex);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    Function2 observePagerPage = (Function2) rememberedValue9;
                    composer.endReplaceGroup();
                    // Keyed on Unit, so the loop is launched once per entry into composition and
                    // survives recompositions.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, observePagerPage, composer, 0);
                    int intValue = ((Number) pageIndex.getValue()).intValue();
                    composer.startReplaceGroup(469750618);
                    boolean changed6 = composer.changed(intValue);
                    Object rememberedValue10 = composer.rememberedValue();
                    // Recomputed only when the counter changes. A session with a non-null items
                    // flow supplies that flow; otherwise a flow of one empty list is used.
                    // Example: with no session at first, the empty flow is used, and a later
                    // counter change picks up a session set in the meantime.
                    if (changed6 || rememberedValue10 == empty) {
                        ChatRepository session = this.viewModel.session;
                        rememberedValue10 = (session == null || (rememberedValue10 = session.items) == null) ? FlowKt.flowOf(CollectionsKt.emptyList()) : rememberedValue10;
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    Flow pages = (Flow) rememberedValue10;
                    composer.endReplaceGroup();
                    // Starts as an empty list, so the dialog stays hidden until the flow first
                    // emits a non-empty list.
                    State stateFlow = SnapshotStateKt.collectAsState(pages, CollectionsKt.emptyList(), null, composer, 48, 2);
                    composer.startReplaceGroup(469757522);
                    Object rememberedValue11 = composer.rememberedValue();
                    if (rememberedValue11 == empty) {
                        // Busy flag shared by both dialog buttons: once either button sets it,
                        // both are disabled. It is remembered without keys, so it keeps its value
                        // when the shown item changes.
                        rememberedValue11 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, n);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    MutableState isPagerRefreshing = (MutableState) rememberedValue11;
                    composer.endReplaceGroup();
                    // Only the first item is shown, and an empty list gives null and no dialog.
                    // When the flow emits a list without that item, the next one takes its place.
                    CallHistoryRequest page = (CallHistoryRequest) CollectionsKt.firstOrNull((List) stateFlow.getValue());
                    composer.startReplaceGroup(469764991);
                    if (page != null) {
                        composer.startReplaceGroup(1091729257);
                        Object rememberedValue12 = composer.rememberedValue();
                        if (rememberedValue12 == empty) {
                            // The dialog stays until a button is pressed.
                            rememberedValue12 = (Function0) () -> Unit.INSTANCE;
                            composer.updateRememberedValue(rememberedValue12);
                        }
                        Function0 scope2 = (Function0) rememberedValue12;
                        composer.endReplaceGroup();
                        // Both button lambdas capture the composition scope, busy flag, item and
                        // container. Kind 0 is the allow button and kind 1 the decline button, and
                        // the body shows DialogContent for the item.
                        UiCalls.alertDialog(scope2, (Function2) ComposableLambdaKt.rememberComposableLambda(-1261613314, true, new ContentComposable(0, initialPage, isPagerRefreshing, page, this.viewModel), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(-451093700, true, new ContentComposable(1, initialPage, isPagerRefreshing, page, this.viewModel), composer, 54), (Function2) ComposableSingletons.historyComposable, (Function2) ComposableLambdaKt.rememberComposableLambda(-1382797927, true, (Function2) (c, flags) -> {
                            new DialogContent(page, 0).invoke((Composer) c, 0);
                            return Unit.INSTANCE;
                        }, composer, 54), composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(469847106);
                    // Emitted after the NavHost, so it sits above the navigation content while a
                    // call manager exists. The session passed along may be null.
                    if (incomingCall != null) {
                        CallScreenKt.CallContent(incomingCall, this.viewModel.session, composer, 0);
                    }
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(469856733);
                    // Shown while the activity's full-screen-intent flag is true. Its dismiss
                    // handler is FullScreenIntentRequest kind 0, and its two buttons are
                    // ActivityComposable kinds 1 and 0.
                    if (((Boolean) this.activity.fullScreenIntentRequired.getValue()).booleanValue()) {
                        composer.startReplaceGroup(469859126);
                        boolean changed7 = composer.changedInstance(this.activity);
                        Object rememberedValue13 = composer.rememberedValue();
                        if (changed7 || rememberedValue13 == empty) {
                            rememberedValue13 = new FullScreenIntentRequest(this.activity, 0);
                            composer.updateRememberedValue(rememberedValue13);
                        }
                        Function0 loginStatus2 = (Function0) rememberedValue13;
                        composer.endReplaceGroup();
                        UiCalls.alertDialog(loginStatus2, (Function2) ComposableLambdaKt.rememberComposableLambda(1574797262, true, new ActivityComposable(this.activity, 1), composer, 54), (Function2) ComposableLambdaKt.rememberComposableLambda(1347576272, true, new ActivityComposable(this.activity, 0), composer, 54), (Function2) ComposableSingletons.incomingCallsComposable, (Function2) ComposableSingletons.incomingCallWindowComposable, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the box opened by startReusableNode. Every group started inside the
                    // box must be ended before this.
                    composer.endNode();
                    unit3 = Unit.INSTANCE;
                } else {
                    composer.skipToGroupEnd();
                    unit3 = Unit.INSTANCE;
                }
                return unit3;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Theme mode and colour style are collected separately, so a change in either
                    // one recomposes the wrapper and passes the new pair to AppTheme.
                    ThemeSettings f = this.viewModel.themeSettings;
                    State themeFlow = SnapshotStateKt.collectAsState((MutableStateFlow) f.theme, EmptyCoroutineContext.INSTANCE, composer2, 0, 0);
                    State colorsFlow = SnapshotStateKt.collectAsState((MutableStateFlow) f.colors, EmptyCoroutineContext.INSTANCE, composer2, 0, 0);
                    // The content lambda is remembered under a fixed key, so a theme change
                    // recomposes the screen in place and its remembered nav controller and states
                    // survive.
                    ThemeLocals.AppTheme((ThemeMode) themeFlow.getValue(), (DesignStyle) colorsFlow.getValue(), (Function2) ComposableLambdaKt.rememberComposableLambda(1367778014, true, new MainScreenComposable(this.viewModel, this.activity, 0), composer2, 54), composer2, 384);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
