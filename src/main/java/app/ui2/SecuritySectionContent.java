/*
 * Draws the bodies of two collapsible section cards, chosen by variant: a two-factor status panel
 * and a local history backup panel. Both bodies receive the card's ColumnScope, a Composer and
 * change flags, and write into the three MutableState fields the card was built with. Button click
 * handlers are SetStateAction instances created once per composition slot, each with a distinct
 * action number. In both variants every button is enabled only while enabledState$delegate holds
 * false.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.archive2.TwoFactorStatus;
import app.util.HashUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

// Shared by two section cards; variant selects which body is rendered.
public final class SecuritySectionContent implements Function3 {
    /**
     * Value 0 selects the two-factor body; any other value selects the backup body.
     */
    public final int variant;
    /**
     * Read as a TwoFactorStatus in variant 0, where null means the status is still loading; in the
     * other variant it is only the target of the first button's handler.
     */
    public final MutableState statusState$delegate;
    /**
     * A true value disables every button in both variants and is also passed to the backup row's
     * first button content.
     */
    public final MutableState enabledState$delegate;
    /**
     * Target state for the two-factor buttons and for the backup row's second button.
     */
    public final MutableState onBackupAction;

    public SecuritySectionContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int variant) {
        this.variant = variant;
        this.statusState$delegate = mutableState;
        this.enabledState$delegate = mutableState2;
        this.onBackupAction = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both cases use the same skip rule: the body is skipped only when the masked flags equal
        // 16 and the composer allows skipping.
        switch (this.variant) {
            case 0:
                ColumnScope sectionScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Default text kept when the status is null, so a missing status reads as loading
                // rather than disabled.
                String str = "Загрузка статуса…";
                // The card scope must be non-null; a null scope fails here before anything is
                // drawn.
                Intrinsics.checkNotNullParameter(sectionScope, "$this$CollapsibleSectionCard");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    TwoFactorStatus value = (TwoFactorStatus) this.statusState$delegate.getValue();
                    // An enabled status shows the remaining backup code count, built from the
                    // prefix, the count and a trailing period; a disabled status explains that a
                    // code will be asked for after the password.
                    if (value != null) {
                        if (value.enabled) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Включена. Осталось резервных кодов: ");
                            str = HashUtil.concat(value.recoveryCodesRemaining, ".", sb);
                        } else {
                            str = "Не включена. Код из Google Authenticator будет запрашиваться после пароля.";
                        }
                    }
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long color = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    Modifier companion = Modifier.Companion;
                    UiCalls.text(str, Ui2Calls.paddingSides(companion, 0.0F, 0.0F, 0.0F, 12, 7), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 48, 0, 65528, composer, 0, 0);
                    Object empty = Composer.Companion.getEmpty();
                    MutableState mutableState = this.onBackupAction;
                    // Two outlined buttons are shown only for a loaded, enabled status; a null or
                    // disabled status falls to the single filled button.
                    if (value != null && value.enabled) {
                        composer.startReplaceGroup(-1443097484);
                        // Each button's enabled flag is read separately from the state, so both
                        // buttons follow the same current value.
                        boolean z = !((Boolean) this.enabledState$delegate.getValue()).booleanValue();
                        Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
                        composer.startReplaceGroup(1893113295);
                        Object remembered = composer.rememberedValue();
                        // Each handler is created once when its slot is empty; the action numbers
                        // 9, 10 and 11 tell the three handlers apart even though they share
                        // onBackupAction.
                        if (remembered == empty) {
                            remembered = new SetStateAction(mutableState, 9);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onFirstClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Button labels come from SemanticsKeys composable lambdas rather than
                        // being built here.
                        ButtonKt.OutlinedButton(onFirstClick, fillWidth, z, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey09, composer, 805306422, 504);
                        boolean z2 = !((Boolean) this.enabledState$delegate.getValue()).booleanValue();
                        Modifier secondModifier = Ui2Calls.paddingSides(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                        composer.startReplaceGroup(1893123692);
                        Object remembered2 = composer.rememberedValue();
                        if (remembered2 == empty) {
                            remembered2 = new SetStateAction(mutableState, 10);
                            composer.updateRememberedValue(remembered2);
                        }
                        Function0 onSecondClick = (Function0) remembered2;
                        composer.endReplaceGroup();
                        ButtonKt.OutlinedButton(onSecondClick, secondModifier, z2, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey10, composer, 805306422, 504);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1442419948);
                        // While the status is null this button stays disabled regardless of
                        // enabledState$delegate, so it cannot be pressed before the status loads.
                        boolean z3 = value != null && !((Boolean) this.enabledState$delegate.getValue()).booleanValue();
                        Modifier fillWidth2 = SizeKt.fillMaxWidth(companion, 1.0F);
                        composer.startReplaceGroup(1893135210);
                        Object remembered3 = composer.rememberedValue();
                        if (remembered3 == empty) {
                            remembered3 = new SetStateAction(mutableState, 11);
                            composer.updateRememberedValue(remembered3);
                        }
                        Function0 onEnableClick = (Function0) remembered3;
                        composer.endReplaceGroup();
                        // A filled Button is used in this branch, unlike the outlined pair shown
                        // when two-factor is on.
                        ButtonKt.Button(onEnableClick, fillWidth2, z3, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey11, composer, 805306422, 504);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope sectionScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sectionScope2, "$this$CollapsibleSectionCard");
                // Backup body: an explanatory text, then a row of two outlined buttons.
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    TextStyle textStyle2 = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    long color2 = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer2, 6));
                    Modifier companion2 = Modifier.Companion;
                    UiCalls.text("История переписки хранится только на этом устройстве и теряется при переустановке. Сохраните зашифрованную паролем копию, чтобы восстановить её позже.", Ui2Calls.paddingSides(companion2, 0.0F, 0.0F, 0.0F, 12, 7), color2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, 54, 0, 65528, composer2, 0, 0);
                    // The row is laid out from the start edge with top alignment and is emitted by
                    // hand, node first, then its properties.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
                    int keyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer2, companion2);
                    // Emit the row node, then set its measure policy, locals, key hash and modifier
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(factory);
                    } else {
                        composer2.useNode();
                    }
                    UiCalls.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    UiCalls.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insertion or when it changed, as with the
                    // row's other properties.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), keyHash)) {
                        app.ui.NavHelpers.applyCompositeKeyHash(keyHash, composer2, keyHash, setKeyHash);
                    }
                    UiCalls.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
                    composer2.startReplaceGroup(-1755261697);
                    Object remembered4 = composer2.rememberedValue();
                    Object empty2 = Composer.Companion.getEmpty();
                    // Handler 13 targets statusState$delegate and handler 14 targets
                    // onBackupAction; both are remembered once per slot.
                    if (remembered4 == empty2) {
                        remembered4 = new SetStateAction(this.statusState$delegate, 13);
                        composer2.updateRememberedValue(remembered4);
                    }
                    Function0 onFirstClick = (Function0) remembered4;
                    composer2.endReplaceGroup();
                    MutableState enabledState = this.enabledState$delegate;
                    // This button's content is a remembered composable lambda that also reads
                    // enabledState, so its label can react to the same flag that disables it.
                    ButtonKt.OutlinedButton(onFirstClick, (Modifier) null, !((Boolean) enabledState.getValue()).booleanValue(), null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(416823218, true, new ChatSlotRenderer(enabledState, 10), composer2, 54), composer2, 805306374, 506);
                    boolean z4 = !((Boolean) enabledState.getValue()).booleanValue();
                    Modifier secondModifier = Ui2Calls.paddingSides(companion2, 8, 0.0F, 0.0F, 0.0F, 14);
                    composer2.startReplaceGroup(-1755250784);
                    Object remembered5 = composer2.rememberedValue();
                    if (remembered5 == empty2) {
                        // The second handler is keyed in its own replace group, so its slot does
                        // not collide with the first handler's.
                        remembered5 = new SetStateAction(this.onBackupAction, 14);
                        composer2.updateRememberedValue(remembered5);
                    }
                    Function0 onSecondClick = (Function0) remembered5;
                    composer2.endReplaceGroup();
                    ButtonKt.OutlinedButton(onSecondClick, secondModifier, z4, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey15, composer2, 805306422, 504);
                    // Closes the row node; the card's own column is handled by the caller.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
