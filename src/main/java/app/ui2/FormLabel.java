package app.ui2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.NavHelpers;

public final class FormLabel implements Function2 {
    public final String text;
    public final long fontSize;

    public FormLabel(long j, String str) {
        this.text = str;
        this.fontSize = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The else branch is skipped only when bits 0–1 of the second argument equal 2 (for
        // example 6 & 3 = 2) and composer.getSkipping() holds. Values such as 0, 1 or 3 always reach the
        // drawing code.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment alignment = Alignment.Companion.getCenter();
            Modifier modifier = Modifier.Companion;
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // composer.getInserting() selects between l(nodeFactory) and i0(). The L.d_2.U calls after this run
            // in both cases.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is recorded again only when composer.getInserting() is set or the stored value
            // differs from compositeKeyHash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
            UiCalls.text(this.text, null, this.fontSize, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 0, 0, 65530, composer, 0, 0);
            // Paired with composer.startReusableNode() above. Every path through the else branch must reach it.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
