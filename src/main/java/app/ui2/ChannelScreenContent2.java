/*
 * Supplies thirty fixed composable bodies behind one Function2 class. Each static instance carries
 * an index, and invoke(composer, changed) switches on that index to emit either one text label or
 * one Material icon into the current composition. Instances hold nothing but the index, so a
 * single shared instance per index can be passed wherever a composable lambda taking a Composer
 * and change flags is expected. Every branch first checks whether Compose allows it to skip. Index
 * 0 is the only branch that builds its own layout node: a column holding two text lines.
 */
package app.ui2;

import androidx.compose.material.icons.filled.ShareKt;

import androidx.compose.material.icons.filled.EditKt;

import androidx.compose.material.icons.filled.DeleteKt;

import androidx.compose.material.icons.filled.AddKt;

import androidx.compose.material.icons.automirrored.filled.SendKt;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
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

/**
 * Implements the raw Function2, so invoke receives the composer and the change flags as plain
 * Objects and casts them itself.
 */
public final class ChannelScreenContent2 implements Function2 {

    /**
     * Index 0 is the only instance whose output is a layout node with children rather than a
     * single text or icon; see case 0 of invoke.
     */
    public static final ChannelScreenContent2 aiAssistant = new ChannelScreenContent2(0);
    public static final ChannelScreenContent2 copy = new ChannelScreenContent2(1);
    public static final ChannelScreenContent2 forwardToAssistant = new ChannelScreenContent2(2);
    public static final ChannelScreenContent2 share = new ChannelScreenContent2(3);
    /**
     * Indices 4, 11 and 28 render the identical back-arrow icon with the same content description,
     * so these three instances produce the same output.
     */
    public static final ChannelScreenContent2 back = new ChannelScreenContent2(4);
    public static final ChannelScreenContent2 clearHistory = new ChannelScreenContent2(5);
    /**
     * Index 6 renders a plain text label with default styling, the same argument pattern as every
     * other single-text branch.
     */
    public static final ChannelScreenContent2 askAnything = new ChannelScreenContent2(6);
    public static final ChannelScreenContent2 clearHistoryConfirm = new ChannelScreenContent2(7);
    public static final ChannelScreenContent2 deleteRoomWarning = new ChannelScreenContent2(8);
    public static final ChannelScreenContent2 ownText = new ChannelScreenContent2(9);
    public static final ChannelScreenContent2 send = new ChannelScreenContent2(10);
    public static final ChannelScreenContent2 backFromSend = new ChannelScreenContent2(11);
    /**
     * Indices 12, 13 and 27 all render the filled delete icon with one shared content description
     * string.
     */
    public static final ChannelScreenContent2 deleteSubscriberDialog = new ChannelScreenContent2(12);
    public static final ChannelScreenContent2 deleteSubscriberDialogAlt = new ChannelScreenContent2(13);
    /**
     * Index 14 shows as plain text the same string that index 23 passes as the content description
     * of its edit icon.
     */
    public static final ChannelScreenContent2 editChannel = new ChannelScreenContent2(14);
    public static final ChannelScreenContent2 channelName = new ChannelScreenContent2(15);
    public static final ChannelScreenContent2 channelDescription = new ChannelScreenContent2(16);
    public static final ChannelScreenContent2 shareChannel = new ChannelScreenContent2(17);
    /**
     * Index 18 shows as plain text the same string that index 26 passes as the content description
     * of its add icon.
     */
    public static final ChannelScreenContent2 addSubscriber = new ChannelScreenContent2(18);
    public static final ChannelScreenContent2 loginOrNickname = new ChannelScreenContent2(19);
    public static final ChannelScreenContent2 deleteSubscriberConfirm = new ChannelScreenContent2(20);
    public static final ChannelScreenContent2 unsubscribeConfirm = new ChannelScreenContent2(21);
    public static final ChannelScreenContent2 channelHistoryWarning = new ChannelScreenContent2(22);
    public static final ChannelScreenContent2 editChannelAlt = new ChannelScreenContent2(23);
    public static final ChannelScreenContent2 deleteChannelConfirm = new ChannelScreenContent2(24);
    public static final ChannelScreenContent2 channelDeleteWarning = new ChannelScreenContent2(25);
    public static final ChannelScreenContent2 addSubscriberAlt = new ChannelScreenContent2(26);
    public static final ChannelScreenContent2 deleteSubscriberAlt = new ChannelScreenContent2(27);
    public static final ChannelScreenContent2 backFromSubscribers = new ChannelScreenContent2(28);
    /**
     * Index 29 has no explicit case in invoke; it reaches the default branch, which any index
     * outside 0 to 28 also reaches.
     */
    public static final ChannelScreenContent2 writeComment = new ChannelScreenContent2(29);
    /**
     * Selects the branch taken by invoke; it is fixed at construction and never reassigned.
     */
    public final int index;

    /**
     * Any int is accepted, and no range check is made; an index below 0 or above 28 renders the
     * default branch's text.
     */
    public ChannelScreenContent2(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        // Each case casts its own arguments and returns Unit.INSTANCE, so the branches are
        // independent and can be reordered or extended without touching the others.
        switch (this.index) {
            case 0:
                // The cast throws ClassCastException if anything other than a Composer is passed,
                // and the Number cast below does the same for the flags.
                Composer composer = (Composer) composerObject;
                // Only the lowest two bits of the Compose change flags are examined.
                int changed = ((Number) changedFlags).intValue();
                // Skips only when the low two bits equal 2 and the composer reports it is
                // skipping. For example, changed = 6 gives 6 & 3 = 2, so a skipping composer jumps
                // to the group end and nothing is re-emitted, while changed = 1 gives 1 and forces
                // the body to run.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column gets the bare Modifier, with no size, padding or other elements
                    // attached.
                    Modifier companion2 = Modifier.Companion;
                    // Despite the variable name, this is the column policy: children are stacked
                    // from the top and aligned to the start edge.
                    MeasurePolicy measurePolicyBoxMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    // The compound key hash identifies this position in the composition; it is
                    // written into the node below only when needed.
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    // Captures the CompositionLocal values in effect at this call site so the node
                    // resolves the same locals as its caller.
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    // Resolves any composed modifier elements against this composer before the
                    // result is attached to the node.
                    Modifier composedModifier = ComposedModifierKt.materializeModifier(composer, companion2);
                    // The node factory is used only on the inserting path below; on recomposition
                    // it is ignored.
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Opens the node group that endNode closes at the end of this branch; leaving
                    // either call out unbalances the composer's group stack.
                    composer.startReusableNode();
                    // During first composition a new layout node is created from the factory, and
                    // on recomposition the node already in this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // UiCalls.set is given the composer, the library's measure-policy setter and
                    // the policy computed above.
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyBoxMeasurePolicy);
                    // Hands the captured CompositionLocal map to the node through its setter.
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
                    Function2 composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Compares the remembered value with the current hash, so the hash is
                    // rewritten only on insertion or when it differs, not on every recomposition
                    // of an unchanged position.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        NavHelpers.recordGroup(compositeKeyHash, composer, compositeKeyHash, composeNodeSetter);
                    }
                    // The materialized modifier is attached after the policy, locals and key hash.
                    UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), composedModifier);
                    // The typography local is read twice below, once for each text line.
                    ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    // titleLarge from the current Material 3 typography styles the first line.
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleLarge();
                    // First child of the column: the literal title string, in semibold weight over
                    // the titleLarge style.
                    UiCalls.text("Nimbus", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, 196614, 0, 65502, composer, 0, 0);
                    // Second child, in the labelSmall style; because the column stacks from the
                    // top, it is placed below the title.
                    UiCalls.text("\u0418\u0418-\u0430\u0441\u0441\u0438\u0441\u0442\u0435\u043d\u0442", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getLabelSmall(), 6, 0, 65534, composer, 0, 0);
                    // Closes the node opened by startReusableNode, after both children have been
                    // emitted into it.
                    composer.endNode();
                }
                // Each branch returns Unit.INSTANCE, the value a Kotlin Unit-returning lambda
                // hands back through Function2.
                return Unit.INSTANCE;
            // Index 1: one text label. The test is the negation of case 0's skip check, so the
            // body runs unless the low bits equal 2 and the composer is skipping.
            case 1:
                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Every single-text branch (all cases except 0) passes the same arguments
                    // apart from the string and the composer: no style override, and the same
                    // trailing integers.
                    UiCalls.text("\u041a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer2, 0, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 2: one text label whose string embeds the same literal name shown as the title
            // in case 0.
            case 2:
                Composer composer3 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    UiCalls.text("\u041f\u0435\u0440\u0435\u0441\u043b\u0430\u0442\u044c \u0432 Nimbus", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer3, 0, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 3: one text label with default styling.
            case 3:
                Composer composer4 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    UiCalls.text("\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer4, 0, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 4: the auto-mirrored back-arrow icon, which the Material library flips in
            // right-to-left layouts. The second argument is the content description exposed to
            // accessibility services.
            case 4:
                Composer composer5 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Every icon branch passes the same arguments after the content description;
                    // only the vector and the description vary.
                    Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, 0L, 0, 12, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 5: the filled delete icon. Its content description matches the text of index 7
            // except for index 7's trailing question mark.
            case 5:
                Composer composer6 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    Ui2Calls.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u0438\u0441\u0442\u043e\u0440\u0438\u044e", null, 0L, 0, 12, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 6: one text label with default styling.
            case 6:
                Composer composer7 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    UiCalls.text("\u0421\u043f\u0440\u043e\u0441\u0438\u0442\u0435 \u0447\u0442\u043e-\u043d\u0438\u0431\u0443\u0434\u044c\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer7, 0, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 7: one text label ending in a question mark.
            case 7:
                Composer composer8 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    UiCalls.text("\u041e\u0447\u0438\u0441\u0442\u0438\u0442\u044c \u0438\u0441\u0442\u043e\u0440\u0438\u044e?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer8, 0, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 8: one sentence-length text label, passed as a single string.
            case 8:
                Composer composer9 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    UiCalls.text("\u0412\u0441\u044f \u043f\u0435\u0440\u0435\u043f\u0438\u0441\u043a\u0430 \u0441 \u0430\u0441\u0441\u0438\u0441\u0442\u0435\u043d\u0442\u043e\u043c \u043d\u0430 \u044d\u0442\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435 \u0431\u0443\u0434\u0435\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u0430 \u0431\u0435\u0437 \u0432\u043e\u0437\u043c\u043e\u0436\u043d\u043e\u0441\u0442\u0438 \u0432\u043e\u0441\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer9, 0, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 9: one text label whose string ends in three ASCII dots.
            case 9:
                Composer composer10 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    UiCalls.text("\u0421\u0432\u043e\u0439 \u0442\u0435\u043a\u0441\u0442...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer10, 0, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 10: the auto-mirrored send icon, which is also flipped in right-to-left
            // layouts.
            case 10:
                Composer composer11 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    Ui2Calls.icon(SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE), "\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c", null, 0L, 0, 12, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 11: identical in output to indices 4 and 28, the back arrow with the same
            // content description.
            case 11:
                Composer composer12 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, 0L, 0, 12, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 12: the filled delete icon, with the same content description as indices 13
            // and 27.
            case 12:
                Composer composer13 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    Ui2Calls.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0430", null, 0L, 0, 12, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 13: the same output as index 12.
            case 13:
                Composer composer14 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    Ui2Calls.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0430", null, 0L, 0, 12, composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 14: one text label whose string equals index 23's icon content description.
            case 14:
                Composer composer15 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    UiCalls.text("\u0420\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043a\u0430\u043d\u0430\u043b", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer15, 0, 0);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 15: one short text label.
            case 15:
                Composer composer16 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    UiCalls.text("\u041d\u0430\u0437\u0432\u0430\u043d\u0438\u0435", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer16, 0, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 16: one short text label.
            case 16:
                Composer composer17 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    UiCalls.text("\u041e\u043f\u0438\u0441\u0430\u043d\u0438\u0435", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer17, 0, 0);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 17: the share icon from Icons.Filled; unlike the back and send icons, it is
            // not auto-mirrored.
            case 17:
                Composer composer18 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    Ui2Calls.icon(ShareKt.getShare(Icons.Filled.INSTANCE), "\u041f\u043e\u0434\u0435\u043b\u0438\u0442\u044c\u0441\u044f \u043a\u0430\u043d\u0430\u043b\u043e\u043c", null, 0L, 0, 12, composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 18: one text label whose string equals index 26's icon content description.
            case 18:
                Composer composer19 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer19.getSkipping()) {
                    UiCalls.text("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0430", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer19, 0, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 19: one text label whose string contains a literal '#' character.
            case 19:
                Composer composer20 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer20.getSkipping()) {
                    UiCalls.text("\u041b\u043e\u0433\u0438\u043d \u0438\u043b\u0438 #\u043d\u0438\u043a", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer20, 0, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 20: one text label ending in a question mark.
            case 20:
                Composer composer21 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer21.getSkipping()) {
                    UiCalls.text("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0430?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer21, 0, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 21: one text label ending in a question mark.
            case 21:
                Composer composer22 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer22.getSkipping()) {
                    UiCalls.text("\u041e\u0442\u043f\u0438\u0441\u0430\u0442\u044c\u0441\u044f \u043e\u0442 \u043a\u0430\u043d\u0430\u043b\u0430?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer22, 0, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 22: one sentence-length text label.
            case 22:
                Composer composer23 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer23.getSkipping()) {
                    UiCalls.text("\u0418\u0441\u0442\u043e\u0440\u0438\u044f \u043f\u043e\u0441\u0442\u043e\u0432 \u044d\u0442\u043e\u0433\u043e \u043a\u0430\u043d\u0430\u043b\u0430 \u0431\u0443\u0434\u0435\u0442 \u0443\u0434\u0430\u043b\u0435\u043d\u0430 \u0441 \u0432\u0430\u0448\u0435\u0433\u043e \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0430.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer23, 0, 0);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 23: the filled edit icon.
            case 23:
                Composer composer24 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer24.getSkipping()) {
                    Ui2Calls.icon(EditKt.getEdit(Icons.Filled.INSTANCE), "\u0420\u0435\u0434\u0430\u043a\u0442\u0438\u0440\u043e\u0432\u0430\u0442\u044c \u043a\u0430\u043d\u0430\u043b", null, 0L, 0, 12, composer24, 0);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 24: one text label ending in a question mark.
            case 24:
                Composer composer25 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer25.getSkipping()) {
                    UiCalls.text("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043a\u0430\u043d\u0430\u043b?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer25, 0, 0);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 25: one sentence-length text label.
            case 25:
                Composer composer26 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer26.getSkipping()) {
                    UiCalls.text("\u041a\u0430\u043d\u0430\u043b \u0431\u0443\u0434\u0435\u0442 \u0431\u0435\u0437\u0432\u043e\u0437\u0432\u0440\u0430\u0442\u043d\u043e \u0443\u0434\u0430\u043b\u0451\u043d \u0434\u043b\u044f \u0432\u0441\u0435\u0445 \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u043e\u0432.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer26, 0, 0);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 26: the filled add icon.
            case 26:
                Composer composer27 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer27.getSkipping()) {
                    Ui2Calls.icon(AddKt.getAdd(Icons.Filled.INSTANCE), "\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0430", null, 0L, 0, 12, composer27, 0);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 27: the same filled delete icon and content description as indices 12 and 13.
            case 27:
                Composer composer28 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer28.getSkipping()) {
                    Ui2Calls.icon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u043e\u0434\u043f\u0438\u0441\u0447\u0438\u043a\u0430", null, 0L, 0, 12, composer28, 0);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Index 28: the same back-arrow output as indices 4 and 11.
            case 28:
                Composer composer29 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer29.getSkipping()) {
                    Ui2Calls.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "\u041d\u0430\u0437\u0430\u0434", null, 0L, 0, 12, composer29, 0);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached by index 29 and by any index outside 0 to 28, all of which render this one
            // text label.
            default:
                Composer composer30 = (Composer) composerObject;
                if ((((Number) changedFlags).intValue() & 3) != 2 || !composer30.getSkipping()) {
                    UiCalls.text("\u041d\u0430\u043f\u0438\u0441\u0430\u0442\u044c \u043a\u043e\u043c\u043c\u0435\u043d\u0442\u0430\u0440\u0438\u0439\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, composer30, 0, 0);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
