/*
 * Draws a full-width clickable header row with a title, an optional subtitle and an arrow icon,
 * followed by an animated section holding the expanded content. The shared MutableState is the
 * only source of the expanded flag. The remembered click action is built from it, and the
 * subtitle, the arrow icon and the animated section all read it. The expanded content is wrapped
 * in a ComposeContentLambda block 0, which lays it out in a padded column inside the animated
 * section.
 */
package app.ui.settings;

import androidx.compose.material3.TypographyKt;
import app.ui.UiCalls;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;



import app.ui.NavHelpers;

/** Clickable section header that toggles the expanded state and animates the expanded content. */
public final class ExpandableSectionCard implements Function3 {
    /**
     * Content shown only while expanded. It is wrapped in a block 0 column before being handed to
     * the animated section.
     */
    public final ComposableLambda $expandedContent;
    /**
     * Boolean expanded flag. It is shared with the remembered click action and read several times
     * per composition, so any change to it recomposes the header and the section.
     */
    public final MutableState $expandedState$delegate;
    /**
     * Shown under the title only while collapsed, and only if it is non-null and non-blank.
     */
    public final String $subtitle;
    /**
     * Color applied to the title text.
     */
    public final long $titleColor;
    public final String $title;

    public ExpandableSectionCard(MutableState mutableState, String str, long j, String str2, ComposableLambda composableLambda) {
        this.$expandedState$delegate = mutableState;
        this.$title = str;
        this.$titleColor = j;
        this.$subtitle = str2;
        this.$expandedContent = composableLambda;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope sheetScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sheetScope, "$this$ModernSectionCard");
        // If the caller left the scope's change bits unset, they are filled in from
        // composer.changed: a changed scope adds 4 and an unchanged one adds 2. For example, flags
        // 0 with an unchanged scope become 2.
        int changed = (iIntValue & 6) == 0 ? (composer.changed(sheetScope) ? 4 : 2) | iIntValue : iIntValue;
        // Skips the whole card, header and section alike, when the merged flags show nothing
        // changed and the composer is skipping.
        if ((changed & 19) != 18 || !composer.getSkipping()) {
            MutableState composeState = this.$expandedState$delegate;
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            Object role = SettingsCalls.buttonRole();
            composer.startReplaceGroup(-2018816818);
            Object objM = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // The toggle action is created once and remembered across recompositions.
            if (objM == composerEmpty) {
                objM = new StateUpdateAction(this.$expandedState$delegate, 0);
                composer.updateRememberedValue(objM);
            }
            Function0 toggleAction = (Function0) objM;
            composer.endReplaceGroup();
            // The whole full-width row is the click target, using the role from SettingsCalls.
            Modifier modifierD = SettingsCalls.clickable(fillModifier, false, null, role, toggleAction, 3);
            float f = 2;
            Modifier paddedModifier = SettingsCalls.paddingHV(modifierD, 0.0f, f, 1);
            Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
            // The row places its children from the start and centers them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composer, 48);
            int i = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextM = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The row node is created on insert and reused otherwise. Its policy, locals, key hash
            // (only when new or different) and modifier are then set.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            UiCalls.set(composer, policySetter, rowPolicy);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UiCalls.set(composer, localsSetter, compositionContextM);
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                NavHelpers.recordGroup(i, composer, i, hashSetter);
            }
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            UiCalls.set(composer, modifierSetter, rowModifier);
            // The text column takes the row's remaining width through weight 1 with fill, leaving
            // the icon its own size.
            Modifier modifierM = SettingsCalls.paddingSides(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 0.0f, 0.0f, 8, 0.0f, 11);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int i2 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextM2 = composer.getCurrentCompositionLocalMap();
            Modifier modifierD2 = ComposedModifierKt.materializeModifier(composer, modifierM);
            // A second, nested node for the column, reusing the node factory and setters from the
            // row.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, policySetter, columnPolicy);
            UiCalls.set(composer, localsSetter, compositionContextM2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                NavHelpers.recordGroup(i2, composer, i2, hashSetter);
            }
            UiCalls.set(composer, modifierSetter, modifierD2);
            ProvidableCompositionLocal themeTokensKey = TypographyKt.getLocalTypography();
            TextStyle textStyle = ((Typography) composer.consume(themeTokensKey)).getTitleMedium();
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            String str = this.$title;
            long j = this.$titleColor;
            // Title in titleMedium, medium weight, tinted with the given color.
            UiCalls.text(str, null, j, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 196608, 0, 65498, composer, 0, 0);
            // A replace group wraps the conditional subtitle so its presence or absence does not
            // shift the slots of what follows.
            composer.startReplaceGroup(1470817216);
            if (!(Boolean) composeState.getValue()) {
                String str2 = this.$subtitle;
                if (!(str2 == null || StringsKt.isBlank(str2))) {
                    TextStyle textStyle2 = ((Typography) composer.consume(themeTokensKey)).getBodySmall();
                    long j2 = SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    float f2 = 0;
                    UiCalls.text(str2, SettingsCalls.paddingSides(Modifier.Companion, f2, f, f2, f2, 13), j2, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle2, 48, 3120, 55288, composer, 0, 0);
                }
            }
            composer.endReplaceGroup();
            // Closes the column, so the icon becomes the row's last child.
            composer.endNode();
            // Shows an up arrow described as "Collapse" while expanded and a down arrow described
            // as "Expand" while collapsed, both in onSurfaceVariant color.
            SettingsCalls.icon(((Boolean) composeState.getValue()).booleanValue() ? SettingsCalls.arrowUpIcon() : SettingsCalls.arrowDownIcon(),
                    ((Boolean) composeState.getValue()).booleanValue() ? "Свернуть" : "Развернуть", null,
                    SettingsCalls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0, 4, composer, 0);
            // Closes the row node.
            composer.endNode();
            // The expanded flag is read once more and passed with the wrapped content to the
            // animated section. That section is attached to the outer column scope, so it appears
            // below the header row.
            boolean zBooleanValue = (Boolean) composeState.getValue();
            // Expands downwards with a fade; collapses with a spring (stiffness 400) and a fade.
            SettingsCalls.expandableSection(sheetScope, zBooleanValue, (Function3) ComposableLambdaKt.rememberComposableLambda(-235100198, true, new ComposeContentLambda(this.$expandedContent, 0), composer, 54), composer, changed & 14);
            return Unit.INSTANCE;
        }
        // Skip path: the previous output of the whole card is kept.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
