/*
 * Composes a column with an outlined text field bound to titleState and, when showSubtitle is
 * true, a second outlined field bound to subtitleState beneath it. Each field reads its state
 * during composition and writes typed text back through a StateUpdater remembered in its own
 * group, so edits recompose this column with the new text. The title field draws its text through
 * a PasswordVisualTransformation, so the text appears masked, while the second field gets no
 * transformation.
 */
package app.ui2;

import androidx.compose.foundation.layout.SizeKt;
import app.ui.NavHelpers;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Поле ввода заголовка и, если нужно, второе поле под ним. */
public final class TwoLineField implements Function2 {
    public final boolean showSubtitle;
    public final MutableState titleState;
    public final MutableState subtitleState;

    public TwoLineField(boolean showSubtitle, MutableState titleState, MutableState subtitleState) {
        this.showSubtitle = showSubtitle;
        this.titleState = titleState;
        this.subtitleState = subtitleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the low two bits of the change mask equal 2 and the composer is
        // skipping.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Modifier modifier = Modifier.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            final int columnHash = composer.getCompoundKeyHash();
            final CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // The hash, composition locals and modifier are read before the node starts and
            // applied to the new or reused node below. A node is created only while inserting;
            // otherwise useNode moves onto the existing one.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written when inserting or when the stored hash differs, and
            // skipped otherwise.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                NavHelpers.recordGroup(columnHash, composer, columnHash, setKeyHash);
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            final MutableState title = this.titleState;
            String titleValue = (String) title.getValue();
            final PasswordVisualTransformation keyboardOptions = new PasswordVisualTransformation();
            Modifier titleModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            composer.startReplaceGroup(371500139);
            Object titleUpdater = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // No keys are compared: the updater is built once, on the first composition of this
            // group, and reused afterwards.
            if (titleUpdater == empty) {
                titleUpdater = new StateUpdater(title, 8);
                composer.updateRememberedValue(titleUpdater);
            }
            Function1 onTitleChange = (Function1) titleUpdater;
            composer.endReplaceGroup();
            // FieldLabels.titleLabel supplies the label slot, and the field fills the width.
            OutlinedTextFieldKt.OutlinedTextField(titleValue, onTitleChange, titleModifier, false, false, null, (Function2) FieldLabels.titleLabel, null, null, null, null, null, null, false, keyboardOptions, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8241080);
            // The conditional second field sits in its own replace group, so its slots are added
            // or removed as one block when showSubtitle differs between compositions.
            composer.startReplaceGroup(371509460);
            if (this.showSubtitle) {
                final MutableState subtitle = this.subtitleState;
                String subtitleValue = (String) subtitle.getValue();
                Modifier subtitleModifier = Ui2Calls.paddingSides(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
                composer.startReplaceGroup(371513367);
                Object subtitleUpdater = composer.rememberedValue();
                // Built once in its own group, like the title updater, but over subtitleState.
                if (subtitleUpdater == empty) {
                    subtitleUpdater = new StateUpdater(subtitle, 9);
                    composer.updateRememberedValue(subtitleUpdater);
                }
                Function1 onSubtitleChange = (Function1) subtitleUpdater;
                composer.endReplaceGroup();
                // FieldLabels.subtitleLabel labels this field, and no visual transformation is
                // passed, so its text shows as typed.
                OutlinedTextFieldKt.OutlinedTextField(subtitleValue, onSubtitleChange, subtitleModifier, false, false, null, (Function2) FieldLabels.subtitleLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1573296, 12582912, 0, 8257464);
            }
            composer.endReplaceGroup();
            // Closes the column node opened above; it must follow both fields so they stay
            // children of that column.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
