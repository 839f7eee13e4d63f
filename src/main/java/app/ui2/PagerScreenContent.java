/*
 * Composes a full-screen black box holding items in a horizontal pager, previous and next arrow
 * buttons at the sides, a translucent top bar and a progress indicator shown while loading. The
 * top bar holds a back button, a page counter, and a menu button with its dropdown. A pageOffset
 * above 1.01 or a true loadingState disables swiping and hides the arrows; loadingState also
 * disables the menu button and shows the spinner. The current page of pagerState feeds the
 * counter, the arrow visibility and a LaunchedEffect that restarts on every page change. Three
 * layout nodes nest as outer box, top-bar row and menu box, each opened with startReusableNode and
 * closed by its own endNode.
 */
package app.ui2;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;


import app.ui.NavHelpers;
import app.ui.ChatRouteContent;
import app.secure.ImageKt;
import app.chat.ChatViewModel2;

import java.util.List;
import java.util.WeakHashMap;

/**
 * Composable body in the (Composer, changed flags) shape of Function2; every input comes through
 * the constructor, and the captured states are read anew on each pass.
 */
public final class PagerScreenContent implements Function2 {
    public final List items;
    public final PagerState pagerState;
    /**
     * A CoroutineScope, captured by both arrow actions and handed on to the dropdown content.
     */
    public final CoroutineScope viewModel;
    /**
     * Compared against 1.01 to decide whether paging is locked; also handed to each page and to
     * the page-change effect.
     */
    public final MutableFloatState pageOffset;
    /**
     * Boolean state; true blocks swiping, hides the arrows, disables the menu button and shows the
     * spinner. A null value would fail on unboxing.
     */
    public final MutableState loadingState;
    public final ChatViewModel2 pageSource;
    public final Function0 onBack;
    /**
     * Decides whether the dropdown is expanded.
     */
    public final MutableState showOverlay;
    public final Context context;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final Function1 onPageSelected;
    /**
     * Only forwarded to the dropdown content.
     */
    public final MutableState selectionState;

    public PagerScreenContent(List list, PagerState pagerState, CoroutineScope appCoroutineScope, MutableFloatState floatState, MutableState snapshotMutableState, ChatViewModel2 chatViewModel2, Function0 voidAction, MutableState snapshotMutableState2, Context context, ManagedActivityResultLauncher resultLauncher, Function1 function1, MutableState snapshotMutableState3) {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of obj2 equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs
        // and nothing below is emitted.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierCompanion = Modifier.Companion;
            // The same fill-max-size modifier sizes both the outer box and the pager.
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // This black is reused at 0.45 alpha for the top bar background.
            long color = Ui2Calls.black();
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier build = Ui2Calls.background(fillElement, color, shape);
            Alignment biasAlignment = Alignment.Companion.getTopStart();
            // Top-start box policy; the menu box requests it again with the same arguments.
            MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int compoundKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, build);
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the outer box node; it stays open until the final endNode, so the pager, the
            // arrows, the top bar and the spinner all become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                // A new node is created on first insertion; on later passes the existing node is
                // reused and only the setters below update it.
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            // The measure-policy, locals, key-hash and modifier setters fetched here are reused
            // for the row node and the menu box node further down.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiCalls.set(composer, setMeasurePolicy, rememberBoxMeasurePolicy);
            Function2 setCompositionContext = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiCalls.set(composer, setCompositionContext, compositionContext);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is recorded only when composer.getInserting() is set or the stored value differs
            // from compoundKeyHash. A stored 17 against a current 17 skips the call.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                NavHelpers.recordGroup(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UiCalls.set(composer, setModifier, materialized);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            MutableFloatState pageOffset = this.pageOffset;
            int zoomed;
            // Values up to 1.01 give 0: 1.0 or 1.005 gives 0, while 1.5 gives 1.
            if (pageOffset.getFloatValue() > 1.01F) {
                zoomed = 1;
            } else {
                zoomed = 0;
            }
            List list = this.items;
            MutableState loadingState = this.loadingState;
            boolean userScrollEnabled;
            // All three conditions must hold: three items, no loading and an offset of 1.0 give
            // true, while a single item, a true loadingState or zoomed 1 gives false.
            if (zoomed == 0 && !((Boolean) loadingState.getValue()).booleanValue() && list.size() > 1) {
                userScrollEnabled = true;
            } else {
                userScrollEnabled = false;
            }
            ChatViewModel2 chatViewModel2 = this.pageSource;
            PagerState pagerState = this.pagerState;
            // Page content is wrapped once under a fixed key and reused across recompositions;
            // ChatRouteContent receives the list, the page source, the pager state and pageOffset,
            // with tag 1.
            ComposableLambda pageContent = ComposableLambdaKt.rememberComposableLambda(1189808173, true, new ChatRouteContent(list, chatViewModel2, pagerState, pageOffset, 1), composer, 54);
            ImageKt.HorizontalPager(pagerState, fillElement, 1, userScrollEnabled, false, pageContent, composer, 0);
            // The boxed current page index serves as the effect key.
            Integer num = pagerState.getCurrentPage();
            composer.startReplaceGroup(779998734);
            Object rememberedValue = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // Built only when composer.rememberedValue() returns the empty marker, so ScrollToTopCoroutine is
            // created once and reused on later passes.
            if (rememberedValue == composerEmpty) {
                rememberedValue = new ScrollToTopCoroutine(pageOffset, null);
                composer.updateRememberedValue(rememberedValue);
            }
            // Remembered with no keys, so the same ScrollToTopCoroutine instance, holding the
            // first pageOffset state object, serves every later pass.
            Function2 pageEffect = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // LaunchedEffect starts pageEffect on first composition and cancels and restarts it
            // whenever the page index changes, for example when page 2 becomes page 3.
            EffectsKt.LaunchedEffect(num, pageEffect, composer, 0);
            // This group wraps the arrows and is closed after the arrow block whether or not the
            // condition below held.
            composer.startReplaceGroup(780002420);
            int size = list.size();
            CoroutineScope appCoroutineScope = this.viewModel;
            // Same conditions as userScrollEnabled, so the arrows show exactly when swiping is
            // allowed. Previous needs a page index above 0; next needs one below CollectionsKt.getLastIndex(list).
            if (size > 1 && zoomed == 0 && !((Boolean) loadingState.getValue()).booleanValue()) {
                composer.startReplaceGroup(780003397);
                // Page 0 gets no previous arrow.
                if (pagerState.getCurrentPage() > 0) {
                    composer.startReplaceGroup(780005980);
                    // The non-short-circuit | runs both changed checks on every pass, which keeps
                    // the composer's recorded comparisons in the same order. The action is rebuilt
                    // when the scope instance or pagerState changes.
                    boolean changed = composer.changedInstance(appCoroutineScope) | composer.changed(pagerState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed || rememberedValue2 == composerEmpty) {
                        // Tag 0 is given to the previous-arrow action; the next arrow uses tag 1
                        // with the same scope and pager state.
                        rememberedValue2 = new LaunchTaskAction(0, appCoroutineScope, pagerState);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 previousAction = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    // Placed at the centre of the box's start edge.
                    IconButtonKt.IconButton(previousAction, Ui2Calls.paddingAll(boxScope.align(modifierCompanion, Alignment.Companion.getCenterStart()), 4), false, null, null, (Shape) null, (Function2) StyleKeys.previousButtonIcon, composer, 1572864, 60);
                }
                // Runs whether or not the previous button was shown, so each composer.V here stays
                // matched by one composer.endReplaceGroup().
                composer.endReplaceGroup();
                // Hidden on the last page: with three items the last index is 2, so only pages 0
                // and 1 show a next arrow.
                if (pagerState.getCurrentPage() < CollectionsKt.getLastIndex(list)) {
                    composer.startReplaceGroup(780032860);
                    boolean changed2 = composer.changedInstance(appCoroutineScope) | composer.changed(pagerState);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed2 || rememberedValue3 == composerEmpty) {
                        rememberedValue3 = new LaunchTaskAction(1, appCoroutineScope, pagerState);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 nextAction = (Function0) rememberedValue3;
                    composer.endReplaceGroup();
                    // Mirrors the previous button at the centre of the end edge.
                    IconButtonKt.IconButton(nextAction, Ui2Calls.paddingAll(boxScope.align(modifierCompanion, Alignment.Companion.getCenterEnd()), 4), false, null, null, (Shape) null, (Function2) StyleKeys.nextButtonIcon, composer, 1572864, 60);
                }
            }
            // Closes the group opened before the size check, on both outcomes of that check.
            composer.endReplaceGroup();
            // The top bar spans the full width at the top of the box, over black at 0.45 alpha
            // with a rectangle shape.
            Modifier topBarBackground = Ui2Calls.background(SizeKt.fillMaxWidth(boxScope.align(modifierCompanion, Alignment.Companion.getTopCenter()), 1.0F), Ui2Calls.withAlpha(0.45F, color), shape);
            // Status-bar insets are applied after the background, so the background extends under
            // the status bar while the row content is pushed below it.
            Modifier rowModifier = Ui2Calls.paddingHV(WindowInsetsPaddingKt.windowInsetsPadding(topBarBackground, Ui2Calls.statusBars(composer, 0)), 4, 2, 0);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are laid out from the start edge and centred vertically.
            MeasurePolicy rememberRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composer, rowModifier);
            // Opens the row node inside the outer box; it is closed by the second endNode after
            // the dropdown.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, setMeasurePolicy, rememberRowMeasurePolicy);
            UiCalls.set(composer, setCompositionContext, compositionContext2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            UiCalls.set(composer, setModifier, materialized2);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            ComposableLambda backIcon = StyleKeys.backButtonIcon;
            // Back button that calls onBack; it has no enabled condition.
            IconButtonKt.IconButton(this.onBack, (Modifier) null, false, null, null, (Shape) null, (Function2) backIcon, composer, 1572864, 62);
            // The integer addition happens before the concatenation, so page index 0 of 4 items
            // reads 1 / 4; with one item or none the counter is an empty string.
            String str = list.size() > 1 ? pagerState.getCurrentPage() + 1 + " / " + list.size() : "";
            long contentColor = Ui2Calls.white();
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
            // The counter takes the remaining row width through weight 1, which pushes the menu
            // box to the end of the row.
            UiCalls.text(str, rowScope.weight(modifierCompanion, 1.0F, true), contentColor, 0L, null, null, null, 0L, null, Ui2Calls.textAlign(3), 0L, 0, false, 0, 0, null, textStyle, 384, 0, 65016, composer, 0, 0);
            MeasurePolicy rememberBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int menuKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContext3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            // Opens the menu box, a child of the row, holding the menu button and its dropdown.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, setMeasurePolicy, rememberBoxMeasurePolicy2);
            UiCalls.set(composer, setCompositionContext, compositionContext3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), menuKeyHash)) {
                NavHelpers.recordGroup(menuKeyHash, composer, menuKeyHash, setCompositeKeyHash);
            }
            UiCalls.set(composer, setModifier, materialized3);
            composer.startReplaceGroup(-995403968);
            Object rememberedValue4 = composer.rememberedValue();
            MutableState showOverlay = this.showOverlay;
            if (rememberedValue4 == composerEmpty) {
                // Remembered with no keys, so the action keeps the loadingState and showOverlay
                // objects from the first composition.
                rememberedValue4 = new ToggleStateAction(loadingState, showOverlay, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 menuAction = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            // Enabled only while loadingState is false.
            IconButtonKt.IconButton(menuAction, (Modifier) null, !((Boolean) loadingState.getValue()).booleanValue(), null, null, (Shape) null, (Function2) StyleKeys.menuButtonIcon, composer, 1572870, 58);
            // Unboxing a null showOverlay value would throw NullPointerException here.
            boolean booleanValue = (Boolean) showOverlay.getValue();
            composer.startReplaceGroup(-995388906);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == composerEmpty) {
                // Passed to the dropdown as its dismiss callback; built once, like the menu
                // action.
                rememberedValue5 = new StateResetAction2(showOverlay, 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 dismissAction = (Function0) rememberedValue5;
            composer.endReplaceGroup();
            Context context = this.context;
            ManagedActivityResultLauncher permissionLauncher = this.permissionLauncher;
            Function1 onPageSelected = this.onPageSelected;
            MutableState selectionState = this.selectionState;
            // The dropdown content receives the scope, context, page source, list, pager state,
            // permission launcher and onPageSelected, plus loadingState, showOverlay and
            // selectionState; it is wrapped once under a fixed key.
            Ui2Calls.dropdownMenu(booleanValue, dismissAction, null, (Function3) ComposableLambdaKt.rememberComposableLambda(481139808, true, new ChannelScreenContent(appCoroutineScope, context, chatViewModel2, list, pagerState, permissionLauncher, onPageSelected, loadingState, showOverlay, selectionState), composer, 54), 48, 2044, composer, 0);
            // Closes the menu box and then the row, so the spinner below is again a child of the
            // outer box.
            composer.endNode();
            composer.endNode();
            composer.startReplaceGroup(780164957);
            // Emitted last in the outer box, so it sits above the pager and the top bar while
            // loading.
            if ((Boolean) loadingState.getValue()) {
                Ui2Calls.circularProgress(boxScope.align(modifierCompanion, Alignment.Companion.getCenter()), contentColor, 0.0F, 0L, 0, 48, 28, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the outer box opened at the start.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
