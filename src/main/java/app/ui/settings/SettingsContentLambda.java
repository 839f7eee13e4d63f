/*
 * Renders seven composable bodies for settings and chat screens from one Function3. They are a
 * text-field decoration row with optional leading content and a placeholder, a padded lazy list, a
 * three-item dropdown menu, a stories section, an account-deletion section, a top-bar text button
 * and a message composer with attach and clear buttons. invoke reads caseIndex once and casts the
 * four stored Objects to the types that case needs. Every body honours the change flags in the
 * third argument so it can be skipped, and caches its click lambdas in the composer, rebuilding
 * them when the values they depend on change.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.SkikoMenu_skikoKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.TypographyKt;
import app.ui.UiCalls;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.MaterialTheme;
import app.compose.ActionLambda;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;










import app.ui.NavHelpers;


import contacts.ContactsContent;





import app.model.ChatMessage;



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
 * One Function3 class serves several composable bodies, and caseIndex picks which one runs. Each case
 * casts the four Object fields to different types, so the caller must pass values that match the
 * case or a ClassCastException follows.
 */
public final class SettingsContentLambda implements Function3 {
    /**
     * Cases 0 through 5 have their own bodies, and any other value runs the message-composer body.
     */
    public final int caseIndex;
    /**
     * Case 0 expects a nullable Function2 leading slot, case 1 a LazyListState, case 2 the
     * MutableState shared by the menu actions, case 3 a DashboardViewModel, case 4 a LoadedState,
     * case 5 a SelectionViewModel and the default case the MutableState holding the message text.
     */
    public final Object stateHolder;
    /**
     * By case order this is the current field text as a String, a MutableState, a Context, a
     * Function1, a SettingsViewModel, a Function0, and for the default case the MutableState
     * holding the pending-image Pair.
     */
    public final Object dataHolder;
    /**
     * By case order this is the placeholder String, a MutableState, a ChatMessage, a Function0,
     * the MutableState of the busy flag, a MutableState handed to the top-bar action, and for the
     * default case a ManagedActivityResultLauncher.
     */
    public final Object callbackState;
    /**
     * By case order this is a TextStyle, a Function1, a Function1, the MutableState holding the
     * stories list, the MutableState captured by the confirm action, the MutableState of the flag
     * that disables the top-bar button, and for the default case a SelectionViewModel.
     */
    public final Object valueState;

    /**
     * caseIndex comes last in the argument list but is stored first. The four values are not
     * checked here, so a mismatch surfaces only when invoke runs that case.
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
        // Base modifier that each layout call extends.
        Modifier completed = Modifier.Companion;
        // The composer returns this sentinel from rememberedValue when nothing has been stored in
        // the slot yet. Every remember block compares against it so that its lambda is built on
        // the first pass.
        Object tracer = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object valueState = this.valueState;
        Object callbackState = this.callbackState;
        Object dataHolder = this.dataHolder;
        Object stateHolder = this.stateHolder;
        switch (this.caseIndex) {
            case 0:
                // The arguments are the text field's inner content, the composer and an int of
                // change flags.
                Function2 innerTextField = (Function2)p0;
                Composer composer = (Composer)p1;
                int intValue = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                // The bits under mask 6 hold the first argument's change state. When the caller
                // left them at 0 (unknown), changedInstance fills in 4 for changed or 2 for
                // unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(innerTextField) ? 4 : 2;
                }
                // The body is skipped only when the first argument is marked unchanged and the
                // composer allows it. With caller flags 16 and an unchanged field, 16 | 2 = 18 and
                // 18 & 19 = 18, so the previous output is reused; a changed field gives 16 | 4 =
                // 20, which fails the test.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier rowModifier = SizeKt.fillMaxWidth(completed, 1.0f);
                    Alignment.Vertical top = Alignment.Companion.getTop();
                    // The row runs from the start edge across the full width, with its children
                    // aligned to the top.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composer, 48);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the row node. A new node is created while inserting on first
                    // composition, and the existing one is reused on recomposition. Each node
                    // opened in this branch must be closed by its own endNode at the end.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    Function2 composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written to the node only when inserting or when the
                    // remembered hash differs, so it is not rewritten on every pass.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, composeNodeSetter);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                    // The replace group keeps the optional leading content in its own group, so
                    // whether it is present does not shift the slots that follow.
                    composer.startReplaceGroup(609662315);
                    // Optional leading content before the field
                    Function2 function2 = (Function2)stateHolder;
                    if (function2 != null) {
                        function2.invoke(composer, 0);
                        // A spacer separates the leading content from the field. Both are left out
                        // when stateHolder is null.
                        SpacerKt.Spacer(SettingsCalls.width(completed, 10), composer, 0);
                    }
                    composer.endReplaceGroup();
                    ColumnScope scope = ColumnScopeInstance.INSTANCE;
                    Modifier boxModifier = scope.weight(completed, 1.0f, true);
                    // The box centres its children, so the placeholder and the inner field are
                    // drawn in the same area.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int boxKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                        NavHelpers.recordGroup(boxKeyHash, composer, boxKeyHash, composeNodeSetter);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), boxMaterialized);
                    composer.startReplaceGroup(917086871);
                    // Placeholder is shown only while the field is empty
                    if (((String)dataHolder).length() == 0) {
                        // The placeholder text comes from callbackState. It is drawn in a colour
                        // taken from the theme's colour scheme, using the TextStyle from
                        // valueState.
                        long l2 = SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        TextStyle textStyle = (TextStyle)valueState;
                        UiCalls.text((String)callbackState, null, l2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 0, 0, 65530, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    // The inner field is composed after the placeholder, so it is drawn on top of
                    // it. intValue & 14 passes on only the first argument's change bits.
                    innerTextField.invoke(composer, intValue & 14);
                    // Closes the box node and then the row node, the reverse of the order in which
                    // they were opened.
                    composer.endNode();
                    composer.endNode();
                }
                return unit;

            case 1:
                // The arguments are the scaffold's inner padding, the composer and the change
                // flags.
                PaddingValues scaffoldPadding = (PaddingValues)p0;
                Composer composer2 = (Composer)p1;
                int intValue2 = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(scaffoldPadding, "padding");
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(scaffoldPadding) ? 4 : 2;
                }
                if ((intValue2 & 19) == 18 && (composer2.getSkipping())) {
                    composer2.skipToGroupEnd();
                } else {
                    // The list fills the width and is inset by the scaffold padding.
                    Modifier listModifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), scaffoldPadding);
                    // The list content gets 12 units of padding on every side.
                    PaddingValues spacingValues = SettingsCalls.paddingValues(12, 12, 12, 12);
                    composer2.startReplaceGroup(-1176787096);
                    // A change in either MutableState or in the Function1 forces a new content
                    // lambda. The checks are joined with a non-short-circuit |, so every changed()
                    // call runs on every pass and the composer reads its slots in the same order
                    // each time.
                    boolean firstChanged = composer2.changed((MutableState)dataHolder);
                    boolean secondChanged = firstChanged | composer2.changed((MutableState)callbackState);
                    boolean anyChanged = secondChanged | composer2.changed((Function1)valueState);
                    Object listContent = composer2.rememberedValue();
                    if (anyChanged || listContent == tracer) {
                        listContent = new app.archive.ActionLambda((MutableState)dataHolder, (MutableState)callbackState, (Function1)valueState, 2);
                        composer2.updateRememberedValue(listContent);
                    }
                    Function1 content = (Function1)listContent;
                    composer2.endReplaceGroup();
                    // The list scrolls with the LazyListState from stateHolder, and the cached
                    // lambda supplies its items.
                    LazyDslKt.LazyColumn(listModifier, (LazyListState)stateHolder, spacingValues, false, null, null, null, false, null, content, composer2, 384, 504);
                }
                return unit;

            case 2:
                // The receiver is the DropdownMenu's column scope.
                ColumnScope sheetScope = (ColumnScope)p0;
                Composer composer3 = (Composer)p1;
                int intValue3 = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$DropdownMenu");
                // This case and the later ones test mask 17 against 16. They skip when the
                // caller's flag 16 is set, bit 0 is clear and the composer allows skipping; the
                // scope argument is not checked for change.
                if ((intValue3 & 17) == 16 && (composer3.getSkipping())) {
                    composer3.skipToGroupEnd();
                } else {
                    // Three menu items follow. Each has a label from ContactDialogSingletons and a
                    // click action cached in its own keyed replace group, so each action keeps a
                    // fixed slot.
                    ComposableLambda copyLabel = ContactDialogSingletons.contentJ;
                    composer3.startReplaceGroup(2120868293);
                    boolean copyChanged = composer3.changed((MutableState)stateHolder) | composer3.changedInstance((Context)dataHolder);
                    copyChanged |= composer3.changed((ChatMessage)callbackState);
                    Object copyAction = composer3.rememberedValue();
                    if (copyChanged || copyAction == tracer) {
                        // Both copy items build a CopyCodeAction from the same values and differ
                        // only in the last argument: 0 here and 1 for the third item.
                        copyAction = new CopyCodeAction((Context)dataHolder, (ChatMessage)callbackState, (MutableState)stateHolder, 0);
                        composer3.updateRememberedValue(copyAction);
                    }
                    Function0 onCopy = (Function0)copyAction;
                    composer3.endReplaceGroup();
                    SkikoMenu_skikoKt.DropdownMenuItem((Function2) copyLabel, onCopy, null, null, null, false, null, null, null, composer3, 6, 508);

                    ComposableLambda callbackLabel = ContactDialogSingletons.contentK;
                    composer3.startReplaceGroup(2120882446);
                    boolean callbackChanged = composer3.changed((MutableState)stateHolder) | composer3.changed((Function1)valueState) | composer3.changed((ChatMessage)callbackState);
                    Object callbackAction = composer3.rememberedValue();
                    if (callbackChanged || callbackAction == tracer) {
                        // The middle item captures the Function1 from valueState in place of the
                        // Context.
                        callbackAction = new DialogDismissAction((Function1)valueState, (ChatMessage)callbackState, (MutableState)stateHolder, 0);
                        composer3.updateRememberedValue(callbackAction);
                    }
                    Function0 onCallback = (Function0)callbackAction;
                    composer3.endReplaceGroup();
                    SkikoMenu_skikoKt.DropdownMenuItem((Function2) callbackLabel, onCallback, null, null, null, false, null, null, null, composer3, 6, 508);

                    ComposableLambda secondCopyLabel = ContactDialogSingletons.contentL;
                    composer3.startReplaceGroup(2120891722);
                    boolean secondCopyChanged = composer3.changed((MutableState)stateHolder) | composer3.changedInstance((Context)dataHolder) | composer3.changed((ChatMessage)callbackState);
                    Object secondCopyAction = composer3.rememberedValue();
                    if (secondCopyChanged || secondCopyAction == tracer) {
                        secondCopyAction = new CopyCodeAction((Context)dataHolder, (ChatMessage)callbackState, (MutableState)stateHolder, 1);
                        composer3.updateRememberedValue(secondCopyAction);
                    }
                    Function0 onSecondCopy = (Function0)secondCopyAction;
                    composer3.endReplaceGroup();
                    SkikoMenu_skikoKt.DropdownMenuItem((Function2) secondCopyLabel, onSecondCopy, null, null, null, false, null, null, null, composer3, 6, 508);
                }
                return unit;

            case 3:
                ColumnScope historyScope = (ColumnScope)p0;
                Composer composer4 = (Composer)p1;
                int intValue4 = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(historyScope, "$this$ModernSectionCard");
                if ((intValue4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The section heading uses the theme's large label style in semi-bold, with
                    // horizontal padding.
                    TextStyle labelText = ((Typography)composer4.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    FontWeight fontWeights = FontWeight.Companion.getSemiBold();
                    UiCalls.text("Истории", SettingsCalls.paddingHV(completed, 14, 0.0f, 2), 0L, 0L, null, fontWeights, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelText, 196662, 0, 65500, composer4, 0, 0);
                    // Reading the MutableState here subscribes this body to it, so a new list
                    // recomposes the section.
                    List list = (List)((MutableState)valueState).getValue();
                    composer4.startReplaceGroup(744292548);
                    boolean viewModelChanged = composer4.changedInstance((DashboardViewModel)stateHolder);
                    Object avatarLoader = composer4.rememberedValue();
                    if (viewModelChanged || avatarLoader == tracer) {
                        // Builds a three-argument function reference to
                        // DashboardViewModel.avatarBytes. It is rebuilt only when the view model
                        // instance changes.
                        avatarLoader = new SwitchedInvoker(3, (DashboardViewModel)stateHolder, DashboardViewModel.class, "avatarBytes",
                        "avatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 3);
                        composer4.updateRememberedValue(avatarLoader);
                    }
                    FunctionReferenceImpl avatarReference = (FunctionReferenceImpl)avatarLoader;
                    composer4.endReplaceGroup();
                    // dataHolder and callbackState are passed through unchanged, as a Function1
                    // and a Function0.
                    ContactsContent.show(list, (Function3)avatarReference, (Function1)dataHolder, (Function0)callbackState, composer4, 0);
                }
                return unit;

            case 4:
                ColumnScope deletionScope = (ColumnScope)p0;
                Composer composer5 = (Composer)p1;
                int intValue5 = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(deletionScope, "$this$CollapsibleSectionCard");
                if ((intValue5 & 17) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    // The section shows one of two layouts, chosen by whether LoadedState holds a
                    // deletion request time.
                    LoadedState loadedState = (LoadedState)stateHolder;
                    Long deletionRequestedAt = loadedState.deletionRequestedAt;
                    completed = Modifier.Companion;
                    MutableState busyState = (MutableState)callbackState;
                    if (deletionRequestedAt != null) {
                        // Each layout has its own replace group with a distinct key, so switching
                        // between them replaces the whole content rather than matching it slot by
                        // slot.
                        composer5.startReplaceGroup(-1426928690);
                        // Deletion happens 24 hours after it was requested
                        long deletionAt = loadedState.deletionRequestedAt + 86400000;
                        composer5.startReplaceGroup(1893635970);
                        // The formatted text is cached against the computed time, so
                        // SimpleDateFormat runs only when that time changes. The pattern is
                        // applied with the device's default locale.
                        boolean deletionAtChanged = composer5.changed(deletionAt);
                        Object formattedDate = composer5.rememberedValue();
                        if (deletionAtChanged || formattedDate == tracer) {
                            formattedDate = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(new Date(deletionAt));
                            composer5.updateRememberedValue(formattedDate);
                        }
                        composer5.endReplaceGroup();
                        // The notice joins a fixed prefix, the formatted time and a fixed suffix.
                        StringBuilder sb = new StringBuilder("Удаление запланировано на ");
                        sb.append((String)formattedDate);
                        sb.append(". До этого момента вы можете отменить его.");
                        String scheduledText = sb.toString();
                        TextStyle bodyText = ((Typography)composer5.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        long secondaryColor = SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer5, 6));
                        UiCalls.text(scheduledText, SettingsCalls.paddingSides(completed, 0.0f, 0.0f, 0.0f, 12, 7), secondaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyText, 48, 0, 65528, composer5, 0, 0);
                        composer5.startReplaceGroup(1893657119);
                        SettingsViewModel settingsViewModel = (SettingsViewModel)dataHolder;
                        boolean settingsChanged = composer5.changedInstance(settingsViewModel);
                        Object cancelAction = composer5.rememberedValue();
                        if (settingsChanged || cancelAction == tracer) {
                            // Builds a function reference to
                            // SettingsViewModel.cancelAccountDeletion. It is rebuilt only when the
                            // view model instance changes.
                            cancelAction = new ActionLambda(0, settingsViewModel, SettingsViewModel.class, "cancelAccountDeletion", "cancelAccountDeletion()V", 0, 20);
                            composer5.updateRememberedValue(cancelAction);
                        }
                        FunctionReferenceImpl cancelReference = (FunctionReferenceImpl)cancelAction;
                        composer5.endReplaceGroup();
                        // The button is disabled while busyState holds true. Its label renderer
                        // reads busyState as well.
                        boolean enabled = !(Boolean)busyState.getValue();
                        ButtonKt.Button((Function0)cancelReference, SizeKt.fillMaxWidth(completed, 1.0f), enabled, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1824318448, true, new ChatSlotRenderer(busyState, 13), composer5, 54), composer5, 805306416, 504);
                        composer5.endReplaceGroup();
                    } else {
                        // With no deletion pending, this layout shows a warning paragraph and a
                        // confirm button. The button uses the scheme's error colour for its
                        // content and for a 1-unit border.
                        composer5.startReplaceGroup(-1425757293);
                        TextStyle bodyText = ((Typography)composer5.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        ColorScheme palette = MaterialTheme.INSTANCE.getColorScheme(composer5, 6);
                        long onSurfaceVariant = SettingsCalls.onSurfaceVariant(palette);
                        UiCalls.text("Аккаунт, все ваши контакты, группы (где вы создатель) и сообщения будут безвозвратно удалены с сервера через 24 часа после подтверждения. Пока отсрочка не истекла, удаление можно отменить.", SettingsCalls.paddingSides(completed, 0.0f, 0.0f, 0.0f, 12, 7), onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyText, 54, 0, 65528, composer5, 0, 0);
                        boolean enabled = !(Boolean)busyState.getValue();
                        PaddingValues contentPadding = ButtonDefaults.INSTANCE.getContentPadding();
                        ButtonColors buttonColors = SettingsCalls.buttonContentColors(SettingsCalls.error(palette), composer5, 0);
                        BorderStroke brush = SettingsCalls.borderStroke(1, SettingsCalls.error(palette));
                        Modifier buttonModifier = SizeKt.fillMaxWidth(completed, 1.0f);
                        composer5.startReplaceGroup(1893691521);
                        Object confirmAction = composer5.rememberedValue();
                        // This action is cached on the first pass with no change check, and later
                        // passes reuse it.
                        if (confirmAction == tracer) {
                            confirmAction = new SetStateAction((MutableState)valueState, 15);
                            composer5.updateRememberedValue(confirmAction);
                        }
                        Function0 onConfirm = (Function0)confirmAction;
                        composer5.endReplaceGroup();
                        ButtonKt.Button(onConfirm, buttonModifier, enabled, null, buttonColors, null, brush, null, null, (Function3) SemanticsKeys.semanticsKey17, composer5, 805306422, 424);
                        composer5.endReplaceGroup();
                    }
                }
                return unit;

            case 5:
                // The receiver is the top bar's row scope.
                RowScope topBarScope = (RowScope)p0;
                Composer composer6 = (Composer)p1;
                int intValue6 = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(topBarScope, "$this$ModernTopBar");
                if ((intValue6 & 17) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    composer6.startReplaceGroup(737096159);
                    // The cached action is rebuilt when the SelectionViewModel instance or the
                    // Function0 changes.
                    boolean selectionChanged = composer6.changedInstance((SelectionViewModel)stateHolder) | composer6.changed((Function0)dataHolder);
                    Object topBarAction = composer6.rememberedValue();
                    if (selectionChanged || topBarAction == tracer) {
                        topBarAction = new ChatActionLambda((SelectionViewModel)stateHolder, (Function0)dataHolder, (MutableState)callbackState, 23);
                        composer6.updateRememberedValue(topBarAction);
                    }
                    Function0 onTopBarClick = (Function0)topBarAction;
                    composer6.endReplaceGroup();
                    MutableState mutableState = (MutableState)valueState;
                    // The button is enabled while valueState holds false. Its label renderer reads
                    // the same state.
                    ButtonKt.TextButton(onTopBarClick, (Modifier) null, !(Boolean)mutableState.getValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-399992836, true, new ChatSlotRenderer(mutableState, 14), composer6, 54), composer6, 805306368, 506);
                }
                return unit;

            default:
                ColumnScope composeScope = (ColumnScope)p0;
                Composer composer7 = (Composer)p1;
                int intValue7 = ((Number)p2).intValue();
                Intrinsics.checkNotNullParameter(composeScope, "$this$ModernSectionCard");
                if ((intValue7 & 17) == 16 && (composer7.getSkipping())) {
                    composer7.skipToGroupEnd();
                } else {
                    // The message text lives in stateHolder, and the pending image, if there is
                    // one, lives in dataHolder as a Pair.
                    MutableState messageState = (MutableState)stateHolder;
                    String messageText = (String)messageState.getValue();
                    Modifier fieldModifier = SizeKt.fillMaxWidth(completed, 1.0f);
                    MutableState pendingImageState = (MutableState)dataHolder;
                    // The field is editable only while no image is pending, because this flag is
                    // passed as the enabled argument.
                    boolean isNull = (Pair)pendingImageState.getValue() == null;
                    composer7.startReplaceGroup(-1734345245);
                    Object textSetter = composer7.rememberedValue();
                    // The text setter is built on the first pass and reused afterwards, with no
                    // change check.
                    if (textSetter == tracer) {
                        textSetter = new StateSetter2(messageState, 14);
                        composer7.updateRememberedValue(textSetter);
                    }
                    Function1 onTextChange = (Function1)textSetter;
                    composer7.endReplaceGroup();
                    OutlinedTextFieldKt.OutlinedTextField(messageText, onTextChange, fieldModifier, isNull, false, null, (Function2) SemanticsKeysD.semanticsKeyD01, null, null, null, null, null, null, false, null, null, null, false, 0, 2, null, null, null, composer7, 1573296, 805306368, 0, 7864240);
                    // A row below the field holds the attach button and, while an image is
                    // pending, the clear button.
                    Modifier rowModifier = SettingsCalls.paddingSides(completed, 0.0f, 8, 0.0f, 0.0f, 13);
                    Alignment.Vertical top = Alignment.Companion.getTop();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, composer7, 48);
                    int rowKeyHash = composer7.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer7.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer7, rowModifier);
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(composeNodeFactory);
                    } else {
                        composer7.useNode();
                    }
                    UiCalls.set(composer7, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    UiCalls.set(composer7, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                    Function2 composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer7.getInserting() || !Intrinsics.areEqual(composer7.rememberedValue(), rowKeyHash)) {
                        NavHelpers.recordGroup(rowKeyHash, composer7, rowKeyHash, composeNodeSetter);
                    }
                    UiCalls.set(composer7, ComposeUiNode.Companion.getSetModifier(), rowMaterialized);
                    composer7.startReplaceGroup(656291010);
                    ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher)callbackState;
                    boolean launcherChanged = composer7.changedInstance(launcher);
                    Object launchAction = composer7.rememberedValue();
                    if (launcherChanged || launchAction == tracer) {
                        // Rebuilt when the launcher instance changes, so a click goes to the
                        // current launcher.
                        launchAction = new ProgressStartAction(launcher, 3);
                        composer7.updateRememberedValue(launchAction);
                    }
                    Function0 onLaunch = (Function0)launchAction;
                    composer7.endReplaceGroup();
                    // The attach button's label renderer reads the pending-image state.
                    ButtonKt.Button(onLaunch, (Modifier) null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-250530570, true, new ChatSlotRenderer(pendingImageState, 15), composer7, 54), composer7, 805306368, 510);
                    composer7.startReplaceGroup(656300161);
                    // Clear button only while an image is pending
                    if ((Pair)pendingImageState.getValue() != null) {
                        // The inner group caches the clear action. The outer group keeps the
                        // optional button apart from whatever follows it.
                        composer7.startReplaceGroup(656302257);
                        SelectionViewModel selectionViewModel = (SelectionViewModel)valueState;
                        boolean selectionChanged = composer7.changedInstance(selectionViewModel);
                        Object clearAction = composer7.rememberedValue();
                        if (selectionChanged || clearAction == tracer) {
                            // Builds a function reference to SelectionViewModel.clearPendingImage.
                            // It is rebuilt only when the view model instance changes.
                            clearAction = new ActionLambda(0, selectionViewModel, SelectionViewModel.class, "clearPendingImage", "clearPendingImage()V", 0, 22);
                            composer7.updateRememberedValue(clearAction);
                        }
                        FunctionReferenceImpl clearReference = (FunctionReferenceImpl)clearAction;
                        composer7.endReplaceGroup();
                        ButtonKt.TextButton((Function0)clearReference, (Modifier) null, false, null, null, null, null, null, null, (Function3) SemanticsKeysD.semanticsKeyD03, composer7, 805306368, 510);
                    }
                    composer7.endReplaceGroup();
                    // Closes the row node opened above. The text field before it is not inside the
                    // row.
                    composer7.endNode();
                }
                return unit;
        }
    }
}
