/*
 * Two composable bodies chosen by variant. Variant 0 draws a two-factor setup column from a
 * DiskBitmapLoader state. ProfileIdle and Processing show a spinner, ErrorState shows its message,
 * SetupState2 shows an optional QR image, the secret, two copy-style buttons and a code field, and
 * RecoveryCodes shows the codes, a button and an acknowledgement checkbox. Under every state, a
 * status line from secondState follows. Any other variant draws a Box holding a floating action
 * button that opens a dropdown menu, unless the menu state equals 3. Both bodies emit layout nodes
 * in the same order: measure policy, locals, key hash, modifier, children, endNode. They cache
 * their callbacks with remember-style slots.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.material3.ButtonKt;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import androidx.compose.runtime.MutableIntState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import kotlin.jvm.internal.Intrinsics;



import android.content.Context;
import android.graphics.Bitmap;

import app.model.ErrorState;
import app.model.ProfileIdle;
import app.model.Processing;
import app.model.RecoveryCodes;
import app.model.SetupState2;
import app.model.TwoFactorSetupData;
import app.model.DiskBitmapLoader;

import app.ui2.ComposableSingletons;
import app.ui.NavHelpers;
import app.ui2.StateSetter2;
import app.theme.StyleTokens;

public final class TwoFactorContent implements Function2 {
    /**
     * 0 selects the setup column. Any other value takes the menu branch, and the menu constructor
     * stores 1.
     */
    public final int variant;
    /**
     * Holds a DiskBitmapLoader in variant 0 and a MutableIntState in the menu variant. Each branch
     * casts it accordingly.
     */
    public final Object state;
    /**
     * A Context in variant 0, handed to the copy actions, and a StyleTokens in the menu variant,
     * used for the button corner radius.
     */
    public final Object environment;
    /**
     * In variant 0, the acknowledge callback used by both the recovery-code row click and the
     * checkbox. In the menu variant, the first menu action.
     */
    public final Function0 action;
    /**
     * The code-input MutableState in variant 0 and the second menu action otherwise.
     */
    public final Object extra;
    /**
     * Holds the QR bitmap in variant 0. The menu variant only forwards it to ChatContentLambda.
     */
    public final MutableState firstState;
    /**
     * Holds the status message in variant 0, and the same state also goes to each
     * CopySecretAction. The menu variant only forwards it.
     */
    public final MutableState secondState;

    public TwoFactorContent(MutableIntState menuState, StyleTokens cardTokens, Function0 action, Function0 secondAction, MutableState firstState,
            MutableState secondState) {
        variant = 1;
        this.state = menuState;
        environment = cardTokens;
        this.action = action;
        this.extra = secondAction;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    public TwoFactorContent(DiskBitmapLoader setupState, Context context, MutableState qrBitmap, MutableState message,
            MutableState codeInput, Function0 onAcknowledge) {
        variant = 0;
        this.state = setupState;
        environment = context;
        this.firstState = qrBitmap;
        this.secondState = message;
        this.extra = codeInput;
        action = onAcknowledge;
    }

    /**
     * Writes a boxed Boolean into the state. Any composition that read this state is invalidated
     * and recomposes.
     */
    public static final void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        // Only 0 reaches the setup branch. Every other value, not just 1, runs the menu branch.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // When the low two bits of changed equal 2 and composer.getSkipping() is true, the whole
                    // body is skipped through composer.skipToGroupEnd() instead of being emitted again.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                        Modifier modifier = Modifier.Companion;
                        // The column stacks children from the top and centres them horizontally.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                        // The key hash, locals and materialized modifier are captured before
                        // startReusableNode, from the group that encloses the new node.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // composer.getInserting() chooses between creating a new node with nodeFactory and
                        // reusing the existing one with i0(). The three setters below then apply
                        // to that node.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        UiCalls.set(composer, setMeasurePolicy, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        UiCalls.set(composer, setLocals, locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when the node is new or the remembered hash
                        // differs. That keeps recompositions from re-applying an unchanged value.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        UiCalls.set(composer, setModifier, columnModifier);
                        ProfileIdle loading = ProfileIdle.INSTANCE;
                        DiskBitmapLoader setupState = (DiskBitmapLoader) this.state;
                        // ProfileIdle and Processing are compared by equality with their singleton
                        // instances, while the other states are tested with instanceof.
                        boolean isLoading = Intrinsics.areEqual(setupState, loading);
                        MutableState message = this.secondState;
                        State messageHolder;
                        // Both ProfileIdle and Processing skip to the spinner branch at the end of
                        // this if.
                        if (!isLoading && !Intrinsics.areEqual(setupState, Processing.INSTANCE)) {
                            if (setupState instanceof ErrorState) {
                                // Every composer.startReplaceGroup(key) opens a group that must be closed by
                                // exactly one composer.endReplaceGroup() on every path. That includes the
                                // unknown-state path at 208, which closes its group before
                                // throwing. An unmatched pair corrupts the composition for
                                // everything drawn after it.
                                composer.startReplaceGroup(-434537904);
                                // The error message is drawn in the colour scheme's error colour,
                                // read through the composer so that a theme change triggers
                                // recomposition.
                                UiCalls.text(((ErrorState) setupState).message, null, SettingsCalls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131066, composer, 0, 0);
                                composer.endReplaceGroup();
                                messageHolder = message;
                            } else {
                                boolean isSetup = setupState instanceof SetupState2;
                                Object empty = Composer.Companion.getEmpty();
                                Context context = (Context) environment;
                                if (isSetup) {
                                    // This group wraps the whole SetupState2 body and is closed
                                    // just before the else, after the code field.
                                    composer.startReplaceGroup(-585592559);
                                    UiCalls.text("\u041e\u0442\u0441\u043a\u0430\u043d\u0438\u0440\u0443\u0439\u0442\u0435 QR-\u043a\u043e\u0434 \u0438\u043b\u0438 \u0432\u0432\u0435\u0434\u0438\u0442\u0435 \u0441\u0435\u043a\u0440\u0435\u0442 \u0432\u0440\u0443\u0447\u043d\u0443\u044e, \u0437\u0430\u0442\u0435\u043c \u043f\u043e\u0434\u0442\u0432\u0435\u0440\u0434\u0438\u0442\u0435 6-\u0437\u043d\u0430\u0447\u043d\u044b\u043c \u043a\u043e\u0434\u043e\u043c.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                                    // Reading firstState during composition subscribes to it, so a
                                    // bitmap that arrives later redraws this branch.
                                    Bitmap qrBitmap = (Bitmap) this.firstState.getValue();
                                    // The image sits in its own group, so that its appearing or
                                    // disappearing does not shift the slots of the secret text and
                                    // buttons after it.
                                    composer.startReplaceGroup(-434529362);
                                    // Until a bitmap is set, nothing is drawn in its place and the
                                    // secret text follows directly.
                                    if (qrBitmap != null) {
                                        SettingsCalls.image(qrBitmap,
                                                "QR-\u043a\u043e\u0434 \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438 \u0434\u0432\u0443\u0445\u0444\u0430\u043a\u0442\u043e\u0440\u043d\u043e\u0439 \u0430\u0443\u0442\u0435\u043d\u0442\u0438\u0444\u0438\u043a\u0430\u0446\u0438\u0438",
                                                SettingsCalls.paddingSides(SettingsCalls.size(modifier, 200), 0.0F, 12, 0.0F, 0.0F, 13), composer, 432);
                                    }
                                    composer.endReplaceGroup();
                                    DiskBitmapLoader currentState = setupState;
                                    // This cast cannot fail here, because isSetup was true for the
                                    // same object.
                                    TwoFactorSetupData setupData = ((SetupState2) currentState).data;
                                    TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                                    float largeSpacing = 12;
                                    Modifier secretModifier = SettingsCalls.paddingSides(modifier, 0.0F, largeSpacing, 0.0F, 0.0F, 13);
                                    // The secret is drawn in the titleMedium style from the
                                    // current typography.
                                    UiCalls.text(setupData.secret, secretModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, 48, 0, 65532, composer, 0, 0);
                                    float smallSpacing = 8;
                                    Modifier rowModifier = SettingsCalls.paddingSides(modifier, 0.0F, smallSpacing, 0.0F, 0.0F, 13);
                                    // A start-aligned row holds the two buttons side by side. It
                                    // reuses the node factory and setters fetched for the column.
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                                    int rowKeyHash = composer.getCompoundKeyHash();
                                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    UiCalls.set(composer, setMeasurePolicy, rowPolicy);
                                    UiCalls.set(composer, setLocals, rowLocals);
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                        NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                                    }
                                    UiCalls.set(composer, setModifier, rowMaterialized);
                                    composer.startReplaceGroup(434506667);
                                    // Both flags are ORed without short-circuit so that each
                                    // changedInstance call runs and records its slot. A new
                                    // context or a new setup state rebuilds the action bound to
                                    // them.
                                    boolean firstChanged = composer.changedInstance(context) | composer.changedInstance(currentState);
                                    Object firstAction = composer.rememberedValue();
                                    if (firstChanged || firstAction == empty) {
                                        // Index 0 selects this action's behaviour inside
                                        // CopySecretAction. The second button uses 1 and the
                                        // recovery-code button uses 2, each over the same context,
                                        // state and message.
                                        firstAction = new CopySecretAction(context, currentState, message, 0);
                                        composer.updateRememberedValue(firstAction);
                                    }
                                    Function0 onFirstClick = (Function0) firstAction;
                                    composer.endReplaceGroup();
                                    // The first button has no modifier. Its label comes from the
                                    // shared copySecretLambda content.
                                    ButtonKt.OutlinedButton(onFirstClick, (Modifier) null, false, null, null, null, null, null, null, (Function3) ActionButtons.copySecretLambda, composer, 805306368, 510);
                                    composer.startReplaceGroup(434524402);
                                    boolean secondChanged = composer.changedInstance(context) | composer.changedInstance(currentState);
                                    Object secondAction = composer.rememberedValue();
                                    if (secondChanged || secondAction == empty) {
                                        secondAction = new CopySecretAction(context, currentState, message, 1);
                                        composer.updateRememberedValue(secondAction);
                                    }
                                    Function0 onSecondClick = (Function0) secondAction;
                                    composer.endReplaceGroup();
                                    // The second button is padded on its start side by 8 to
                                    // separate it from the first.
                                    Modifier secondButtonModifier = SettingsCalls.paddingSides(modifier, smallSpacing, 0.0F, 0.0F, 0.0F, 14);
                                    ComposableLambda secondContent = ActionButtons.openAppLambda;
                                    messageHolder = message;
                                    ButtonKt.OutlinedButton(onSecondClick, secondButtonModifier, false, null, null, null, null, null, null, (Function3) secondContent, composer, 805306416, 508);
                                    // Closes the row node opened above. The text field that
                                    // follows is a child of the column, not of the row.
                                    composer.endNode();
                                    MutableState codeInput = (MutableState) this.extra;
                                    String code = (String) codeInput.getValue();
                                    Modifier fieldModifier = SettingsCalls.paddingSides(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, largeSpacing, 0.0F, 0.0F, 13);
                                    composer.startReplaceGroup(-434470881);
                                    Object codeUpdater = composer.rememberedValue();
                                    // This updater is created only when the slot is empty. Unlike
                                    // the button actions, it is not rebuilt on recomposition.
                                    if (codeUpdater == empty) {
                                        codeUpdater = new StateSetter2(codeInput, 0);
                                        composer.updateRememberedValue(codeUpdater);
                                    }
                                    Function1 onCodeChange = (Function1) codeUpdater;
                                    composer.endReplaceGroup();
                                    // The field shows codeInput's current value, and each edit
                                    // goes through onCodeChange into the same state, which redraws
                                    // the field with the new text.
                                    OutlinedTextFieldKt.OutlinedTextField(code, onCodeChange, fieldModifier, false, false, null,
                                            (Function2) ActionButtons.sixDigitCodeLambda, null, null, null, null, null, null, false,
                                            null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912,
                                            0, 8257464);
                                    composer.endReplaceGroup();
                                } else {
                                    // Only a RecoveryCodes state reaches the code below. Anything
                                    // else closes its group and throws NoWhenBranchMatchedException.
                                    if (!(setupState instanceof RecoveryCodes)) {
                                        composer.startReplaceGroup(-434539493);
                                        composer.endReplaceGroup();
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    // Group for the RecoveryCodes body, closed after the
                                    // acknowledgement row.
                                    composer.startReplaceGroup(-583309936);
                                    UiCalls.text("\u042d\u0442\u0438 10 \u043e\u0434\u043d\u043e\u0440\u0430\u0437\u043e\u0432\u044b\u0445 \u043a\u043e\u0434\u043e\u0432 \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u0431\u0443\u0434\u0443\u0442 \u043f\u043e\u043a\u0430\u0437\u0430\u043d\u044b. \u0425\u0440\u0430\u043d\u0438\u0442\u0435 \u0438\u0445 \u043e\u0442\u0434\u0435\u043b\u044c\u043d\u043e \u043e\u0442 \u0442\u0435\u043b\u0435\u0444\u043e\u043d\u0430.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                                    DiskBitmapLoader currentState = setupState;
                                    RecoveryCodes recoveryCodes = (RecoveryCodes) currentState;
                                    // Codes are joined one per line with no prefix or suffix. A
                                    // limit of -1 means the ellipsis text is never used, so
                                    // ["a","b"] becomes "a\nb" and an empty list gives an empty
                                    // string.
                                    String codesText = CollectionsKt.joinToString(recoveryCodes.codes, "\n", "", "", -1, "...", null);
                                    TextStyle bodyStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium();
                                    UiCalls.text(codesText, SettingsCalls.paddingSides(modifier, 0.0F, 12, 0.0F, 0.0F, 13), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, 48, 0, 65532, composer, 0, 0);
                                    composer.startReplaceGroup(-434444790);
                                    // As in the setup branch, a new context or a new state object
                                    // rebuilds the action, so it copies the codes of the state now
                                    // shown.
                                    boolean stateChanged = composer.changedInstance(context) | composer.changedInstance(currentState);
                                    Object recoveryAction = composer.rememberedValue();
                                    if (stateChanged || recoveryAction == empty) {
                                        recoveryAction = new CopySecretAction(context, currentState, message, 2);
                                        composer.updateRememberedValue(recoveryAction);
                                    }
                                    Function0 onRecoveryClick = (Function0) recoveryAction;
                                    composer.endReplaceGroup();
                                    float spacing = 8;
                                    Modifier buttonModifier = SettingsCalls.paddingSides(modifier, 0.0F, spacing, 0.0F, 0.0F, 13);
                                    ComposableLambda recoveryContent = ActionButtons.copyAllLambda;
                                    messageHolder = message;
                                    ButtonKt.OutlinedButton(onRecoveryClick, buttonModifier, false, null, null, null, null, null, null, (Function3) recoveryContent, composer, 805306416, 508);
                                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                                    // A tap on the row, its text included, ticks the box too.
                                    Modifier rowModifier = SettingsCalls.clickable(SettingsCalls.paddingSides(modifier, 0.0F, spacing, 0.0F, 0.0F, 13), false, null, null, action, 7);
                                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                                    int rowKeyHash = composer.getCompoundKeyHash();
                                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                                    composer.startReusableNode();
                                    if (composer.getInserting()) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    UiCalls.set(composer, setMeasurePolicy, rowPolicy);
                                    UiCalls.set(composer, setLocals, rowLocals);
                                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                        NavHelpers.recordGroup(rowKeyHash, composer, rowKeyHash, setKeyHash);
                                    }
                                    UiCalls.set(composer, setModifier, rowMaterialized);
                                    composer.startReplaceGroup(434595091);
                                    Function0 onAcknowledge = action;
                                    // The checkbox handler is keyed only on the acknowledge
                                    // callback, unlike the copy actions, which depend on context
                                    // and state.
                                    boolean actionChanged = composer.changed(onAcknowledge);
                                    Object checkedHandler = composer.rememberedValue();
                                    if (actionChanged || checkedHandler == empty) {
                                        checkedHandler = new ConditionalInvoker(onAcknowledge, 0);
                                        composer.updateRememberedValue(checkedHandler);
                                    }
                                    Function1 onCheckedChange = (Function1) checkedHandler;
                                    composer.endReplaceGroup();
                                    // The checkbox shows recoveryCodes.savedAcknowledged. Toggling it
                                    // goes through onAcknowledge and does not change the displayed
                                    // value directly.
                                    CheckboxKt.Checkbox(recoveryCodes.savedAcknowledged, onCheckedChange, null, false, null, null,
                                            composer, 0, 60);
                                    UiCalls.text("\u042f \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u043b(\u0430) \u0440\u0435\u0437\u0435\u0440\u0432\u043d\u044b\u0435 \u043a\u043e\u0434\u044b", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                                    // Closes the checkbox row.
                                    composer.endNode();
                                    // Closes the RecoveryCodes group opened before the explanatory
                                    // text.
                                    composer.endReplaceGroup();
                                }
                            }
                        } else {
                            // Spinner path for ProfileIdle and Processing. messageHolder is set on
                            // every path that does not throw, so the message below is read for
                            // every state.
                            messageHolder = message;
                            composer.startReplaceGroup(-434540497);
                            SettingsCalls.circularProgress(composer, 0);
                            composer.endReplaceGroup();
                        }
                        // The message is read after the state-specific content, so it appears
                        // under the spinner, error, setup or recovery view alike.
                        String messageText = (String) messageHolder.getValue();
                        composer.startReplaceGroup(-434414754);
                        // The group opens even when the message is null, so the slot layout stays
                        // the same whether or not text is shown.
                        if (messageText != null) {
                            long color;
                            // Messages starting with "Не удалось" are failures and use the error color.
                            if (StringsKt.startsWith(messageText, "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c", false)) {
                                // Each colour choice has its own group, so switching between error
                                // and normal colour replaces only that small group.
                                composer.startReplaceGroup(587866072);
                                color = SettingsCalls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(587958669);
                                color = SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                                composer.endReplaceGroup();
                            }
                            TextStyle smallStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                            // The message uses bodySmall with a top gap of 8 below whatever was
                            // drawn above it.
                            UiCalls.text(messageText, SettingsCalls.paddingSides(modifier, 0.0F, 8, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, smallStyle, 48, 0, 65528, composer, 0, 0);
                        }
                        composer.endReplaceGroup();
                        // Closes the column node opened at the start of variant 0.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    // Same skip rule as variant 0: when the low bits of changed equal 2 and the
                    // composer is skipping, the body is not re-emitted.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else if (((MutableIntState) this.state).getIntValue() != 3) {
                        composer.startReplaceGroup(2111076403);
                        Object expandedHolder = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (expandedHolder == empty) {
                            // The expanded flag starts false and is kept across recompositions.
                            // Structural equality means writing the same value does not invalidate
                            // readers.
                            expandedHolder = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(expandedHolder);
                        }
                        MutableState expanded = (MutableState) expandedHolder;
                        composer.endReplaceGroup();
                        Modifier modifier = Modifier.Companion;
                        // A top-start Box with no child propagation of minimum constraints holds
                        // both the button and its dropdown, so the menu anchors to the button.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NavHelpers.recordGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                        composer.startReplaceGroup(-882083514);
                        Object openAction = composer.rememberedValue();
                        if (openAction == empty) {
                            // Created once, with no keys. It becomes the button's click handler
                            // and works on the remembered expanded state.
                            openAction = new StateUpdateAction(expanded, 3);
                            composer.updateRememberedValue(openAction);
                        }
                        Function0 onOpen = (Function0) openAction;
                        composer.endReplaceGroup();
                        // The button's corner radius comes from the card radius in the StyleTokens
                        // held in environment.
                        RoundedCornerShape shape = SettingsCalls.roundedCornerShape(((StyleTokens) environment).cardRadius);
                        // Container and content colours are the scheme's primary and onPrimary,
                        // and the icon content comes from a shared lambda instance.
                        SettingsCalls.floatingActionButton(onOpen, shape, SettingsCalls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                                SettingsCalls.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)),
                                (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1620486412, false, app.ui2.ChatDialogLambdas.addButton), composer, 6);
                        // Reading expanded here subscribes this body, so opening or dismissing the
                        // menu recomposes it.
                        boolean isExpanded = (Boolean) expanded.getValue();
                        composer.startReplaceGroup(-882069177);
                        Object dismissAction = composer.rememberedValue();
                        if (dismissAction == empty) {
                            // A second cached action over the same expanded state serves as the
                            // menu's dismiss handler.
                            dismissAction = new StateUpdateAction(expanded, 4);
                            composer.updateRememberedValue(dismissAction);
                        }
                        Function0 onDismiss = (Function0) dismissAction;
                        composer.endReplaceGroup();
                        Function0 secondAction = (Function0) this.extra;
                        MutableIntState menuState = (MutableIntState) this.state;
                        Function0 firstAction = action;
                        MutableState first = this.firstState;
                        MutableState second = this.secondState;
                        // rememberComposableLambda keeps one lambda object per key and swaps in
                        // the new ChatContentLambda on recomposition, so the menu items see the
                        // current actions, menu state, expanded flag and both forwarded states.
                        SettingsCalls.dropdownMenu(isExpanded, onDismiss,
                                (Function3) ComposableLambdaKt.rememberComposableLambda(1048512791, true, new ChatContentLambda(firstAction, secondAction, menuState, expanded,
                                        first, second), composer, 54), composer, 48);
                        // Closes the Box node. The button and dropdown are its children.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
