package app.ui2;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import app.compose.ChatButtonKt;
import app.secure.ImageKt;
import app.sync2.Alignment;
import app.sync2.ComposedModifierKt;
import app.sync2.Modifier;
import app.sync2.ModifierCompanion;
import app.ui.NavHelpers;
import app.ui.StateActionHandler;
import app.ui.settings.StateUpdateAction;
import canvas.Colors;
import java.util.List;
import functions.Flow;
import functions.Function1;
import functions.VoidAction;
import k6.Intrinsics;
import runtime.Composer;
import runtime.ComposeKt;
import runtime.ComposerCompanion;
import runtime.CompositionContext;
import runtime.MutableState;
import layout.ArrangementSpacing;
import layout.Arrangement;
import layout.BoxKt;
import layout.RowScope;
import layout.ScaffoldPadding;
import layout.SheetScope;
import layout.SpacerKt;
import layout.SpacingValues;
import lazy.LazyItemScope;
import measure.MeasurePolicy;
import node.ComposeNodeFactory;
import node.ComposeNodeKeys;
import node.ComposeNodeSetter;
import widgets.ChatRef;
import base.Pair;
import base.Unit;
import material.AlertDialog;
import material.ColorPalette;
import material.ColorPaletteLocal;
import material.DividerComponent;
import material.LocalThemeTokens;
import material.MaterialComponents;
import material.ThemeTokens;
import text.TextStyle;

/**
 * One Flow with sixteen composable bodies, chosen by switchIndex. stateHolder's value type depends
 * on the case: String in 1, List in 2 and default, Pair in 15, and Boolean in 3 and 5–14. Any
 * other value type fails the cast at read time.
 */
public final class ChatSlotRenderer implements Flow {
    public final int switchIndex;
    public final MutableState stateHolder;

    public ChatSlotRenderer(MutableState mutableState, int i) {
        this.switchIndex = i;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // switchIndex is fixed at construction, so one instance always renders the same body.
        // Every index above 15 falls through to default.
        switch (switchIndex) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // Runs the body unless the changed flags report nothing new and the composer
                // allows skipping. Otherwise the group is skipped whole and its previous output is
                // kept.
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    composer.startReplaceableGroup(316279895);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is created only on first composition and is not keyed on
                    // stateHolder. A later recomposition keeps the first instance even if a
                    // different state is passed in.
                    if (rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new StateUpdateAction(stateHolder, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    VoidAction voidAction = (VoidAction) rememberedValue;
                    composer.endReplaceableGroup(false);
                    // The Button's content lambda is a shared singleton, so only the click action
                    // varies per instance.
                    MaterialComponents.Button(voidAction, null, false, null, null, ScreenLambdas.thirdLambda, composer, 196614, 30);
                } else {
                    composer.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    String value = (String) stateHolder.getValue();
                    // A null String becomes an empty string here, so Image never receives null.
                    ImageKt.Image(value == null ? "" : value, composer, 0);
                    // Fixed 8-unit gap below the image.
                    SpacerKt.Spacer(composer, SizeKt.size(ModifierCompanion.INSTANCE, 8));
                } else {
                    composer.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ScaffoldPadding scaffoldPadding = (ScaffoldPadding) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scaffoldPadding, "padding");
                // When the caller did not report whether padding changed, it is compared here.
                // Example: flags 0 with a changed padding become 4, and with an unchanged padding
                // become 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scaffoldPadding) ? 4 : 2;
                }
                // Skipping depends on the padding bit computed above as well as on the force bit.
                if ((intValue & 19) != 18 || !composer.skipping()) {
                    MutableState listState = stateHolder;
                    // An empty list shows the empty state instead of the list. The two branches
                    // use distinct group keys, so switching between them replaces the slot content
                    // rather than reusing it.
                    if (((List) listState.getValue()).isEmpty()) {
                        composer.startReplaceableGroup(2119623200);
                        // The empty state fills the screen but stays inside the scaffold padding.
                        ChatRef.EmptyState("\u041f\u043e\u043a\u0430 \u043d\u0435\u0442 \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0435\u0432", "\u041d\u0430\u0447\u043d\u0438\u0442\u0435 \u043e\u0431\u0441\u0443\u0436\u0434\u0435\u043d\u0438\u0435 \u044d\u0442\u043e\u0439 \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438", PaddingKt.align(SizeKt.FillMaxSize, scaffoldPadding), EmptyStateLambdas.thirdLambda, null, composer, 3126, 16);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(2120305758);
                        Modifier paddedModifier = PaddingKt.align(SizeKt.FillMaxSize, scaffoldPadding);
                        // The content padding is 12 on all four sides. Items are spaced 8 apart.
                        float spacing = 12;
                        SpacingValues spacingValues = new SpacingValues(spacing, spacing, spacing, spacing);
                        ArrangementSpacing spacedBy = Arrangement.spacedBy(8);
                        composer.startReplaceableGroup(206952342);
                        // The item builder is remembered but rebuilt whenever listState itself
                        // changes, so it never captures a stale state holder.
                        boolean changed = composer.changed(listState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == ComposerCompanion.Empty) {
                            rememberedValue = new StateActionHandler(listState, 9);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endReplaceableGroup(false);
                        ChatButtonKt.ChatButton(paddedModifier, null, spacingValues, false, spacedBy, null, null, false, (Function1) rememberedValue, composer, 24960, 234);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Full width with 12 vertical padding and no horizontal padding.
                    Modifier padding = PaddingKt.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 12, 1);
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.TopStart, false);
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier materialize = ComposedModifierKt.materialize(composer, padding);
                    ComposeNodeFactory constructor = ComposeNodeKeys.Constructor;
                    // This is an inline Box emission. startNode must precede createNode or
                    // useNode, and the setters must run before any children are emitted.
                    composer.startNode();
                    // A new layout node is created only while inserting. On recomposition the
                    // existing node is reused and only the setters below refresh it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeKt.set(composer, ComposeNodeKeys.SetMeasurePolicy, rememberBoxMeasurePolicy);
                    ComposeKt.set(composer, ComposeNodeKeys.SetCompositionContext, compositionContext);
                    ComposeNodeSetter setter = ComposeNodeKeys.SetCompoundKeyHash;
                    // The compound key hash is written only on insert or when it differs from the
                    // remembered one. This avoids rewriting it on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        NavHelpers.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setter);
                    }
                    ComposeKt.set(composer, ComposeNodeKeys.SetModifier, materialize);
                    composer.startReplaceableGroup(787057718);
                    // The Divider is emitted only while the flag is true. Otherwise the Box is
                    // left empty but still takes its padded width.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        DividerComponent.Divider(SizeKt.height(modifierCompanion, 22), 0L, 2, 0L, 0, composer, 390, 26);
                    }
                    composer.endReplaceableGroup(false);
                    // Passing true closes the node opened by startNode. The remaining
                    // endReplaceableGroup(false) calls only close plain groups.
                    composer.endReplaceableGroup(true);
                } else {
                    composer.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The test is inverted here: the skip branch comes first, and the Box is built in
                // else.
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnding();
                } else {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    Alignment alignment = Alignment.Center;
                    // The Box centres its single child across the full width.
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, false);
                    int compoundKeyHash = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier materialize = ComposedModifierKt.materialize(composer, fillMaxWidth);
                    ComposeNodeFactory constructor = ComposeNodeKeys.Constructor;
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeKt.set(composer, ComposeNodeKeys.SetMeasurePolicy, rememberBoxMeasurePolicy);
                    ComposeKt.set(composer, ComposeNodeKeys.SetCompositionContext, compositionContext);
                    ComposeNodeSetter setter = ComposeNodeKeys.SetCompoundKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        NavHelpers.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setter);
                    }
                    ComposeKt.set(composer, ComposeNodeKeys.SetModifier, materialize);
                    composer.startReplaceableGroup(-98059792);
                    Object rememberedValue = composer.rememberedValue();
                    // The click action is created once on first composition, and stateHolder is
                    // read only when it runs.
                    if (rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new StateResetAction2(stateHolder, 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    VoidAction voidAction = (VoidAction) rememberedValue;
                    composer.endReplaceableGroup(false);
                    // The button content is a shared singleton lambda. The int arguments are the
                    // changed and default masks.
                    MaterialComponents.OutlinedButton(voidAction, null, false, null, null, null, null, null, null, ComposableSingletons.lambda10, composer, 805306374, 510);
                    composer.endReplaceableGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    // While the flag is true, an 18-high Divider in the primary colour replaces
                    // the label, so the button keeps roughly its height without text.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1036334026);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        DividerComponent.Divider(SizeKt.height(modifierCompanion, 18), ((ColorPalette) composer.consume(ColorPaletteLocal.current)).primary, 0.0f, 0L, 0, composer, 6, 28);
                        composer.endReplaceableGroup(false);
                    } else {
                        // Each branch has its own group key, so switching between the Divider and
                        // the label swaps the slot instead of updating it in place.
                        composer.startReplaceableGroup(-1036188760);
                        AlertDialog.Text("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043a\u0430\u043d\u0430\u043b", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    // This is the same pattern as case 5, with a different label.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1522689626);
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        DividerComponent.Divider(SizeKt.height(modifierCompanion, 18), ((ColorPalette) composer.consume(ColorPaletteLocal.current)).primary, 0.0f, 0L, 0, composer, 6, 28);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1522834923);
                        AlertDialog.Text("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u0433\u0440\u0443\u043f\u043f\u0443", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.skipping()) {
                    // Here the Divider takes default colours, unlike cases 5 and 6.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1524071645);
                        DividerComponent.Divider(SizeKt.height(ModifierCompanion.INSTANCE, 18), 0L, 0.0f, 0L, 0, composer, 6, 30);
                        composer.endReplaceableGroup(false);
                    } else {
                        composer.startReplaceableGroup(1524174999);
                        // The label is drawn in the palette's error colour. The default mask
                        // 131066 differs from 131070 because the colour argument is supplied.
                        long errorColor = ((ColorPalette) composer.consume(ColorPaletteLocal.current)).error;
                        AlertDialog.Text("\u0412\u044b\u0439\u0442\u0438 \u0438\u0437 \u0433\u0440\u0443\u043f\u043f\u044b", null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
                        composer.endReplaceableGroup(false);
                    }
                } else {
                    composer.skipToGroupEnding();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnding();
                } else {
                    // The button label depends on the flag. A null Boolean fails on unboxing, so
                    // this state must always hold a value.
                    String restoreLabel = ((Boolean) stateHolder.getValue()).booleanValue() ? "\u041e\u0436\u0438\u0434\u0430\u0435\u043c\u2026" : "\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0438\u0441\u0442\u043e\u0440\u0438\u044e";
                    AlertDialog.Text(restoreLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                SheetScope sheetScope = (SheetScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$CollapsibleSectionCard");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnding();
                } else {
                    // Theme style and colour are read through the composer, so a change in either
                    // recomposes this body.
                    TextStyle bodyStyle = ((ThemeTokens) composer.consume(LocalThemeTokens.current)).bodyStyle;
                    long backgroundColor = ((ColorPalette) composer.consume(ColorPaletteLocal.current)).background;
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    // Only bottom padding of 12 is set. The last argument marks which sides take
                    // their defaults.
                    Modifier padding = PaddingKt.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, 12, 7);
                    AlertDialog.Text("\u041e\u0431\u0449\u0438\u0439 \u0444\u043e\u043d \u0434\u043b\u044f \u044d\u043a\u0440\u0430\u043d\u0430 \u0441\u043e \u0441\u043f\u0438\u0441\u043a\u043e\u043c \u0447\u0430\u0442\u043e\u0432 \u0438 \u0433\u0440\u0443\u043f\u043f \u2014 \u043d\u0435 \u043f\u0443\u0442\u0430\u0442\u044c \u0441 \u043e\u0431\u043e\u044f\u043c\u0438 \u043a\u043e\u043d\u043a\u0440\u0435\u0442\u043d\u043e\u0433\u043e \u0447\u0430\u0442\u0430 (\u0442\u0435 \u043d\u0430\u0441\u0442\u0440\u0430\u0438\u0432\u0430\u044e\u0442\u0441\u044f \u043f\u0440\u044f\u043c\u043e \u0432 \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u0435).", padding, backgroundColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 54, 0, 65528);
                    composer.startReplaceableGroup(1893401700);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is created on first composition only and keeps the stateHolder it
                    // was given then.
                    if (rememberedValue == ComposerCompanion.Empty) {
                        rememberedValue = new PushTokenRequest(stateHolder, 12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    VoidAction voidAction = (VoidAction) rememberedValue;
                    composer.endReplaceableGroup(false);
                    MaterialComponents.TextButton(voidAction, null, false, null, null, null, null, null, null, SectionCardLambdas.lambda12, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnding();
                } else {
                    // The label switches on the flag. The text itself carries no state beyond
                    // that.
                    String copyLabel = ((Boolean) stateHolder.getValue()).booleanValue() ? "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435..." : "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043a\u043e\u043f\u0438\u044e";
                    AlertDialog.Text(copyLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnding();
                } else {
                    String keysLabel = ((Boolean) stateHolder.getValue()).booleanValue() ? "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435..." : "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043a\u043b\u044e\u0447\u0438 \u0448\u0438\u0444\u0440\u043e\u0432\u0430\u043d\u0438\u044f";
                    AlertDialog.Text(keysLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnding();
                } else {
                    String tokensLabel = ((Boolean) stateHolder.getValue()).booleanValue() ? "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435..." : "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0442\u043e\u043a\u0435\u043d\u044b \u0434\u043e\u0441\u0442\u0443\u043f\u0430";
                    AlertDialog.Text(tokensLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnding();
                } else {
                    String cancelLabel = ((Boolean) stateHolder.getValue()).booleanValue() ? "\u041e\u0442\u043c\u0435\u043d\u0430..." : "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u0435 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430";
                    AlertDialog.Text(cancelLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnding();
                } else if (((Boolean) stateHolder.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(2068975270);
                    DividerComponent.Divider(SizeKt.height(ModifierCompanion.INSTANCE, 18), 0L, 2, 0L, 0, composer, 390, 26);
                    composer.endReplaceableGroup(false);
                } else {
                    composer.startReplaceableGroup(2069112352);
                    AlertDialog.Text("\u041e\u043f\u0443\u0431\u043b\u0438\u043a\u043e\u0432\u0430\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.endReplaceableGroup(false);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnding();
                } else {
                    // A null Pair means no photo yet and selects the first label; any non-null
                    // Pair selects the second.
                    String photoLabel = ((Pair) stateHolder.getValue()) == null ? "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0444\u043e\u0442\u043e" : "\u0417\u0430\u043c\u0435\u043d\u0438\u0442\u044c \u0444\u043e\u0442\u043e";
                    AlertDialog.Text(photoLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.skipping()) {
                    composer.skipToGroupEnding();
                } else {
                    // The label is built from the list's size, so an empty list yields 0. Only the
                    // size is read, not the items.
                    AlertDialog.Text(NavHelpers.concatInt(((List) stateHolder.getValue()).size(), "\u041f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u043b\u0438: "), null, Colors.unspecified, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
