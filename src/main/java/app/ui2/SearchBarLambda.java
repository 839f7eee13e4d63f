/*
 * Three composable bodies, chosen by kind, that render from two MutableState values. Kind 0 lays
 * out a column with two outlined text fields bound to titleState and hintState, each updated
 * through a remembered StateActionHandler. Kind 1 draws a back arrow whose content description
 * depends on two Boolean states. Any other kind lays out a column with titleState as white text
 * and, when hintState holds a StatusFeedItem, its creation time as HH:mm. The column branches emit
 * their layout node by hand in a fixed order: start the node, create or reuse it, set its
 * properties, add the children, end it.
 */
package app.ui2;

import androidx.compose.material3.TypographyKt;
import app.ui.UiCalls;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

import app.model.StatusFeedItem;
import app.ui.NavHelpers;
import app.ui.StateActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SearchBarLambda implements Function2 {
    public final int kind;
    /**
     * The content type differs by kind: String in kinds 0 and 2, Boolean in kind 1.
     */
    public final MutableState titleState;
    /**
     * String in kind 0, Boolean in kind 1, and a nullable StatusFeedItem otherwise.
     */
    public final MutableState hintState;

    public SearchBarLambda(MutableState state1, MutableState state2, int kind) {
        this.kind = kind;
        this.titleState = state1;
        this.hintState = state2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // Same guard in every branch: if the low two flag bits equal 2 and
                    // composer.getSkipping() is true, only composer.skipToGroupEnd() runs.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        // Top arrangement with start alignment stacks the children vertically from
                        // the top, aligned to the start edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        // Materializing the plain Modifier resolves any composed modifiers against
                        // this composer before the modifier is set on the node.
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // Whether composer.getInserting() calls composer.createNode(factory) or composer.useNode(), the
                        // property setters below run on both paths.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // These setters follow createNode or useNode, so they apply to the node
                        // just opened, whether it is new or reused.
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written only when composer.getInserting() is set or the stored value
                        // from composer.rememberedValue() differs from composer.getCompoundKeyHash() read above.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NavHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                        MutableState placeholderRecorder = titleState;
                        String value = (String) placeholderRecorder.getValue();
                        // The fixed group key gives the first field's remembered handler a slot of
                        // its own, separate from the second field's.
                        composer.startReplaceGroup(352510776);
                        boolean tracked = composer.changed(placeholderRecorder);
                        Object key = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The handler is rebuilt only when a different state object arrives or the
                        // slot is empty on first composition. Otherwise the same Function1
                        // instance is reused, so the field does not receive a new callback on
                        // every pass.
                        if (tracked || key == empty) {
                            // StateActionHandler variant 6 is bound to titleState; variant 7 is
                            // used for hintState below.
                            key = new StateActionHandler(placeholderRecorder, 6);
                            composer.updateRememberedValue(key);
                        }
                        Function1 onValueChange = (Function1) key;
                        composer.endReplaceGroup();
                        // The label comes from ChatDialogLambdas.channelName. Apart from label,
                        // modifier and masks, this call differs from the second field only in one
                        // Boolean argument, true here and false there.
                        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, null, false, false, null, (Function2) ChatDialogLambdas.channelName, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
                        MutableState placeholderRecorder2 = this.hintState;
                        String value2 = (String) placeholderRecorder2.getValue();
                        // Of the four side values, only the second is non-zero, at 8.
                        Modifier modifier2 = Ui2Calls.paddingSides(companion, 0.0F, 8, 0.0F, 0.0F, 13);
                        composer.startReplaceGroup(352516991);
                        // Same remember pattern as the first field, keyed on hintState instead.
                        boolean changed = composer.changed(placeholderRecorder2);
                        Object fieldSnapshot = composer.rememberedValue();
                        if (changed || fieldSnapshot == empty) {
                            fieldSnapshot = new StateActionHandler(placeholderRecorder2, 7);
                            composer.updateRememberedValue(fieldSnapshot);
                        }
                        Function1 onValueChange2 = (Function1) fieldSnapshot;
                        composer.endReplaceGroup();
                        OutlinedTextFieldKt.OutlinedTextField(value2, onValueChange2, modifier2, false, false, null, (Function2) ChatDialogLambdas.channelDescription, null, null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1573248, 0, 0, 8388536);
                        // Closes the node opened by startReusableNode, which keeps the composer's
                        // groups balanced.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Kind 1 reads both states as Booleans.
                        boolean showingRef = ((Boolean) this.titleState.getValue()).booleanValue();
                        // titleState true takes priority, then hintState true, otherwise the plain
                        // back text. For example, false and true give the close-search text.
                        String label = showingRef ? "Отменить выбор" : (((Boolean) this.hintState.getValue()).booleanValue() ? "Закрыть поиск" : "Назад");
                        // The auto-mirrored arrow flips in right-to-left layouts.
                        Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), label, null, 0L, 0, 12, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion companion = Modifier.Companion;
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, companion);
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            NavHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                        String value = (String) titleState.getValue();
                        // Read once, so the time line below uses the same white at 0.7 alpha.
                        long textColor = Ui2Calls.white();
                        UiCalls.text(value, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 384, 0, 131066, composer, 0, 0);
                        StatusFeedItem item = (StatusFeedItem) this.hintState.getValue();
                        // The outer group is opened and closed on every pass, so the slot layout
                        // stays the same whether or not an item is present.
                        composer.startReplaceGroup(-703108912);
                        if (item != null) {
                            composer.startReplaceGroup(-813229558);
                            long timestamp = item.createdAt;
                            // Keyed on the timestamp, so formatting reruns only when createdAt
                            // changes; a new item with the same createdAt reuses the cached
                            // string.
                            boolean changed = composer.changed(timestamp);
                            Object cachedTime = composer.rememberedValue();
                            if (changed || cachedTime == Composer.Companion.getEmpty()) {
                                // The formatter uses the default locale and the default time zone,
                                // so an instant at 14:05 local time shows as 14:05.
                                cachedTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(timestamp));
                                composer.updateRememberedValue(cachedTime);
                            }
                            String time = (String) cachedTime;
                            composer.endReplaceGroup();
                            // The secondary line takes the theme's bodySmall style from
                            // LocalTypography.
                            UiCalls.text(time, null, Ui2Calls.withAlpha(0.7F, textColor), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall(), 384, 0, 65530, composer, 0, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
