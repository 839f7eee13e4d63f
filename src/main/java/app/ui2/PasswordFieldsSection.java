/*
 * Lays out a column holding a hint text, a masked password field and, when showConfirm is set, a
 * masked confirmation field, plus a mismatch message when showError is also set. Each field writes
 * typed text back through a remembered StateSetter2 into passwordState or confirmState, which the
 * caller owns and reads. The layout node and the replace groups are opened and closed in nested
 * order within the else branch, so any added branch must keep that pairing.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.NavHelpers;

public final class PasswordFieldsSection implements Function2 {
    /**
     * Adds the confirmation field and its error text when true. When false, the confirm group is
     * opened and closed with nothing inside.
     */
    public final boolean showConfirm;
    /**
     * Marks the confirmation field as in error and shows the mismatch text. It has no effect
     * unless showConfirm is set.
     */
    public final boolean showError;
    /**
     * Source and sink of the password field's text: the field shows its current value on each
     * composition.
     */
    public final MutableState passwordState;
    public final MutableState confirmState;

    public PasswordFieldsSection(boolean z6, boolean z7, MutableState mutableState, MutableState mutableState2) {
        this.showConfirm = z6;
        this.showError = z7;
        this.passwordState = mutableState;
        this.confirmState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips the whole column when the low two bits of the flags equal 2 and the composer
        // allows skipping. Otherwise the column is rebuilt.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            // Children stack from the top and align to the start edge.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written to the node only on insertion or when it differs
            // from the remembered one, so an unchanged hash is not written again on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            // The typography local is kept so that the error text below can read bodySmall from it
            // again.
            TextStyle textStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
            long hintColor = Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            UiCalls.text("Этот пароль защищает файл резервной копии — забыв его, восстановить историю не удастся.", Ui2Calls.paddingSides(modifier, 0.0F, 0.0F, 0.0F, 12, 7), hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 54, 0, 65528, composer, 0, 0);
            MutableState state = this.passwordState;
            String stateValue = (String) state.getValue();
            // A new masking transformation is created on each recomposition. It hides the
            // characters on screen without changing the stored text.
            PasswordVisualTransformation transformation = new PasswordVisualTransformation();
            Modifier modifierC = SizeKt.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceGroup(-640576153);
            Object objM = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // The setter is built once, on first composition, with no key, and it keeps the
            // passwordState captured at that time.
            if (objM == composerEmpty) {
                objM = new StateSetter2(state, 3);
                composer.updateRememberedValue(objM);
            }
            Function1 onValueChange = (Function1) objM;
            composer.endReplaceGroup();
            // The password field passes semanticsKey34 in the label position and false in the
            // isError position, unlike the confirmation field.
            OutlinedTextFieldKt.OutlinedTextField(stateValue, onValueChange, modifierC, false, false, null, (Function2) SemanticsKeys.semanticsKey34, null, null, null, null, null, null, false, transformation, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
            // This group is opened and closed by the composer.endReplaceGroup() after the if block, whether
            // or not showConfirm holds.
            composer.startReplaceGroup(-640566597);
            // The confirmation field's own replace group nests inside the group opened just above.
            if (this.showConfirm) {
                MutableState mutableState = this.confirmState;
                String str = (String) mutableState.getValue();
                PasswordVisualTransformation transformation2 = new PasswordVisualTransformation();
                Modifier modifierM = Ui2Calls.paddingSides(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                composer.startReplaceGroup(-640562547);
                Object objM2 = composer.rememberedValue();
                // Reuses the composerEmpty value fetched for the password field to test whether
                // the confirmation setter exists yet.
                if (objM2 == composerEmpty) {
                    objM2 = new StateSetter2(mutableState, 4);
                    composer.updateRememberedValue(objM2);
                }
                Function1 onConfirmChange = (Function1) objM2;
                composer.endReplaceGroup();
                boolean z6 = this.showError;
                // showError is passed in the isError position, so the field takes error styling
                // exactly when the mismatch text below is shown.
                OutlinedTextFieldKt.OutlinedTextField(str, onConfirmChange, modifierM, false, false, null, (Function2) SemanticsKeys.semanticsKey35, null, null, null, null, null, null, z6, transformation2, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8232888);
                if (z6) {
                    long color = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextStyle errorStyle = ((Typography) composer.consume(typographyLocal)).getBodySmall();
                    UiCalls.text("Пароли не совпадают", Ui2Calls.paddingSides(modifier, 0.0F, 4, 0.0F, 0.0F, 13), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, errorStyle, 54, 0, 65528, composer, 0, 0);
                }
            }
            composer.endReplaceGroup();
            // q(false) ends the group opened by V(-640566597), and q(true) ends the node from
            // composer.startReusableNode(). Keep this order.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
