/*
 * Renders one of five Compose section bodies from a single Function3 and picks the body by kind: a
 * channel header card, top-bar action icons, a group photo-and-name editor, a group header card,
 * and a ringtone settings card in the default branch. The five stored fields hold different types
 * for each kind, and invoke casts them on every call, so the kind and the constructor arguments
 * must agree or a ClassCastException follows. Each body emits layout nodes by hand through the
 * Composer: capture the parent key and locals, start or reuse a node, set its properties, then end
 * it. Click handlers, avatar loaders and decoded bitmaps live in remembered slots that are rebuilt
 * only when their keyed inputs change. Every non-skipped pass reads the MutableState fields
 * afresh, so updating those states redraws the section.
 */
package app.ui2;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.OutlinedTextFieldKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.lifecycle.ViewModel;

import kotlin.Pair;

import androidx.compose.material3.MaterialTheme;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.util.Arrays;
import java.util.List;

import app.archive2.AppUpdateInfo;
import app.ui.components.ChatRef;
import app.chat.ChatSessionViewModel;
import app.chat.SecondaryAuthViewModel;
import app.chat.SettingsViewModel;
import app.chat.StatusViewModel;
import app.compose.ActionLambda;
import app.model.ChannelSummary;
import app.model.GroupSummary;
import app.widgets.EditIcons;
import app.ui.NavHelpers;
import app.ui.StateActionHandler;
import app.ui.settings.ProgressStartAction;

/**
 * Implements Function3 so an instance can be passed directly as composable content that takes a
 * receiver scope, a Composer and an int change mask; every branch of invoke returns Unit.INSTANCE.
 */
public final class ChatInfoSections implements Function3 {
    // Selects which section content this instance renders.
    public final int kind;

    /**
     * A ManagedActivityResultLauncher launcher for kinds 0, 2 and 3 and the message picker in the default branch, but a
     * Function0 click handler for kind 1.
     */
    public final Object actionHost;

    /**
     * Per kind: a Boolean that makes the avatar clickable (kinds 0 and 3); a Boolean that shows
     * the first icon (kind 1); the state handed to the photo click handlers (kind 2); the message
     * ringtone Uri (default branch).
     */
    public final MutableState actionState;

    /**
     * StatusViewModel for kind 0, the trailing Function0 action for kind 1, SecondaryAuthViewModel
     * for kind 2, ChatSessionViewModel for kind 3, and the call picker in the default branch.
     */
    public final Object model;
    /**
     * Per kind: a ChannelSummary (0), an AppUpdateInfo whose presence shows an extra button (1), a
     * Pair whose first element is the photo byte array (2), a GroupSummary (3), and the call
     * ringtone Uri (default branch).
     */
    public final MutableState infoState;
    /**
     * Per kind: a MutableState holding a List whose size is the member count (0 and 3), the state
     * wrapped by the update button's handler (1), a MutableState holding the name String (2), and
     * the SettingsViewModel itself (default branch).
     */
    public final Object settingsModel;

    /**
     * Parameter names don't match the fields they fill: conditionState goes to actionState,
     * valueState to infoState and listState to settingsModel. Kind 1 casts actionHost to Function0
     * rather than ManagedActivityResultLauncher.
     */
    public ChatInfoSections(
            ManagedActivityResultLauncher launcher,
            MutableState conditionState,
            ViewModel viewModel,
            MutableState valueState,
            MutableState listState,
            int kind
    ) {
        // Suits kinds whose host is a launcher and whose model is a view model, which are kinds 0,
        // 2 and 3; invoke casts the ViewModel stored in model back to StatusViewModel,
        // SecondaryAuthViewModel or ChatSessionViewModel.
        this.kind = kind;
        this.actionHost = launcher;
        this.actionState = conditionState;
        this.model = viewModel;
        this.infoState = valueState;
        this.settingsModel = listState;
    }

    /**
     * Takes untyped host and model so kind 1 can supply two Function0 handlers; the argument order
     * differs from the first constructor, with host and model first and then the three states in
     * field order.
     */
    public ChatInfoSections(
            Object actionHost,
            Object model,
            MutableState actionState,
            MutableState infoState,
            MutableState settingsModel,
            int kind
    ) {
        this.kind = kind;
        this.actionHost = actionHost;
        this.model = model;
        this.actionState = actionState;
        this.infoState = infoState;
        this.settingsModel = settingsModel;
    }

    /**
     * Always sets kind to 4. No case matches 4, so invoke takes the default ringtone body, where
     * actionHost and actionState serve the message row and model and infoState serve the call row.
     */
    public ChatInfoSections(
            SettingsViewModel settingsViewModel,
            ManagedActivityResultLauncher messagePicker,
            MutableState messageRingtone,
            ManagedActivityResultLauncher callPicker,
            MutableState callRingtone
    ) {
        this.kind = 4;
        this.settingsModel = settingsViewModel;
        this.actionHost = messagePicker;
        this.actionState = messageRingtone;
        this.model = callPicker;
        this.infoState = callRingtone;
    }

    /**
     * A switch with no fallthrough. Every kind outside 0 to 3 reaches the default body, which
     * casts settingsModel to SettingsViewModel and both hosts to launchers, so an instance built
     * through the second constructor with such a kind must supply exactly those types.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return switch (kind) {
            case 0 -> {
            ColumnScope sheetScope = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int changed = ((Number) p3).intValue();
            // The receiver must be non-null or Intrinsics throws; this body never uses the
            // receiver after the check.
            Intrinsics.checkNotNullParameter(sheetScope, "$this$ModernSectionCard");
            // Skips the body only when bit 0 of the mask is clear, bit 4 is set and the composer
            // allows skipping. For example, 16 gives 16 & 17 = 16 and skips, while 17 gives 17 and
            // recomposes; skipToGroupEnd keeps the nodes emitted on the previous pass.
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Outer Row: full width, children centered vertically and packed from the start;
                // it holds the avatar Box and then the text Column.
                Modifier baseModifier = Modifier.Companion;
                Modifier fillModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                Alignment.Vertical verticalAlign = Alignment.Companion.getCenterVertically();
                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlign, composer, 48);
                // The key hash, local map and materialized modifier are captured before
                // startReusableNode, while the composer is still at the parent position; each
                // nested node below repeats this capture in the same order.
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                Function0 compoundEmit = ComposeUiNode.Companion.getConstructor();


                // Reuses the existing node on recomposition and creates one only while inserting.
                // Every startReusableNode needs a matching endNode, and the two endNode calls at
                // the end of this body close the Column and then this Row.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(compoundEmit);
                } else {
                    composer.useNode();
                }

                Function2 composeNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();

                // Node properties are applied in a fixed order: measure policy, composition
                // locals, key hash, modifier.
                UiCalls.set(composer, composeNodeSetter, measurePolicy);
                Function2 composeNodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

                UiCalls.set(composer, composeNodeSetter2, compositionContext);
                Function2 composeNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();

                // The key hash is written only on first insertion or when the remembered hash
                // differs, so a stable recomposition does not set it again.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter3);
                }
                Function2 composeNodeSetter4 = ComposeUiNode.Companion.getSetModifier();
                UiCalls.set(composer, composeNodeSetter4, composedModifier);
                // This group encloses the optional click setup, so the handler's remembered slot
                // exists only while showAction is true; start and end must stay balanced on both
                // paths.
                composer.startReplaceGroup(1990659478);
                boolean showAction = (Boolean) actionState.getValue();
                Object empty = Composer.Companion.getEmpty();
                Modifier clickModifier;

                // When the flag is true the avatar Box becomes clickable. The handler is
                // remembered and rebuilt whenever the launcher instance changes, so it never
                // points at a replaced launcher; when the flag is false the bare Modifier is used.
                if (showAction) {
                    composer.startReplaceGroup(1990661745);
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) actionHost;
                    boolean launcherChanged = composer.changedInstance(launcher);
                    Object rememberedClick = composer.rememberedValue();

                    if (launcherChanged || rememberedClick == empty) {
                        rememberedClick = new ProgressStartAction(launcher, 1);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onClickHand = (Function0) rememberedClick;
                    composer.endReplaceGroup();
                    clickModifier = Ui2Calls.clickable(baseModifier, false, null, null, onClickHand, 7);
                } else {
                    clickModifier = baseModifier;
                }

                composer.endReplaceGroup();
                // A Box aligned top-start that holds only the avatar and takes either the
                // clickable modifier or the plain one.
                MeasurePolicy eMeas = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int compKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap compContext = composer.getCurrentCompositionLocalMap();

                Modifier composedMod = ComposedModifierKt.materializeModifier(composer, clickModifier);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(compoundEmit);
                } else {
                    composer.useNode();
                }
                UiCalls.set(composer, composeNodeSetter, eMeas);
                UiCalls.set(composer, composeNodeSetter2, compContext);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compKeyHash)) {
                    NavHelpers.recordGroup(compKeyHash, composer, compKeyHash, composeNodeSetter3);
                }

                UiCalls.set(composer, composeNodeSetter4, composedMod);
                // The channel is read from infoState again at each use, and every use handles null
                // on its own: avatar name, avatar version, title, description, count and
                // visibility.
                State channelState = this.infoState;
                ChannelSummary channel = (ChannelSummary) channelState.getValue();
                String avatarName;
                // A missing channel or name gives the avatar the placeholder "?"; for example, a
                // null channel produces Avatar("?", null, 64, …).
                if (channel == null || (avatarName = channel.name) == null) {
                    avatarName = "?";
                }

                StatusViewModel channelViewModel = (StatusViewModel) model;
                ChannelSummary channelForAvatar = (ChannelSummary) channelState.getValue();
                Long avatarId = channelForAvatar != null ? channelForAvatar.avatarVersion : null;

                float avatarSize = 64;
                composer.startReplaceGroup(148578431);
                // The loader is a three-argument bound reference to channelAvatarBytes on the
                // StatusViewModel, matching the Function3 cast below. It is remembered per view
                // model instance, so a new view model yields a reference bound to the new one.
                boolean viewModelChanged = composer.changedInstance(channelViewModel);
                Object avatarLoader = composer.rememberedValue();

                if (viewModelChanged || avatarLoader == empty) {
                    avatarLoader = new FunctionReferenceAdapter(3, channelViewModel, StatusViewModel.class, "channelAvatarBytes", "channelAvatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0);
                    composer.updateRememberedValue(avatarLoader);
                }
                FunctionReferenceImpl avatarReference = (FunctionReferenceImpl) avatarLoader;
                composer.endReplaceGroup();

                Function3 channelAvatarBytesFn = (Function3) avatarReference;
                // Avatar gets the name, the avatar version (null when there is no channel), size
                // 64, and a loader that boundLoader builds from the reference, the view model's
                // channelId and that version; endNode then closes the Box.
                ChatRef.Avatar(avatarName, avatarId, avatarSize, null, Ui2Calls.boundLoader(channelAvatarBytesFn, channelViewModel.channelId, avatarId), composer, 3072);
                composer.endNode();

                // The text Column sits after the avatar with 16 start padding and start-aligned
                // children.
                Modifier mod16 = Ui2Calls.paddingSides(baseModifier, 16, 0.0f, 0.0f, 0.0f, 14);
                MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int rowCompKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowCompContext = composer.getCurrentCompositionLocalMap();
                Modifier rowComposedMod = ComposedModifierKt.materializeModifier(composer, mod16);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(compoundEmit);
                } else {
                    composer.useNode();
                }
                UiCalls.set(composer, composeNodeSetter, rowPolicy);
                UiCalls.set(composer, composeNodeSetter2, rowCompContext);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowCompKeyHash)) {
                    NavHelpers.recordGroup(rowCompKeyHash, composer, rowCompKeyHash, composeNodeSetter3);
                }
                UiCalls.set(composer, composeNodeSetter4, rowComposedMod);

                ChannelSummary channelForName = (ChannelSummary) channelState.getValue();
                String nameText;
                // The title falls back to an empty string rather than the avatar's "?", so a null
                // channel or null name shows a blank title.
                if (channelForName == null || (nameText = channelForName.name) == null) {
                    nameText = "";
                }

                ProvidableCompositionLocal themeTokens = TypographyKt.getLocalTypography();

                // The title uses titleMedium from the typography that LocalTypography provides in
                // this composition.
                UiCalls.text(nameText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(themeTokens)).getTitleMedium(), 0, 0, 65534, composer, 0, 0);

                ChannelSummary channelForDescription = (ChannelSummary) channelState.getValue();
                String descText;
                // A null description, or one that StringsKt.s0 accepts, becomes null, so the
                // description line is skipped rather than drawn empty.
                if (channelForDescription == null || (descText = channelForDescription.description) == null
                        || StringsKt.isBlank(descText)) {
                    descText = null;
                }

                // This group wraps the optional description so the slot layout after it does not
                // shift whether or not the description is drawn.
                composer.startReplaceGroup(148589518);
                if (descText != null) {
                    TextStyle descStyle = ((Typography) composer.consume(themeTokens)).getBodySmall();

                    // The description is drawn in bodySmall with the scheme's onSurfaceVariant
                    // colour, the same as the count line below.
                    UiCalls.text(descText, null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descStyle, 0, 0, 65530, composer, 0, 0);
                }
                composer.endReplaceGroup();

                ChannelSummary channelForCount = (ChannelSummary) channelState.getValue();
                // A loaded channel supplies subscriberCount. Only when the channel is null is the
                // settingsModel list counted, and that list must then be non-null. For example, no
                // channel and a list of 3 gives "3 подписчика · приватный", because a missing
                // channel also counts as not public.
                int memberCount = channelForCount != null ? channelForCount.memberCount : ((List) ((MutableState) settingsModel).getValue()).size();

                ChannelSummary channelForVisibility = (ChannelSummary) channelState.getValue();
                // The visibility suffix is "публичный" only for a non-null channel whose isPublic
                // is true. For example, a public channel with memberCount 10 gives countOf's text
                // for 10 followed by " · публичный".
                String memberVisibilityText = Ui2Calls.countOf(memberCount, "подписчик", "подписчика", "подписчиков") + " · " + (channelForVisibility != null && channelForVisibility.isPublic ? "публичный" : "приватный");

                TextStyle memberStyle = ((Typography) composer.consume(themeTokens)).getBodySmall();

                UiCalls.text(memberVisibilityText, null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, memberStyle, 0, 0, 65530, composer, 0, 0);
                // The first endNode closes the text Column and the second closes the outer Row.
                composer.endNode();
                composer.endNode();
            }
            yield Unit.INSTANCE;
        }

            case 1 -> {
            RowScope topAppBarScope = (RowScope) p1;
            Composer composer = (Composer) p2;
            int changedFlags = ((Number) p3).intValue();
            // The receiver comes from a TopAppBar actions slot; it is checked for null and not
            // used otherwise.
            Intrinsics.checkNotNullParameter(topAppBarScope, "$this$TopAppBar");
            // Same skip rule as the other bodies: a mask of 16 on a composer that can skip reuses
            // the previous icons.
            if ((changedFlags & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The first icon button appears only while actionState holds true. Its click calls
                // actionHost, which is passed as is with no remembered wrapper.
                composer.startReplaceGroup(-882158316);
                if ((Boolean) actionState.getValue()) {
                    ComposableLambda conditionalIcon = ComposableSingletons.lambda3;
                    IconButtonKt.IconButton((Function0) actionHost, null, false, null, null, (Shape) null, (Function2) conditionalIcon, composer, 1572864, 62);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-882140267);
                // A non-null AppUpdateInfo adds a second button. Its handler wraps settingsModel
                // and is remembered with no key, so it is built once on insertion and reused on
                // later passes.
                if ((AppUpdateInfo) infoState.getValue() != null) {
                    composer.startReplaceGroup(-882138773);
                    Object rememberedOnClick = composer.rememberedValue();
                    if (rememberedOnClick == Composer.Companion.getEmpty()) {
                        rememberedOnClick = new StateResetAction2((MutableState) settingsModel, 15);
                        composer.updateRememberedValue(rememberedOnClick);
                    }
                    Function0 onClickLambda = (Function0) rememberedOnClick;
                    composer.endReplaceGroup();
                    // The icon content for this button comes from ComposableSingletons.lambda1;
                    // the first button uses lambda3 and the last uses lambda2.
                    IconButtonKt.IconButton(onClickLambda, null, false, null, null, (Shape) null, (Function2) ComposableSingletons.lambda1, composer, 1572870, 62);
                }
                composer.endReplaceGroup();
                // The last button is always shown and calls model as a Function0.
                ComposableLambda trailingIcon = ComposableSingletons.lambda2;
                IconButtonKt.IconButton((Function0) model, null, false, null, null, (Shape) null, (Function2) trailingIcon, composer, 1572864, 62);
            }
            yield Unit.INSTANCE;
        }

            case 2 -> {
            ColumnScope sheetScopeKind2 = (ColumnScope) p1;
            Composer composerKind2 = (Composer) p2;
            int changedKind2 = ((Number) p3).intValue();

            // The receiver is only null-checked; the layout below uses its own Row and
            // RowScopeInstance instead.
            Intrinsics.checkNotNullParameter(sheetScopeKind2, "$this$ModernSectionCard");
            if ((changedKind2 & 17) == 16 && composerKind2.getSkipping()) {
                composerKind2.skipToGroupEnd();
            } else {
                // Outer Row, full width and centered vertically: a photo Column on the left and
                // the name field taking the remaining width.
                Modifier baseModifier = Modifier.Companion;
                Modifier fillModifier = SizeKt.fillMaxWidth(baseModifier, 1.0f);
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();

                MeasurePolicy eventPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composerKind2, 48);
                int compositeKeyHash = composerKind2.getCompoundKeyHash();
                CompositionLocalMap compositeKey = composerKind2.getCurrentCompositionLocalMap();

                Modifier moderator = ComposedModifierKt.materializeModifier(composerKind2, fillModifier);
                Function0 inserter = ComposeUiNode.Companion.getConstructor();
                composerKind2.startReusableNode();
                if (composerKind2.getInserting()) {
                    composerKind2.createNode(inserter);
                } else {
                    composerKind2.useNode();
                }
                Function2 setter = ComposeUiNode.Companion.getSetMeasurePolicy();

                UiCalls.set(composerKind2, setter, eventPolicy);
                Function2 nodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

                UiCalls.set(composerKind2, nodeSetter2, compositeKey);
                Function2 nodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();

                if (composerKind2.getInserting() || !Intrinsics.areEqual(composerKind2.rememberedValue(), compositeKeyHash)) {
                    NavHelpers.recordGroup(compositeKeyHash, composerKind2, compositeKeyHash, nodeSetter3);
                }
                Function2 nodeSetter4 = ComposeUiNode.Companion.getSetModifier();

                UiCalls.set(composerKind2, nodeSetter4, moderator);

                // RowScopeInstance supplies weight for the text field, because that field is
                // placed inside the Row opened just above and not in the ColumnScope passed in.
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

                Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();

                // This Column stacks the photo circle, its text label and an optional button, all
                // centered horizontally.
                MeasurePolicy columnStrategy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composerKind2, 48);
                int scopeId = composerKind2.getCompoundKeyHash();
                CompositionLocalMap compositeKey2 = composerKind2.getCurrentCompositionLocalMap();

                Modifier modModifier2 = ComposedModifierKt.materializeModifier(composerKind2, baseModifier);

                composerKind2.startReusableNode();
                if (composerKind2.getInserting()) {
                    composerKind2.createNode(inserter);
                } else {
                    composerKind2.useNode();
                }
                UiCalls.set(composerKind2, setter, columnStrategy);
                UiCalls.set(composerKind2, nodeSetter2, compositeKey2);
                if (composerKind2.getInserting() || !Intrinsics.areEqual(composerKind2.rememberedValue(), scopeId)) {
                    NavHelpers.recordGroup(scopeId, composerKind2, scopeId, nodeSetter3);
                }
                UiCalls.set(composerKind2, nodeSetter4, modModifier2);
                // Photo circle of size 72. The clip is applied before the background, so the
                // rectangle-shaped fill is cut to the circle.
                Modifier clippedModifier = ClipKt.clip(Ui2Calls.size(baseModifier, 72), RoundedCornerShapeKt.getCircleShape());

                
                Modifier backgroundModifier = Ui2Calls.background(clippedModifier, Ui2Calls.primaryContainer(MaterialTheme.INSTANCE.getColorScheme(composerKind2, 6)), RectangleShapeKt.getRectangleShape());
                // The circle's tap handler combines the launcher and actionState with variant 3
                // and is rebuilt when the launcher instance changes.
                composerKind2.startReplaceGroup(-241010387);
                ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) actionHost;

                boolean launcherChanged = composerKind2.changedInstance(launcher);
                Object photoClick = composerKind2.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                MutableState photoState = actionState;

                if (launcherChanged || photoClick == empty) {
                    photoClick = new ProfileActionHandler(launcher, photoState, 3);
                    composerKind2.updateRememberedValue(photoClick);
                }

                Function0 onPhotoClick = (Function0) photoClick;
                composerKind2.endReplaceGroup();
                Modifier clickableModifier = Ui2Calls.clickable(backgroundModifier, false, null, null, onPhotoClick, 7);

                // A centered Box inside the circle holds either the image or the camera
                // placeholder.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKeyHash = composerKind2.getCompoundKeyHash();
                CompositionLocalMap boxContext = composerKind2.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composerKind2, clickableModifier);

                composerKind2.startReusableNode();
                if (composerKind2.getInserting()) {
                    composerKind2.createNode(inserter);
                } else {
                    composerKind2.useNode();
                }
                UiCalls.set(composerKind2, setter, boxPolicy);
                UiCalls.set(composerKind2, nodeSetter2, boxContext);

                if (composerKind2.getInserting() || !Intrinsics.areEqual(composerKind2.rememberedValue(), boxKeyHash)) {
                    NavHelpers.recordGroup(boxKeyHash, composerKind2, boxKeyHash, nodeSetter3);
                }
                UiCalls.set(composerKind2, nodeSetter4, boxModifier);

                State photoBytesState = this.infoState;
                // The bytes come from photo.getFirst(). A null photo and null bytes both go straight to the
                // placeholder without decoding.
                Pair photo = (Pair) photoBytesState.getValue();
                byte[] photoBytes;
                if (photo != null) {
                    photoBytes = (byte[]) photo.getFirst();
                } else {
                    photoBytes = null;
                }

                // Nested groups keep the decode slot apart from the placeholder paths; the inner
                // group closes right after the bitmap is read and the outer one after the image or
                // the placeholder.
                if (photoBytes != null) {
                    composerKind2.startReplaceGroup(-776904876);
                    int length = photoBytes.length;
                    int hashCode = Arrays.hashCode(photoBytes);
                    composerKind2.startReplaceGroup(1776054607);

                    // The bitmap is remembered against the array's length and its content hash.
                    // Using '|' instead of '||' runs both changed calls every time, so the
                    // composer consumes the same number of slots on each pass. For example, an
                    // array of a different length triggers a new decode, while identical bytes in
                    // a new array do not.
                    boolean bytesChanged = composerKind2.changed(length) | composerKind2.changed(hashCode);

                    Object decoded = composerKind2.rememberedValue();

                    // Decode once per distinct byte content
                    if (bytesChanged || decoded == empty) {
                        // decodeByteArray returns null for data it cannot decode. That null is
                        // remembered as well, and the branch below then shows the camera
                        // placeholder.
                        decoded = BitmapFactory.decodeByteArray(photoBytes, 0, photoBytes.length);
                        composerKind2.updateRememberedValue(decoded);
                    }


                    Bitmap bitmap = (Bitmap) decoded;
                    composerKind2.endReplaceGroup();
                    if (bitmap != null) {
                        composerKind2.startReplaceGroup(-776643670);
                        Bitmap imageBitmap = bitmap;
                        ContentScale contentScale = ContentScale.Companion.getCrop();

                        // The image fills the Box and is cropped to it; its content description is
                        // "Фото группы".
                        Ui2Calls.image(imageBitmap, "Фото группы", SizeKt.fillMaxSize(Modifier.Companion, 1.0f), contentScale, composerKind2, 3120);

                        composerKind2.endReplaceGroup();
                    } else {
                        composerKind2.startReplaceGroup(-776262773);
                        TextStyle placeholderStyle = MaterialTheme.INSTANCE.getTypography(composerKind2, 6).getTitleLarge();
                        UiCalls.text("📷", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, placeholderStyle, 6, 0, 65534, composerKind2, 0, 0);
                        composerKind2.endReplaceGroup();
                    }
                    composerKind2.endReplaceGroup();
                } else {
                    // When there is no pair or no bytes, the same camera text is shown as after a
                    // failed decode, under a separate group key.
                    composerKind2.startReplaceGroup(-776103309);
                    TextStyle emptyPhotoStyle = MaterialTheme.INSTANCE.getTypography(composerKind2, 6).getTitleLarge();

                    UiCalls.text("📷", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyPhotoStyle, 6, 0, 65534, composerKind2, 0, 0);
                    composerKind2.endReplaceGroup();
                }

                // Closes the photo Box; the label and the optional button that follow are still
                // inside the Column.
                composerKind2.endNode();

                // The label depends on whether the pair exists, not on its bytes, so a pair with a
                // null first element shows "Изменить" beside the placeholder.
                String photoLabel = (Pair) photoBytesState.getValue() != null ? "Изменить" : "Фото";

                TextStyle photoLabelStyle = MaterialTheme.INSTANCE.getTypography(composerKind2, 6).getLabelSmall();

                long pencilColor = Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composerKind2, 6));

                Modifier labelModifier = Ui2Calls.paddingSides(baseModifier, 0.0f, 4, 0.0f, 0.0f, 13);
                composerKind2.startReplaceGroup(-240952147);

                // The label's handler uses variant 4 of the same launcher and state. It is
                // remembered in its own slot, so the circle and the label each keep their own
                // instance.
                boolean pencilClickable = composerKind2.changedInstance(launcher);
                Object lastSlot = composerKind2.rememberedValue();

                if (pencilClickable || lastSlot == empty) {
                    lastSlot = new ProfileActionHandler(launcher, photoState, 4);
                    composerKind2.updateRememberedValue(lastSlot);
                }
                Function0 onLabelClick = (Function0) lastSlot;
                composerKind2.endReplaceGroup();
                // The label is drawn in the scheme's primary colour with 4 top padding and is
                // clickable through the handler above.
                UiCalls.text(photoLabel, Ui2Calls.clickable(labelModifier, false, null, null, onLabelClick, 7), pencilColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, photoLabelStyle, 0, 0, 65528, composerKind2, 0, 0);
                composerKind2.startReplaceGroup(-240941874);
                // The extra TextButton appears only while a photo pair exists. Its handler is
                // bound to the SecondaryAuthViewModel and rebuilt when that instance changes.
                if ((Pair) photoBytesState.getValue() != null) {
                    composerKind2.startReplaceGroup(-240939719);
                    SecondaryAuthViewModel authViewModel = (SecondaryAuthViewModel) model;

                    boolean authViewModelChanged = composerKind2.changedInstance(authViewModel);

                    Object photoButtonClick = composerKind2.rememberedValue();

                    if (authViewModelChanged || photoButtonClick == empty) {
                        photoButtonClick = new ViewModelAction(authViewModel, 8);
                        composerKind2.updateRememberedValue(photoButtonClick);
                    }
                    Function0 onPhotoButtonClick = (Function0) photoButtonClick;
                    composerKind2.endReplaceGroup();

                    ButtonKt.TextButton(onPhotoButtonClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) ChatComposables.photoButtonContent, composerKind2, 805306368, 510);
                }
                composerKind2.endReplaceGroup();
                // Closes the photo Column; the name field is added next as the Row's second child.
                composerKind2.endNode();

                // In this kind settingsModel holds the name as a String. The field gets weight 1
                // with fill, so it takes all the width left after the photo Column, plus 16 start
                // padding.
                MutableState nameState = (MutableState) settingsModel;
                String nameValue = (String) nameState.getValue();
                Modifier modModifier3 = rowScope.weight(baseModifier, 1.0f, true);

                Modifier fieldModifier = Ui2Calls.paddingSides(modModifier3, 16, 0.0f, 0.0f, 0.0f, 14);

                composerKind2.startReplaceGroup(-197528507);
                Object nameChange = composerKind2.rememberedValue();

                // The value-change handler is remembered with no key, so it is built once over
                // nameState and reused; typing writes through that handler rather than straight
                // into the field.
                if (nameChange == empty) {
                    nameChange = new StateActionHandler(nameState, 24);
                    composerKind2.updateRememberedValue(nameChange);
                }
                Function1 onNameChange = (Function1) nameChange;
                composerKind2.endReplaceGroup();
                OutlinedTextFieldKt.OutlinedTextField(nameValue, onNameChange, fieldModifier, false, false, null, (Function2) ChatComposables.nameFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composerKind2, 1572912, 12582912, 0, 8257464);
                // Closes the outer Row opened at the start of this body.
                composerKind2.endNode();
            }
            yield Unit.INSTANCE;
        }

            case 3 -> {
            ColumnScope sheetScopeKind3 = (ColumnScope) p1;
            Composer composerKind3 = (Composer) p2;
            int kind3 = ((Number) p3).intValue();

            // The receiver is only null-checked; the layout matches the channel header but is
            // driven by group data.
            Intrinsics.checkNotNullParameter(sheetScopeKind3, "$this$ModernSectionCard");
            if ((kind3 & 17) == 16 && composerKind3.getSkipping()) {
                composerKind3.skipToGroupEnd();
            } else {
                // Outer Row again: an avatar Box that is optionally clickable, then a Column with
                // the group title and member count.
                Modifier sheetModifier = Modifier.Companion;
                Modifier fillSheetModifier = SizeKt.fillMaxWidth(sheetModifier, 1.0f);

                Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();

                MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vertical, composerKind3, 48);

                int compositeKeyHash = composerKind3.getCompoundKeyHash();
                CompositionLocalMap compositeKeyContext = composerKind3.getCurrentCompositionLocalMap();

                Modifier composedSheetModifier = ComposedModifierKt.materializeModifier(composerKind3, fillSheetModifier);

                Function0 constructor = ComposeUiNode.Companion.getConstructor();

                composerKind3.startReusableNode();
                if (composerKind3.getInserting()) {
                    composerKind3.createNode(constructor);
                } else {
                    composerKind3.useNode();
                }

                Function2 updaterMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();

                UiCalls.set(composerKind3, updaterMeasurePolicy, measurePolicy);
                Function2 updaterCompositeKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

                UiCalls.set(composerKind3, updaterCompositeKey, compositeKeyContext);
                Function2 updaterCompositeKey2 = ComposeUiNode.Companion.getSetCompositeKeyHash();

                if (composerKind3.getInserting() || !Intrinsics.areEqual(composerKind3.rememberedValue(), compositeKeyHash)) {
                    NavHelpers.recordGroup(compositeKeyHash, composerKind3, compositeKeyHash, updaterCompositeKey2);
                }
                Function2 updaterModifier = ComposeUiNode.Companion.getSetModifier();

                UiCalls.set(composerKind3, updaterModifier, composedSheetModifier);
                composerKind3.startReplaceGroup(-879965251);

                // actionState enables the avatar click; the handler here is ProgressStartAction
                // variant 2, whereas the channel header uses variant 1.
                boolean cond = (Boolean) actionState.getValue();
                Object empty = Composer.Companion.getEmpty();

                Modifier modWithClick;
                if (cond) {
                    composerKind3.startReplaceGroup(-879963096);

                    ManagedActivityResultLauncher host = (ManagedActivityResultLauncher) actionHost;
                    boolean changed = composerKind3.changedInstance(host);

                    Object value = composerKind3.rememberedValue();

                    if (changed || value == empty) {
                        value = new ProgressStartAction(host, 2);
                        composerKind3.updateRememberedValue(value);
                    }

                    Function0 onClick = (Function0) value;
                    composerKind3.endReplaceGroup();
                    modWithClick = Ui2Calls.clickable(sheetModifier, false, null, null, onClick, 7);
                } else {
                    modWithClick = sheetModifier;
                }

                composerKind3.endReplaceGroup();

                MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int k2 = composerKind3.getCompoundKeyHash();
                CompositionLocalMap ctx = composerKind3.getCurrentCompositionLocalMap();
                Modifier modWithOuter = ComposedModifierKt.materializeModifier(composerKind3, modWithClick);

                composerKind3.startReusableNode();
                if (composerKind3.getInserting()) {
                    composerKind3.createNode(constructor);
                } else {
                    composerKind3.useNode();
                }

                UiCalls.set(composerKind3, updaterMeasurePolicy, boxMeasurePolicy);
                UiCalls.set(composerKind3, updaterCompositeKey, ctx);

                if (composerKind3.getInserting() || !Intrinsics.areEqual(composerKind3.rememberedValue(), k2)) {
                    NavHelpers.recordGroup(k2, composerKind3, k2, updaterCompositeKey2);
                }
                UiCalls.set(composerKind3, updaterModifier, modWithOuter);

                State groupState = this.infoState;

                GroupSummary group = (GroupSummary) groupState.getValue();

                String avatarName;
                // A null group or name gives the avatar "?", as in the channel header.
                if (group == null || (avatarName = group.name) == null) {
                    avatarName = "?";
                }

                // The loader binds groupAvatarBytes on the ChatSessionViewModel and is paired with
                // groupId and the group's avatar version. It is remembered per view model instance
                // and rebuilt when that instance changes.
                ChatSessionViewModel groupViewModel = (ChatSessionViewModel) model;
                GroupSummary groupForAvatar = (GroupSummary) groupState.getValue();

                Long avatarId = groupForAvatar != null ? groupForAvatar.avatarVersion : null;

                float avatarSize = 64;
                composerKind3.startReplaceGroup(-587404036);

                boolean viewModelChanged = composerKind3.changedInstance(groupViewModel);
                Object avatarLoader = composerKind3.rememberedValue();

                if (viewModelChanged || avatarLoader == empty) {
                    avatarLoader = new FunctionReferenceAdapter(3, groupViewModel, ChatSessionViewModel.class, "groupAvatarBytes", "groupAvatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 8);
                    composerKind3.updateRememberedValue(avatarLoader);
                }

                FunctionReferenceImpl avatarReference = (FunctionReferenceImpl) avatarLoader;
                composerKind3.endReplaceGroup();
                Function3 groupAvatarBytesFn = (Function3) avatarReference;
                ChatRef.Avatar(avatarName, avatarId, avatarSize, null, Ui2Calls.boundLoader(groupAvatarBytesFn, groupViewModel.groupId, avatarId), composerKind3, 3072);
                // Closes the avatar Box before the text Column is opened.
                composerKind3.endNode();
                Modifier inner2Modifier = Ui2Calls.paddingSides(sheetModifier, 16, 0.0f, 0.0f, 0.0f, 14);

                MeasurePolicy inner2Arrangement = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerKind3, 0);
                int columnKeyHash = composerKind3.getCompoundKeyHash();
                CompositionLocalMap columnContext = composerKind3.getCurrentCompositionLocalMap();

                Modifier innerComposedModifier = ComposedModifierKt.materializeModifier(composerKind3, inner2Modifier);
                composerKind3.startReusableNode();

                if (composerKind3.getInserting()) {
                    composerKind3.createNode(constructor);
                } else {
                    composerKind3.useNode();
                }

                UiCalls.set(composerKind3, updaterMeasurePolicy, inner2Arrangement);
                UiCalls.set(composerKind3, updaterCompositeKey, columnContext);

                if (composerKind3.getInserting() || !Intrinsics.areEqual(composerKind3.rememberedValue(), columnKeyHash)) {
                    NavHelpers.recordGroup(columnKeyHash, composerKind3, columnKeyHash, updaterCompositeKey2);
                }

                UiCalls.set(composerKind3, updaterModifier, innerComposedModifier);
                GroupSummary groupForName = (GroupSummary) groupState.getValue();

                String groupName;
                // A missing group or name shows an empty title.
                if (groupForName == null || (groupName = groupForName.name) == null) {
                    groupName = "";
                }

                ProvidableCompositionLocal themeKey = TypographyKt.getLocalTypography();

                UiCalls.text(groupName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composerKind3.consume(themeKey)).getTitleMedium(), 0, 0, 65534, composerKind3, 0, 0);

                // The member count here always comes from the list size, never from the group
                // summary, and the list must be non-null. For example, 5 entries gives "5
                // участников", 3 gives "3 участника".
                String memberCountText = Ui2Calls.countOf(((List) ((MutableState) settingsModel).getValue()).size(), "участник", "участника", "участников");

                TextStyle castTextStyle = ((Typography) composerKind3.consume(themeKey)).getBodySmall();

                UiCalls.text(memberCountText, null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composerKind3, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, castTextStyle, 0, 0, 65530, composerKind3, 0, 0);
                // The first endNode closes the text Column and the second closes the outer Row.
                composerKind3.endNode();
                composerKind3.endNode();
            }
            yield Unit.INSTANCE;
        }

        default -> {
            ColumnScope sheetScope = (ColumnScope) p1;
            Composer composer = (Composer) p2;
            int changed = ((Number) p3).intValue();
            // The receiver from a collapsible section card is only null-checked.
            Intrinsics.checkNotNullParameter(sheetScope, "$this$CollapsibleSectionCard");
            if ((changed & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // The intro text is drawn in bodySmall with the onSurfaceVariant colour.
                TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                long textColor = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));

                Modifier baseModifier = Modifier.Companion;
                // The value 12 serves both as the intro's bottom padding and as the Spacer height
                // between the two ringtone rows.
                float dpp = 12;

                UiCalls.text("Отдельные мелодии для сообщений и входящих звонков. Можно выбрать любую системную мелодию или отключить звук.", Ui2Calls.paddingSides(baseModifier, 0.0f, 0.0f, 0.0f, dpp, 7), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 54, 0, 65528, composer, 0, 0);

                MutableState messageRingtoneUri = actionState;
                Uri messageUri = (Uri) messageRingtoneUri.getValue();
                SettingsViewModel settingsViewModel = (SettingsViewModel) settingsModel;
                // The title shown in the message row is the view model's ringtoneTitle for the
                // current Uri. It is read on each pass, so a new selection updates the row.
                String messageRingtoneTitle = settingsViewModel.ringtoneTitle(messageUri);
                composer.startReplaceGroup(1893296060);
                ManagedActivityResultLauncher messagePicker = (ManagedActivityResultLauncher) actionHost;
                // The pick handler is keyed on both the launcher instance and the state object.
                // '|' runs both change checks on every pass, which keeps the composer's slot use
                // the same on each pass.
                boolean messagePickerChanged = composer.changedInstance(messagePicker) | composer.changed(messageRingtoneUri);
                Object pickMessage = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (messagePickerChanged || pickMessage == empty) {
                    pickMessage = new ProfileActionHandler(messagePicker, messageRingtoneUri, 6);
                    composer.updateRememberedValue(pickMessage);
                }

                Function0 onPickMessageRingtone = (Function0) pickMessage;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1893311229);
                // Preview and reset are zero-argument bound references to the SettingsViewModel,
                // matching the Function0 casts. Each sits in its own group and is rebuilt when the
                // view model instance changes.
                boolean previewMessageChanged = composer.changedInstance(settingsViewModel);
                Object previewMessage = composer.rememberedValue();
                if (previewMessageChanged || previewMessage == empty) {
                    ActionLambda previewMessageLambda = new ActionLambda(0, settingsViewModel, SettingsViewModel.class, "previewMessageSound", "previewMessageSound()V", 0, 11);
                    composer.updateRememberedValue(previewMessageLambda);
                    previewMessage = previewMessageLambda;
                }
                FunctionReferenceImpl previewMessageReference = (FunctionReferenceImpl) previewMessage;
                composer.endReplaceGroup();
                Function0 onPreviewMessageSound = (Function0) previewMessageReference;
                composer.startReplaceGroup(1893313470);
                boolean resetMessageChanged = composer.changedInstance(settingsViewModel);
                Object resetMessage = composer.rememberedValue();
                if (resetMessageChanged || resetMessage == empty) {
                    ActionLambda resetMessageLambda = new ActionLambda(0, settingsViewModel, SettingsViewModel.class, "resetMessageRingtone", "resetMessageRingtone()V", 0, 12);
                    composer.updateRememberedValue(resetMessageLambda);
                    resetMessage = resetMessageLambda;
                }

                FunctionReferenceImpl resetMessageReference = (FunctionReferenceImpl) resetMessage;
                composer.endReplaceGroup();
                // The row labelled "Сообщения" receives the title, the pick handler, the preview
                // handler and the reset handler, in that order.
                EditIcons.RingtoneRow("Сообщения", messageRingtoneTitle, onPickMessageRingtone, onPreviewMessageSound, (Function0) resetMessageReference, composer, 6);
                // A 12-high spacer separates the message row from the call row.
                SpacerKt.Spacer(Ui2Calls.height(baseModifier, dpp), composer, 0);
                // The call row repeats the message pattern, using infoState as its Uri state and
                // model as its launcher.
                MutableState callRingtoneUri = infoState;
                String callRingtoneTitle = settingsViewModel.ringtoneTitle((Uri) callRingtoneUri.getValue());
                composer.startReplaceGroup(1893324431);
                ManagedActivityResultLauncher callPicker = (ManagedActivityResultLauncher) model;
                boolean callPickerChanged = composer.changedInstance(callPicker) | composer.changed(callRingtoneUri);
                Object pickCall = composer.rememberedValue();

                if (callPickerChanged || pickCall == empty) {
                    // Variant 7 of the handler serves the call picker; the message picker uses
                    // variant 6.
                    pickCall = new ProfileActionHandler(callPicker, callRingtoneUri, 7);
                    composer.updateRememberedValue(pickCall);
                }

                Function0 onPickCallRingtone = (Function0) pickCall;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1893339194);
                boolean previewCallChanged = composer.changedInstance(settingsViewModel);
                Object previewCall = composer.rememberedValue();

                if (previewCallChanged || previewCall == empty) {
                    ActionLambda previewCallLambda = new ActionLambda(0, settingsViewModel, SettingsViewModel.class,
                            "previewCallSound", "previewCallSound()V", 0, 13);

                    composer.updateRememberedValue(previewCallLambda);
                    previewCall = previewCallLambda;
                }

                FunctionReferenceImpl previewCallReference = (FunctionReferenceImpl) previewCall;
                composer.endReplaceGroup();
                Function0 onPreviewCallSound = (Function0) previewCallReference;
                composer.startReplaceGroup(1893341339);
                boolean resetCallChanged = composer.changedInstance(settingsViewModel);
                Object resetCall = composer.rememberedValue();
                if (resetCallChanged || resetCall == empty) {

                    ActionLambda resetCallLambda = new ActionLambda(0, settingsViewModel, SettingsViewModel.class,
                            "resetCallRingtone", "resetCallRingtone()V", 0, 14);
                    composer.updateRememberedValue(resetCallLambda);
                    resetCall = resetCallLambda;
                }

                FunctionReferenceImpl resetCallReference = (FunctionReferenceImpl) resetCall;
                composer.endReplaceGroup();

                // The row labelled "Звонки" uses the call title and the three call handlers; it is
                // the last node this body emits.
                EditIcons.RingtoneRow("Звонки", callRingtoneTitle, onPickCallRingtone, onPreviewCallSound, (Function0) resetCallReference, composer, 6);
            }
            yield Unit.INSTANCE;
        }
        };
    }
}
