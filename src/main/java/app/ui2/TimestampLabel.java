/*
 * Draws a column of two texts aligned to the end edge: the label in titleMedium style with the
 * given fontSize, above the call's start time. The start time is formatted on every composition
 * from entry.startedAt through the shared dateFormat and drawn in labelSmall style with the
 * scheme's onSurfaceVariant color.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.NavHelpers;
import java.text.SimpleDateFormat;
import java.util.Date;
import app.model.CallHistoryEntry;

/**
 * Builds a row with label in weight FontWeight.Companion.getBold(), followed by entry.startedAt formatted by dateFormat.
 */
public final class TimestampLabel implements Function2 {
    public final String label;
    /**
     * Passed as the label's font size. The date line does not use it.
     */
    public final long fontSize;
    /**
     * Shared formatter applied on every composition. Its pattern and locale decide the date text.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Only startedAt is read, as milliseconds since the epoch for java.util.Date.
     */
    public final CallHistoryEntry entry;

    public TimestampLabel(String str, long j, SimpleDateFormat simpleDateFormat, CallHistoryEntry callHistoryEntry) {
        this.label = str;
        this.fontSize = j;
        this.dateFormat = simpleDateFormat;
        this.entry = callHistoryEntry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer can skip, both texts keep
        // their previous output.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Despite its name, this is the column's horizontal alignment, which pushes both lines
            // to the end edge.
            Alignment.Horizontal verticalAlignment = Alignment.Companion.getEnd();
            Modifier modifier = Modifier.Companion;
            // Top arrangement stacks the label above the date.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), verticalAlignment, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the column node that endNode closes. createNode runs on first insertion, and
            // useNode reuses the existing node otherwise.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written again only when inserting or when the remembered hash
            // differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
            FontWeight fontWeight = FontWeight.Companion.getBold();
            // fontWeight overrides the weight from titleMedium, while the rest of labelStyle still
            // applies.
            UiCalls.text(this.label, null, this.fontSize, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, 196608, 0, 65498, composer, 0, 0);
            // The date text is computed again on each composition of the column rather than
            // remembered.
            Date date = new Date(this.entry.startedAt);
            String str = this.dateFormat.format(date);
            // Throws NullPointerException if format returns null, before anything is drawn for the
            // date.
            Intrinsics.checkNotNullExpressionValue(str, "format(...)");
            TextStyle dateStyle = ((Typography) composer.consume(typographyLocal)).getLabelSmall();
            // The date line fills the third argument from the s field read through ColorSchemeKt.getLocalColorScheme(), where
            // the label line uses this.fontSize.
            UiCalls.text(str, null, Ui2Calls.onSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, dateStyle, 0, 0, 65530, composer, 0, 0);
            // Paired with composer.startReusableNode() above, closing the row node.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
