/*
 * Builds the bottom area of a channel screen with Compose and is run as a Function2 that receives
 * a Composer and change flags. When canPost is false it emits one bordered row holding a fixed
 * notice. Otherwise it emits one column whose children come in a fixed order: an optional notice
 * or hint line, an optional upload block, then either the recording status or an optional
 * edit/reply card followed by the input bar, and finally an optional picker from emojiPicker. What
 * is shown is read from the MutableState fields on each call. Callbacks are kept in composer slots
 * and are rebuilt only when the instances they are keyed on change. Every startReplaceGroup,
 * startReusableNode and endNode call must stay balanced in the order written.
 */
package app.ui2;

import app.ui.NavHelpers;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.Alignment;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;
import app.chat.ChatViewModel2;
import app.chat.ui.AttachmentUi;
import app.device.AudioRecorder;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.ui.settings.EmojiPickerKt;
import kotlin.jvm.functions.Function3;
import app.model.ChatMessage;
import app.theme.ExtraColors;
import app.theme.StyleTokens;
import app.settings.VoiceTimbre;

/**
 * Bottom part of a channel screen: a notice when posting is not allowed,
 * otherwise the status line, upload progress, recording bar or the input row.
 */
public final class ChannelPostScreen implements Function2 {
    /**
     * When false, invoke emits only the notice row and reads none of the MutableState fields, so
     * no input, upload or recording UI is built at all.
     */
    public final boolean canPost;
    public final ExtraColors colors;
    public final StyleTokens tokens;
    /**
     * Captured with viewModel by both recording callbacks and by the start-recording callback.
     * Each of those is keyed with changedInstance on this object, so passing a different instance
     * rebuilds them on the next composition.
     */
    public final AudioRecorder outboxDao;
    public final ChatViewModel2 viewModel;
    /**
     * Holds the ChatMessage being edited, or null. A non-null value shows the edit/reply card and
     * hides the record button. It is also captured by the card's close callback, the dropdown
     * content, the field's label content and the send icon.
     */
    public final MutableState editingMessage;
    /**
     * Nullable String that is shown in the error colour and takes precedence over hintText. Only a
     * non-null value here can be made clickable. The recording, dropdown and picker callbacks
     * receive this state, so they can write into it.
     */
    public final MutableState noticeText;
    /**
     * Fallback text that is shown only while noticeText is null. It never gets a click handler.
     */
    public final MutableState hintText;
    public final Context context;
    /**
     * Read only when noticeText is non-null. At that point it must hold a non-null Boolean,
     * because the value is unboxed.
     */
    public final MutableState noticeClickable;
    /**
     * When it holds a non-null String, an upload block is added under the notice line with this
     * label, an optional cancel button and a progress bar.
     */
    public final MutableState uploadLabel;
    /**
     * Holds a Job or null. The cancel button in the upload block exists only while this is
     * non-null.
     */
    public final MutableState uploadJob;
    /**
     * Float or null. Only a value above zero reaches the bar as a supplier, so 0.4F is passed on
     * while null or 0.0F makes the bar receive null.
     */
    public final MutableState uploadProgress;
    /**
     * Boolean that chooses between the recording status and the input bar. It must be non-null
     * because it is unboxed.
     */
    public final MutableState recording;
    /**
     * Read as a Number and converted to long for RecordingStatus. StartRecordingAction captures
     * it, so that callback can update it.
     */
    public final MutableState recordingDuration;
    /**
     * VoiceTimbre value. NORMAL is handled the same as having no effect, so no label is passed for
     * it.
     */
    public final MutableState recordingEffect;
    public final MutableState replyMessage;
    /**
     * Passed with memberNames, channelName and the reply target to AttachmentUi.authorName to get
     * the name shown on the reply card.
     */
    public final MutableState authorNames;
    public final MutableState memberNames;
    public final MutableState channelName;
    /**
     * Text of the input field. Whether it is blank decides between the record button and the send
     * button.
     */
    public final MutableState inputText;
    /**
     * Fixed at construction, like isUploading. While either one is true, the record button is
     * hidden even when the input is blank.
     */
    public final boolean isSending;
    public final boolean isUploading;
    public final ManagedActivityResultLauncher audioLauncher;
    /**
     * Boolean open state of the attach dropdown. Callbacks built below toggle it, dismiss it and
     * read it for semantics and the icon.
     */
    public final MutableState attachMenuExpanded;
    public final ManagedActivityResultLauncher imageLauncher;
    /**
     * Used only by the dropdown menu content, which receives it together with the launchers.
     */
    public final boolean mediaAllowed;
    public final ManagedActivityResultLauncher videoLauncher;
    public final ManagedActivityResultLauncher fileLauncher;
    public final CoroutineScope scope;
    public final ManagedActivityResultLauncher cameraLauncher;
    /**
     * Boolean that adds the picker at the end of the column while it is true. The picker's confirm
     * callback captures this state.
     */
    public final MutableState showPostDialog;
    /**
     * Passed only to the dropdown menu content.
     */
    public final MutableState pendingAttachment;

    /**
     * The plain booleans canPost, isSending, isUploading and mediaAllowed are fixed when this
     * object is built. Every MutableState, by contrast, is read again each time invoke runs. A
     * change to one of the booleans therefore takes effect only through a new instance.
     */
    public ChannelPostScreen(boolean canPost, ExtraColors colors, StyleTokens tokens, AudioRecorder outboxDao,
            ChatViewModel2 viewModel, MutableState editingMessage, MutableState noticeText, MutableState hintText,
            Context context, MutableState noticeClickable, MutableState uploadLabel, MutableState uploadJob,
            MutableState uploadProgress, MutableState recording, MutableState recordingDuration,
            MutableState recordingEffect, MutableState replyMessage, MutableState authorNames, MutableState memberNames,
            MutableState channelName, MutableState inputText, boolean isSending, boolean isUploading,
            ManagedActivityResultLauncher audioLauncher, MutableState attachMenuExpanded, ManagedActivityResultLauncher imageLauncher,
            boolean mediaAllowed, ManagedActivityResultLauncher videoLauncher, ManagedActivityResultLauncher fileLauncher, CoroutineScope scope,
            ManagedActivityResultLauncher cameraLauncher, MutableState showPostDialog, MutableState pendingAttachment) {
        // The constructor only stores references. No state is read until invoke runs.
        this.canPost = canPost;
        this.colors = colors;
        this.tokens = tokens;
        this.outboxDao = outboxDao;
        this.viewModel = viewModel;
        this.editingMessage = editingMessage;
        this.noticeText = noticeText;
        this.hintText = hintText;
        this.context = context;
        this.noticeClickable = noticeClickable;
        this.uploadLabel = uploadLabel;
        this.uploadJob = uploadJob;
        this.uploadProgress = uploadProgress;
        this.recording = recording;
        this.recordingDuration = recordingDuration;
        this.recordingEffect = recordingEffect;
        this.replyMessage = replyMessage;
        this.authorNames = authorNames;
        this.memberNames = memberNames;
        this.channelName = channelName;
        this.inputText = inputText;
        this.isSending = isSending;
        this.isUploading = isUploading;
        this.audioLauncher = audioLauncher;
        this.attachMenuExpanded = attachMenuExpanded;
        this.imageLauncher = imageLauncher;
        this.mediaAllowed = mediaAllowed;
        this.videoLauncher = videoLauncher;
        this.fileLauncher = fileLauncher;
        this.scope = scope;
        this.cameraLauncher = cameraLauncher;
        this.showPostDialog = showPostDialog;
        this.pendingAttachment = pendingAttachment;
    }

    /**
     * Emits the whole bottom area each time it is run and always returns Unit. The return value
     * carries no data.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number. Anything else
        // fails with a ClassCastException before any group is opened.
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer allows skipping, the
        // previous output is kept and no state is read. For example, flags 2 with skipping allowed
        // leads to a skip, while flags 3 always recomposes.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This group is closed in both branches. In the notice branch it closes after the row
            // ends. In the posting branch it closes right away, so the column that follows sits
            // outside it.
            composer.startReplaceGroup(-441002426);
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier modifier = Modifier.Companion;
            boolean canPost = this.canPost;
            ExtraColors colors = this.colors;
            StyleTokens tokens = this.tokens;
            if (!canPost) {
                // Modifiers are applied in this order: full-width background in composerSurface,
                // then a border in composerBorder whose shape rounds only the top corners with
                // cardRadius (the bottom radii are 0), then padding of 16.
                Modifier background = Ui2Calls.background(SizeKt.fillMaxWidth(modifier, 1.0F), colors.composerSurface, rectangle);
                float borderWidth = tokens.cardBorderWidth;
                float zero = 0;
                float radius = tokens.cardRadius;
                RoundedCornerShape topShape = Ui2Calls.roundedCorners(radius, radius, zero, zero);
                Modifier padded = Ui2Calls.paddingAll(Ui2Calls.border(background, borderWidth, colors.composerBorder, topShape), 16);
                // Each layout node is built with the same sequence: measure policy, compound key
                // hash, current locals and materialised modifier, then create or reuse the node,
                // then set policy, locals, key hash and modifier. The same sequence repeats for
                // every node below.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                        composer, 6);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // On the first composition inserting is true and the node is created with the
                // factory. On later compositions the node already in the slot is reused.
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash. This avoids an update on every recomposition.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                }
                UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                TextStyle body = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                // Fixed notice text in the onSurfaceVariant colour with bodyMedium style. It is
                // the only child of this row.
                UiCalls.text("Публиковать могут только владелец и админы канала", null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, 6, 0, 65530, composer, 0, 0);
                // Closes the row node, which must happen before the group is ended so that the
                // nesting stays valid.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.endReplaceGroup();
                Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
                Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                // Column with top arrangement and start alignment. The same arrangement and
                // alignment are reused for the inner column of the upload block.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, composer,
                        0);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                // The main column gets a plain Modifier, so it adds no size, padding or background
                // of its own.
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                // The setters are held in locals and reused for every nested node created below.
                Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                UiCalls.set(composer, setPolicy, columnPolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                UiCalls.set(composer, setLocals, locals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                UiCalls.set(composer, setModifier, materialized);
                MutableState notice = this.noticeText;
                String value = (String) notice.getValue();
                // Worked cases: notice "A" with hint "B" shows "A"; notice null with hint "B"
                // shows "B"; both null shows no line at all.
                String shownText = value == null ? (String) hintText.getValue() : value;
                // This group wraps the line whether or not it is shown, so the group structure
                // that follows keeps the same position in both cases.
                composer.startReplaceGroup(695331801);
                Object empty = Composer.Companion.getEmpty();
                Context context = this.context;
                MutableState clickable = this.noticeClickable;
                if (shownText != null) {
                    long statusColor = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextStyle body = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                    composer.startReplaceGroup(695341114);
                    Modifier textModifier = Ui2Calls.paddingHV(modifier, 16, 4, 0);
                    composer.startReplaceGroup(695342479);
                    // The condition reads the notice state again instead of shownText. A hint
                    // shown in place of a null notice therefore never becomes clickable, even when
                    // noticeClickable is true.
                    if ((String) notice.getValue() != null && (Boolean) clickable.getValue()) {
                        composer.startReplaceGroup(1843438541);
                        // The click action is rebuilt when a different Context instance arrives,
                        // so the stored action never keeps an old Context.
                        boolean changed = composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ContextAction(context, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        textModifier = Ui2Calls.clickable(textModifier, false, null, null, onClick, 7);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    UiCalls.text(shownText, textModifier, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body, 0, 0, 65528, composer, 0, 0);
                }
                composer.endReplaceGroup();
                String label = (String) uploadLabel.getValue();
                composer.startReplaceGroup(695366268);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                if (label != null) {
                    Modifier labelModifier = Ui2Calls.paddingHV(SizeKt.fillMaxWidth(modifier, 1.0F), 16, 6, 0);
                    composer.startReplaceGroup(-1699851630);
                    // The semantics block is keyed on the label through changed, so new label text
                    // rebuilds it. The second argument, 3, is passed as written.
                    boolean changed = composer.changed(label);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new TextSemantics(label, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 semanticsBlock = (Function1) remembered;
                    composer.endReplaceGroup();
                    // Semantics are attached to the inner column, so they cover the whole upload
                    // block, including the bar.
                    Modifier withSemantics = SemanticsModifierKt.semantics(labelModifier, false, semanticsBlock);
                    MeasurePolicy innerColumn = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment,
                            composer, 0);
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, withSemantics);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, setPolicy, innerColumn);
                    UiCalls.set(composer, setLocals, columnLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        NavHelpers.recordGroup(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    UiCalls.set(composer, setModifier, columnModifier);
                    // Header row whose label has weight 1 with fill set, so it takes the width
                    // left over by the cancel button at the row's end.
                    MeasurePolicy headerRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, setPolicy, headerRow);
                    UiCalls.set(composer, setLocals, rowLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    UiCalls.set(composer, setModifier, rowModifier);
                    UiCalls.text(label, rowScope.weight(modifier, 1.0F, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium(), 0, 0, 65532, composer, 0, 0);
                    composer.startReplaceGroup(350268568);
                    MutableState uploadJob = this.uploadJob;
                    // The cancel callback is remembered without keys. It is created once, when its
                    // slot is empty, and kept while that slot stays in the composition.
                    if ((Job) uploadJob.getValue() != null) {
                        composer.startReplaceGroup(350271180);
                        Object cancelAction = composer.rememberedValue();
                        if (cancelAction == empty) {
                            cancelAction = new StateAction(uploadJob, 28);
                            composer.updateRememberedValue(cancelAction);
                        }
                        Function0 onCancel = (Function0) cancelAction;
                        composer.endReplaceGroup();
                        ChannelPostParts.iconButton(onCancel, PostScreenContent.cancelIcon, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the header row. The progress bar below becomes the second child of
                    // the inner column.
                    composer.endNode();
                    Float progress = (Float) this.uploadProgress.getValue();
                    // Worked cases: 0.25F is wrapped in a FloatProvider that is keyed on the
                    // value, so each new value rebuilds it. Null, 0.0F or a negative value takes
                    // the other branch, which passes null.
                    if (progress != null && progress > 0.0F) {
                        // The two cases use different group keys, so the composer treats them as
                        // distinct content when the progress moves between them.
                        composer.startReplaceGroup(1313504081);
                        composer.startReplaceGroup(1843489566);
                        boolean progressChanged = composer.changed(progress);
                        Object remembered2 = composer.rememberedValue();
                        if (progressChanged || remembered2 == empty) {
                            remembered2 = new FloatProvider(progress, 7);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 progressValue = (Function0) remembered2;
                        composer.endReplaceGroup();
                        ChannelPostParts.linearProgress(progressValue, SizeKt.fillMaxWidth(modifier, 1.0F), composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1313758901);
                        ChannelPostParts.linearProgress(null, SizeKt.fillMaxWidth(modifier, 1.0F), composer, 0);
                        composer.endReplaceGroup();
                    }
                    // Closes the inner column of the upload block.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                MutableState recording = this.recording;
                // Unboxed directly, so the recording state must hold a non-null Boolean.
                boolean booleanValue = (Boolean) recording.getValue();
                ChatViewModel2 viewModel = this.viewModel;
                AudioRecorder outboxDao = this.outboxDao;
                MutableState duration = this.recordingDuration;
                MutableState input = inputText;
                MutableState showDialog = showPostDialog;
                if (booleanValue) {
                    composer.startReplaceGroup(82836012);
                    // Read through Number, so any numeric value stored in the state is accepted
                    // and converted to long.
                    long longValue = ((Number) duration.getValue()).longValue();
                    VoiceTimbre effect = (VoiceTimbre) recordingEffect.getValue();
                    // Worked case: NORMAL becomes null, so effectLabel is null. Any other effect
                    // passes its title as the label.
                    if (effect == VoiceTimbre.NORMAL) {
                        effect = null;
                    }
                    String effectLabel = effect != null ? effect.title : null;
                    composer.startReplaceGroup(695416019);
                    // Both recording callbacks are keyed on the outboxDao and viewModel instances.
                    // The recording and notice states are captured but do not act as keys. The two
                    // callbacks differ only in their last argument, 0 or 1, and are passed as the
                    // first and second actions of RecordingStatus.
                    boolean changed1 = composer.changedInstance(outboxDao) | composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed1 || remembered == empty) {
                        remembered = new RecordingToggleAction(outboxDao, viewModel, recording, notice, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 primaryAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(695418258);
                    boolean changed2 = composer.changedInstance(outboxDao) | composer.changedInstance(viewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new RecordingToggleAction(outboxDao, viewModel, recording, notice, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 secondaryAction = (Function0) remembered2;
                    composer.endReplaceGroup();
                    AttachmentUi.RecordingStatus(longValue, effectLabel, primaryAction, secondaryAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(83568139);
                    composer.startReplaceGroup(695422508);
                    MutableState editing = editingMessage;
                    ChatMessage editingValue = (ChatMessage) editing.getValue();
                    State reply = this.replyMessage;
                    // The card is shown when either an edited or a replied message exists. Both
                    // values are passed separately, so they can be non-null at the same time.
                    if (editingValue != null || (ChatMessage) reply.getValue() != null) {
                        ChatMessage edited = (ChatMessage) editing.getValue();
                        ChatMessage replied = (ChatMessage) reply.getValue();
                        // Same read of the reply state as the previous line. An author name is
                        // looked up only when a reply target exists; otherwise null is passed.
                        ChatMessage replyTarget = (ChatMessage) reply.getValue();
                        String authorName;
                        if (replyTarget != null) {
                            MutableState channelName = this.channelName;
                            authorName = AttachmentUi.authorName(authorNames, memberNames, channelName, replyTarget);
                        } else {
                            authorName = null;
                        }
                        composer.startReplaceGroup(695432309);
                        // The close callback is keyed on the editing state object (changed) and
                        // the viewModel instance. It also captures the input state.
                        boolean changed = composer.changed(editing) | composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ChatActionLambda((Object) viewModel, (Object) editing, (Object) input, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClose = (Function0) remembered;
                        composer.endReplaceGroup();
                        AttachmentUi.EditOrReplyCard(edited, replied, authorName, onClose, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Input bar: full-width composerSurface background, padding of 8 passed twice,
                    // and a row that centres its children vertically.
                    Modifier barBackground = Ui2Calls.background(SizeKt.fillMaxWidth(modifier, 1.0F), colors.composerSurface, rectangle);
                    float barPadding = 8;
                    Modifier barModifier = Ui2Calls.paddingHV(barBackground, barPadding, barPadding, 0);
                    MeasurePolicy barRow = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 48);
                    int barKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
                    Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, setPolicy, barRow);
                    UiCalls.set(composer, setLocals, barLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), barKeyHash)) {
                        NavHelpers.recordGroup(barKeyHash, composer, barKeyHash, setKeyHash);
                    }
                    UiCalls.set(composer, setModifier, barMaterialized);
                    // A Box holds the attach button and the dropdown, so the two share one parent
                    // node.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, setPolicy, boxPolicy);
                    UiCalls.set(composer, setLocals, boxLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        NavHelpers.recordGroup(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    UiCalls.set(composer, setModifier, boxModifier);
                    // The toggle, semantics and dismiss callbacks for the menu are remembered
                    // without keys. Each is built once per slot and all three capture
                    // attachMenuExpanded.
                    composer.startReplaceGroup(1843554464);
                    Object remembered = composer.rememberedValue();
                    MutableState menuExpanded = attachMenuExpanded;
                    if (remembered == empty) {
                        remembered = new StateAction(menuExpanded, 26);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 toggleMenu = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The attach button is size 46, has corners of composerRadius, uses
                    // composerSurface as background and primary for its content.
                    Modifier buttonSize = Ui2Calls.size(modifier, 46);
                    composer.startReplaceGroup(1843561452);
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new TextSemantics(menuExpanded, 10);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 menuSemantics = (Function1) remembered2;
                    composer.endReplaceGroup();
                    Modifier attachButton = SemanticsModifierKt.semantics(buttonSize, false, menuSemantics);
                    RoundedCornerShape buttonShape = Ui2Calls.roundedCornerShape(tokens.composerRadius);
                                        long primary = Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    // The icon content is remembered under a fixed key and receives the menu
                    // state, so the icon can depend on whether the menu is open.
                    ComposableLambda attachIcon = ComposableLambdaKt.rememberComposableLambda(941579705, true, new StateContent(menuExpanded, 10),
                            composer, 54);
                    Ui2Calls.surface(toggleMenu, attachButton, true, buttonShape, colors.composerSurface, primary, 0.0F, 0.0F, null, null,
                            (Function2) attachIcon, 0, 0, 964, composer, 0, 0);
                    // This read of the menu state decides whether the dropdown is open.
                    // dismissMenu is what the dropdown calls to close it.
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    RoundedCornerShape menuShape = Ui2Calls.roundedCornerShape(tokens.cardRadius);
                    composer.startReplaceGroup(1843599473);
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new StateAction(menuExpanded, 27);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 dismissMenu = (Function0) remembered3;
                    composer.endReplaceGroup();
                    ManagedActivityResultLauncher fileLauncher = this.fileLauncher;
                    CoroutineScope scope = this.scope;
                    ManagedActivityResultLauncher imageLauncher = this.imageLauncher;
                    boolean mediaAllowed = this.mediaAllowed;
                    ManagedActivityResultLauncher videoLauncher = this.videoLauncher;
                    ManagedActivityResultLauncher cameraLauncher = this.cameraLauncher;
                    MutableState pendingAttachment = this.pendingAttachment;
                    // The menu content captures the launchers, scope, viewModel and several
                    // states. rememberComposableLambda keeps one instance and updates its body on
                    // each composition.
                    ComposableLambda menuContent = ComposableLambdaKt.rememberComposableLambda(-2024725988, true,
                            new DropdownMenuContent(imageLauncher, mediaAllowed, videoLauncher, fileLauncher, context,
                                    scope, viewModel, cameraLauncher, menuExpanded, showDialog, editing, notice,
                                    pendingAttachment, clickable),
                            composer, 54);
                    Ui2Calls.dropdownMenu(expanded, dismissMenu, null, (Function3) menuContent, 0, 4, composer, 0);
                    // Closes the Box. The spacer, field and action button that follow are added to
                    // the bar row.
                    composer.endNode();
                    float gap = 6;
                    // A gap of 6 is placed on each side of the field.
                    SpacerKt.Spacer(Ui2Calls.width(modifier, gap), composer, 0);
                    String text = (String) input.getValue();
                    // The field has weight 1, so it fills the width between the attach box and the
                    // action button.
                    Modifier fieldModifier = rowScope.weight(modifier, 1.0F, true);
                    RoundedCornerShape fieldShape = Ui2Calls.roundedCornerShape(tokens.composerRadius);
                                        long fieldTextColor = Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    long surface = colors.composerSurface;
                    // composerSurface is passed as both of the first two colours, followed by
                    // primary and composerBorder.
                    TextFieldColors fieldColors = ChannelPostParts.fieldColors(surface, surface, fieldTextColor, colors.composerBorder, composer, 0);
                    composer.startReplaceGroup(-1699541535);
                    Object remembered4 = composer.rememberedValue();
                    if (remembered4 == empty) {
                        // The text-change callback is remembered without keys and writes into the
                        // input state it captures.
                        remembered4 = new StateUpdater(input, 11);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function1 onTextChange = (Function1) remembered4;
                    composer.endReplaceGroup();
                    // The field's extra content depends on the editing state. The value 5 is
                    // passed as written.
                    ChannelPostParts.outlinedField(text, onTextChange, fieldModifier,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1081814250, true, new StateContent(editing, 13), composer, 54), 5, fieldShape, fieldColors,
                            composer, 0);
                    SpacerKt.Spacer(Ui2Calls.width(modifier, gap), composer, 0);
                    // Worked cases: input "" with isSending false, isUploading false and no edit
                    // gives the record button. Input "hi" gives the send button. Input "" while
                    // editing gives neither, and only an empty group is emitted.
                    if (StringsKt.isBlank((String) input.getValue()) && !isSending && !isUploading
                            && (ChatMessage) editing.getValue() == null) {
                        composer.startReplaceGroup(-1145098410);
                        composer.startReplaceGroup(-1699504089);
                        boolean contextChanged = composer.changedInstance(context);
                        ManagedActivityResultLauncher audioLauncher = this.audioLauncher;
                        // The record callback is keyed on the context, audioLauncher and outboxDao
                        // instances. It also captures the notice, recording and duration states so
                        // it can write into them.
                        boolean changed = contextChanged | composer.changedInstance(audioLauncher)
                                | composer.changedInstance(outboxDao);
                        Object remembered5 = composer.rememberedValue();
                        if (changed || remembered5 == empty) {
                            remembered5 = new StartRecordingAction(context, audioLauncher, outboxDao, notice, recording,
                                    duration);
                            composer.updateRememberedValue(remembered5);
                        }
                        Function0 onRecord = (Function0) remembered5;
                        composer.endReplaceGroup();
                        Modifier recordSize = Ui2Calls.size(modifier, 48);
                        RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                        long recordColor = Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        Function2 recordIcon = PostScreenContent.recordIcon;
                        Ui2Calls.surface(onRecord, recordSize, true, circle, colors.composerSurface, recordColor, 0.0F, 0.0F, null, null,
                                recordIcon, 0, 0, 964, composer, 0, 0);
                        composer.endReplaceGroup();
                    } else if (!StringsKt.isBlank((String) input.getValue())) {
                        composer.startReplaceGroup(-1144325363);
                        composer.startReplaceGroup(-1699479212);
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered5 = composer.rememberedValue();
                        if (changed || remembered5 == empty) {
                            // The send callback is keyed only on the viewModel instance and
                            // captures the input state.
                            remembered5 = new SendAction(9, viewModel, input);
                            composer.updateRememberedValue(remembered5);
                        }
                        Function0 onSend = (Function0) remembered5;
                        composer.endReplaceGroup();
                        // The send button uses primary as background and onPrimary as content,
                        // which reverses the colours of the record button.
                        Ui2Calls.surface(onSend, Ui2Calls.size(modifier, 48), true, RoundedCornerShapeKt.getCircleShape(),
                                Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                                Ui2Calls.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0.0F, 0.0F, null, null,
                                (Function2) ComposableLambdaKt.rememberComposableLambda(-1820127561, true, new StateContent(editing, 14), composer, 54), 0, 0, 964,
                                composer, 0, 0);
                        composer.endReplaceGroup();
                    } else {
                        // An empty group keeps the composer's group structure in this branch
                        // consistent with the two button branches.
                        composer.startReplaceGroup(-1143001105);
                        composer.endReplaceGroup();
                    }
                    // Closes the bar row, and the next call closes the group for the non-recording
                    // branch.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // The picker sits in its own group at the end of the main column and is emitted
                // only while showPostDialog is true.
                composer.startReplaceGroup(695789010);
                if ((Boolean) showDialog.getValue()) {
                    composer.startReplaceGroup(695791887);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        // The input callback is remembered without keys and receives the input
                        // state.
                        remembered = new TextAppender(input, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 updateInput = (Function1) remembered;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(695794505);
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed || remembered2 == empty) {
                        // Keyed on the viewModel instance and captures the notice state.
                        remembered2 = new app.ui.ChannelMemberDao(9, viewModel, notice);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 viewModelCallback = (Function1) remembered2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(695802136);
                    boolean changed2 = composer.changedInstance(viewModel);
                    Object remembered3 = composer.rememberedValue();
                    if (changed2 || remembered3 == empty) {
                        // Keyed on the viewModel instance. It also captures the notice state and
                        // showPostDialog, so confirming can change both.
                        remembered3 = new app.archive.ActionLambda(viewModel, notice, showDialog, 6);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function1 confirmCallback = (Function1) remembered3;
                    composer.endReplaceGroup();
                    EmojiPickerKt.emojiPicker(updateInput, viewModelCallback, confirmCallback, composer, 6);
                }
                composer.endReplaceGroup();
                // Closes the main column that was opened at the start of the posting branch.
                composer.endNode();
            }
        }
        // Both branches and the skip path reach this line, and each returns Unit.
        return Unit.INSTANCE;
    }
}
