/*
 * Renders one of seven Compose UI bodies, picked by the int passed last to the constructor, and
 * reuses four untyped fields as that body's inputs. Branch 0 draws a padded row with an optional
 * leading slot, a title and optional subtitle, and an optional trailing slot. Branch 1 shows a
 * setup-step button, branch 2 an incoming-call card with three round buttons, branches 3 and 5
 * action buttons, branch 4 a call-history item, and any other value a status column. Every layout
 * node follows the same order: startNode, create or reuse, set measure policy, locals, key hash
 * and modifier, emit children, then endNode.
 */
package app.ui.settings;

import kotlin.text.StringsKt;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.reflect.KFunction;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.UiCalls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;








import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.call2.CallController;
import app.call2.CallInfo;
import app.chat.DashboardViewModel;
import app.chat.StatusViewModel;
import app.model.CallHistoryEntry;
import app.model.RecoveryCodes;
import app.model.SetupState2;
import app.model.DiskBitmapLoader;
import app.model.ConnectionStatus;
import app.theme.ExtraColors;
import app.ui.NavHelpers;
import app.ui2.CallbackInvoker;
import components.CallButtons;
import app.ui2.ComposableSingletons;
import app.ui2.ContactActions;
import app.ui2.ContactComposableSingletons;



import contacts.ContactsContent;




import app.ui.components.ChatRef;

import app.ui.settings.HistoryCallback;

/**
 * Acts as a composable lambda taking (Composer, changed flags). The meaning and runtime type of
 * each Object field depends on branch, and each cast in invoke throws ClassCastException if the
 * caller passes the wrong kind of object.
 */
public final class CallScreenComposable implements Function2 {
    /**
     * Selects the body in invoke: 0 to 5 each have a case, and any other value, negative included,
     * falls through to the default status column.
     */
    public final int branch;
    /**
     * Branch 0 leading slot (nullable Function2), 1 setup step, 2 call-info state, 3 status view
     * model, 4 history entry, 5 and default dashboard view model.
     */
    public final Object primary;
    /**
     * Branch 0 trailing slot, 1 code-submit callback, 2 ExtraColors, 3 a MutableState key, 4 the
     * Long passed to the history item, 5 a Function1, default the header text state.
     */
    public final Object secondary;
    /**
     * Branch 0 title text, 1 recovery-codes click action, 2 CallController, 3 and 5 a
     * MutableState, 4 ConnectionStatus, default the boolean state that picks the contacts content.
     */
    public final Object title;
    /**
     * Branch 0 nullable subtitle, 1 the entered-code state, 2 the state handed to the message
     * action, 3 and 5 extra state for ContactActions, 4 the Function3 for the history callback,
     * default the status state.
     */
    public final Object subtitle;

    /**
     * Stores the arguments unchanged and does no checks. The same four inputs can therefore build
     * any branch, and a mismatch only surfaces as a cast failure once invoke runs.
     */
    public CallScreenComposable(Object primary, Object secondary, Object title, Object subtitle, int i) {
        this.branch = i;
        this.primary = primary;
        this.secondary = secondary;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.branch) {
            case 0: {
                Composer composer = (Composer) obj;
                // Skips only when the low two bits of the flags equal 2 and the composer reports
                // it may skip. skipToGroupEnd then reuses what is already in the slot table. If
                // this check were left out, the body would re-emit on every recomposition even
                // when nothing changed.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    // Outer row padding goes through SettingsCalls.paddingHV with the values 16
                    // and 14. That modifier is materialized below and becomes the row node's
                    // modifier.
                    Modifier modifierPadding = SettingsCalls.paddingHV(modifier, 16, 14, 0);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // Children start at the row's leading edge and are centred vertically. The 48
                    // flag argument is forwarded to rowMeasurePolicy as is.
                    MeasurePolicy rowMeasurePolicyMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    // The key hash and composition locals are read before startNode because they
                    // are written onto the node that startNode opens.
                    int i = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContextCurrentCompositionLocalContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, modifierPadding);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startNode();
                    // While inserting (first composition), a new layout node is built from the
                    // constructor. Otherwise the existing node at this slot position is reused so
                    // its state survives recomposition.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UiCalls.set(composer, setMeasurePolicy, rowMeasurePolicyMeasurePolicy);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UiCalls.set(composer, setCompositionLocals, compositionContextCurrentCompositionLocalContext);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash setter runs only when the node is new or the remembered hash
                    // differs from i. If the hash is unchanged, no write is made.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i)) {
                        NavHelpers.recordGroup(i, composer, i, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UiCalls.set(composer, setModifier, modifierMaterializeModifier);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    // Wraps the optional leading slot in a replaceable group. Whether or not
                    // primary is null, the groups emitted after it keep their slot positions.
                    composer.startReplaceableGroup(1969627153);
                    Function2 function2 = (Function2) this.primary;
                    // The 12-unit spacer is emitted only together with a non-null leading slot. A
                    // row without a leading slot therefore starts directly with the text column
                    // and has no stray gap.
                    if (function2 != null) {
                        function2.invoke(composer, 0);
                        SpacerKt.Spacer(SettingsCalls.width(modifier, 12), composer, 0);
                    }
                    composer.endReplaceGroup();
                    // A weight of 1 with fill true makes the text column take all width left over
                    // after the fixed-size slots, which pushes the trailing slot to the end of the
                    // row.
                    Modifier modifierWeight = rowScope.weight(modifier, 1.0f, true);
                    MeasurePolicy boxMeasurePolicyMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int i2 = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContextCurrentCompositionLocalContext2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier2 = ComposedModifierKt.materializeModifier(composer, modifierWeight);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, setMeasurePolicy, boxMeasurePolicyMeasurePolicy);
                    UiCalls.set(composer, setCompositionLocals, compositionContextCurrentCompositionLocalContext2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i2)) {
                        NavHelpers.recordGroup(i2, composer, i2, setCompositeKeyHash);
                    }
                    UiCalls.set(composer, setModifier, modifierMaterializeModifier2);
                    ProvidableCompositionLocal themeTokensKey = TypographyKt.getLocalTypography();
                    // The title style is read from LocalTypography through consume, and the same
                    // key is reused for the subtitle below.
                    TextStyle textStyle = ((Typography) composer.consume(themeTokensKey)).getTitleMedium();
                    FontWeight fontWeights = FontWeight.Companion.getNormal();
                    // The title text comes from the title field cast to String and is drawn with
                    // normal weight over the titleMedium style.
                    UiCalls.text((String) this.title, null, 0L, 0L, null, fontWeights, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, 196608, 3120, 55262, composer, 0, 0);
                    // Like the leading slot, the optional subtitle sits in its own replaceable
                    // group so that a null subtitle does not shift what follows.
                    composer.startReplaceableGroup(903136137);
                    String subtitleText = (String) this.subtitle;
                    if (subtitleText != null) {
                        TextStyle subtitleStyle = ((Typography) composer.consume(themeTokensKey)).getBodySmall();
                        // The subtitle is drawn in bodySmall, coloured with the scheme's
                        // onSurfaceVariant through SettingsCalls.
                        UiCalls.text(subtitleText, null, SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, 0, 3120, 55290, composer, 0, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the text column node. The trailing slot after it is therefore a
                    // sibling in the row, not a child of the column.
                    composer.endNode();
                    composer.startReplaceableGroup(1969654995);
                    Function2 function22 = (Function2) this.secondary;
                    // This mirrors the leading slot in reverse: here the spacer comes before the
                    // trailing content. A null secondary leaves only the empty group.
                    if (function22 != null) {
                        SpacerKt.Spacer(SettingsCalls.width(modifier, 12), composer, 0);
                        function22.invoke(composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Closes the row node opened at the start of this case, which balances the
                    // first startNode.
                    composer.endNode();
                }
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    DiskBitmapLoader setupStep = (DiskBitmapLoader) this.primary;
                    // Each step type gets its own group key. Moving from one step type to another
                    // replaces the subtree and keeps none of the previous button's remembered
                    // slots.
                    if (setupStep instanceof SetupState2) {
                        composer2.startReplaceableGroup(-767509327);
                        composer2.startReplaceableGroup(-767508116);
                        Function1 function1 = (Function1) this.secondary;
                        // The ValueEmitter click action is rebuilt only when the secondary
                        // callback changes by equality, or on first composition. Otherwise the
                        // remembered instance is reused so the Button sees a stable lambda.
                        boolean zChanged = composer2.changed(function1);
                        Object objRememberedValue = composer2.rememberedValue();
                        MutableState mutableState = (MutableState) this.subtitle;
                        if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                            objRememberedValue = new ValueEmitter(function1, mutableState, 0);
                            composer2.updateRememberedValue(objRememberedValue);
                        }
                        Function0 voidAction = (Function0) objRememberedValue;
                        composer2.endReplaceGroup();
                        // The confirm button is enabled only when the entered text is exactly six
                        // characters long. For example, "12345" disables it and "123456" enables
                        // it.
                        boolean z = ((String) mutableState.getValue()).length() == 6;
                        ButtonKt.Button(voidAction, (Modifier) null, z, null, null, null, null, null, null, (Function3) ActionButtons.confirmLambda, composer2, 805306368, 506);
                        composer2.endReplaceGroup();
                    } else if (setupStep instanceof RecoveryCodes) {
                        composer2.startReplaceableGroup(-767502526);
                        // For the recovery-codes step, enabled is taken straight from
                        // savedAcknowledged, and the title field supplies the click action without
                        // any remembering.
                        boolean z2 = ((RecoveryCodes) setupStep).savedAcknowledged;
                        ButtonKt.Button((Function0) this.title, (Modifier) null, z2, null, null, null, null, null, null, (Function3) ActionButtons.doneLambda, composer2, 805306368, 506);
                        composer2.endReplaceGroup();
                    } else {
                        // Any other step type emits an empty group with its own key, so the slot
                        // table still has a consistent shape when no button is shown.
                        composer2.startReplaceableGroup(-767497351);
                        composer2.endReplaceGroup();
                    }
                }
                break;
            }
            case 2: {
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    // The whole card is padded by 16 through SettingsCalls.paddingAll and stacks a
                    // header row, a spacer and a button row vertically.
                    Modifier modifierPadding = SettingsCalls.paddingAll(modifier, 16);
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int i = composer3.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer3, modifierPadding);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    UiCalls.set(composer3, setMeasurePolicy, columnMeasurePolicy);
                    Function2 setCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    UiCalls.set(composer3, setCompositionLocals, compositionContext);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), i)) {
                        NavHelpers.recordGroup(i, composer3, i, setCompositeKeyHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    UiCalls.set(composer3, setModifier, materializedModifier);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // The header row lays out avatar, spacer and info column from the start,
                    // centred vertically. Its modifier is the bare Modifier, with no padding of
                    // its own.
                    MeasurePolicy headerMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer3, 48);
                    int i2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap compositionContext2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer3, modifier);
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    UiCalls.set(composer3, setMeasurePolicy, headerMeasurePolicy);
                    UiCalls.set(composer3, setCompositionLocals, compositionContext2);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), i2)) {
                        NavHelpers.recordGroup(i2, composer3, i2, setCompositeKeyHash);
                    }
                    UiCalls.set(composer3, setModifier, materializedModifier2);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    MutableState callState = (MutableState) this.primary;
                    CallInfo callInfo = (CallInfo) callState.getValue();
                    String avatarName;
                    // The peer name is used when both the CallInfo and its peerDisplayName are
                    // non-null. Otherwise the fixed fallback literal is used, so a null call state
                    // still renders a labelled avatar.
                    if (callInfo == null || (avatarName = callInfo.peerDisplayName) == null) {
                        avatarName = "\u0417\u0432\u043e\u043d\u043e\u043a";
                    }
                    // The avatar is drawn at size 48 and gets a 12-unit gap after it before the
                    // info column.
                    ChatRef.avatar(avatarName, 48, composer3, 48);
                    SpacerKt.Spacer(SettingsCalls.width(modifier, 12), composer3, 0);
                    // A weight of 1 lets the name and status lines take all remaining header
                    // width.
                    Modifier modifierWeight = rowScope.weight(modifier, 1.0f, true);
                    MeasurePolicy infoMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer3, 0);
                    int i3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap compositionContext3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composer3, modifierWeight);
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    UiCalls.set(composer3, setMeasurePolicy, infoMeasurePolicy);
                    UiCalls.set(composer3, setCompositionLocals, compositionContext3);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), i3)) {
                        NavHelpers.recordGroup(i3, composer3, i3, setCompositeKeyHash);
                    }
                    UiCalls.set(composer3, setModifier, materializedModifier3);
                    // The call state is read again here rather than reusing avatarName. Both reads
                    // go through the same MutableState, with the same null fallback.
                    CallInfo callInfo2 = (CallInfo) callState.getValue();
                    String callerName;
                    if (callInfo2 == null || (callerName = callInfo2.peerDisplayName) == null) {
                        callerName = "\u0417\u0432\u043e\u043d\u043e\u043a";
                    }
                    TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer3, 6).getTitleMedium();
                    FontWeight fontWeights = FontWeight.Companion.getBold();
                    // The caller name is bold titleMedium in onSurface colour. The second text
                    // below is a fixed literal in bodyMedium and onSurfaceVariant.
                    UiCalls.text(callerName, null, SettingsCalls.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer3, 6)), 0L, null, fontWeights, null, 0L, null, null, 0L, 0, false, 1, 0, null, titleStyle, 196608, 3072, 57306, composer3, 0, 0);
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer3, 6).getBodyMedium();
                    UiCalls.text("\u0412\u0445\u043e\u0434\u044f\u0449\u0438\u0439 \u0437\u0432\u043e\u043d\u043e\u043a", null, SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer3, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, 6, 0, 65530, composer3, 0, 0);
                    // The first endNode closes the info column and the second closes the header
                    // row. The next spacer is therefore a child of the outer column.
                    composer3.endNode();
                    composer3.endNode();
                    SpacerKt.Spacer(SettingsCalls.height(modifier, 14), composer3, 0);
                    Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(modifier, 1.0f);
                    // The button row fills the full width, and spaceEvenly distributes the three
                    // round buttons with equal gaps around them.
                    MeasurePolicy buttonsMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer3, 6);
                    int i4 = composer3.getCompoundKeyHash();
                    CompositionLocalMap compositionContext4 = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedModifier4 = ComposedModifierKt.materializeModifier(composer3, modifierFillMaxWidth);
                    composer3.startNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    UiCalls.set(composer3, setMeasurePolicy, buttonsMeasurePolicy);
                    UiCalls.set(composer3, setCompositionLocals, compositionContext4);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), i4)) {
                        NavHelpers.recordGroup(i4, composer3, i4, setCompositeKeyHash);
                    }
                    UiCalls.set(composer3, setModifier, materializedModifier4);
                    ExtraColors extraColors = (ExtraColors) this.secondary;
                    long primaryText = SettingsCalls.onSurface(MaterialTheme.INSTANCE.getColorScheme(composer3, 6));
                    // All three round buttons share this size of 52.
                    float buttonSize = 52;
                    composer3.startReplaceableGroup(-811819868);
                    Object objRememberedValue = composer3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The message action is remembered with no keys: it is created on first
                    // composition and reused afterwards. A different subtitle state passed in a
                    // later composition is not picked up here.
                    if (objRememberedValue == empty) {
                        objRememberedValue = new StateUpdateAction((MutableState) this.subtitle, 6);
                        composer3.updateRememberedValue(objRememberedValue);
                    }
                    Function0 onMessage = (Function0) objRememberedValue;
                    composer3.endReplaceGroup();
                    long messageButtonContent = extraColors.onIncomingBubble;
                    // The message button uses composerSurface as background and onIncomingBubble
                    // as an extra colour, both from ExtraColors.
                    CallButtons.roundButton("\ud83d\udcac", "\u0421\u043e\u043e\u0431\u0449\u0435\u043d\u0438\u0435", extraColors.composerSurface, primaryText, messageButtonContent, buttonSize, onMessage, composer3, 1769526, 0);
                    long danger = SettingsCalls.error(MaterialTheme.INSTANCE.getColorScheme(composer3, 6));
                    long onDanger = SettingsCalls.onError(MaterialTheme.INSTANCE.getColorScheme(composer3, 6));
                    composer3.startReplaceableGroup(-811807350);
                    CallController callController = (CallController) this.title;
                    // The decline and accept actions each wrap the same CallController with a
                    // different selector, 3 and 4. Each is rebuilt when the controller instance
                    // changes by identity (changedInstance), not by equality.
                    boolean zChanged = composer3.changedInstance(callController);
                    Object objRememberedValue2 = composer3.rememberedValue();
                    if (zChanged || objRememberedValue2 == empty) {
                        objRememberedValue2 = new CallbackInvoker(callController, 3);
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 onDecline = (Function0) objRememberedValue2;
                    composer3.endReplaceGroup();
                    // The decline button is coloured error on onError and passes 0L for the extra
                    // colour, with its own defaults mask.
                    CallButtons.roundButton("\u2715", "\u041e\u0442\u043a\u043b\u043e\u043d\u0438\u0442\u044c", danger, onDanger, 0L, buttonSize, onDecline, composer3, 196662, 16);
                    long accent = SettingsCalls.primary(MaterialTheme.INSTANCE.getColorScheme(composer3, 6));
                    long onAccent = SettingsCalls.onPrimary(MaterialTheme.INSTANCE.getColorScheme(composer3, 6));
                    composer3.startReplaceableGroup(-811794582);
                    boolean zChanged2 = composer3.changedInstance(callController);
                    Object objRememberedValue3 = composer3.rememberedValue();
                    if (zChanged2 || objRememberedValue3 == empty) {
                        objRememberedValue3 = new CallbackInvoker(callController, 4);
                        composer3.updateRememberedValue(objRememberedValue3);
                    }
                    Function0 onAccept = (Function0) objRememberedValue3;
                    composer3.endReplaceGroup();
                    // The accept button is coloured primary on onPrimary and uses the same shape
                    // and size as decline.
                    CallButtons.roundButton("\u260e", "\u041f\u0440\u0438\u043d\u044f\u0442\u044c", accent, onAccent, 0L, buttonSize, onAccept, composer3, 196662, 16);
                    // These two endNode calls close, in order, the button row and the outer card
                    // column.
                    composer3.endNode();
                    composer3.endNode();
                }
                break;
            }
            case 3: {
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    composer4.startReplaceableGroup(-956628880);
                    StatusViewModel statusViewModel = (StatusViewModel) this.primary;
                    // The ContactActions click action is rebuilt if the view model instance or
                    // either of the two state objects changes. The fourth state, subtitle, is
                    // passed in but is not part of the key.
                    boolean zChanged3 = composer4.changedInstance(statusViewModel);
                    MutableState mutableState2 = (MutableState) this.secondary;
                    boolean zChanged4 = zChanged3 | composer4.changed(mutableState2);
                    MutableState mutableState3 = (MutableState) this.title;
                    boolean zChanged5 = zChanged4 | composer4.changed(mutableState3);
                    Object objRememberedValue2 = composer4.rememberedValue();
                    if (zChanged5 || objRememberedValue2 == Composer.Companion.getEmpty()) {
                        objRememberedValue2 = new ContactActions(statusViewModel, mutableState2, mutableState3, (MutableState) this.subtitle, 0);
                        composer4.updateRememberedValue(objRememberedValue2);
                    }
                    Function0 voidAction = (Function0) objRememberedValue2;
                    composer4.endReplaceGroup();
                    // Unlike branches 1 and 5, no state is used to compute the enabled argument
                    // here. The content comes from a shared cached lambda.
                    ButtonKt.Button(voidAction, (Modifier) null, false, null, null, null, null, null, null, (Function3) app.ui2.FeedbackComposableCache.contentLambdaJ, composer4, 805306368, 510);
                }
                break;
            }
            case 4: {
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    CallHistoryEntry callHistoryEntry = (CallHistoryEntry) this.primary;
                    // This size of 50 is passed to the history item as its third argument.
                    float f = 50;
                    composer5.startReplaceableGroup(-1681148406);
                    Function3 flow = (Function3) this.subtitle;
                    // The HistoryCallback is rebuilt when the Function3 instance, the history
                    // entry or the Long changes. Any of them changing gives the item a new
                    // callback, so it never calls through with stale values.
                    boolean zChanged7 = composer5.changedInstance(flow) | composer5.changed(callHistoryEntry);
                    Long l = (Long) this.secondary;
                    boolean zChanged8 = zChanged7 | composer5.changed(l);
                    Object objRememberedValue3 = composer5.rememberedValue();
                    if (zChanged8 || objRememberedValue3 == Composer.Companion.getEmpty()) {
                        objRememberedValue3 = new HistoryCallback(flow, callHistoryEntry, l, null, 1);
                        composer5.updateRememberedValue(objRememberedValue3);
                    }
                    Function1 function1 = (Function1) objRememberedValue3;
                    composer5.endReplaceGroup();
                    ConnectionStatus userStatus = (ConnectionStatus) this.title;
                    // The item shows the entry's peerDisplayName and re-reads secondary for the
                    // Long. The same object feeds both the key above and this display.
                    ChatRef.historyItem(callHistoryEntry.peerDisplayName, (Long) this.secondary, f, userStatus, function1, composer5, 384);
                }
                break;
            }
            case 5: {
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    composer6.startReplaceableGroup(-881612983);
                    DashboardViewModel dashboardViewModel = (DashboardViewModel) this.primary;
                    // The ContactActions action is keyed on the view model instance and the
                    // Function1. The two MutableStates are captured but are not keys.
                    boolean zChanged9 = composer6.changedInstance(dashboardViewModel);
                    Function1 function12 = (Function1) this.secondary;
                    boolean zChanged10 = zChanged9 | composer6.changed(function12);
                    Object objRememberedValue4 = composer6.rememberedValue();
                    MutableState mutableState = (MutableState) this.title;
                    if (zChanged10 || objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new ContactActions(dashboardViewModel, mutableState, function12, (MutableState) this.subtitle);
                        composer6.updateRememberedValue(objRememberedValue4);
                    }
                    Function0 voidAction2 = (Function0) objRememberedValue4;
                    composer6.endReplaceGroup();
                    // The button is enabled only when the title state's text is not blank. For
                    // example, "" or "   " disables it, while " a" enables it.
                    ButtonKt.Button(voidAction2, (Modifier) null, !StringsKt.isBlank((String) mutableState.getValue()), null, null, null, null, null, null, (Function3) SettingsCalls.subscribeLabel, composer6, 805306368, 506);
                }
                break;
            }
            default: {
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    Modifier companion = Modifier.Companion;
                    // The status column has no modifier and no arrangement beyond top and start,
                    // so its size follows its children.
                    MeasurePolicy boxMeasurePolicyMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer7, 0);
                    int i3 = composer7.getCompoundKeyHash();
                    CompositionLocalMap compositionContextCurrentCompositionLocalContext3 = composer7.getCurrentCompositionLocalMap();
                    Modifier modifierMaterializeModifier3 = ComposedModifierKt.materializeModifier(composer7, companion);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer7.startNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(constructor);
                    } else {
                        composer7.useNode();
                    }
                    UiCalls.set(composer7, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicyMeasurePolicy2);
                    UiCalls.set(composer7, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContextCurrentCompositionLocalContext3);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer7.getInserting() || !Intrinsics.areEqual(composer7.rememberedValue(), i3)) {
                        NavHelpers.recordGroup(i3, composer7, i3, setCompositeKeyHash);
                    }
                    UiCalls.set(composer7, ComposeUiNode.Companion.getSetModifier(), modifierMaterializeModifier3);
                    // The header text is read from the secondary state and drawn bold in
                    // bodyLarge. Reading the state here makes the column recompose when that text
                    // changes.
                    String str = (String) ((MutableState) this.secondary).getValue();
                    TextStyle textStyle2 = ((Typography) composer7.consume(TypographyKt.getLocalTypography())).getBodyLarge();
                    UiCalls.text(str, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, 196608, 3120, 55262, composer7, 0, 0);
                    // The boolean state picks between the status picker and the empty state. Each
                    // branch gets a different group key, so flipping the flag swaps the subtree
                    // cleanly.
                    if (((Boolean) ((MutableState) this.title).getValue()).booleanValue()) {
                        composer7.startReplaceableGroup(1540128724);
                        ConnectionStatus userStatus2 = (ConnectionStatus) ((MutableState) this.subtitle).getValue();
                        composer7.startReplaceableGroup(-1751431355);
                        // The setMyStatus forwarding lambda is remembered per view model instance.
                        // A new view model produces a new lambda, so the picker never writes to a
                        // view model that has been replaced.
                        DashboardViewModel dashboardViewModel2 = (DashboardViewModel) this.primary;
                        boolean zChanged11 = composer7.changedInstance(dashboardViewModel2);
                        Object objRememberedValue5 = composer7.rememberedValue();
                        if (zChanged11 || objRememberedValue5 == Composer.Companion.getEmpty()) {
                            Function1 functionReference = status -> { dashboardViewModel2.setMyStatus((ConnectionStatus) status); return Unit.INSTANCE; };
                            composer7.updateRememberedValue(functionReference);
                            objRememberedValue5 = functionReference;
                        }
                        Function1 setMyStatus = (Function1) objRememberedValue5;
                        composer7.endReplaceGroup();
                        // The picker gets the current status from the subtitle state and reports
                        // selections through the remembered lambda.
                        ContactsContent.content(userStatus2, (Function1) setMyStatus, composer7, 0);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceableGroup(1540259699);
                        // When the flag is false, an empty-state placeholder is shown with false
                        // as its first argument.
                        ChatRef.emptyState(false, composer7, 6);
                        composer7.endReplaceGroup();
                    }
                    // Closes the status column node, which balances the startNode made at the
                    // start of this case.
                    composer7.endNode();
                }
                break;
            }
        }
        // Every branch, whether it skipped or composed, falls through to this single Unit result
        // that Function2 callers expect.
        return Unit.INSTANCE;
    }
}
