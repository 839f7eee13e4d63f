/*
 * Renders the call UI in Compose: CallContent collects the controller's call-state flow and,
 * unless the state is Idle or Ended, composes IncomingCallScreen while ringing or ActiveCallScreen
 * otherwise. Every composable here derives a dirty mask from its caller's change bits. It skips
 * its body when all parameters are unchanged and the composer allows skipping, and finally
 * registers a lambda that reruns it on recomposition. ActiveCallScreen keeps a remembered seconds
 * counter fed by an effect keyed on the call state. IncomingCallScreen keeps a remembered
 * showDetails flag that adds ActionButton when true. ContactCard draws a circular clickable
 * surface with a caption below.
 */
package app.ui2;

import androidx.compose.ui.platform.InspectableValueKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


import app.archive2.ChatRepository;
import app.call.CallManager;
import app.call2.CallController;
import app.call2.CallInfo;
import app.call2.CallState;
import app.theme.ExtraColors;
import app.theme.StyleTokens;
import app.theme.ThemeLocals;
import app.ui.NavHelpers;
import app.ui.settings.CallScreenComposable;
import app.ui.settings.ComposeCallWrapper;
import app.ui.settings.ObjectDispatchLambda;
import app.ui.settings.ScreenActionLambda;
import app.ui.settings.StateUpdateAction;

import java.util.List;

public abstract class CallScreenKt {
   // Short reply texts.
   public static final List quickReplies = CollectionsKt.listOf(new String[]{"Не могу говорить, перезвоню позже",
         "Позвоню, как только освобожусь",
         "Что случилось? Напиши сообщением",
         "Сейчас не вовремя, давай через 5 минут"});

   /**
    * changed holds change bits per parameter above bit 0: callManager's group starts at bit 1
    * (mask 6 tested here) and chatRepository's at bit 4 (mask 0x30). A zero group means the caller
    * gave no information, so the composer is asked with changedInstance, which adds 4 (different)
    * or 2 (same) for the first and 32 or 16 for the second. Example: changed = 0 with both
    * instances the same as last time gives dirty = 2 | 16 = 18, which the test below treats as
    * skippable.
    */
   public static final void CallContent(CallManager callManager, ChatRepository chatRepository, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(callManager, "callManager");
      // The key opened here must be closed by endRestartGroup on every path, which is why the
      // early return below ends the group itself before leaving.
      composer.startRestartGroup(-310303530);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(callManager) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(chatRepository) ? 32 : 16;
      }
      // 0x13 keeps bit 0 and the low bit of each parameter group. 18 (0x12) means both parameters
      // are unchanged and bit 0 is clear. The body is skipped only in that case and only when
      // composer.getSkipping() is also true.
      if ((dirty & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // collectAsState subscribes to the flow and exposes its latest value as State; reading
         // getValue inside this group ties the group to it, so each new call state reruns
         // CallContent.
         State callState = SnapshotStateKt.collectAsState(callManager.callController.callState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
         // Nothing is shown while no call is in progress.
         if ((CallState) callState.getValue() == CallState.Idle || (CallState) callState.getValue() == CallState.Ended) {
            // Closing the group here keeps the composer's group stack balanced, and registering
            // the restart block lets a later change from Idle or Ended to a live state rerun this
            // function and show a screen.
            ScopeUpdateScope recomposeScope = composer.endRestartGroup();
            if (recomposeScope != null) {
               // The lambda captures the caller's original changed value rather than dirty,
               // together with both arguments.
               recomposeScope.updateScope((Function2) new ChatInputLambda(callManager, chatRepository, changed, 0));
            }
            return;
         }
         // The two replace groups have different keys, so moving from ringing to an active state
         // removes IncomingCallScreen's slots, including its showDetails flag, instead of reusing
         // them for ActiveCallScreen.
         if ((CallState) callState.getValue() == CallState.IncomingRinging) {
            composer.startReplaceGroup(1776181285);
            // dirty & 0x7e keeps both parameter groups (bits 1-6) and drops bit 0;
            // IncomingCallScreen takes the same two parameters in the same order, so the bits line
            // up. With dirty = 18 it receives 18.
            IncomingCallScreen(callManager, chatRepository, composer, dirty & 0x7e);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(1776279214);
            // ActiveCallScreen takes only callManager, so dirty & 0xe passes just the first group;
            // with dirty = 18 it receives 2, meaning callManager unchanged.
            ActiveCallScreen(callManager, composer, dirty & 0xe);
            composer.endReplaceGroup();
         }
      }
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope((Function2) new ChatInputLambda(callManager, chatRepository, changed, 1));
      }
   }

   /**
    * Gathers the controller's call state, call info, mute, speaker and error flows plus a local
    * seconds counter, and hands them with theme values and the controller to CallScreenContent
    * inside a full-size surface.
    */
   public static final void ActiveCallScreen(CallManager callManager, Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(callManager, "callManager");
      composer.startRestartGroup(-378820686);
      // With a single parameter the skip test masks 3: a result of 2 means callManager unchanged
      // with bit 0 clear, e.g. changed = 0 and the same instance gives 2 | 0 = 2.
      if ((((changed & 6) == 0 ? (composer.changedInstance(callManager) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Reading these composition locals makes this group recompose when an enclosing provider
         // supplies a new ExtraColors or StyleTokens.
         ExtraColors extraColors = (ExtraColors) composer.consume(ThemeLocals.LocalExtraColors);
         StyleTokens styleTokens = (StyleTokens) composer.consume(ThemeLocals.LocalStyleTokens);
         CallController callController = callManager.callController;
         MutableState callState = (MutableState) SnapshotStateKt.collectAsState(callController.callState, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
         MutableState info = (MutableState) SnapshotStateKt.collectAsState(callController.callInfo, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
         MutableState muted = (MutableState) SnapshotStateKt.collectAsState(callController.muted, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
         MutableState speakerOn = (MutableState) SnapshotStateKt.collectAsState(callController.speakerOn, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
         MutableState errorText = (MutableState) SnapshotStateKt.collectAsState(callController.errorMessage, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
         composer.startReplaceGroup(1921105024);
         // The seconds counter lives in the composer's slots and survives recomposition; it is
         // created at 0 only while the slot is still empty, so this code never resets it on later
         // passes.
         Object object = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (object == empty) {
            object = SnapshotLongStateKt.mutableLongStateOf(0L);
            composer.updateRememberedValue(object);
         }
         MutableLongState seconds = (MutableLongState) object;
         composer.endReplaceGroup();
         // currentState is read before the effect so that it can serve as the LaunchedEffect key.
         CallState currentState = (CallState) callState.getValue();
         composer.startReplaceGroup(1921107175);
         // The task is cached in the slot. It is replaced only when composer.changed(callState) is true
         // or the slot is empty.
         boolean stateChanged = composer.changed(callState);
         Object object1 = composer.rememberedValue();
         if (stateChanged || object1 == empty) {
            object1 = Ui2Calls.pollStateTask(callState, seconds);
            composer.updateRememberedValue(object1);
         }
         Function2 function2 = (Function2) object1;
         composer.endReplaceGroup();
         // LaunchedEffect cancels its running coroutine and starts function2 afresh whenever
         // currentState differs from the previous composition's value, so each call state gets its
         // own run of the task.
         EffectsKt.LaunchedEffect(currentState, function2, composer, 0);
         Modifier modifierCompanion = Modifier.Companion;
         // Four modifiers from Ui2Calls.height with 24, 8, 12 and 32 are built on every
         // composition and passed into CallScreenContent for its layout.
         Modifier modifier = Ui2Calls.height(modifierCompanion, 24);
         Modifier modifier2 = Ui2Calls.height(modifierCompanion, 8);
         Modifier modifier3 = Ui2Calls.height(modifierCompanion, 12);
         Modifier modifier4 = Ui2Calls.height(modifierCompanion, 32);
         // rememberComposableLambda keeps one lambda instance under its key and updates its
         // captured content each composition, so the surface sees a stable function while
         // CallScreenContent gets the current states.
         Ui2Calls.surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, extraColors.screenBackground, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1034363959, true, new CallScreenContent(modifier, modifier4, extraColors, modifier2, info, callState, seconds, errorText, modifier3, styleTokens, callController, muted, speakerOn), composer, 54), 12582918, 122, composer, 0);
      }
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         // Same restart pattern as CallContent, with ObjectDispatchLambda capturing callManager
         // and the original changed value.
         recomposeScope.updateScope((Function2) new ObjectDispatchLambda(callManager, changed, 2));
      }
   }

   /**
    * Unlike the other two call composables, neither parameter is null-checked here. The screen
    * lays out a full-size box holding a top card, then adds ActionButton outside that box whenever
    * showDetails is true.
    */
   public static final void IncomingCallScreen(CallManager callManager, ChatRepository chatRepository, Composer composer, int changed) {
      composer.startRestartGroup(-1557399140);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(callManager) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // Inline form of CallContent's dirty computation: the chatRepository group is filled only
      // when the caller left it zero, and 18 after masking with 0x13 means both parameters
      // unchanged.
      if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(chatRepository) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ExtraColors extraColors = (ExtraColors) composer.consume(ThemeLocals.LocalExtraColors);
         StyleTokens styleTokens = (StyleTokens) composer.consume(ThemeLocals.LocalStyleTokens);
         CallController callController = callManager.callController;
         State info = SnapshotStateKt.collectAsState(callController.callInfo, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
         composer.startReplaceGroup(904507749);
         Object object = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (object == empty) {
            // showDetails starts false on first composition and, being remembered, keeps its value
            // across recompositions until this screen's group is removed.
            object = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(object);
         }
         MutableState showDetails = (MutableState) object;
         composer.endReplaceGroup();
         Modifier modifierCompanion = Modifier.Companion;
         Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
         // The following lines emit a Box layout node by hand: the node is created on first
         // insertion or reused afterwards, then measure policy, composition locals, key hash and
         // modifier are set before its children, and endNode closes it.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         int compositeKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, fillElement);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals);
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The compound key hash is written only when the node is new or the stored value differs
         // from the current hash, avoiding a redundant update on each recomposition.
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }
         UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
         // The card is aligned to the top center of the box, padded below the status bar and by 12
         // more, stretched to full width, rounded with styleTokens.cardRadius and outlined in
         // extraColors.cardBorder; showDetails is handed to its content along with call info and
         // the controller.
         Ui2Calls.surface(SizeKt.fillMaxWidth(Ui2Calls.paddingAll(WindowInsetsPadding_skikoKt.statusBarsPadding(BoxScopeInstance.INSTANCE.align(modifierCompanion,
               Alignment.Companion.getTopCenter())), 12), 1.0F), Ui2Calls.roundedCornerShape(styleTokens.cardRadius), extraColors.cardSurface, 0L, 0.0F, 10, Ui2Calls.borderStroke(1, extraColors.cardBorder), (Function2) ComposableLambdaKt.rememberComposableLambda(-485201219, true, new CallScreenComposable(info, extraColors, callController, showDetails, 2), composer, 54), 12779520, 24, composer, 0);
         composer.endNode();
         // This runs after endNode, so what follows is not a child of the Box layout node.
         if ((Boolean) showDetails.getValue()) {
            CallInfo callInfo = (CallInfo) info.getValue();
            String str;
            // The fallback name is used when there is no call info yet or the peer has no display
            // name.
            if (callInfo == null || (str = callInfo.peerDisplayName) == null) {
               str = "Собеседник";
            }
            composer.startReplaceGroup(904606973);
            Object object1 = composer.rememberedValue();
            // onDismiss captures only showDetails, a state object whose identity never changes, so
            // it is created once and kept.
            if (object1 == empty) {
               object1 = new StateUpdateAction(showDetails, 5);
               composer.updateRememberedValue(object1);
            }
            Function0 onDismiss = (Function0) object1;
            composer.endReplaceGroup();
            composer.startReplaceGroup(904609184);
            // The non-short-circuit | makes all three changedInstance calls run every time,
            // keeping the composer's slot reads in a fixed order; the handler is rebuilt when any
            // of the three instances differs.
            boolean invalid = composer.changedInstance(chatRepository) | composer.changedInstance(callManager) | composer.changedInstance(callController);
            Object object2 = composer.rememberedValue();
            if (invalid || object2 == empty) {
               object2 = new ScreenActionLambda(chatRepository, callManager, callController, showDetails, 1);
               composer.updateRememberedValue(object2);
            }
            Function1 onSelect = (Function1) object2;
            composer.endReplaceGroup();
            // 48 fills onDismiss's change group (bits 4-5), so ActionButton skips changedInstance
            // for it and its low bit 16 already matches the skip pattern 146.
            ActionButton(str, onDismiss, onSelect, composer, 48);
         }
      }
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope((Function2) new ChatInputLambda(callManager, chatRepository, changed, 2));
      }
   }

   /**
    * Dirty bits come from three groups: string at bit 1, function0 at bit 4, function1 at bit 7,
    * each filled by changed or changedInstance only when the caller left that group zero.
    */
   public static final void ActionButton(String string, Function0 function0, Function1 function1, Composer composer, int changed) {
      composer.startRestartGroup(-54021583);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(string) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(function0) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedInstance(function1) ? 256 : 128;
      }
      // 0x93 keeps bit 0 and the low bit of each group; 146 = 2 + 16 + 128 means all three
      // parameters are unchanged.
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         composer.startReplaceGroup(66515534);
         // replyText starts empty; since IncomingCallScreen composes ActionButton only while
         // showDetails is true, this slot is dropped when the flag clears and the text starts
         // empty the next time.
         Object object = composer.rememberedValue();
         if (object == Composer.Companion.getEmpty()) {
            object = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(object);
         }
         MutableState replyText = (MutableState) object;
         composer.endReplaceGroup();
         // dirty >> 3 & 0xe moves function0's group from bits 4-6 down to bits 1-3, the
         // first-parameter position for modalBottomSheet; with the 48 that IncomingCallScreen
         // passes, that gives 6.
         Ui2Calls.modalBottomSheet(function0,
               (Function3) ComposableLambdaKt.rememberComposableLambda(-832717388, true, new ProfileContentLambda(string, function1, replyText), composer, 54), dirty >> 3 & 0xe, composer, 0);
      }
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.updateScope((Function2) new ComposeCallWrapper(string, function0, function1, changed, 1));
      }
   }

   /**
    * Draws a column with a circular clickable surface of the given height, a 1-wide border and a
    * label built from title, then subtitle text below it. defaults marks omitted trailing
    * parameters: 0x10 for borderColor and 0x20 for height.
    */
   public static final void ContactCard(
      String title,
      String subtitle,
      long containerColor,
      long contentColor,
      long borderColor,
      float height,
      Function0 onClick,
      Composer composer,
      int changed,
      int defaults
   ) {
      composer.startRestartGroup(-806376872);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(title) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(subtitle) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(containerColor) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changed(contentColor) ? 2048 : 1024;
      }
      // A defaulted parameter gets both bits of its group set (0x6000 here), so it counts as
      // unchanged without asking the composer.
      int borderDefault = defaults & 0x10;
      if (borderDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composer.changed(borderColor) ? 16384 : 8192;
      }
      int heightDefault = defaults & 0x20;
      if (heightDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composer.changed(height) ? 131072 : 65536;
      }
      // onClick's group sits at bit 19, so its flags are 524288 (same) or 1048576 (different).
      int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onClick) ? 1048576 : 524288) : dirty;
      // 0x92493 keeps bit 0 and the low bit of all seven groups; 599186 (0x92492) is the value
      // when every parameter is unchanged, including the defaulted ones marked above.
      if ((dirtyAll & 0x92493) == 599186 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Defaults are filled in only when the body runs: a transparent border and a height of
         // 72.
         if (borderDefault != 0) {
            borderColor = Ui2Calls.transparent();
         }
         if (heightDefault != 0) {
            height = 72;
         }
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         Modifier modifierCompanion = Modifier.Companion;
         // Column with top arrangement and horizontally centered children, emitted as a node the
         // same way as the Box in IncomingCallScreen.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
         int compositeKeyHash = composer.getCompoundKeyHash();
         CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
         UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocals);
         Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
         }
         UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
         Modifier sizedModifier = Ui2Calls.size(modifierCompanion, height);
         RoundedCornerShape circleShape = RoundedCornerShapeKt.getCircleShape();
         // The border uses the same circle shape as the surface so the outline follows its edge.
         Modifier borderedModifier = Ui2Calls.border(sizedModifier, 1, borderColor, circleShape);
         ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(1106803895, true, new FormLabel(contentColor, title), composer, 54);
         // shifted realigns the caller's bits to surface's parameter order: containerColor's group
         // (bits 7-9) moves to bits 13-15 and contentColor's (bits 10-12) to bits 16-18, while
         // dirtyAll >> 18 & 0xe brings onClick's group (bits 19-21) down to bits 1-3 for surface's
         // first parameter.
         int shifted = dirtyAll << 6;
         Ui2Calls.surface(onClick, borderedModifier, false, circleShape, containerColor, contentColor, 0.0F, 0.0F, null, null, (Function2) label,
               dirtyAll >> 18 & 0xe | 0xe000 & shifted | shifted & 0x70000, 0, 964, composer, 0, 0);
         TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
         long textColor = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
         // dirtyAll >> 3 & 0xe moves subtitle's group into text's first-parameter position, and
         // 0x30 fills the modifier parameter's group.
         UiCalls.text(subtitle, Ui2Calls.paddingSides(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), textColor, 0L, null, null, null, 0L, null, Ui2Calls.textAlign(3), 0L, 0, false, 0, 0, null, textStyle, dirtyAll >> 3 & 0xe | 0x30, 0, 65016, composer, 0, 0);
         composer.endNode();
      }
      ScopeUpdateScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         // The restart lambda captures borderColor and height after any default was applied, along
         // with the original defaults mask, so a rerun applies the same defaults again.
         recomposeScope.updateScope((Function2) new SettingsItemLambda(title, subtitle, containerColor, contentColor, borderColor, height, onClick, changed, defaults));
      }
   }
}
