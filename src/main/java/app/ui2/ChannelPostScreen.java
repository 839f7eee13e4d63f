package app.ui2;

import android.content.Context;
import actions.SendAction;
import app.chat.ChatViewModel2;
import app.chat.ui.AttachmentUi;
import app.device.OutboxDao;
import app.model.ChatMessage;
import app.theme.ExtraColors;
import app.theme.StyleTokens;
import audio.VoiceEffect;
import base.Unit;
import borders.Borders;
import common.ComposeNodes;
import common.StateUpdater;
import common.TextSemantics;
import common.ViewModelCallback;
import coroutines.CoroutineScope;
import coroutines.Task;
import dialogs.PostDialogs;
import dialogs.StateAction;
import forms.ConfirmAction;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import geometry.Rectangles;
import graphics.ShapeSpec;
import intrinsics.Checks;
import lambda.ComposableBlock;
import lambda.ComposableBlocks;
import progress.ResultLauncher;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.RowPolicies;
import layout.RowPolicy;
import layout.RowScopeImpl;
import layout.Spacers;
import layout.VerticalArrangement;
import material.DropdownMenus;
import material.FieldColors;
import material.FieldDefaults;
import material.IconButtons;
import material.Palette;
import material.PaletteLocal;
import material.ProgressBars;
import material.Surfaces;
import material.TextFields;
import material.TextViews;
import material.Typescale;
import material.TypescaleLocal;
import measure.LayoutPolicy;
import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import runtime.ComposerContext;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.Markers;
import runtime.NodeUpdater;
import runtime.ReadableState;
import runtime.StateHolder;
import semantics.Semantics;
import shape.CornerShape;
import shape.Corners;
import strings.Strings;
import text.TypeStyle;
import ui.Alignments;
import ui.HorizontalAlign;
import ui.ModifierRoot;
import ui.Modifiers;
import ui.UiModifier;
import ui.VerticalAlign;
import values.FloatProvider;

/**
 * Bottom part of a channel screen: a notice when posting is not allowed,
 * otherwise the status line, upload progress, recording bar or the input row.
 */
public final class ChannelPostScreen implements Function2 {
    public final boolean canPost;
    public final ExtraColors colors;
    public final StyleTokens tokens;
    public final OutboxDao outboxDao;
    public final ChatViewModel2 viewModel;
    public final StateHolder editingMessage;
    public final StateHolder noticeText;
    public final StateHolder hintText;
    public final Context context;
    public final StateHolder noticeClickable;
    public final StateHolder uploadLabel;
    public final StateHolder uploadJob;
    public final StateHolder uploadProgress;
    public final StateHolder recording;
    public final StateHolder recordingDuration;
    public final StateHolder recordingEffect;
    public final StateHolder replyMessage;
    public final StateHolder authorNames;
    public final StateHolder memberNames;
    public final StateHolder channelName;
    public final StateHolder inputText;
    public final boolean isSending;
    public final boolean isUploading;
    public final ResultLauncher audioLauncher;
    public final StateHolder attachMenuExpanded;
    public final ResultLauncher imageLauncher;
    public final boolean mediaAllowed;
    public final ResultLauncher videoLauncher;
    public final ResultLauncher fileLauncher;
    public final CoroutineScope scope;
    public final ResultLauncher cameraLauncher;
    public final StateHolder showPostDialog;
    public final StateHolder pendingAttachment;

    /**
     * The plain booleans canPost, isSending, isUploading and mediaAllowed are fixed when this
     * object is built. Every StateHolder, by contrast, is read again each time invoke runs. A
     * change to one of the booleans therefore takes effect only through a new instance.
     */
    public ChannelPostScreen(boolean canPost, ExtraColors colors, StyleTokens tokens, OutboxDao outboxDao,
            ChatViewModel2 viewModel, StateHolder editingMessage, StateHolder noticeText, StateHolder hintText,
            Context context, StateHolder noticeClickable, StateHolder uploadLabel, StateHolder uploadJob,
            StateHolder uploadProgress, StateHolder recording, StateHolder recordingDuration,
            StateHolder recordingEffect, StateHolder replyMessage, StateHolder authorNames, StateHolder memberNames,
            StateHolder channelName, StateHolder inputText, boolean isSending, boolean isUploading,
            ResultLauncher audioLauncher, StateHolder attachMenuExpanded, ResultLauncher imageLauncher,
            boolean mediaAllowed, ResultLauncher videoLauncher, ResultLauncher fileLauncher, CoroutineScope scope,
            ResultLauncher cameraLauncher, StateHolder showPostDialog, StateHolder pendingAttachment) {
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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerContext and the second a Number. Anything else
        // fails with a ClassCastException before any group is opened.
        ComposerContext composer = (ComposerContext) obj;
        // The body is skipped only when the low two bits of the second argument equal 2 and the
        // composer reports that it may skip. Any other value re-runs every branch below, so
        // nothing here may depend on an earlier pass having been skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This group is closed exactly once on each path. When posting is not allowed, it
            // closes right after the notice row node. Otherwise it closes at the very start of
            // that branch, before the column is emitted. Moving either end call leaves the
            // composer's groups unbalanced.
            composer.startGroup(-441002426);
            ShapeSpec rectangle = Rectangles.rectangle;
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            boolean canPost = this.canPost;
            ExtraColors colors = this.colors;
            StyleTokens tokens = this.tokens;
            if (!canPost) {
                UiModifier background = androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), colors.surface, rectangle);
                float borderWidth = tokens.borderWidth;
                float zero = 0;
                float radius = tokens.largeRadius;
                // The first two corner radii are largeRadius and the last two are zero, so only
                // one edge of the notice box is rounded.
                CornerShape topShape = Corners.roundedCorners(radius, radius, zero, zero);
                UiModifier padded = androidx.compose.foundation.layout.b_2.i(
                        Borders.border(background, borderWidth, colors.border, topShape), 16);
                RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.noticeRow, Alignments.noticeRowVertical,
                        composer, 6);
                int keyHash = composer.keyHash;
                LocalsMap locals = composer.currentLocals();
                UiModifier materialized = Modifiers.materialize(composer, padded);
                NodeFactory factory = NodeOps.factory;
                // Every node below follows the same sequence: start, create when inserting or
                // reuse otherwise, then set policy, locals, key hash and modifier. The key hash is
                // written only on insert or when it differs from the remembered one.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.update(composer, NodeOps.setPolicy, rowPolicy);
                NodeUpdater.update(composer, NodeOps.setLocals, locals);
                NodeSetter setKeyHash = NodeOps.setKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeNodes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeUpdater.update(composer, NodeOps.setModifier, materialized);
                TypeStyle body = ((Typescale) composer.consume(TypescaleLocal.KEY)).body;
                TextViews.text("Публиковать могут только владелец и админы канала",
                        null, ((Palette) composer.consume(PaletteLocal.KEY)).noticeColor, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, body, composer, 6, 0, 65530);
                // The first end closes the notice row node and the second closes the opening group
                // of this call. Both must stay in this order.
                composer.end(true);
                composer.end(false);
            } else {
                // Closing the opening group here puts the column below outside it. The column node
                // itself is closed by the last end call of this branch.
                composer.end(false);
                VerticalArrangement columnArrangement = Arrangements.column;
                HorizontalAlign columnAlignment = Alignments.columnHorizontal;
                ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment, composer,
                        0);
                int keyHash = composer.keyHash;
                LocalsMap locals = composer.currentLocals();
                UiModifier materialized = Modifiers.materialize(composer, modifier);
                NodeFactory factory = NodeOps.factory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeSetter setPolicy = NodeOps.setPolicy;
                NodeUpdater.update(composer, setPolicy, columnPolicy);
                NodeSetter setLocals = NodeOps.setLocals;
                NodeUpdater.update(composer, setLocals, locals);
                NodeSetter setKeyHash = NodeOps.setKeyHash;
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeNodes.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeSetter setModifier = NodeOps.setModifier;
                NodeUpdater.update(composer, setModifier, materialized);
                StateHolder notice = this.noticeText;
                String value = (String) notice.getValue();
                // The notice takes priority over the hint. When both are null, no status text is
                // emitted at all.
                String shownText = value == null ? (String) hintText.getValue() : value;
                composer.startGroup(695331801);
                EmptyMarker empty = Markers.EMPTY;
                Context context = this.context;
                StateHolder clickable = this.noticeClickable;
                if (shownText != null) {
                    long statusColor = ((Palette) composer.consume(PaletteLocal.KEY)).statusColor;
                    TypeStyle body = ((Typescale) composer.consume(TypescaleLocal.KEY)).body;
                    composer.startGroup(695341114);
                    UiModifier textModifier = androidx.compose.foundation.layout.b_2.j(modifier, 16, 4);
                    composer.startGroup(695342479);
                    // This tests the notice state, not shownText. A hint shown because the notice
                    // is null is therefore never clickable, even when noticeClickable is true. The
                    // unboxing only runs after the notice check passes, so noticeClickable must
                    // hold a non-null Boolean whenever a notice is set.
                    if ((String) notice.getValue() != null && (Boolean) clickable.getValue()) {
                        composer.startGroup(1843438541);
                        // The click action is rebuilt only when a different context instance
                        // arrives.
                        boolean changed = composer.changedInstance(context);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ContextAction(context, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.end(false);
                        textModifier = androidx.compose.foundation.a_2.d(textModifier, false, null, null, onClick, 7);
                    }
                    composer.end(false);
                    composer.end(false);
                    TextViews.text(shownText, textModifier, statusColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, body, composer, 0, 0, 65528);
                }
                composer.end(false);
                String label = (String) uploadLabel.getValue();
                composer.startGroup(695366268);
                RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
                VerticalAlign rowAlignment = Alignments.rowVertical;
                if (label != null) {
                    UiModifier labelModifier = androidx.compose.foundation.layout.b_2.j(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 16, 6);
                    composer.startGroup(-1699851630);
                    // The semantics block is rebuilt whenever the label text changes, so the
                    // semantics always carry the label that is shown.
                    boolean changed = composer.changed(label);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new TextSemantics(label, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 semanticsBlock = (Function1) remembered;
                    composer.end(false);
                    UiModifier withSemantics = Semantics.semantics(labelModifier, false, semanticsBlock);
                    ColumnPolicy innerColumn = ColumnPolicies.columnPolicy(columnArrangement, columnAlignment,
                            composer, 0);
                    int columnKeyHash = composer.keyHash;
                    LocalsMap columnLocals = composer.currentLocals();
                    UiModifier columnModifier = Modifiers.materialize(composer, withSemantics);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, setPolicy, innerColumn);
                    NodeUpdater.update(composer, setLocals, columnLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        ComposeNodes.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    NodeUpdater.update(composer, setModifier, columnModifier);
                    RowPolicy headerRow = RowPolicies.rowPolicy(Arrangements.row, rowAlignment, composer, 48);
                    int rowKeyHash = composer.keyHash;
                    LocalsMap rowLocals = composer.currentLocals();
                    UiModifier rowModifier = Modifiers.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, setPolicy, headerRow);
                    NodeUpdater.update(composer, setLocals, rowLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        ComposeNodes.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    NodeUpdater.update(composer, setModifier, rowModifier);
                    // The label gets weight 1 and fills the width left over, which keeps the
                    // cancel button at the end of the row.
                    TextViews.text(label, rowScope.weight(modifier, 1.0F, true), 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, ((Typescale) composer.consume(TypescaleLocal.KEY)).body,
                            composer, 0, 0, 65532);
                    composer.startGroup(350268568);
                    StateHolder uploadJob = this.uploadJob;
                    // The cancel button exists only while an upload task is held. Its action is
                    // remembered without a key, so it is built once for this slot and always
                    // receives the same uploadJob holder.
                    if ((Task) uploadJob.getValue() != null) {
                        composer.startGroup(350271180);
                        Object cancelAction = composer.rememberedValue();
                        if (cancelAction == empty) {
                            cancelAction = new StateAction(uploadJob, 28);
                            composer.updateRememberedValue(cancelAction);
                        }
                        Function0 onCancel = (Function0) cancelAction;
                        composer.end(false);
                        IconButtons.iconButton(onCancel, null, false, null, null, null, null, null, null,
                                PostScreenContent.cancelIcon, composer, 805306374, 510);
                    }
                    composer.end(false);
                    composer.end(true);
                    Float progress = (Float) this.uploadProgress.getValue();
                    // A determinate bar is used only for a positive fraction. Null, zero, negative
                    // and NaN values all fall back to the indeterminate bar. For example, 0.0
                    // shows the moving bar and 0.4 shows a bar filled to 0.4.
                    if (progress != null && progress > 0.0F) {
                        composer.startGroup(1313504081);
                        composer.startGroup(1843489566);
                        // The provider is rebuilt whenever the fraction changes, so the bar always
                        // reads the current value rather than one captured by an older provider.
                        boolean progressChanged = composer.changed(progress);
                        Object remembered2 = composer.rememberedValue();
                        if (progressChanged || remembered2 == empty) {
                            remembered2 = new FloatProvider(progress, 7);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 progressValue = (Function0) remembered2;
                        composer.end(false);
                        ProgressBars.determinate(progressValue, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                                0L, 0L, 0, 0.0F, null, composer, 48);
                        composer.end(false);
                    } else {
                        composer.startGroup(1313758901);
                        ProgressBars.indeterminate(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), 0L, 0L, 0,
                                0.0F, composer, 6);
                        composer.end(false);
                    }
                    composer.end(true);
                }
                composer.end(false);
                StateHolder recording = this.recording;
                // The recording holder must hold a non-null Boolean, because a null value fails on
                // unboxing. The same applies to the duration, which must be a Number, and to
                // showPostDialog, which must be a Boolean.
                boolean booleanValue = (Boolean) recording.getValue();
                ChatViewModel2 viewModel = this.viewModel;
                OutboxDao outboxDao = this.outboxDao;
                StateHolder duration = this.recordingDuration;
                StateHolder input = inputText;
                StateHolder showDialog = showPostDialog;
                if (booleanValue) {
                    composer.startGroup(82836012);
                    long longValue = ((Number) duration.getValue()).longValue();
                    VoiceEffect effect = (VoiceEffect) recordingEffect.getValue();
                    // NORMAL is treated as no effect, so the recording bar gets a null label for
                    // it. Every other effect passes its own label.
                    if (effect == VoiceEffect.NORMAL) {
                        effect = null;
                    }
                    String effectLabel = effect != null ? effect.label : null;
                    composer.startGroup(695416019);
                    // Both recording actions are rebuilt only when outboxDao or viewModel is a
                    // different instance. The recording and notice holders are not part of the
                    // key.
                    boolean changed1 = composer.changedInstance(outboxDao) | composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed1 || remembered == empty) {
                        // The last argument selects the variant: 0 builds the bar's primary action
                        // and 1 builds its secondary action below.
                        remembered = new RecordingAction(outboxDao, viewModel, recording, notice, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 primaryAction = (Function0) remembered;
                    composer.end(false);
                    composer.startGroup(695418258);
                    boolean changed2 = composer.changedInstance(outboxDao) | composer.changedInstance(viewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        remembered2 = new RecordingAction(outboxDao, viewModel, recording, notice, 1);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 secondaryAction = (Function0) remembered2;
                    composer.end(false);
                    AttachmentUi.recordingBar(longValue, effectLabel, primaryAction, secondaryAction, composer, 0);
                    composer.end(false);
                } else {
                    composer.startGroup(83568139);
                    composer.startGroup(695422508);
                    StateHolder editing = editingMessage;
                    ChatMessage editingValue = (ChatMessage) editing.getValue();
                    ReadableState reply = this.replyMessage;
                    // The bar above the input appears when a message is being edited, replied to,
                    // or both. The author name is looked up only for a reply target, so an edit
                    // alone passes a null name.
                    if (editingValue != null || (ChatMessage) reply.getValue() != null) {
                        ChatMessage edited = (ChatMessage) editing.getValue();
                        ChatMessage replied = (ChatMessage) reply.getValue();
                        ChatMessage replyTarget = (ChatMessage) reply.getValue();
                        String authorName;
                        if (replyTarget != null) {
                            StateHolder channelName = this.channelName;
                            authorName = AttachmentUi.authorName(authorNames, memberNames, channelName, replyTarget);
                        } else {
                            authorName = null;
                        }
                        composer.startGroup(695432309);
                        // This action is rebuilt when the editing holder or viewModel changes. A
                        // different input holder alone does not rebuild it.
                        boolean changed = composer.changed(editing) | composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new EditCancelAction((Object) viewModel, (Object) editing, (Object) input, 6);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClose = (Function0) remembered;
                        composer.end(false);
                        AttachmentUi.replyBar(edited, replied, authorName, onClose, composer, 0);
                    }
                    composer.end(false);
                    UiModifier barBackground = androidx.compose.foundation.a_2.a(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0F), colors.bar, rectangle);
                    float barPadding = 8;
                    UiModifier barModifier = androidx.compose.foundation.layout.b_2.j(barBackground, barPadding,
                            barPadding);
                    RowPolicy barRow = RowPolicies.rowPolicy(Arrangements.row, rowAlignment, composer, 48);
                    int barKeyHash = composer.keyHash;
                    LocalsMap barLocals = composer.currentLocals();
                    UiModifier barMaterialized = Modifiers.materialize(composer, barModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, setPolicy, barRow);
                    NodeUpdater.update(composer, setLocals, barLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), barKeyHash)) {
                        ComposeNodes.updateKeyHash(barKeyHash, composer, barKeyHash, setKeyHash);
                    }
                    NodeUpdater.update(composer, setModifier, barMaterialized);
                    LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false);
                    int boxKeyHash = composer.keyHash;
                    LocalsMap boxLocals = composer.currentLocals();
                    UiModifier boxModifier = Modifiers.materialize(composer, modifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, setPolicy, boxPolicy);
                    NodeUpdater.update(composer, setLocals, boxLocals);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        ComposeNodes.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                    }
                    NodeUpdater.update(composer, setModifier, boxModifier);
                    // The toggle, semantics and dismiss callbacks for the attach menu are
                    // remembered without a key. Each is built once and always receives the same
                    // attachMenuExpanded holder.
                    composer.startGroup(1843554464);
                    Object remembered = composer.rememberedValue();
                    StateHolder menuExpanded = attachMenuExpanded;
                    if (remembered == empty) {
                        remembered = new StateAction(menuExpanded, 26);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 toggleMenu = (Function0) remembered;
                    composer.end(false);
                    UiModifier buttonSize = androidx.compose.foundation.layout.c_2.j(modifier, 46);
                    composer.startGroup(1843561452);
                    Object remembered2 = composer.rememberedValue();
                    if (remembered2 == empty) {
                        remembered2 = new StateUpdater(menuExpanded, 10);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 menuSemantics = (Function1) remembered2;
                    composer.end(false);
                    UiModifier attachButton = Semantics.semantics(buttonSize, false, menuSemantics);
                    CornerShape buttonShape = Corners.rounded(tokens.buttonRadius);
                    LocalKey paletteKey = PaletteLocal.KEY;
                    long primary = ((Palette) composer.consume(paletteKey)).primary;
                    ComposableBlock attachIcon = ComposableBlocks.create(941579705, new StateContent(menuExpanded, 10),
                            composer);
                    Surfaces.surface(toggleMenu, attachButton, buttonShape, colors.surface, primary, null, null,
                            attachIcon, composer, 12582918, 96);
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    CornerShape menuShape = Corners.rounded(tokens.largeRadius);
                    composer.startGroup(1843599473);
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == empty) {
                        remembered3 = new StateAction(menuExpanded, 27);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function0 dismissMenu = (Function0) remembered3;
                    composer.end(false);
                    ResultLauncher fileLauncher = this.fileLauncher;
                    CoroutineScope scope = this.scope;
                    ResultLauncher imageLauncher = this.imageLauncher;
                    boolean mediaAllowed = this.mediaAllowed;
                    ResultLauncher videoLauncher = this.videoLauncher;
                    ResultLauncher cameraLauncher = this.cameraLauncher;
                    StateHolder pendingAttachment = this.pendingAttachment;
                    // The menu content receives the launchers, scope and holders of this pass.
                    // mediaAllowed is a plain boolean fixed for this instance.
                    ComposableBlock menuContent = ComposableBlocks.create(-2024725988,
                            new AttachMenuContent(imageLauncher, mediaAllowed, videoLauncher, fileLauncher, context,
                                    scope, viewModel, cameraLauncher, menuExpanded, showDialog, editing, notice,
                                    pendingAttachment, clickable),
                            composer);
                    DropdownMenus.menu(expanded, dismissMenu, null, 0L, null, null, menuShape, colors.menu, 0.0F, 0.0F,
                            null, menuContent, composer, 48, 48, 1852);
                    composer.end(true);
                    float gap = 6;
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
                    String text = (String) input.getValue();
                    // The field gets weight 1 and takes the space between the attach button and
                    // the trailing slot, with a gap of 6 on each side.
                    UiModifier fieldModifier = rowScope.weight(modifier, 1.0F, true);
                    CornerShape fieldShape = Corners.rounded(tokens.fieldRadius);
                    FieldDefaults defaults = FieldDefaults.INSTANCE;
                    long fieldTextColor = ((Palette) composer.consume(paletteKey)).primary;
                    long surface = colors.surface;
                    FieldColors fieldColors = FieldDefaults.colors(surface, surface, fieldTextColor, colors.border,
                            composer);
                    composer.startGroup(-1699541535);
                    Object remembered4 = composer.rememberedValue();
                    if (remembered4 == empty) {
                        remembered4 = new StateUpdater(input, 11);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function1 onTextChange = (Function1) remembered4;
                    composer.end(false);
                    TextFields.outlined(text, onTextChange, fieldModifier, false, false, null, null,
                            ComposableBlocks.create(1081814250, new StateContent(editing, 13), composer), null, null,
                            null, null, null, false, null, null, null, false, 5, 0, null, fieldShape, fieldColors,
                            composer, 12582960, 100663296, 0, 1834872);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.n(modifier, gap));
                    // The trailing slot has three variants. A record button appears when the input
                    // is blank and nothing is being sent, uploaded or edited. A send button
                    // appears whenever the input has non-blank text. Otherwise the slot is empty,
                    // for example a blank input during an upload or while a message is being
                    // edited.
                    if (Strings.isBlank((String) input.getValue()) && !isSending && !isUploading
                            && (ChatMessage) editing.getValue() == null) {
                        composer.startGroup(-1145098410);
                        composer.startGroup(-1699504089);
                        boolean contextChanged = composer.changedInstance(context);
                        ResultLauncher audioLauncher = this.audioLauncher;
                        // The record action is rebuilt when context, audioLauncher or outboxDao is
                        // a different instance. The notice, recording and duration holders are not
                        // part of the key.
                        boolean changed = contextChanged | composer.changedInstance(audioLauncher)
                                | composer.changedInstance(outboxDao);
                        Object remembered5 = composer.rememberedValue();
                        if (changed || remembered5 == empty) {
                            remembered5 = new RecordButtonAction(context, audioLauncher, outboxDao, notice, recording,
                                    duration);
                            composer.updateRememberedValue(remembered5);
                        }
                        Function0 onRecord = (Function0) remembered5;
                        composer.end(false);
                        UiModifier recordSize = androidx.compose.foundation.layout.c_2.j(modifier, 48);
                        CornerShape circle = Corners.circle;
                        long recordColor = ((Palette) composer.consume(paletteKey)).primary;
                        ComposableBlock recordIcon = PostScreenContent.recordIcon;
                        Surfaces.surface(onRecord, recordSize, circle, colors.surface, recordColor, null, null,
                                recordIcon, composer, 12582960, 96);
                        composer.end(false);
                    } else if (!Strings.isBlank((String) input.getValue())) {
                        composer.startGroup(-1144325363);
                        composer.startGroup(-1699479212);
                        boolean changed = composer.changedInstance(viewModel);
                        Object remembered5 = composer.rememberedValue();
                        if (changed || remembered5 == empty) {
                            // The send action is keyed only on viewModel, so the input holder it
                            // receives is the one present when it was first built.
                            remembered5 = new SendAction(9, viewModel, input);
                            composer.updateRememberedValue(remembered5);
                        }
                        Function0 onSend = (Function0) remembered5;
                        composer.end(false);
                        Surfaces.surface(onSend, androidx.compose.foundation.layout.c_2.j(modifier, 48), Corners.circle,
                                ((Palette) composer.consume(paletteKey)).primary,
                                ((Palette) composer.consume(paletteKey)).onPrimary, null, null,
                                ComposableBlocks.create(-1820127561, new StateContent(editing, 14), composer), composer,
                                12582960, 96);
                        composer.end(false);
                    } else {
                        // This empty group gives the third variant its own group key, like the
                        // other two, so the group structure stays the same shape whichever variant
                        // is shown.
                        composer.startGroup(-1143001105);
                        composer.end(false);
                    }
                    composer.end(true);
                    composer.end(false);
                }
                composer.startGroup(695789010);
                // The options dialog is composed only while showPostDialog holds true. The input
                // updater is remembered without a key, and the two view model callbacks are
                // rebuilt when viewModel changes.
                if ((Boolean) showDialog.getValue()) {
                    composer.startGroup(695791887);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new StateUpdater(input, 12);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 updateInput = (Function1) remembered;
                    composer.end(false);
                    composer.startGroup(695794505);
                    boolean changed = composer.changedInstance(viewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed || remembered2 == empty) {
                        remembered2 = new ViewModelCallback(9, viewModel, notice);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function1 viewModelCallback = (Function1) remembered2;
                    composer.end(false);
                    composer.startGroup(695802136);
                    boolean changed2 = composer.changedInstance(viewModel);
                    Object remembered3 = composer.rememberedValue();
                    if (changed2 || remembered3 == empty) {
                        remembered3 = new ConfirmAction(viewModel, notice, showDialog, 6);
                        composer.updateRememberedValue(remembered3);
                    }
                    Function1 confirmCallback = (Function1) remembered3;
                    composer.end(false);
                    PostDialogs.optionsDialog(updateInput, viewModelCallback, confirmCallback, composer, 6);
                }
                composer.end(false);
                // This closes the column node opened at the start of this branch. The end call
                // just above it closes the dialog group.
                composer.end(true);
            }
        }
        return Unit.INSTANCE;
    }
}
