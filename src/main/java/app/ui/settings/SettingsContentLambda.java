package app.ui.settings;

import material.ThemeTokens;
import material.LocalThemeTokens;
import material.UiState;
import material.MaterialComponents;
import material.ColorPalette;
import material.ColorPaletteLocal;
import material.Buttons;
import material.ButtonDefaults;
import material.ButtonColors;
import material.DropdownMenuKt;

import runtime.CompositionLocalKey;
import runtime.CompositionContext;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerCompanion;
import runtime.MutableState;
import runtime.ComposeKt;

import stdlib.Pair;
import stdlib.Unit;

import app.sync2.ModifierCompanion;
import app.sync2.Modifier;
import app.sync2.Alignment;
import ui.VerticalAlignment;
import app.sync2.ComposedModifierKt;

import measure.MeasurePolicy;

import node.ComposeNode;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeSetter;

import layout.ScaffoldPadding;
import layout.SpacingValues;
import layout.Arrangement;
import layout.BoxKt;
import layout.SheetScope;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.TopBarScope;
import layout.ColumnScope;
import layout.SpacerKt;

import text.TextStyle;
import font.FontWeights;

import composable.ComposableLambda;
import composable.ComposableLambdaKt;

import chatui.ChatButtonKt;
import strokes.SettingsContent;
import app.ui.NavHelpers;

import actions.ActionLambda;

import contacts.ContactsContent;

import k6.Intrinsics;
import lang.FunctionReference;

import functions.Flow;
import functions.Function1;
import functions.Function2;
import functions.VoidAction;

import graphics.Brush;

import menu.MenuItem;

import app.model.ChatMessage;

import progress.ResultLauncher;

import app.compose.ReferenceAction;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.ui2.ContactDialogSingletons;
import app.ui2.StateSetter2;
import app.ui2.SetStateAction;
import app.ui2.SemanticsKeys;
import app.ui2.SemanticsKeysD;
import app.ui2.CopyCodeAction;
import app.ui2.DialogDismissAction;
import app.ui2.SwitchedInvoker;
import app.ui2.ChatActionLambda;
import app.ui2.ChatSlotRenderer;

import app.chat.SelectionViewModel;
import app.chat.LoadedState;
import app.chat.DashboardViewModel;
import app.chat.SettingsViewModel;

/**
 * One Flow class serves several composable bodies, and caseIndex picks which one runs. Each case
 * casts the four Object fields to different types, so the caller must pass values that match the
 * case or a ClassCastException follows.
 */
public final class SettingsContentLambda implements Flow {
    public final int caseIndex;
    public final Object stateHolder;
    public final Object dataHolder;
    public final Object callbackState;
    public final Object valueState;

    /**
     * Fields are stored as passed, and nothing is checked here. Types are first enforced when
     * invoke casts them for the chosen case.
     */
    public SettingsContentLambda(Object stateHolder, Object dataHolder, Object callbackState, Object valueState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateHolder = stateHolder;
        this.dataHolder = dataHolder;
        this.callbackState = callbackState;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        ModifierCompanion completed = ModifierCompanion.instance;
        ComposerEmpty tracer = ComposerCompanion.instance;
        Unit unit = Unit.instance;
        Object valueState = this.valueState;
        Object callbackState = this.callbackState;
        Object dataHolder = this.dataHolder;
        Object stateHolder = this.stateHolder;
        // Any caseIndex outside 0 to 5 falls to the default body, so an unexpected index renders
        // the message composer instead of failing.
        switch (this.caseIndex) {
            case 0:
                Function2 innerTextField = (Function2)p0;
                Composer composer = (Composer)p1;
                int intValue = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                // When the caller left the innerTextField bits unset (mask & 6 == 0), they are
                // filled in here: 4 if the instance changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(innerTextField) ? 4 : 2;
                }
                // The whole body is skipped only when the mask shows no change and the composer
                // permits skipping. The groups below are then passed over as a block.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier rowModifier = androidx.compose.foundation.layout.c_2.c(completed, 1.0f);
                    VerticalAlignment top = Alignment.top;
                    // The row and the box below each open a reusable node, and each must be closed
                    // by end(true). The two closing calls at the end of this case pair with them,
                    // innermost first.
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, top, composer, 48);
                    int rowKeyHash = composer.compoundKeyHash;
                    CompositionContext rowLocals = composer.currentLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materialize(composer, rowModifier);
                    ComposeNode.companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.factory;
                    composer.startReusableNode();
                    // A new node is created only on first insertion. On recomposition the existing
                    // node is reused, and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeKt.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
                    ComposeKt.set(composer, ComposeNodeKeys.setLocalMap, rowLocals);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeKeys.setKeyHash;
                    // The key hash is written only when inserting or when the remembered one
                    // differs, which avoids a redundant set on every pass.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, composeNodeSetter);
                    }
                    ComposeKt.set(composer, ComposeNodeKeys.setModifier, rowMaterialized);
                    // Each startReplaceGroup here is closed by end(false) before the next node
                    // starts. Starts and ends must stay paired in this order.
                    composer.startReplaceGroup(609662315);
                    // Optional leading content before the field
                    Function2 function2 = (Function2)stateHolder;
                    // stateHolder is optional leading content. When it is null, neither it nor the
                    // 10-unit spacer is emitted.
                    if (function2 != null) {
                        function2.invoke(composer, 0);
                        SpacerKt.spacer(composer, androidx.compose.foundation.layout.c_2.n(completed, 10));
                    }
                    composer.end(false);
                    ColumnScope scope = ColumnScope.instance;
                    Modifier boxModifier = scope.weight(completed, 1.0f, true);
                    MeasurePolicy measurePolicy = BoxKt.boxMeasurePolicy(Alignment.center, false);
                    int boxKeyHash = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.currentLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materialize(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeKt.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    ComposeKt.set(composer, ComposeNodeKeys.setLocalMap, compositionContext);
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        NavHelpers.recordGroup(boxKeyHash, composer, boxKeyHash, composeNodeSetter);
                    }
                    ComposeKt.set(composer, ComposeNodeKeys.setModifier, boxMaterialized);
                    composer.startReplaceGroup(917086871);
                    // Placeholder is shown only while the field is empty
                    if (((String)dataHolder).length() == 0) {
                        // The placeholder text comes from callbackState and its style from
                        // valueState. It is drawn in the palette's onSurfaceVariant color.
                        long l2 = ((ColorPalette)composer.consume(ColorPaletteLocal.current)).onSurfaceVariant;
                        TextStyle textStyle = (TextStyle)valueState;
                        MaterialComponents.text((String)callbackState, null, l2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                    }
                    composer.end(false);
                    // Only the innerTextField bits (mask & 14) are forwarded. The field is emitted
                    // after the placeholder, so inside the box it is drawn over it.
                    innerTextField.invoke(composer, intValue & 14);
                    // The first end(true) closes the box node, and the second closes the row node.
                    composer.end(true);
                    composer.end(true);
                }
                return unit;

            case 1:
                ScaffoldPadding scaffoldPadding = (ScaffoldPadding)p0;
                Composer composer2 = (Composer)p1;
                int intValue2 = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(scaffoldPadding, "padding");
                // This is the same mask fill-in as case 0, but the padding is compared with
                // changed() rather than by instance identity.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(scaffoldPadding) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && (composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier listModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c, scaffoldPadding);
                    // 12 units on every side of the list content.
                    SpacingValues spacingValues = new SpacingValues(12, 12, 12, 12);
                    composer2.startReplaceGroup(-1176787096);
                    // Bitwise | is used instead of || so all three changed() calls run on every
                    // pass, keeping the sequence of checks fixed.
                    boolean firstChanged = composer2.changed((MutableState)dataHolder);
                    boolean secondChanged = firstChanged | composer2.changed((MutableState)callbackState);
                    boolean anyChanged = secondChanged | composer2.changed((Function1)valueState);
                    Object listContent = composer2.rememberedValue();
                    // tracer marks an empty slot. The lambda is therefore built on first
                    // composition and rebuilt whenever any of its three captured values changes.
                    if (anyChanged || listContent == tracer) {
                        listContent = new ActionLambda((MutableState)dataHolder, (MutableState)callbackState, (Function1)valueState, 2);
                        composer2.updateRememberedValue(listContent);
                    }
                    Function1 content = (Function1)listContent;
                    composer2.end(false);
                    // stateHolder must hold the MenuItem handed to the list.
                    ChatButtonKt.list(listModifier, (MenuItem)stateHolder, spacingValues, false, null, null, null, false, content, composer2, 384, 248);
                }
                return unit;

            case 2:
                SheetScope sheetScope = (SheetScope)p0;
                Composer composer3 = (Composer)p1;
                int intValue3 = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$DropdownMenu");
                // The receiver is not used here. Only the mask and the skipping flag decide
                // whether the three items are redrawn.
                if ((intValue3 & 17) == 16 && (composer3.getSkipping())) {
                    composer3.skipToGroupEnd();
                } else {
                    ComposableLambda copyLabel = ContactDialogSingletons.copyLabel;
                    composer3.startReplaceGroup(2120868293);
                    // Each of the three items keeps its own remembered action in its own group,
                    // keyed on the values that action captures.
                    boolean copyChanged = composer3.changed((MutableState)stateHolder) | composer3.changedInstance((Context)dataHolder);
                    copyChanged |= composer3.changed((ChatMessage)callbackState);
                    Object copyAction = composer3.rememberedValue();
                    if (copyChanged || copyAction == tracer) {
                        // The first and third items share CopyCodeAction and differ only by the
                        // final argument: 0 here, 1 below.
                        copyAction = new CopyCodeAction((Context)dataHolder, (ChatMessage)callbackState, (MutableState)stateHolder, 0);
                        composer3.updateRememberedValue(copyAction);
                    }
                    VoidAction onCopy = (VoidAction)copyAction;
                    composer3.end(false);
                    DropdownMenuKt.menuItem(copyLabel, onCopy, null, null, null, false, null, null, null, composer3, 6, 508);

                    ComposableLambda callbackLabel = ContactDialogSingletons.callbackLabel;
                    composer3.startReplaceGroup(2120882446);
                    // The dismiss action captures valueState instead of the Context, so its keys
                    // differ from those of the copy items.
                    boolean callbackChanged = composer3.changed((MutableState)stateHolder) | composer3.changed((Function1)valueState) | composer3.changed((ChatMessage)callbackState);
                    Object callbackAction = composer3.rememberedValue();
                    if (callbackChanged || callbackAction == tracer) {
                        callbackAction = new DialogDismissAction((Function1)valueState, (ChatMessage)callbackState, (MutableState)stateHolder, 0);
                        composer3.updateRememberedValue(callbackAction);
                    }
                    VoidAction onCallback = (VoidAction)callbackAction;
                    composer3.end(false);
                    DropdownMenuKt.menuItem(callbackLabel, onCallback, null, null, null, false, null, null, null, composer3, 6, 508);

                    ComposableLambda secondCopyLabel = ContactDialogSingletons.secondCopyLabel;
                    composer3.startReplaceGroup(2120891722);
                    boolean secondCopyChanged = composer3.changed((MutableState)stateHolder) | composer3.changedInstance((Context)dataHolder) | composer3.changed((ChatMessage)callbackState);
                    Object secondCopyAction = composer3.rememberedValue();
                    if (secondCopyChanged || secondCopyAction == tracer) {
                        secondCopyAction = new CopyCodeAction((Context)dataHolder, (ChatMessage)callbackState, (MutableState)stateHolder, 1);
                        composer3.updateRememberedValue(secondCopyAction);
                    }
                    VoidAction onSecondCopy = (VoidAction)secondCopyAction;
                    composer3.end(false);
                    DropdownMenuKt.menuItem(secondCopyLabel, onSecondCopy, null, null, null, false, null, null, null, composer3, 6, 508);
                }
                return unit;

            case 3:
                SheetScope historyScope = (SheetScope)p0;
                Composer composer4 = (Composer)p1;
                int intValue4 = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(historyScope, "$this$ModernSectionCard");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    TextStyle labelText = ((ThemeTokens)composer4.consume(LocalThemeTokens.current)).labelText;
                    FontWeights fontWeights = FontWeights.titleWeight;
                    MaterialComponents.text("Истории", androidx.compose.foundation.layout.b_2.k(completed, 14, 0.0f, 2), 0L, 0L, null, fontWeights,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, labelText, composer4, 196662, 0, 65500);
                    // The list is read from valueState on each pass, so a new list value
                    // recomposes this card.
                    List list = (List)((MutableState)valueState).getValue();
                    composer4.startReplaceGroup(744292548);
                    boolean viewModelChanged = composer4.changedInstance((DashboardViewModel)stateHolder);
                    Object avatarLoader = composer4.rememberedValue();
                    if (viewModelChanged || avatarLoader == tracer) {
                        // This reference to the view model's avatarBytes is rebuilt only when the
                        // view model instance changes, so ContactsContent keeps receiving the same
                        // loader object.
                        avatarLoader = new SwitchedInvoker(3, (DashboardViewModel)stateHolder, DashboardViewModel.class, "avatarBytes",
                        "avatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3);
                        composer4.updateRememberedValue(avatarLoader);
                    }
                    FunctionReference avatarReference = (FunctionReference)avatarLoader;
                    composer4.end(false);
                    // dataHolder and callbackState are passed through unchanged, as a Function1
                    // and a VoidAction.
                    ContactsContent.show(list, (Flow)avatarReference, (Function1)dataHolder, (VoidAction)callbackState, composer4, 0);
                }
                return unit;

            case 4:
                SheetScope deletionScope = (SheetScope)p0;
                Composer composer5 = (Composer)p1;
                int intValue5 = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(deletionScope, "$this$CollapsibleSectionCard");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    LoadedState loadedState = (LoadedState)stateHolder;
                    // A null request time selects the confirmation branch. Any value selects the
                    // scheduled branch with a cancel button.
                    Long deletionRequestedAt = loadedState.deletionRequestedAt;
                    completed = ModifierCompanion.instance;
                    MutableState busyState = (MutableState)callbackState;
                    if (deletionRequestedAt != null) {
                        composer5.startReplaceGroup(-1426928690);
                        // Deletion happens 24 hours after it was requested
                        long deletionAt = loadedState.deletionRequestedAt + 86400000;
                        composer5.startReplaceGroup(1893635970);
                        // The formatted string is remembered against deletionAt, so the formatter
                        // is created and run only when that time changes.
                        boolean deletionAtChanged = composer5.changed(deletionAt);
                        Object formattedDate = composer5.rememberedValue();
                        if (deletionAtChanged || formattedDate == tracer) {
                            // Formatting uses the device's default locale and time zone.
                            formattedDate = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(deletionAt));
                            composer5.updateRememberedValue(formattedDate);
                        }
                        composer5.end(false);
                        // The message is assembled from a fixed prefix, the formatted time and a
                        // fixed suffix.
                        StringBuilder sb = new StringBuilder("Удаление запланировано на ");
                        sb.append((String)formattedDate);
                        sb.append(". До этого момента вы можете отменить его.");
                        String scheduledText = sb.toString();
                        TextStyle bodyText = ((ThemeTokens)composer5.consume(LocalThemeTokens.current)).bodyText;
                        long secondaryColor = ((ColorPalette)composer5.consume(ColorPaletteLocal.current)).onSurfaceVariant;
                        MaterialComponents.text(scheduledText, androidx.compose.foundation.layout.b_2.m(completed, 0.0f, 0.0f, 0.0f, 12, 7), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyText, composer5, 48, 0, 65528);
                        composer5.startReplaceGroup(1893657119);
                        SettingsViewModel settingsViewModel = (SettingsViewModel)dataHolder;
                        boolean settingsChanged = composer5.changedInstance(settingsViewModel);
                        Object cancelAction = composer5.rememberedValue();
                        if (settingsChanged || cancelAction == tracer) {
                            // Cancel calls the settings view model's cancelAccountDeletion. The
                            // reference is rebuilt only when that instance changes.
                            cancelAction = new ReferenceAction(0, settingsViewModel, SettingsViewModel.class, "cancelAccountDeletion", "cancelAccountDeletion()V", 0, 20);
                            composer5.updateRememberedValue(cancelAction);
                        }
                        FunctionReference cancelReference = (FunctionReference)cancelAction;
                        composer5.end(false);
                        // busyState must hold a non-null Boolean, since a null throws on unboxing.
                        // While it holds true, the button is disabled.
                        boolean enabled = !(Boolean)busyState.getValue();
                        // The button content lambda also reads busyState.
                        Buttons.button((VoidAction)cancelReference, androidx.compose.foundation.layout.c_2.c(completed, 1.0f), enabled, null, null, null, null, null, null, ComposableLambdaKt.rememberLambda(-1824318448, new ChatSlotRenderer(busyState, 13), composer5), composer5, 805306416, 504);
                        composer5.end(false);
                    } else {
                        composer5.startReplaceGroup(-1425757293);
                        TextStyle bodyText = ((ThemeTokens)composer5.consume(LocalThemeTokens.current)).bodyText;
                        CompositionLocalKey paletteLocal = ColorPaletteLocal.current;
                        long onSurfaceVariant = ((ColorPalette)composer5.consume(paletteLocal)).onSurfaceVariant;
                        MaterialComponents.text("Аккаунт, все ваши контакты, группы (где вы создатель) и сообщения будут безвозвратно удалены с сервера через 24 часа после подтверждения. Пока отсрочка не истекла, удаление можно отменить.", androidx.compose.foundation.layout.b_2.m(completed, 0.0f, 0.0f, 0.0f, 12, 7), onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyText, composer5, 54, 0, 65528);
                        boolean enabled = !(Boolean)busyState.getValue();
                        SpacingValues contentPadding = ButtonDefaults.contentPadding;
                        // The palette's error color drives both the button colors and the 1-unit
                        // border brush.
                        ButtonColors buttonColors = ButtonDefaults.colors(((ColorPalette)composer5.consume(paletteLocal)).error, composer5);
                        Brush brush = SettingsContent.border(1, ((ColorPalette)composer5.consume(paletteLocal)).error);
                        Modifier buttonModifier = androidx.compose.foundation.layout.c_2.c(completed, 1.0f);
                        composer5.startReplaceGroup(1893691521);
                        // This action is remembered with no keys. It is built once for this slot
                        // and keeps the valueState captured on first composition.
                        Object confirmAction = composer5.rememberedValue();
                        if (confirmAction == tracer) {
                            confirmAction = new SetStateAction((MutableState)valueState, 15);
                            composer5.updateRememberedValue(confirmAction);
                        }
                        VoidAction onConfirm = (VoidAction)confirmAction;
                        composer5.end(false);
                        Buttons.button(onConfirm, buttonModifier, enabled, null, buttonColors, null, brush, null, null, SemanticsKeys.deleteAccountContent, composer5, 805306422, 424);
                        composer5.end(false);
                    }
                }
                return unit;

            case 5:
                TopBarScope topBarScope = (TopBarScope)p0;
                Composer composer6 = (Composer)p1;
                int intValue6 = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(topBarScope, "$this$ModernTopBar");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    composer6.startReplaceGroup(737096159);
                    // Keys are the selection view model and dataHolder. callbackState is captured
                    // when the action is built but is not a key.
                    boolean selectionChanged = composer6.changedInstance((SelectionViewModel)stateHolder) | composer6.changed((VoidAction)dataHolder);
                    Object topBarAction = composer6.rememberedValue();
                    if (selectionChanged || topBarAction == tracer) {
                        topBarAction = new ChatActionLambda((SelectionViewModel)stateHolder, (VoidAction)dataHolder, (MutableState)callbackState, 23);
                        composer6.updateRememberedValue(topBarAction);
                    }
                    VoidAction onTopBarClick = (VoidAction)topBarAction;
                    composer6.end(false);
                    MutableState mutableState = (MutableState)valueState;
                    // The text button is disabled while valueState holds true, and its content is
                    // rendered from the same state.
                    Buttons.textButton(onTopBarClick, null, !(Boolean)mutableState.getValue(), null, null, null, null, null, null, ComposableLambdaKt.rememberLambda(-399992836, new ChatSlotRenderer(mutableState, 14), composer6), composer6, 805306368, 506);
                }
                return unit;

            default:
                SheetScope composeScope = (SheetScope)p0;
                Composer composer7 = (Composer)p1;
                int intValue7 = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(composeScope, "$this$ModernSectionCard");
                if ((intValue7 & 17) == 16 && (composer7.getSkipping())) {
                    composer7.skipToGroupEnd();
                } else {
                    MutableState messageState = (MutableState)stateHolder;
                    // messageState must hold a non-null String. pendingImageState holds a Pair or
                    // null.
                    String messageText = (String)messageState.getValue();
                    Modifier fieldModifier = androidx.compose.foundation.layout.c_2.c(completed, 1.0f);
                    MutableState pendingImageState = (MutableState)dataHolder;
                    // This is true only while no image is pending, and it is passed as the text
                    // field's fourth argument.
                    boolean isNull = (Pair)pendingImageState.getValue() == null;
                    composer7.startReplaceGroup(-1734345245);
                    Object textSetter = composer7.rememberedValue();
                    // The setter is remembered once and keeps the first messageState it captured.
                    if (textSetter == tracer) {
                        textSetter = new StateSetter2(messageState, 14);
                        composer7.updateRememberedValue(textSetter);
                    }
                    Function1 onTextChange = (Function1)textSetter;
                    composer7.end(false);
                    UiState.textField(messageText, onTextChange, fieldModifier, isNull, false, null, SemanticsKeysD.messageFieldLabel, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null, composer7, 1573296, 805306368, 0, 7864240);
                    Modifier rowModifier = androidx.compose.foundation.layout.b_2.m(completed, 0.0f, 8, 0.0f, 0.0f, 13);
                    VerticalAlignment top = Alignment.top;
                    RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, top, composer7, 48);
                    int rowKeyHash = composer7.compoundKeyHash;
                    CompositionContext rowLocals = composer7.currentLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materialize(composer7, rowModifier);
                    ComposeNode.companion.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeNodeKeys.factory;
                    composer7.startReusableNode();
                    if (composer7.inserting) {
                        composer7.createNode(composeNodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    ComposeKt.set(composer7, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
                    ComposeKt.set(composer7, ComposeNodeKeys.setLocalMap, rowLocals);
                    ComposeNodeSetter composeNodeSetter = ComposeNodeKeys.setKeyHash;
                    if (composer7.inserting || !Intrinsics.areEqual(composer7.rememberedValue(), rowKeyHash)) {
                        NavHelpers.recordGroup(rowKeyHash, composer7, rowKeyHash, composeNodeSetter);
                    }
                    ComposeKt.set(composer7, ComposeNodeKeys.setModifier, rowMaterialized);
                    composer7.startReplaceGroup(656291010);
                    ResultLauncher launcher = (ResultLauncher)callbackState;
                    boolean launcherChanged = composer7.changedInstance(launcher);
                    Object launchAction = composer7.rememberedValue();
                    if (launcherChanged || launchAction == tracer) {
                        // The launch action is rebuilt only when the launcher instance changes.
                        launchAction = new LaunchAction(launcher, 3);
                        composer7.updateRememberedValue(launchAction);
                    }
                    VoidAction onLaunch = (VoidAction)launchAction;
                    composer7.end(false);
                    // The button content is rendered from pendingImageState.
                    Buttons.button(onLaunch, null, false, null, null, null, null, null, null, ComposableLambdaKt.rememberLambda(-250530570, new ChatSlotRenderer(pendingImageState, 15), composer7), composer7, 805306368, 510);
                    // This outer group wraps the optional clear button, so the slot layout stays
                    // the same whether or not the button is shown.
                    composer7.startReplaceGroup(656300161);
                    // Clear button only while an image is pending
                    if ((Pair)pendingImageState.getValue() != null) {
                        // The inner group is opened and closed only inside the branch, and is
                        // balanced before the outer end below.
                        composer7.startReplaceGroup(656302257);
                        SelectionViewModel selectionViewModel = (SelectionViewModel)valueState;
                        boolean selectionChanged = composer7.changedInstance(selectionViewModel);
                        Object clearAction = composer7.rememberedValue();
                        if (selectionChanged || clearAction == tracer) {
                            clearAction = new ReferenceAction(0, selectionViewModel, SelectionViewModel.class, "clearPendingImage", "clearPendingImage()V", 0, 22);
                            composer7.updateRememberedValue(clearAction);
                        }
                        FunctionReference clearReference = (FunctionReference)clearAction;
                        composer7.end(false);
                        Buttons.textButton((VoidAction)clearReference, null, false, null, null, null, null, null, null, SemanticsKeysD.clearImageContent, composer7, 805306368, 510);
                    }
                    composer7.end(false);
                    // This closes the row node opened above, after both groups have ended.
                    composer7.end(true);
                }
                return unit;
        }
    }
}
