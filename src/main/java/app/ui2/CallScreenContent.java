/*
 * Draws the call screen as a Compose content lambda. A full-size column with status and navigation
 * bar padding and space-between arrangement holds four children: a header spacer, a header column
 * (avatar, title, status line and an optional error-tinted pill), a button row and a footer
 * spacer. The states are read inside invoke rather than when the lambda is built, so Compose
 * tracks whichever of them a given run reads. Each layout node goes through the same sequence:
 * startReusableNode, create or reuse, set the measure policy, locals, key hash and modifier, add
 * the children, then endNode. Button callbacks are kept in slots and rebuilt only on first
 * composition or when the controller or the toggled state object changes.
 */
package app.ui2;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.NavHelpers;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.MutableLongState;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.jvm.internal.Intrinsics;

import app.call2.CallController;
import app.call2.CallInfo;
import androidx.compose.foundation.layout.WindowInsetsPadding_skikoKt;
import app.call2.CallState;
import app.theme.ExtraColors;
import app.theme.StyleTokens;
import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CallScreenContent implements Function2 {
   public final Modifier $footerModifier;
   public final Modifier $headerModifier;
   public final ExtraColors $colors;
   public final Modifier $contentModifier;
   public final MutableState $remoteNameState;
   public final MutableState $callState;
   public final MutableLongState $callTimer;
   public final StyleTokens $avatarStyle;
   public final MutableState $phoneNumberState;
   public final Modifier $errorModifier;
   public final MutableState $micMuted;
   public final MutableState $speakerOn;
   public final CallController $callHandler;

   public CallScreenContent(Modifier headerModifier, Modifier footerModifier, ExtraColors colors, Modifier contentModifier,
                     MutableState remoteNameState, MutableState callState, MutableLongState callTimer, MutableState phoneNumberState,
                     Modifier errorModifier, StyleTokens avatarStyle, CallController callHandler, MutableState micMuted,
                     MutableState speakerOn) {
      this.$headerModifier = headerModifier;
      this.$footerModifier = footerModifier;
      this.$colors = colors;
      this.$contentModifier = contentModifier;
      this.$remoteNameState = remoteNameState;
      this.$callState = callState;
      this.$callTimer = callTimer;
      this.$phoneNumberState = phoneNumberState;
      this.$errorModifier = errorModifier;
      this.$avatarStyle = avatarStyle;
      this.$callHandler = callHandler;
      this.$micMuted = micMuted;
      this.$speakerOn = speakerOn;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      Composer $composer = (Composer) p1;
      // The low two bits of the second argument hold this lambda's change flags. A value of 2
      // together with a skipping composer means nothing forces a re-run, so the whole group is
      // skipped and the previous UI is kept.
      if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         Modifier emptyModifier = Modifier.Companion;
         // Size is filled first, and the status and navigation bar insets are then applied inside
         // it, so the content stays clear of both system bars.
         Modifier screenModifier = WindowInsetsPadding_skikoKt.navigationBarsPadding(WindowInsetsPadding_skikoKt.statusBarsPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)));
         // This value is used twice: as the second padding value passed to Ui2Calls.paddingHV, and
         // as the height of the spacer under the avatar. Changing it moves both.
         float spacing = 24;
         Modifier paddedModifier = Ui2Calls.paddingHV(screenModifier, 20, spacing, 0);
         Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
         // SpaceBetween spreads the free height among the four children, which pins the header
         // spacer to the top and the footer spacer to the bottom.
         MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), horizontalAlignment, $composer, 54);
         int keyHash = $composer.getCompoundKeyHash();
         CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier($composer, paddedModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Opens the outer column's node. The matching endNode is the last call in this branch,
         // and every node opened below must be closed before it, or the slot table goes out of
         // step.
         $composer.startReusableNode();
         // On first composition a layout node is built from ComposeUiNode's constructor; on
         // recomposition the existing node is taken over instead.
         if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         // The four node setters fetched here (measure policy, locals, key hash and modifier) are
         // reused for the header column and the button row nodes further down.
         Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
         UiCalls.set($composer, setMeasurePolicy, columnPolicy);
         Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
         UiCalls.set($composer, setLocalMap, localMap);
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The compound key hash goes to NavHelpers.recordGroup only when the node is new or the
         // remembered hash differs, so an unchanged value is not rewritten on every recomposition.
         if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) {
            NavHelpers.recordGroup(keyHash, $composer, keyHash, setKeyHash);
         }
         Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
         UiCalls.set($composer, setModifier, materialized);
         // As the first child, the caller-supplied $headerModifier sets the gap above the header,
         // and SpaceBetween keeps it at the top.
         SpacerKt.Spacer(this.$headerModifier, $composer, 0);

         // Header: avatar, name, status and phone number
         MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, $composer, 48);
         // The header column is a second node nested inside the outer one, arranged from the top
         // and centred horizontally. It is closed by the endNode that follows the optional pill.
         int headerKeyHash = $composer.getCompoundKeyHash();
         CompositionLocalMap headerLocalMap = $composer.getCurrentCompositionLocalMap();
         // The header column gets no modifier of its own, so its size comes only from its
         // children.
         Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer, emptyModifier);
         $composer.startReusableNode();
         if ($composer.getInserting()) {
            $composer.createNode(nodeFactory);
         } else {
            $composer.useNode();
         }

         UiCalls.set($composer, setMeasurePolicy, headerPolicy);
         UiCalls.set($composer, setLocalMap, headerLocalMap);
         if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), headerKeyHash)) {
            NavHelpers.recordGroup(headerKeyHash, $composer, headerKeyHash, setKeyHash);
         }
         UiCalls.set($composer, setModifier, headerMaterialized);
         RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
         // The avatar background is the theme's primary container colour at 40% alpha. It is read
         // from MaterialTheme on every run, so theme changes show up.
         long avatarBackground = Ui2Calls.withAlpha(0.4F, Ui2Calls.primaryContainer(MaterialTheme.INSTANCE.getColorScheme($composer, 6)));
         Modifier avatarSize = Ui2Calls.size(emptyModifier, 132);
         ExtraColors colors = this.$colors;
         // The same card border colour outlines the avatar here and the mic and speaker buttons
         // while they are off.
         long borderColor = colors.cardBorder;
         MutableState remoteName = this.$remoteNameState;
         // The avatar is built as a chain: size 132, a circular border of width 1, padding 12
         // inside it, then a circular surface whose content is FeedbackContentLambda with the
         // remote state and tag 2. The lambda is remembered under a fixed key, so its instance
         // survives recomposition.
         Ui2Calls.surface(Ui2Calls.paddingAll(Ui2Calls.border(avatarSize, 1, borderColor, circle), 12), circle, avatarBackground, 0L, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1419991490, true, new FeedbackContentLambda(remoteName, 2), $composer, 54), 12582912, 120, $composer, 0);
         SpacerKt.Spacer(Ui2Calls.height(emptyModifier, spacing), $composer, 0);
         // The state named $remoteNameState holds a CallInfo, not a string; the title comes from
         // its peerDisplayName.
         CallInfo peer = (CallInfo) remoteName.getValue();
         String title;
         // A null CallInfo and a null display name both fall back to the fixed title text, so the
         // title is never null. An empty display name is shown as it is.
         if (peer == null || (title = peer.peerDisplayName) == null) {
            title = "Звонок";
         }

         TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography($composer, 6).getHeadlineLarge();
         FontWeight titleWeight = FontWeight.Companion.getSemiBold();
         UiCalls.text(title, null, Ui2Calls.onSurface(MaterialTheme.INSTANCE.getColorScheme($composer, 6)), 0L, null, titleWeight, null, 0L, null, Ui2Calls.textAlign(3), 0L, 0, false, 0, 0, null, titleStyle, 196608, 0, 64986, $composer, 0, 0);
         // $contentModifier sets the gap between the title and the status line.
         SpacerKt.Spacer(this.$contentModifier, $composer, 0);
         State callState = this.$callState;
         // The status text is chosen from the enum's ordinal, so it depends on the declaration
         // order of CallState: reordering its constants changes which label each state shows.
         // Ordinal 0 and any ordinal above 4 give an empty status line.
         int ordinal = ((CallState) callState.getValue()).ordinal();
         String status;
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     status = "";
                  } else {
                     Object[] timeArgs = new Object[2];
                     // Ordinal 4 shows the timer as minutes and two-digit seconds. For example,
                     // 125 gives 125 / 60 = 2 and 125 % 60 = 5, rendered as 2:05. Minutes are not
                     // wrapped into hours, so 3725 becomes 62:05.
                     long elapsedSeconds = this.$callTimer.getLongValue();
                     long secondsPerMinute = 60;
                     long minutes = elapsedSeconds / secondsPerMinute;
                     long seconds = elapsedSeconds % secondsPerMinute;
                     timeArgs[0] = minutes;
                     timeArgs[1] = seconds;
                     status = String.format("%d:%02d", Arrays.copyOf(timeArgs, 2));
                  }
               } else {
                  status = "Соединение…";
               }
            } else {
               status = "Входящий звонок";
            }
         } else {
            status = "Вызов…";
         }

         TextStyle statusStyle = MaterialTheme.INSTANCE.getTypography($composer, 6).getTitleMedium();
         UiCalls.text(status, null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme($composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle, 0, 0, 65530, $composer, 0, 0);
         // Despite its name, this state's text is shown in an error-tinted pill. Null hides both
         // the pill and the spacer above it.
         String phoneNumber = (String) this.$phoneNumberState.getValue();
         // The optional pill sits in its own replace group, so showing or hiding it does not shift
         // the slots of the nodes that come after it.
         $composer.startReplaceGroup(371742187);
         if (phoneNumber != null) {
            SpacerKt.Spacer(this.$errorModifier, $composer, 0);
            // The pill uses the error colour at 12% alpha as its background and the full error
            // colour for its content. Its corner radius comes from $avatarStyle.cardRadius.
            long pillBackground = Ui2Calls.withAlpha(0.12F, Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme($composer, 6)));
            long pillContent = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            Ui2Calls.surface(null, Ui2Calls.roundedCornerShape(this.$avatarStyle.cardRadius), pillBackground, pillContent, 0.0F, 0.0F, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-11042326, true, new LabelComposable(phoneNumber, 0), $composer, 54), 12582912, 113, $composer, 0);
         }
         $composer.endReplaceGroup();
         // Closes the header column; the outer column stays open for the button row and the footer
         // spacer.
         $composer.endNode();

         // Button row
         CallState currentState = (CallState) callState.getValue();
         // Only IncomingRinging, compared by identity, gets the two-button row; every other state
         // gets the mic, speaker and hang-up row.
         CallState incoming = CallState.IncomingRinging;
         Alignment.Vertical verticalAlignment = Alignment.Companion.getTop();
         Object emptySlot = Composer.Companion.getEmpty();
         // Each remembered click handler checks changedInstance against this controller, so a new
         // controller instance produces new handlers on the next run.
         CallController controller = this.$callHandler;
         if (currentState == incoming) {
            // The two branches use different replace group keys. Switching between ringing and any
            // other state therefore discards one row and builds the other instead of reusing its
            // buttons.
            $composer.startReplaceGroup(603322960);
            Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), verticalAlignment, $composer, 6);
            int rowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(nodeFactory);
            } else {
               $composer.useNode();
            }

            UiCalls.set($composer, setMeasurePolicy, rowPolicy);
            UiCalls.set($composer, setLocalMap, rowLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
               NavHelpers.recordGroup(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            UiCalls.set($composer, setModifier, rowMaterialized);
            long declineContainer = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            long declineContent = Ui2Calls.onError(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            // The handler is rebuilt only when the controller changed or the slot is still empty
            // on first composition. Otherwise the stored instance is reused, so ContactCard gets
            // the same callback each time.
            $composer.startReplaceGroup(371780229);
            boolean declineChanged = $composer.changedInstance(controller);
            Object declineAction = $composer.rememberedValue();
            if (declineChanged || declineAction == emptySlot) {
               // Tag 0 serves the ✕ button of the ringing row; tag 1 serves the ☎ button, and tag
               // 2 the hang-up button in the other row.
               declineAction = new CallbackInvoker(controller, 0);
               $composer.updateRememberedValue(declineAction);
            }
            Function0 onDecline = (Function0) declineAction;
            $composer.endReplaceGroup();
            CallScreenKt.ContactCard("✕", "Отклонить", declineContainer, declineContent, 0L, 0.0F, onDecline, $composer, 54,
                  48);
            long acceptContainer = Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            long acceptContent = Ui2Calls.onPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            $composer.startReplaceGroup(371791781);
            boolean acceptChanged = $composer.changedInstance(controller);
            Object acceptAction = $composer.rememberedValue();
            if (acceptChanged || acceptAction == emptySlot) {
               acceptAction = new CallbackInvoker(controller, 1);
               $composer.updateRememberedValue(acceptAction);
            }
            Function0 onAccept = (Function0) acceptAction;
            $composer.endReplaceGroup();
            CallScreenKt.ContactCard("☎", "Принять", acceptContainer, acceptContent, 0L, 0.0F, onAccept, $composer, 54, 48);
            $composer.endNode();
            $composer.endReplaceGroup();
         } else {
            $composer.startReplaceGroup(604265143);
            Modifier rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), verticalAlignment, $composer, 6);
            int rowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
               $composer.createNode(nodeFactory);
            } else {
               $composer.useNode();
            }

            UiCalls.set($composer, setMeasurePolicy, rowPolicy);
            UiCalls.set($composer, setLocalMap, rowLocalMap);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowKeyHash)) {
               NavHelpers.recordGroup(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            UiCalls.set($composer, setModifier, rowMaterialized);
            MutableState micMuted = this.$micMuted;
            // The mic label follows the muted flag. The same state also picks the colours and the
            // border below, and each of those reads its value again.
            String micLabel = ((Boolean) micMuted.getValue()).booleanValue()
                  ? "Микрофон выкл"
                  : "Микрофон";
            // The read that picks the container colour is wrapped in its own group. The content
            // colour below opens a group with a different key on each branch, which keeps slot
            // positions distinct as the flag flips.
            $composer.startReplaceGroup(371806942);
            // When muted: container a, content b, border Ui2Calls.transparent(). When not muted: buttonColor,
            // content q, border borderColor. The same pattern applies to the speaker button.
            boolean muted = (Boolean) micMuted.getValue();
            // composerSurface is the off-state container colour for both toggle buttons.
            long buttonColor = colors.composerSurface;
            long micContainer = muted ? Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme($composer, 6)) : buttonColor;
            $composer.endReplaceGroup();
            long micContent;
            if ((Boolean) micMuted.getValue()) {
               $composer.startReplaceGroup(371811491);
               micContent = Ui2Calls.onPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            } else {
               $composer.startReplaceGroup(371812803);
               micContent = Ui2Calls.onSurface(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            }
            $composer.endReplaceGroup();
            long micBorder = ((Boolean) micMuted.getValue()).booleanValue() ? Ui2Calls.transparent() : borderColor;
            $composer.startReplaceGroup(371816677);
            // The non-short-circuit | makes both changed calls run every time. Each call uses a
            // slot, and skipping the second one would misalign every slot read after it.
            boolean micChanged = $composer.changedInstance(controller) | $composer.changed(micMuted);
            Object micAction = $composer.rememberedValue();
            if (micChanged || micAction == emptySlot) {
               // Tag 0 ties this toggle handler to the mic state; the speaker handler below uses
               // the same class with tag 1 and the speaker state.
               micAction = new MicToggleAction(controller, micMuted, 0);
               $composer.updateRememberedValue(micAction);
            }
            Function0 onMicToggle = (Function0) micAction;
            $composer.endReplaceGroup();
            CallScreenKt.ContactCard("🎤", micLabel, micContainer, micContent, micBorder, 0.0F, onMicToggle, $composer, 6, 32);
            MutableState speakerOn = this.$speakerOn;
            // True in $speakerOn selects the first label and the primary colours with no border.
            // False selects the second label, the surface colours and the card border.
            String speakerLabel = ((Boolean) speakerOn.getValue()).booleanValue() ? "Динамик"
                  : "Наушник";
            $composer.startReplaceGroup(371825186);
            long speakerContainer = ((Boolean) speakerOn.getValue()).booleanValue() ? Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme($composer, 6)) : buttonColor;
            $composer.endReplaceGroup();
            long speakerContent;
            if ((Boolean) speakerOn.getValue()) {
               $composer.startReplaceGroup(371829987);
               speakerContent = Ui2Calls.onPrimary(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            } else {
               $composer.startReplaceGroup(371831299);
               speakerContent = Ui2Calls.onSurface(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            }
            $composer.endReplaceGroup();
            long speakerBorder = ((Boolean) speakerOn.getValue()).booleanValue() ? Ui2Calls.transparent() : borderColor;
            $composer.startReplaceGroup(371835309);
            boolean speakerChanged = $composer.changedInstance(controller) | $composer.changed(speakerOn);
            Object speakerAction = $composer.rememberedValue();
            if (speakerChanged || speakerAction == emptySlot) {
               speakerAction = new MicToggleAction(controller, speakerOn, 1);
               $composer.updateRememberedValue(speakerAction);
            }
            Function0 onSpeakerToggle = (Function0) speakerAction;
            $composer.endReplaceGroup();
            CallScreenKt.ContactCard("🔊", speakerLabel, speakerContainer, speakerContent, speakerBorder, 0.0F, onSpeakerToggle, $composer, 6, 32);
            long hangUpContainer = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            long hangUpContent = Ui2Calls.onError(MaterialTheme.INSTANCE.getColorScheme($composer, 6));
            $composer.startReplaceGroup(371847005);
            boolean hangUpChanged = $composer.changedInstance(controller);
            Object hangUpAction = $composer.rememberedValue();
            if (hangUpChanged || hangUpAction == emptySlot) {
               // Tag 2 serves the hang-up button. Like the decline button, it passes 0L where the
               // toggles pass a border colour.
               hangUpAction = new CallbackInvoker(controller, 2);
               $composer.updateRememberedValue(hangUpAction);
            }
            Function0 onHangUp = (Function0) hangUpAction;
            $composer.endReplaceGroup();
            CallScreenKt.ContactCard("✕", "Сбросить", hangUpContainer, hangUpContent, 0L, 0.0F, onHangUp, $composer, 54, 48);
            // Closes the three-button row and then its replace group, in the same order as the
            // ringing branch.
            $composer.endNode();
            $composer.endReplaceGroup();
         }
         // As the last child, $footerModifier sets the gap below the buttons, and SpaceBetween
         // holds it at the bottom.
         SpacerKt.Spacer(this.$footerModifier, $composer, 0);
         // Closes the outer column node opened at the start of this branch.
         $composer.endNode();
      }

      return Unit.INSTANCE;
   }
}
