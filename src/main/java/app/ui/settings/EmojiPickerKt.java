/*
 * Composable building blocks for an emoji picker: two fixed emoji lists, an emoji that pulses and
 * rocks endlessly, small and large clickable emoji buttons, and a picker panel with a tab row.
 * emojiPicker keeps the selected tab in a remembered MutableIntState. It shows an 8-column grid
 * for tab 0 or a 5-column grid for any other tab, each built from a remembered ItemsGridContent
 * bound to one of its three callbacks. Each composable wraps its body in a restart group and skips
 * when its change flags and the composer allow. It also registers a restart lambda that calls it
 * again with the same arguments. The buttons emit a centered Box node whose single child is the
 * emoji text, styled from the theme typography.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import app.ui.UiCalls;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public abstract class EmojiPickerKt {
    /**
     * Each entry is a whole string, and entries differ in UTF-16 length, so code using them must
     * treat each one as a String rather than a char.
     */
    public static final java.util.List emojis = CollectionsKt.listOf(new java.lang.String[]{"\ud83d\ude00", "\ud83d\ude01", "\ud83d\ude02", "\ud83e\udd23",
            "\ud83d\ude0a", "\ud83d\ude0d", "\ud83d\ude18", "\ud83d\ude1c", "\ud83e\udd14", "\ud83d\ude0e",
            "\ud83d\ude44", "\ud83d\ude34", "\ud83d\ude2d", "\ud83d\ude21", "\ud83e\udd73", "\ud83d\ude31",
            "\ud83e\udd2f", "\ud83e\udd70", "\ud83d\ude07", "\ud83e\udd17", "\ud83d\udc4d", "\ud83d\udc4e",
            "\ud83d\udc4f", "\ud83d\ude4f", "\ud83d\udcaa", "\ud83d\udc4c", "\u270c\ufe0f", "\ud83e\udd1d",
            "\ud83d\udc4b", "\ud83e\udd19", "\u2764\ufe0f", "\ud83e\udde1", "\ud83d\udc9b", "\ud83d\udc9a",
            "\ud83d\udc99", "\ud83d\udc9c", "\ud83d\udda4", "\ud83d\udc94", "\ud83d\udc95", "\ud83d\udcaf",
            "\ud83d\udd25", "\u2728", "\ud83c\udf89", "\ud83c\udf8a", "\ud83c\udf81", "\u2b50", "\ud83c\udf1f",
            "\u2600\ufe0f", "\ud83c\udf19", "\u26a1", "\ud83d\ude0a", "\ud83d\ude22", "\ud83d\ude05", "\ud83d\ude06",
            "\ud83d\ude09", "\ud83d\ude0b", "\ud83d\ude0f", "\ud83d\ude2c", "\ud83e\udd24", "\ud83e\udd7a",
            "\ud83d\udc36", "\ud83d\udc31", "\ud83d\udc3c", "\ud83e\udd8a", "\ud83d\udc38", "\ud83e\udd84",
            "\ud83d\udc1d", "\ud83e\udd8b", "\ud83c\udf38", "\ud83c\udf08", "\ud83c\udf55", "\ud83c\udf54",
            "\ud83c\udf4e", "\ud83c\udf7a", "\u2615", "\ud83c\udf6b", "\ud83c\udf82", "\ud83c\udf53", "\ud83c\udf49",
            "\ud83c\udf69", "\u26bd", "\ud83c\udfc0", "\ud83c\udfae", "\ud83c\udfb5", "\ud83d\udcda", "\u2708\ufe0f",
            "\ud83d\ude97", "\ud83c\udfc6", "\ud83d\udcb0", "\ud83d\udcf1"});
    /**
     * A separate list built the same way as emojis; its contents and order are kept apart and must
     * be edited on their own.
     */
    public static final java.util.List quickReactions = CollectionsKt.listOf(new java.lang.String[]{"\ud83d\ude00", "\ud83d\ude02", "\ud83d\ude0d", "\ud83d\ude18",
            "\ud83e\udd23", "\ud83d\ude0e", "\ud83e\udd73", "\ud83d\ude2d", "\ud83d\ude21", "\ud83e\udd14",
            "\ud83d\udc4d", "\ud83d\udc4f", "\ud83d\ude4f", "\u2764\ufe0f", "\ud83d\udd25", "\ud83c\udf89",
            "\ud83d\udcaf", "\ud83d\ude31", "\ud83e\udd70", "\ud83e\udd17", "\ud83d\udc36", "\ud83d\udc31",
            "\ud83e\udd84", "\ud83c\udf08", "\ud83c\udf82", "\u2b50", "\ud83d\udc94", "\ud83d\ude34", "\ud83e\udd2f",
            "\ud83d\ude07"});

    /**
     * i_2 carries Compose change flags, with three bits per argument starting at bit 1. i_22 is a
     * defaults mask: value 2 means z was omitted and 4 means modifier was omitted.
     */
    public static final void animatedEmoji(java.lang.String emoji, boolean z, Modifier modifier, Composer composer, int i_2, int i_22) {
        Intrinsics.checkNotNullParameter(emoji, "emoji");
        composer.startRestartGroup(-143732110);
        int iB;
        // When the caller gave no state for emoji, the composer is asked, and 4 (changed) or 2
        // (same) is recorded.
        if ((i_2 & 6) == 0) {
            iB = (composer.changed(emoji) ? 4 : 2) | i_2;
        } else {
            iB = i_2;
        }
        int highlightDefault = i_22 & 2;
        // An omitted argument is flagged static (48 for z, 384 for modifier), so it never counts
        // as changed.
        if (highlightDefault != 0) {
            iB |= 48;
        } else if ((i_2 & 48) == 0) {
            iB |= composer.changed(z) ? 32 : 16;
        }
        int modifierDefault = i_22 & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            iB |= 384;
            actualModifier = modifier;
        } else if ((i_2 & 384) == 0) {
            actualModifier = modifier;
            iB |= composer.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // Mask 147 and value 146 require the force bit to be clear and all three arguments to be
        // same or static. Example: emoji same (2), z omitted (48) and modifier omitted (384) give
        // 434, and 434 & 147 = 146, so a skipping composer skips the body.
        if ((iB & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body runs: z becomes false and the modifier
            // becomes Modifier.Companion.
            if (highlightDefault != 0) {
                z = false;
            }
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            // A single infinite transition drives both animations, so they share one clock.
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition("animatedEmoji", composer, 6, 0);
            // Scale runs between 0.88 and 1.1 with duration 650, and rotation runs between -5 and
            // 5 with duration 900, so the two motions drift in and out of step.
            State scale = InfiniteTransitionKt.animateFloat(transition, 0.88f, 1.1f, SettingsCalls.infiniteTween(650, 2), "emojiScale", composer, 29112, 0);
            State rotation = InfiniteTransitionKt.animateFloat(transition, -5.0f, 5.0f, SettingsCalls.infiniteTween(900, 2), "emojiRotation", composer, 29064, 0);
            TextStyle textStyle;
            // z selects displaySmall and otherwise displayLarge; each branch uses its own replace
            // group key so the two paths keep separate slots.
            if (z) {
                composer.startReplaceGroup(-84612856);
                textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getDisplaySmall();
            } else {
                composer.startReplaceGroup(-84611480);
                textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getDisplayLarge();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-84609602);
            // The layer block is keyed on the State objects, not on their current values.
            // animateFloat returns the same remembered State on each frame, so the block is built
            // once per transition instead of on every frame.
            boolean zF = composer.changed(scale) | composer.changed(rotation);
            java.lang.Object objM = composer.rememberedValue();
            if (zF || objM == Composer.Companion.getEmpty()) {
                objM = SettingsCalls.scaleRotation(scale, rotation);
                composer.updateRememberedValue(objM);
            }
            Function1 layerBlock = (Function1) objM;
            composer.endReplaceGroup();
            // iB & 14 passes on only the emoji's change bits; the graphics layer wraps the
            // caller's modifier so scale and rotation apply to whatever the caller placed around
            // the text.
            UiCalls.text(emoji, GraphicsLayerModifierKt.graphicsLayer(actualModifier, layerBlock), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, iB & 14, 0, 65532, composer, 0, 0);
        }
        // When a restart scope is returned, recomposition calls this function again through
        // DeferredCallLambda with the captured arguments, the original flags and the defaults
        // mask, so omitted arguments are defaulted the same way again.
        ScopeUpdateScope recomposeScopeU = composer.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.updateScope(new DeferredCallLambda(emoji, z, actualModifier, i_2, i_22));
        }
    }

    /**
     * Draws str in headlineSmall inside a centered, clickable, 40-high Box that runs voidAction on
     * click.
     */
    public static final void smallEmojiButton(java.lang.String str, Function0 voidAction, Composer composer, int i_2) {
        composer.startRestartGroup(-1564766731);
        int i_3;
        if ((i_2 & 6) == 0) {
            i_3 = (composer.changed(str) ? 4 : 2) | i_2;
        } else {
            i_3 = i_2;
        }
        if ((i_2 & 48) == 0) {
            // The action is compared with changedInstance, so a new lambda instance on each
            // composition counts as changed and stops this button from skipping.
            i_3 |= composer.changedInstance(voidAction) ? 32 : 16;
        }
        // With two arguments the mask is 19 and the skip value is 18: the force bit is clear and
        // both str and the action are same or static.
        if ((i_3 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierD = SettingsCalls.clickable(SettingsCalls.height(Modifier.Companion, 40), false, null, null, voidAction, 7);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i_4 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextM = composer.getCurrentCompositionLocalMap();
            Modifier modifierD2 = ComposedModifierKt.materializeModifier(composer, modifierD);
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Same node order as every Box in these files: create on insert or reuse the node,
            // then set the measure policy, locals, key hash and modifier before the text child is
            // emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContextM);
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i_4)) {
                app.ui.NavHelpers.recordGroup(i_4, composer, i_4, composeNodeSetter);
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierD2);
            UiCalls.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getHeadlineSmall(), i_3 & 14, 0, 65534, composer, 0, 0);
            composer.endNode();
        }
        ScopeUpdateScope recomposeScopeU = composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // The restart lambda captures str, the action and the original flags; its last
            // argument is 0 here and 1 in largeEmojiButton.
            recomposeScopeU.updateScope(new TextActionLambda(str, voidAction, i_2, 0));
        }
    }

    /**
     * All three callbacks are checked for null before the restart group opens, so a null argument
     * throws before anything is composed.
     */
    public static final void emojiPicker(Function1 function1, Function1 function12, Function1 function13, Composer composer, int i_2) {
        Intrinsics.checkNotNullParameter(function1, "onEmojiSelected");
        Intrinsics.checkNotNullParameter(function12, "onStickerSelected");
        Intrinsics.checkNotNullParameter(function13, "onAnimatedEmojiSelected");
        composer.startRestartGroup(1706410995);
        int i_3;
        // Callbacks are compared by instance; 4, 32 or 256 marks the first, second or third
        // callback as changed.
        if ((i_2 & 6) == 0) {
            i_3 = (composer.changedInstance(function1) ? 4 : 2) | i_2;
        } else {
            i_3 = i_2;
        }
        if ((i_2 & 48) == 0) {
            i_3 |= composer.changedInstance(function12) ? 32 : 16;
        }
        if ((i_2 & 384) == 0) {
            i_3 |= composer.changedInstance(function13) ? 256 : 128;
        }
        if ((i_3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1881019325);
            // Remembered with no key, the tab index starts at 0 on first composition and keeps its
            // value across recompositions at this call site.
            java.lang.Object objM = composer.rememberedValue();
            Object obj = Composer.Companion.getEmpty();
            if (objM == obj) {
                objM = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(objM);
            }
            MutableIntState menuSelectionState = (MutableIntState) objM;
            composer.endReplaceGroup();
            Modifier companion = Modifier.Companion;
            // A full-width, 260-high column filled with the theme surface color in a rectangle;
            // the tab row and the selected tab's grid are placed inside it.
            Modifier modifierC = SettingsCalls.background(SettingsCalls.height(SizeKt.fillMaxWidth(companion, 1.0f), 260), SettingsCalls.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), RectangleShapeKt.getRectangleShape());
            MeasurePolicy boxMeasurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            int i_5 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextM = composer.getCurrentCompositionLocalMap();
            Modifier modifierD2 = ComposedModifierKt.materializeModifier(composer, modifierC);
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicyA);
            UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContextM);
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i_5)) {
                app.ui.NavHelpers.recordGroup(i_5, composer, i_5, composeNodeSetter);
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierD2);
            // The tab row gets the current index and a remembered composable lambda that renders
            // DialogContent bound to the same state object. Because the picker reads the index
            // during composition, any write to that state recomposes the picker and switches the
            // grid.
            SettingsCalls.tabRow(menuSelectionState.getIntValue(), (Function2) ComposableLambdaKt.rememberComposableLambda(123045413, true, (Function2) (c, changed) -> {
                new app.ui.DialogContent(menuSelectionState, 2).invoke((Composer) c, 0);
                return kotlin.Unit.INSTANCE;
            }, composer, 54), composer, 48);
            // Tab 0 shows emojis, tab 1 stickers, any other tab animated emojis
            int iG = menuSelectionState.getIntValue();
            if (iG != 0) {
                if (iG != 1) {
                    composer.startReplaceGroup(-1651192740);
                    // The third callback's grid uses five columns with 8 padding on all sides.
                    GridCells.Fixed sheetOptions = new GridCells.Fixed(5);
                    Modifier modifierI = SettingsCalls.paddingAll(SizeKt.fillMaxWidth(companion, 1.0f), 8);
                    composer.startReplaceGroup(-53260731);
                    // The grid content is rebuilt only when the third callback's flag bits equal
                    // 256 (changed) or nothing is remembered yet; a same or static flag keeps the
                    // old instance.
                    boolean zF = (i_3 & 896) == 256;
                    java.lang.Object objM2 = composer.rememberedValue();
                    if (zF || objM2 == obj) {
                        objM2 = new ItemsGridContent(2, function13);
                        composer.updateRememberedValue(objM2);
                    }
                    Function1 function14 = (Function1) objM2;
                    composer.endReplaceGroup();
                    SettingsCalls.lazyVerticalGrid(sheetOptions, modifierI, function14, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1651513311);
                    GridCells.Fixed sheetOptions3 = new GridCells.Fixed(5);
                    Modifier modifierI3 = SettingsCalls.paddingAll(SizeKt.fillMaxWidth(companion, 1.0f), 8);
                    composer.startReplaceGroup(-53271072);
                    // The same rule applies to the second callback: bits 4 to 6 must equal 32 to
                    // rebuild.
                    boolean zF3 = (i_3 & 112) == 32;
                    java.lang.Object objM4 = composer.rememberedValue();
                    if (zF3 || objM4 == obj) {
                        objM4 = new ItemsGridContent(1, function12);
                        composer.updateRememberedValue(objM4);
                    }
                    Function1 function16 = (Function1) objM4;
                    composer.endReplaceGroup();
                    SettingsCalls.lazyVerticalGrid(sheetOptions3, modifierI3, function16, composer, 0);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-1651818010);
                // Tab 0 uses eight columns; the other tabs use five.
                GridCells.Fixed sheetOptions2 = new GridCells.Fixed(8);
                Modifier modifierI2 = SettingsCalls.paddingAll(SizeKt.fillMaxWidth(companion, 1.0f), 8);
                composer.startReplaceGroup(-53280901);
                // The first callback's bits 1 to 3 must equal 4 to rebuild the emoji grid content.
                boolean zF2 = (i_3 & 14) == 4;
                java.lang.Object objM3 = composer.rememberedValue();
                if (zF2 || objM3 == obj) {
                    objM3 = new ItemsGridContent(0, function1);
                    composer.updateRememberedValue(objM3);
                }
                Function1 function15 = (Function1) objM3;
                composer.endReplaceGroup();
                SettingsCalls.lazyVerticalGrid(sheetOptions2, modifierI2, function15, composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the column node after whichever grid the selected tab chose.
            composer.endNode();
        }
        ScopeUpdateScope recomposeScopeU = composer.endRestartGroup();
        if (recomposeScopeU != null) {
            // On recomposition, the picker is called again with the same three callbacks and the
            // original flags.
            recomposeScopeU.updateScope(new ComposeCallWrapper((java.lang.Object) function1, (java.lang.Object) function12, (java.lang.Object) function13, i_2, 0));
        }
    }

    /**
     * Same structure as smallEmojiButton, but with a 64-high box and displayMedium text.
     */
    public static final void largeEmojiButton(java.lang.String str, Function0 voidAction, Composer composer, int i_2) {
        composer.startRestartGroup(1512643742);
        int i_3;
        if ((i_2 & 6) == 0) {
            i_3 = (composer.changed(str) ? 4 : 2) | i_2;
        } else {
            i_3 = i_2;
        }
        if ((i_2 & 48) == 0) {
            i_3 |= composer.changedInstance(voidAction) ? 32 : 16;
        }
        if ((i_3 & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifierD = SettingsCalls.clickable(SettingsCalls.height(Modifier.Companion, 64), false, null, null, voidAction, 7);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int i_4 = composer.getCompoundKeyHash();
            CompositionLocalMap compositionContextM = composer.getCurrentCompositionLocalMap();
            Modifier modifierD2 = ComposedModifierKt.materializeModifier(composer, modifierD);
            Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContextM);
            Function2 composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), i_4)) {
                app.ui.NavHelpers.recordGroup(i_4, composer, i_4, composeNodeSetter);
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierD2);
            UiCalls.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getDisplayMedium(), i_3 & 14, 0, 65534, composer, 0, 0);
            composer.endNode();
        }
        ScopeUpdateScope recomposeScopeU = composer.endRestartGroup();
        if (recomposeScopeU != null) {
            recomposeScopeU.updateScope(new TextActionLambda(str, voidAction, i_2, 1));
        }
    }
}
