/*
 * Renders one of sixteen small Compose bodies, chosen by an integer variant, through a single
 * Function2 that Compose calls with a Composer and a change bitmask. The constructor stores the
 * variant and two untyped captures, first and second. Each branch casts them to the types it
 * needs, so the same pair is an update info and update state in one branch and a view model and
 * MutableState in another. Column branches open a reusable layout node, install its measure
 * policy, locals, key hash and modifier, emit their children, then close the node. Button branches
 * keep their click handler in the composer's slots and rebuild it only when a compared input
 * changes.
 */
package app.ui.settings;

import androidx.compose.material3.OutlinedTextFieldKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.NavHelpers;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.material3.ButtonKt;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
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



import app.ui2.ComposableSingletons;
import app.ui2.ContactComposableSingletons;
import app.ui2.ContactDialogSingletons;
import app.ui2.ProfileComposables;
import app.ui2.StateResetAction;
import app.ui2.PasswordResetSlots;
import app.ui2.StateSetter2;

import app.chat.DashboardViewModel;
import app.chat.SettingsViewModel;
import app.chat.UpdateDownloading;
import app.chat.UpdateErrorState;
import app.chat.UpdateState;

// Composable content lambdas grouped into one class; variant selects which body is rendered.
public final class ComposeContentHost implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 14 have their own bodies; any other value,
     * negatives included, falls through to the Card body in default.
     */
    public final int variant;
    /**
     * First captured value. Its runtime type must match what the chosen variant casts it to, or
     * invoke throws ClassCastException. For example, variant 2 needs a String, variant 11 a
     * MutableState holding a String, and the default branch a CardStyle.
     */
    public final Object first;
    /**
     * Second captured value, cast per variant to a callback, content lambda, state, colour scheme
     * or String. Only variant 2 tests it for null, and there a null just leaves out the subtitle.
     */
    public final Object second;

    /**
     * Stores the three values without any check, so a variant paired with the wrong captures fails
     * only later, the first time Compose invokes this lambda.
     */
    public ComposeContentHost(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    /**
     * Every branch applies the same skip test on the low two bits of changed before doing
     * anything. Each returns Unit.INSTANCE, whether or not it emitted content.
     */
    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Every case first reads changed as the Compose change bitmask. For example, changed 6
        // gives 6 & 3 = 2 and may skip if the composer allows it. Changed 7 gives 3, which is not
        // 2, so that branch always renders.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Skip recomposition when nothing changed and skipping is allowed
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        // skipToGroupEnd keeps the column node and its children from the last
                        // composition. Nothing below runs, so first and second are not even read
                        // on this path.
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        // Top arrangement with start alignment stacks the children vertically. The
                        // policy is computed before the node exists so the setters can install it
                        // right after the node is created or reused.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The compound key hash, the current locals and the materialized modifier
                        // are all read before startReusableNode, then written into the node by the
                        // setters that follow.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // materializeModifier resolves composed modifiers against this composer.
                        // Here the bare Modifier.Companion is passed, so this column gets no
                        // padding or size of its own.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        // The node factory and the setter functions fetched next are reused by the
                        // nested row in the downloading case, so the column and the row are built
                        // and updated the same way.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // When composer.getInserting() is set, a new node is created from nodeFactory;
                        // otherwise the current node is reused. Either way, the four setters below
                        // run before any child content is emitted.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy and resolved locals are written through UiCalls.set on
                        // every non-skipped pass, whether the node was just created or reused.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiCalls.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiCalls.set(composer, setLocalMap, localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is pushed only when the node is new or the remembered value
                        // differs from the current hash. An unchanged position skips the
                        // NavHelpers.recordGroup call entirely.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        // setModifier receives the materialized modifier, not the raw one, so
                        // composed modifiers are already resolved when the node gets it.
                        UiCalls.set(composer, setModifier, materialized);
                        // first must be an AppUpdateInfo here. Its notes are passed straight to
                        // isBlank, which also treats whitespace as blank, so notes made only of
                        // spaces take the fixed-message branch.
                        app.archive2.AppUpdateInfo info = (app.archive2.AppUpdateInfo) first;
                        // When StringsKt.s0 holds for the notes, a fixed message is shown in their
                        // place. Both branches use text style k.
                        if (!StringsKt.isBlank(info.notes)) {
                            // Each of the two text branches has its own replace group with a
                            // distinct key. Switching between notes and the fixed message
                            // therefore replaces the old text's slots instead of reusing them for
                            // the other branch.
                            composer.startReplaceGroup(1728575351);
                            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                            UiCalls.text(info.notes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 0, 0, 65534, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1728686703);
                            // The message is a constant literal, so this branch's output changes
                            // only when the theme typography does.
                            UiCalls.text("\u041d\u043e\u0432\u0430\u044f \u0432\u0435\u0440\u0441\u0438\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f \u0433\u043e\u0442\u043e\u0432\u0430 \u043a \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium(), 6, 0, 65534, composer, 0, 0);
                            composer.endReplaceGroup();
                        }
                        // second must be an UpdateState. Three outcomes follow: downloading,
                        // error, or any other state, and the last of these emits only an empty
                        // group.
                        UpdateState state = (UpdateState) second;
                        // Downloading adds a nested row node inside the column. The row is opened
                        // with startReusableNode and closed with its own endNode before the group
                        // ends, so the column's final endNode still matches the column.
                        if (state instanceof UpdateDownloading) {
                            composer.startReplaceGroup(1729001539);
                            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                            // The row's modifier comes from SettingsCalls.paddingSides with 12 as
                            // its second value and 13 as its last. The error text uses the same
                            // call shape, so the row and the error message are padded alike.
                            Modifier rowModifier = SettingsCalls.paddingSides(modifier, 0.0F, 12, 0.0F, 0.0F, 13);
                            // Items start at the row's leading edge and are centred vertically, so
                            // the progress indicator and the label share one vertical centre line.
                            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                            int rowKeyHash = composer.getCompoundKeyHash();
                            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            UiCalls.set(composer, setMeasurePolicy, rowPolicy);
                            UiCalls.set(composer, setLocalMap, rowLocalMap);
                            // Same conditional key-hash update as the column, but compared against
                            // the row's own hash taken just before the row node was started.
                            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                            }
                            UiCalls.set(composer, setModifier, rowMaterialized);
                            // The progress indicator, sized 18 via SettingsCalls.size, is emitted
                            // first. The label follows with 8 as the first paddingSides value, so
                            // in the row the text comes after the indicator.
                            SettingsCalls.circularProgressModifier(SettingsCalls.size(modifier, 18), composer, 0);
                            UiCalls.text("\u0421\u043a\u0430\u0447\u0438\u0432\u0430\u043d\u0438\u0435...", SettingsCalls.paddingSides(modifier, 8, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), 54, 0, 65532, composer, 0, 0);
                            // This endNode closes the row. Without it, the outer endNode would
                            // close the row instead and leave the column open.
                            composer.endNode();
                            composer.endReplaceGroup();
                        } else if (state instanceof UpdateErrorState) {
                            composer.startReplaceGroup(1729644169);
                            // The error message is taken straight from the state with no blank
                            // check, so an empty message still emits a padded, empty text.
                            String message = ((UpdateErrorState) state).message;
                            // The text colour is the error colour of the current MaterialTheme
                            // scheme. It is passed as an explicit colour argument rather than
                            // through the bodySmall style.
                            long textColor = SettingsCalls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                            TextStyle smallTextStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                            UiCalls.text(message, SettingsCalls.paddingSides(modifier, 0.0F, 12, 0.0F, 0.0F, 13), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallTextStyle, 48, 0, 65528, composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            // Any other state opens and closes an empty group with its own key.
                            // Moving from downloading or error to such a state therefore drops
                            // that branch's content instead of leaving it in place.
                            composer.startReplaceGroup(-82740856);
                            composer.endReplaceGroup();
                        }
                        // Closes the column started by startReusableNode. It runs on every
                        // non-skipped path, whichever text and state branch was taken.
                        composer.endNode();
                    }
                    // Unit.INSTANCE is returned on both the skip and the render path, because
                    // Function2 must return an Object.
                    return Unit.INSTANCE;
                }
            // Wraps caller-supplied column content in a column padded by the PaddingValues held in
            // first.
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // PaddingKt.padding applies the PaddingValues from first. This padded
                        // modifier, not the bare companion, is the one materialized for the node.
                        Modifier paddedModifier = PaddingKt.padding(Modifier.Companion, (PaddingValues) first);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // Children run in ColumnScopeInstance, so the content in second can use
                        // column-scoped modifiers such as weight.
                        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
                        // The value 6 is handed to the content as its changed bitmask as is,
                        // whatever changed value this host itself received.
                        Integer changedFlags = 6;
                        ((ComposableLambda) second).invoke(columnScope, composer, changedFlags);
                        // Closes the column only after the content lambda has emitted all its
                        // children into it.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Title with an optional subtitle, stacked in an unpadded column.
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getTitleLarge();
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        // The title is the String in first, in semi-bold titleLarge. The integer
                        // arguments 2 and 1 in this call sit in the same positions in the subtitle
                        // call, so both lines share those two text options.
                        UiCalls.text((String) first, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, 196608, 3120, 55262, composer, 0, 0);
                        // The replace group is opened even when the subtitle is null. Its
                        // boundaries stay the same whether or not a subtitle is shown.
                        composer.startReplaceGroup(-996786951);
                        String subtitle = (String) second;
                        // A null second means no subtitle: the group is left empty and only the
                        // title appears.
                        if (subtitle != null) {
                            TextStyle smallTextStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
                            // The subtitle uses bodySmall from the same typography local as the
                            // title, coloured with the theme's onSurfaceVariant.
                            UiCalls.text(subtitle, null, SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, smallTextStyle, 0, 3120, 55290, composer, 0, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // A resend button appears only while first is not a RequestingState. During a request
            // this branch emits nothing, so the button disappears rather than being disabled.
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (!((app.chat.ActionResult) first instanceof app.chat.RequestingState)) {
                        Function3 label = PasswordResetSlots.INSTANCE.getResendContent();
                        // second is used directly as onClick without being remembered, so the
                        // handler is whatever the caller passes on each composition. The label
                        // comes from PasswordResetSlots.
                        ButtonKt.TextButton((Function0) second, (Modifier) null, false, null, null, null, null, null, null, (Function3) label, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            // Button whose click handler is an ActionRunner built from the ChatViewModel3 in first
            // and the MutableState in second.
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1176741462);
                        app.chat.ChatViewModel3 viewModel = (app.chat.ChatViewModel3) first;
                        // The ConfirmAction is rebuilt only when viewModel changed or the slot
                        // still holds Composer.Companion.getEmpty(). Otherwise the stored instance is reused, together
                        // with the state from second that it captured when created.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        // changedInstance compares by reference, so a new but equal view model
                        // instance still forces a rebuild, while a different second alone does
                        // not.
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                            // ActionRunner receives 6 as is. Variant 8 uses the same class with 11
                            // and a DashboardViewModel.
                            remembered = new app.dispatch.ActionRunner(6, viewModel, (MutableState) second);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // The replace group covers only the remember logic. It is closed before
                        // TextButton, so the button's own groups sit outside it.
                        composer.endReplaceGroup();
                        // The label is ContactDialogSingletons.contentF. The remembered runner is
                        // the only handler, so clicks always go through the instance stored in the
                        // slot.
                        ButtonKt.TextButton(onClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) ContactDialogSingletons.contentF, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            // Shows an InfoItem as a padded column with a bold title and a secondary line.
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        // Column padding comes from paddingHV with 14 and 10. The subtitle then
                        // adds its own paddingSides value of 2 on top of this.
                        Modifier paddedModifier = SettingsCalls.paddingHV(modifier, 14, 10, 0);
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, paddedModifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        app.model.InfoItem item = (app.model.InfoItem) first;
                        String title = item.title;
                        ProvidableCompositionLocal localTypography = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composer.consume(localTypography)).getLabelMedium();
                        FontWeight fontWeight = FontWeight.Companion.getBold();
                        // The title colour is primary from the current MaterialTheme scheme. The
                        // subtitle colour comes from the ColorScheme passed in second, so the two
                        // can come from different schemes.
                        UiCalls.text(title, null, SettingsCalls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, 196608, 0, 65498, composer, 0, 0);
                        TextStyle textStyle = ((Typography) composer.consume(localTypography)).getBodyMedium();
                        ColorScheme colors = (ColorScheme) second;
                        Modifier subtitleModifier = SettingsCalls.paddingSides(modifier, 0.0F, 2, 0.0F, 0.0F, 13);
                        // The subtitle reads item.subtitle with bodyMedium. Its padding separates
                        // it slightly from the title above.
                        UiCalls.text(item.subtitle, subtitleModifier, SettingsCalls.onSurfaceVariant(colors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 48, 0, 65528, composer, 0, 0);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Submit button for a text entry, enabled only while the entered text is not blank.
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1706636462);
                        Function1 onSubmit = (Function1) first;
                        // The action is rebuilt only when onSubmit changed or the slot still holds
                        // Composer.Companion.getEmpty(). textState is captured when the action is created.
                        boolean callbackChanged = composer.changed(onSubmit);
                        Object remembered = composer.rememberedValue();
                        // textState is cast from second before the rebuild check but is not
                        // compared. Swapping the state object while onSubmit stays equal keeps the
                        // emitter bound to the old state.
                        MutableState textState = (MutableState) second;
                        if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ValueEmitter(onSubmit, textState, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        // textState.getValue() is read during composition, so a text change
                        // recomposes this branch and re-runs the blank test. For example, "  "
                        // disables the button and " a" enables it.
                        composer.endReplaceGroup();
                        // Enabled only when the entered text is not blank
                        ButtonKt.TextButton(onClick, (Modifier) null, !StringsKt.isBlank((String) textState.getValue()), null, null, null, null, null, null, (Function3) ContactComposableSingletons.contentR, composer, 805306368, 506);
                    }
                    return Unit.INSTANCE;
                }
            // Contact row: name from displayName(), id from userId, avatarVersion as the
            // timestamp, a fixed 50, and second as trailing content.
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        app.model.Contact contact = (app.model.Contact) first;
                        String name = contact.displayName();
                        Long timestamp = contact.avatarVersion;
                        // Variant 10 calls the same PersonRow with a GroupSummary's name and id,
                        // so contacts and groups go through one row composable.
                        app.widgets.ListRows.PersonRow(name, contact.userId, timestamp, 50, (Function3) second, composer, 3072);
                    }
                    return Unit.INSTANCE;
                }
            // Same remember-and-button shape as variant 4, built from a DashboardViewModel
            // instead.
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-881646409);
                        DashboardViewModel viewModel = (DashboardViewModel) first;
                        // A changed DashboardViewModel reference or an empty slot are the only two
                        // rebuild triggers. The MutableState in second is not compared.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                            // This follows the same pattern as variant 4, but with a
                            // DashboardViewModel and 11 as the first ActionRunner argument.
                            remembered = new app.dispatch.ActionRunner(11, viewModel, (MutableState) second);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The label is ComposableSingletons.lambda14.
                        ButtonKt.TextButton(onClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda14, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            // Prompt text naming the conversation, followed by a full-width outlined button.
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The message is a StringBuilder holding a fixed prefix, plus the String
                        // in first and ".", all handed to NavHelpers.appendAndBuild. A null first
                        // is passed on as is.
                        UiCalls.text(NavHelpers.appendAndBuild(new StringBuilder("\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435, \u0447\u0442\u043e \u0441\u0434\u0435\u043b\u0430\u0442\u044c \u0441 \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u043e\u0439 \u0441 "),
                                (String) first, "."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer, 0, 0);
                        // The button fills the available width and gets paddingSides with 12 as
                        // its second value, the same spacing used in the update and info branches.
                        Modifier buttonModifier = SettingsCalls.paddingSides(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
                        ComposableLambda label = ContactDialogSingletons.contentE;
                        // second is the click handler and is passed without remembering. Unlike
                        // the TextButton branches, a modifier is supplied here.
                        ButtonKt.OutlinedButton((Function0) second, buttonModifier, false, null, null, null, null, null, null, (Function3) label, composer, 805306416, 508);
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Group row: same PersonRow call as variant 7, fed from a GroupSummary's name, id and
            // avatarVersion.
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        app.model.GroupSummary chat = (app.model.GroupSummary) first;
                        String title = chat.name;
                        Long timestamp = chat.avatarVersion;
                        app.widgets.ListRows.PersonRow(title, chat.id, timestamp, 50, (Function3) second, composer, 3072);
                    }
                    return Unit.INSTANCE;
                }
            // Rename form: a fixed caption, then an outlined text field bound to the MutableState
            // in first.
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier modifier = Modifier.Companion;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                        TextStyle smallTextStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                        // The caption uses bodySmall in onSurfaceVariant and is emitted before the
                        // field, so it sits above it in the column.
                        UiCalls.text("\u041d\u043e\u0432\u043e\u0435 \u0438\u043c\u044f \u0431\u0443\u0434\u0435\u0442 \u0432\u0438\u0434\u043d\u043e \u0442\u043e\u043b\u044c\u043a\u043e \u0432\u0430\u043c \u0432 \u044d\u0442\u043e\u043c \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0438 \u2014 \u0441\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a \u0438 \u0441\u0435\u0440\u0432\u0435\u0440 \u043e\u0431 \u044d\u0442\u043e\u043c \u043d\u0435 \u0443\u0437\u043d\u0430\u044e\u0442.", null, SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallTextStyle, 6, 0, 65530, composer, 0, 0);
                        MutableState nameState = (MutableState) first;
                        // first is a MutableState here, not a model. Its value is read during
                        // composition and cast to String, so every edit recomposes this branch and
                        // feeds the new text back into the field.
                        String value = (String) nameState.getValue();
                        Modifier fieldModifier = SettingsCalls.paddingSides(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 12, 0.0F, 0.0F, 13);
                        composer.startReplaceGroup(2103826577);
                        boolean stateChanged = composer.changed(nameState);
                        Object remembered = composer.rememberedValue();
                        // The setter is rebuilt only when nameState itself changed or the slot
                        // still holds Composer.Companion.getEmpty().
                        if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                            // StateSetter2 wraps nameState with 2. Cast to Function1 below, it
                            // becomes the field's onValueChange, which is how typed text reaches
                            // nameState.
                            remembered = new StateSetter2(nameState, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onValueChange = (Function1) remembered;
                        composer.endReplaceGroup();
                        // The label is created with rememberComposableLambda under a fixed key, so
                        // its instance stays stable across recompositions. LabelComposable gets
                        // the String in second with 4.
                        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, fieldModifier, false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-239568266, true, new app.ui2.LabelComposable((String) second, 4), composer, 54), null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 12583296, 12582912, 0, 8257400);
                        // Closes the column only after both the caption and the field have been
                        // emitted.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            // Button whose handler is a StateResetAction built from the SettingsViewModel in first
            // and the MutableState in second, with 2.
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-552205473);
                        SettingsViewModel viewModel = (SettingsViewModel) first;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                            // This follows the same pattern as variant 4, with a SettingsViewModel
                            // and 2 as the last StateResetAction argument.
                            remembered = new StateResetAction(viewModel, (MutableState) second, 2);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The label is ActionButtons.confirmLambda. Variant 13 differs from this
                        // one only in the last StateResetAction argument and the label.
                        ButtonKt.TextButton(onClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) ActionButtons.confirmLambda, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            // Same as variant 12 but with 4 as the last StateResetAction argument.
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(1490655799);
                        SettingsViewModel viewModel = (SettingsViewModel) first;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object remembered = composer.rememberedValue();
                        if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
                            // This follows the same pattern as variant 4, with a SettingsViewModel
                            // and 4 as the last StateResetAction argument.
                            remembered = new StateResetAction(viewModel, (MutableState) second, 4);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // The label is ProfileComposables.saveNicknameContent.
                        ButtonKt.TextButton(onClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) ProfileComposables.saveNicknameContent, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            // Clickable avatar for the Contact in first, using the Function3 in second as the
            // action.
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        app.model.Contact profile = (app.model.Contact) first;
                        String displayName = profile.displayName();
                        float size = 44;
                        composer.startReplaceGroup(-870226534);
                        Function3 onAction = (Function3) second;
                        // The bitwise | runs both changedInstance and changed on every pass. With
                        // ||, a true first result would skip the second call, and the composer's
                        // slots for it would fall out of step between compositions.
                        boolean argsChanged = composer.changedInstance(onAction) | composer.changed(profile);
                        Object remembered = composer.rememberedValue();
                        if (argsChanged || remembered == Composer.Companion.getEmpty()) {
                            // ItemClickTask captures onAction and profile, with null and 1. Cast
                            // to Function1 below, it becomes the avatar's click callback, rebuilt
                            // whenever either input changes.
                            remembered = new ItemClickTask(onAction, profile, null, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 onClick = (Function1) remembered;
                        composer.endReplaceGroup();
                        // The avatar reads displayName() and avatarVersion from the same profile, and
                        // uses 44 as its size.
                        app.widgets.Widgets.Avatar(displayName, profile.avatarVersion, size, onClick, composer, 384);
                    }
                    return Unit.INSTANCE;
                }
            // Every variant outside 0 to 14 renders a Card using the CardStyle in first for shape
            // and colours and the content lambda in second as its body.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        app.theme.CardStyle style = (app.theme.CardStyle) first;
                        ComposableLambda content = (ComposableLambda) second;
                        androidx.compose.material3.CardColors colors = style.colors;
                        // A null modifier and null optional arguments are passed, so only shape,
                        // colours and content come from this host.
                        androidx.compose.material3.CardKt.Card(null, style.shape, colors, null, null, (Function3) content, composer, 0, 25);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
