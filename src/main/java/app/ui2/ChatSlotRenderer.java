/*
 * Renders one of several small Compose bodies from a single class: a top-bar icon button, an image
 * item, a list or an empty-state view, padded or centred boxes, and button labels that switch
 * between text and a progress indicator. Compose calls invoke with the scope receiver, the
 * Composer and the changed bits; each case first decides whether it may skip, then emits UI
 * through the composer. Reading the MutableState during composition subscribes the body, so
 * setting that state recomposes it. Cases 0, 2, 4 and 9 also hand the same state to a remembered
 * action or item builder. Every startReplaceableGroup and startReusableNode must be closed on the
 * same branch, or the slot table goes out of step.
 */
package app.ui2;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import app.ui.UiCalls;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import app.secure.ImageKt;
import androidx.compose.ui.Alignment;
import app.ui.NavHelpers;
import app.ui.StateActionHandler;
import app.ui.settings.StateUpdateAction;
import java.util.List;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.ui.components.ChatRef;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;

/**
 * One Function3 with sixteen composable bodies, chosen by switchIndex. stateHolder's value type depends
 * on the case: String in 1, List in 2 and default, Pair in 15, and Boolean in 3 and 5–14. Any
 * other value type fails the cast at read time.
 */
public final class ChatSlotRenderer implements Function3 {
    /**
     * Fixed at construction, so an instance always runs the same case; it is read only by the
     * switch in invoke.
     */
    public final int switchIndex;
    /**
     * The single state the chosen case reads or passes on. A case that reads it with getValue
     * during composition recomposes when a new value is set.
     */
    public final MutableState stateHolder;

    public ChatSlotRenderer(MutableState mutableState, int i) {
        this.switchIndex = i;
        this.stateHolder = mutableState;
    }

    /**
     * obj is the scope receiver, obj2 the Composer and obj3 the changed bits as a Number; an
     * argument of another type fails at the casts below with ClassCastException. Every case
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (switchIndex) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                // Fails fast if the receiver is null, before any composer call, so a null scope
                // never leaves a half-opened group.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                // Compose's skip test: with the changed bits masked by 17, a result of 16 means
                // nothing forces a rerun, and only if the composer is also skipping is the body
                // replaced by skipToGroupEnd. Example: bits 16 while skipping skip; bits 17 give
                // 17, not 16, so the body runs.
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The group brackets the remember slot so its position stays stable, and it is
                    // closed before IconButton is called.
                    composer.startReplaceableGroup(316279895);
                    Object rememberedValue = composer.rememberedValue();
                    // Empty marks the first composition of this slot; the action is built once and
                    // stored, so later recompositions pass the same Function0 and IconButton sees
                    // an unchanged onClick.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateUpdateAction(stateHolder, 3);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 voidAction = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The icon content is the shared ScreenLambdas.thirdLambda singleton, so it
                    // needs no remember.
                    IconButtonKt.IconButton(voidAction, null, false, null, null, (Shape) null, (Function2) ScreenLambdas.thirdLambda, composer, 1572870, 62);
                } else {
                    // skipToGroupEnd keeps the slots written last time, so the button already
                    // emitted stays as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    String value = (String) stateHolder.getValue();
                    // A null string in the state becomes an empty string, so Image is never called
                    // with null; the read also subscribes this item to changes of the string.
                    ImageKt.Image(value == null ? "" : value, composer, 0);
                    SpacerKt.Spacer(Ui2Calls.size(Modifier.Companion, 8), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PaddingValues scaffoldPadding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scaffoldPadding, "padding");
                // The bits under mask 6 say what the caller knows about the padding argument; zero
                // means unknown, so the composer is asked and 4 (changed) or 2 (same) is merged
                // in.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scaffoldPadding) ? 4 : 2;
                }
                // Mask 19 covers the force bit, the padding bits and bit 16, and only 18 (padding
                // same, not forced) allows skipping. Example: incoming 16 with unchanged padding
                // becomes 18 and may skip; changed padding gives 20, and 20 & 19 is 16, so the
                // body recomposes.
                if ((intValue & 19) != 18 || !composer.getSkipping()) {
                    MutableState listState = stateHolder;
                    // Reading the list here subscribes this body, so the first item added or the
                    // last one removed swaps between the two branches below; a value that is not a
                    // List throws ClassCastException.
                    if (((List) listState.getValue()).isEmpty()) {
                        // Each branch opens its own group key, so switching branches replaces the
                        // slot contents instead of reading the other branch's slots.
                        composer.startReplaceableGroup(2119623200);
                        // The empty view gets the scaffold padding on a fill-max-size modifier, so
                        // it is inset by the padding the scaffold supplied.
                        ChatRef.EmptyState("\u041f\u043e\u043a\u0430 \u043d\u0435\u0442 \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0435\u0432", "\u041d\u0430\u0447\u043d\u0438\u0442\u0435 \u043e\u0431\u0441\u0443\u0436\u0434\u0435\u043d\u0438\u0435 \u044d\u0442\u043e\u0439 \u043f\u0443\u0431\u043b\u0438\u043a\u0430\u0446\u0438\u0438", PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), scaffoldPadding), (Function2) EmptyStateLambdas.thirdLambda, null, composer, 3126, 16);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(2120305758);
                        // The scaffold padding goes on the modifier, while the padding built from
                        // four values of 12 is passed as the list's contentPadding, and the
                        // spacing built from 8 as its vertical arrangement.
                        Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), scaffoldPadding);
                        float spacing = 12;
                        PaddingValues spacingValues = Ui2Calls.paddingValues(spacing, spacing, spacing, spacing);
                        Arrangement.HorizontalOrVertical spacedBy = Ui2Calls.spacedBy(8);
                        composer.startReplaceableGroup(206952342);
                        // Unlike the remembers built only once, this one also rebuilds when a
                        // different state object arrives, so the item builder never keeps an old
                        // holder.
                        boolean changed = composer.changed(listState);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new StateActionHandler(listState, 9);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endReplaceGroup();
                        // The remembered handler is the LazyColumn content builder; it receives
                        // the state holder itself rather than the list read above.
                        LazyDslKt.LazyColumn(paddedModifier, null, spacingValues, false, spacedBy, null, null, false, null, (Function1) rememberedValue, composer, 24960, 490);
                        // Closes the outer list-branch group after the inner remember group,
                        // keeping the nesting balanced.
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier padding = Ui2Calls.paddingHV(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 12, 1);
                    // Inline expansion of a Box with top-start alignment: the steps from here to
                    // endNode emit one layout node and must keep this order.
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, padding);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // The node is opened first; on insertion a new node is created from the
                    // constructor, otherwise the existing node is reused and only its properties
                    // are updated below.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are all applied
                    // between opening and closing the node, before any child is emitted.
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberBoxMeasurePolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
                    Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key-hash helper runs only on insertion or when the remembered hash
                    // differs, so steady recompositions skip that update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        NavHelpers.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setter);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialize);
                    // The group isolates the conditional child, so the indicator appearing or
                    // vanishing does not shift later slots.
                    composer.startReplaceableGroup(787057718);
                    // The Box is emitted whatever the flag holds; the Boolean only decides whether
                    // an indicator sits inside it, and a non-Boolean value fails the cast.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        Ui2Calls.circularProgress(Ui2Calls.height(modifierCompanion, 22), 0L, 2, 0L, 0, 390, 26, composer, 0);
                    }
                    composer.endReplaceGroup();
                    // Pairs with startReusableNode; every path through this case that opens the
                    // node closes it here.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // The same skip test as the other cases, written with its branches the other way
                // round.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier fillMaxWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    Alignment alignment = Alignment.Companion.getCenter();
                    // A centred, full-width Box holding one button, emitted with the same node
                    // steps as the previous case.
                    MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment, false);
                    int compoundKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer, fillMaxWidth);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberBoxMeasurePolicy);
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
                    Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                        NavHelpers.applyCompoundKeyHash(compoundKeyHash, composer, compoundKeyHash, setter);
                    }
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialize);
                    composer.startReplaceableGroup(-98059792);
                    // Remembered without a key, so the action built on the first composition is
                    // kept for the life of this slot.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateResetAction2(stateHolder, 11);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 voidAction = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // The remembered action is the button's onClick, and its content is the
                    // ComposableSingletons.lambda10 singleton.
                    ButtonKt.OutlinedButton(voidAction, null, false, null, null, null, null, null, null, (Function3) ComposableSingletons.lambda10, composer, 805306374, 510);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // The Boolean picks between a progress indicator and a text label; the two
                    // branches emit different calls, so each opens its own group key.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(-1036334026);
                        Modifier modifierCompanion = Modifier.Companion;
                        // The indicator's colour comes from Ui2Calls.primary applied to the
                        // theme's colour scheme, which is read through the composer, so a theme
                        // change recomposes it.
                        Ui2Calls.circularProgress(Ui2Calls.height(modifierCompanion, 18), Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0.0f, 0L, 0, 6, 28, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(-1036188760);
                        UiCalls.text("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043a\u0430\u043d\u0430\u043b", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    // Same structure as the previous case, with another literal and group keys
                    // that differ from the previous case's.
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1522689626);
                        Modifier modifierCompanion = Modifier.Companion;
                        Ui2Calls.circularProgress(Ui2Calls.height(modifierCompanion, 18), Ui2Calls.primary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0.0f, 0L, 0, 6, 28, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1522834923);
                        UiCalls.text("\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u0433\u0440\u0443\u043f\u043f\u0443", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    if (((Boolean) stateHolder.getValue()).booleanValue()) {
                        composer.startReplaceableGroup(1524071645);
                        // While the flag is true the indicator is drawn with default colour
                        // arguments and its own group.
                        Ui2Calls.circularProgress(Ui2Calls.height(Modifier.Companion, 18), 0L, 0.0f, 0L, 0, 6, 30, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceableGroup(1524174999);
                        // The label colour comes from Ui2Calls.error applied to the theme's colour
                        // scheme and is passed as the text colour, unlike the plain labels.
                        long errorColor = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        UiCalls.text("\u0412\u044b\u0439\u0442\u0438 \u0438\u0437 \u0433\u0440\u0443\u043f\u043f\u044b", null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131066, composer, 0, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Both outcomes call text the same way and only the string differs, so no
                    // replaceable group is needed to tell them apart.
                    String restoreLabel = ((Boolean) stateHolder.getValue()).booleanValue() ? "\u041e\u0436\u0438\u0434\u0430\u0435\u043c\u2026" : "\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u0438\u0442\u044c \u0438\u0441\u0442\u043e\u0440\u0438\u044e";
                    UiCalls.text(restoreLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ColumnScope sheetScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope, "$this$CollapsibleSectionCard");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The theme style is read through the composer, so a change in it recomposes
                    // this body. The text colour comes from the style and content colour.
                    TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
                    long textColor = Ui2Calls.unspecified();
                    Modifier modifierCompanion = Modifier.Companion;
                    Modifier padding = Ui2Calls.paddingSides(modifierCompanion, 0.0f, 0.0f, 0.0f, 12, 7);
                    UiCalls.text("\u041e\u0431\u0449\u0438\u0439 \u0444\u043e\u043d \u0434\u043b\u044f \u044d\u043a\u0440\u0430\u043d\u0430 \u0441\u043e \u0441\u043f\u0438\u0441\u043a\u043e\u043c \u0447\u0430\u0442\u043e\u0432 \u0438 \u0433\u0440\u0443\u043f\u043f \u2014 \u043d\u0435 \u043f\u0443\u0442\u0430\u0442\u044c \u0441 \u043e\u0431\u043e\u044f\u043c\u0438 \u043a\u043e\u043d\u043a\u0440\u0435\u0442\u043d\u043e\u0433\u043e \u0447\u0430\u0442\u0430 (\u0442\u0435 \u043d\u0430\u0441\u0442\u0440\u0430\u0438\u0432\u0430\u044e\u0442\u0441\u044f \u043f\u0440\u044f\u043c\u043e \u0432 \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u0435).", padding, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, 54, 0, 65528, composer, 0, 0);
                    composer.startReplaceableGroup(1893401700);
                    Object rememberedValue = composer.rememberedValue();
                    // Remembered once without a key, like the other click actions; the TextButton
                    // content is the SemanticsKeys.semanticsKey14 singleton.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SetStateAction(stateHolder, 12);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 voidAction = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    ButtonKt.TextButton(voidAction, null, false, null, null, null, null, null, null, (Function3) SemanticsKeys.semanticsKey14, composer, 805306374, 510);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // True selects the first literal, false the second; the state must hold a
                    // non-null Boolean, since unboxing null throws NullPointerException.
                    String copyLabel = ((Boolean) stateHolder.getValue()).booleanValue() ? "\u0421\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u0435..." : "\u0421\u043e\u0437\u0434\u0430\u0442\u044c \u043a\u043e\u043f\u0438\u044e";
                    UiCalls.text(copyLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same two-literal pattern as the previous case, switched by the same
                    // Boolean flag.
                    String keysLabel = ((Boolean) stateHolder.getValue()).booleanValue() ? "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435..." : "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043a\u043b\u044e\u0447\u0438 \u0448\u0438\u0444\u0440\u043e\u0432\u0430\u043d\u0438\u044f";
                    UiCalls.text(keysLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Again one of two literals by the flag, with no group because the call shape
                    // never changes.
                    String tokensLabel = ((Boolean) stateHolder.getValue()).booleanValue() ? "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435..." : "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u0442\u043e\u043a\u0435\u043d\u044b \u0434\u043e\u0441\u0442\u0443\u043f\u0430";
                    UiCalls.text(tokensLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One more flag-selected literal; the read subscribes the label, so it changes
                    // as soon as the flag is set.
                    String cancelLabel = ((Boolean) stateHolder.getValue()).booleanValue() ? "\u041e\u0442\u043c\u0435\u043d\u0430..." : "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0443\u0434\u0430\u043b\u0435\u043d\u0438\u0435 \u0430\u043a\u043a\u0430\u0443\u043d\u0442\u0430";
                    UiCalls.text(cancelLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (((Boolean) stateHolder.getValue()).booleanValue()) {
                    composer.startReplaceableGroup(2068975270);
                    // While the flag is true an indicator replaces the label, each inside its own
                    // group.
                    Ui2Calls.circularProgress(Ui2Calls.height(Modifier.Companion, 18), 0L, 2, 0L, 0, 390, 26, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(2069112352);
                    UiCalls.text("\u041e\u043f\u0443\u0431\u043b\u0438\u043a\u043e\u0432\u0430\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer, 0, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only null versus non-null matters; the pair's contents are never read, and a
                    // non-null value that is not a Pair fails the cast.
                    String photoLabel = ((Pair) stateHolder.getValue()) == null ? "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u0444\u043e\u0442\u043e" : "\u0417\u0430\u043c\u0435\u043d\u0438\u0442\u044c \u0444\u043e\u0442\u043e";
                    UiCalls.text(photoLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 0, 0, 131070, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
            // Any switchIndex outside 0 to 15, including a negative one, lands here, so the state
            // must then hold a List.
            default: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label comes from NavHelpers.concatInt given the list size and a literal;
                    // a list of three entries calls it with 3. The list is read only for its size.
                    UiCalls.text(NavHelpers.concatInt(((List) stateHolder.getValue()).size(), "\u041f\u0440\u043e\u0441\u043c\u043e\u0442\u0440\u0435\u043b\u0438: "), null, Ui2Calls.unspecified(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 384, 0, 131066, composer, 0, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
