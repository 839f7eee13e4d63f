/*
 * Builds the body of a message's dropdown menu. Unless the message is deleted, it shows a
 * horizontally scrolling row of quick-reaction labels, a divider and a fixed series of menu items,
 * followed by two items shown only for outgoing, undeleted messages. Each item's click handler is
 * kept in the composer and rebuilt only when the selection state, that item's callback or the
 * message changes. The selection state is handed to every handler, so they all share it. invoke
 * must run inside composition with the composer the dropdown menu passes in, and every
 * startReplaceGroup it calls is matched by an endReplaceGroup on each path.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.material3.SkikoMenu_skikoKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.model.ChatMessage;
import app.model.QuickReactions;
import app.ui.NavHelpers;
import app.util.MessageUtils;
import java.util.List;

/**
 * A Function3 over the menu's column scope, the composer and the changed-flags integer; all
 * callbacks and state come in through the constructor and are final.
 */
public final class ChannelMenuContent implements Function3 {
    public final ChatMessage channel;
    /**
     * Together with a non-null message preview, decides whether the item built from onThirdAction
     * appears.
     */
    public final boolean hasLink;
    public final Function1 onEighthAction;
    public final Function1 onFifthAction;
    public final Function1 onFirstAction;
    public final Function1 onFourthAction;
    public final Function0 onLeave;
    public final Function1 onSecondAction;
    public final Function1 onSeventhAction;
    public final Function1 onSixthAction;
    public final Function1 onThirdAction;
    /**
     * Passed into every click handler built below, both for the reaction labels and for the menu
     * items.
     */
    public final MutableState selection;

    /**
     * The boolean z is stored as hasLink and voidAction as onLeave; function15 to function18
     * become onFifthAction to onEighthAction, in that order.
     */
    public ChannelMenuContent(ChatMessage channel, MutableState selection, Function1 onFirstAction, Function1 onSecondAction, boolean z,
            Function1 onThirdAction, Function1 onFourthAction, Function0 voidAction, Function1 function15, Function1 function16,
            Function1 function17, Function1 function18) {
        this.channel = channel;
        this.selection = selection;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.hasLink = z;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.onLeave = voidAction;
        this.onFifthAction = function15;
        this.onSixthAction = function16;
        this.onSeventhAction = function17;
        this.onEighthAction = function18;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope dropdownMenu = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(dropdownMenu, "$this$DropdownMenu");
        // 17 is binary 10001, so the test holds when bit 4 of the flags is set and bit 0 is clear;
        // if the composer also allows skipping, the whole menu body is left as it was on the last
        // composition.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Opens the group around the deleted-message check; it is closed after that block
            // whether or not the message is deleted, so the slot layout keeps the same shape.
            composer.startReplaceGroup(-1190377338);
            ChatMessage channel = this.channel;
            // Sentinel that rememberedValue returns for a slot that holds nothing yet; each
            // handler below compares against it so it is built on first composition.
            Object composerEmpty = Composer.Companion.getEmpty();
            MutableState selection = this.selection;
            // Read once into z and reused by both later outgoing-message checks, so a deleted
            // message gets no reactions, no standard items and no outgoing-only items.
            boolean z = channel.deleted;
            if (!z) {
                // scrollable row of quick reactions
                Modifier m = androidx.compose.foundation.ScrollKt.horizontalScroll(Ui2Calls.paddingHV(Modifier.Companion, 8, 4, 0), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                // The row centres its children vertically and packs them from the start; its
                // scroll state starts at offset 0 and is remembered, so the scroll position
                // survives recomposition.
                Alignment.Vertical gVar = Alignment.Companion.getCenterVertically();
                MeasurePolicy MeasurePolicy_columnPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), gVar, composer, 48);
                // The node set-up below opens a reusable node, creates it when the composer is
                // inserting or reuses the existing one otherwise, then applies measure policy,
                // composition locals, key hash and modifier before the children are emitted.
                int compoundKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                Modifier modifierMaterializeModifier = ComposedModifierKt.materializeModifier(composer, m);
                Function0 namespace = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(namespace);
                } else {
                    composer.useNode();
                }
                UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), MeasurePolicy_columnPolicy);
                UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContext);
                Function2 setter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on first insertion or when the stored value differs
                // from the current hash, so an unchanged hash causes no update.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                    NavHelpers.recordGroup(compoundKeyHash, composer, compoundKeyHash, setter);
                }
                UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), modifierMaterializeModifier);
                composer.startReplaceGroup(1685984587);
                // One clickable text per entry of QuickReactions.emojis, each in the title-large
                // style; the list order gives the order in the row.
                for (String label : (List<String>) QuickReactions.emojis) {
                    TextStyle j = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge();
                    composer.startReplaceGroup(-1840434860);
                    // The handler depends on the label, so each label gets its own remembered
                    // OutboxDao; a change to onEighthAction or the selection state rebuilds all of
                    // them on the next pass.
                    boolean changed = composer.changed(this.onEighthAction) | composer.changed(label) | composer.changed(selection);
                    Function1 function1 = this.onEighthAction;
                    Object value = composer.rememberedValue();
                    if (changed || value == composerEmpty) {
                        // The handler captures onEighthAction, the current label and the selection
                        // state, with kind 9.
                        value = new OutboxDao(function1, label, selection, 9);
                        composer.updateRememberedValue(value);
                    }
                    Function0 voidAction = (Function0) value;
                    composer.endReplaceGroup();
                    Modifier m2 = Ui2Calls.paddingHV(Ui2Calls.clickable(Modifier.Companion, false, null, null, voidAction, 7), 6, 4, 0);
                    UiCalls.text(label, m2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, j, 0, 0, 65532, composer, 0, 0);
                }
                composer.endReplaceGroup();
                // Closes the row node opened above; the reaction texts emitted in the loop are its
                // children.
                composer.endNode();
                Ui2Calls.horizontalDivider(null, 0.0f, 0L, 0, 7, composer, 0);
                ComposableLambda styleKey24 = StyleKeys.styleKey24;
                composer.startReplaceGroup(-1190337173);
                // Each standard item below follows the same scheme: it combines changed checks for
                // the selection state, the item's callback and the message, reuses the stored
                // DialogDismissAction if none changed, and otherwise builds a new one with its own
                // kind number.
                boolean changed2 = composer.changed(selection);
                Function1 function12 = this.onFirstAction;
                boolean changed3 = changed2 | composer.changed(function12);
                ChatMessage item = this.channel;
                boolean zChanged = composer.changed(item) | changed3;
                Object value2 = composer.rememberedValue();
                if (zChanged || value2 == composerEmpty) {
                    // Kind 1 goes with onFirstAction; the items for onSecondAction to
                    // onSeventhAction use kinds 2 to 7 in the same order.
                    value2 = new DialogDismissAction(function12, item, selection, 1);
                    composer.updateRememberedValue(value2);
                }
                Function0 voidAction2 = (Function0) value2;
                composer.endReplaceGroup();
                SkikoMenu_skikoKt.DropdownMenuItem((Function2) styleKey24, voidAction2, null, null, null, false, null, null, null, composer, 6, 508);
                ComposableLambda styleKey25 = StyleKeys.styleKey25;
                composer.startReplaceGroup(-1190329366);
                boolean changed4 = composer.changed(selection);
                Function1 function13 = this.onSecondAction;
                boolean changed5 = changed4 | composer.changed(function13);
                ChatMessage item2 = this.channel;
                boolean zChanged2 = composer.changed(item2) | changed5;
                Object value3 = composer.rememberedValue();
                if (zChanged2 || value3 == composerEmpty) {
                    value3 = new DialogDismissAction(function13, item2, selection, 2);
                    composer.updateRememberedValue(value3);
                }
                Function0 voidAction3 = (Function0) value3;
                composer.endReplaceGroup();
                SkikoMenu_skikoKt.DropdownMenuItem((Function2) styleKey25, voidAction3, null, null, null, false, null, null, null, composer, 6, 508);
                // This group is opened and closed even when hasLink is false, so the slot layout
                // before the following items does not depend on the flag.
                composer.startReplaceGroup(-1190324229);
                if (this.hasLink) {
                    ChatMessage item3 = this.channel;
                    // The item also needs MessageUtils.getMessagePreview to return a non-null
                    // value for this message; with hasLink true and a null preview, nothing is
                    // added.
                    if (MessageUtils.getMessagePreview(item3) != null) {
                        ComposableLambda styleKey26 = StyleKeys.styleKey26;
                        composer.startReplaceGroup(-1190309669);
                        boolean changed6 = composer.changed(selection);
                        Function1 function14 = this.onThirdAction;
                        boolean changed7 = changed6 | composer.changed(function14);
                        ChatMessage item4 = this.channel;
                        boolean zChanged3 = composer.changed(item4) | changed7;
                        Object value4 = composer.rememberedValue();
                        if (zChanged3 || value4 == composerEmpty) {
                            value4 = new DialogDismissAction(function14, item4, selection, 3);
                            composer.updateRememberedValue(value4);
                        }
                        Function0 voidAction4 = (Function0) value4;
                        composer.endReplaceGroup();
                        SkikoMenu_skikoKt.DropdownMenuItem((Function2) styleKey26, voidAction4, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                }
                composer.endReplaceGroup();
                ComposableLambda styleKey27 = StyleKeys.styleKey27;
                composer.startReplaceGroup(-1190300398);
                boolean changed8 = composer.changed(selection);
                Function1 function15 = this.onFourthAction;
                boolean changed9 = changed8 | composer.changed(function15);
                ChatMessage item5 = this.channel;
                boolean zChanged4 = composer.changed(item5) | changed9;
                Object value5 = composer.rememberedValue();
                if (zChanged4 || value5 == composerEmpty) {
                    value5 = new DialogDismissAction(function15, item5, selection, 4);
                    composer.updateRememberedValue(value5);
                }
                Function0 voidAction5 = (Function0) value5;
                composer.endReplaceGroup();
                SkikoMenu_skikoKt.DropdownMenuItem((Function2) styleKey27, voidAction5, null, null, null, false, null, null, null, composer, 6, 508);
                ComposableLambda styleKey28 = StyleKeys.styleKey28;
                composer.startReplaceGroup(-1190292467);
                boolean changed10 = composer.changed(selection);
                // Unlike the other items, this handler takes the zero-argument onLeave and does
                // not capture the message, so only the selection state and onLeave are compared;
                // it is a DismissMenuAction with kind 0.
                Function0 voidAction6 = this.onLeave;
                boolean changed11 = changed10 | composer.changed(voidAction6);
                Object value6 = composer.rememberedValue();
                if (changed11 || value6 == composerEmpty) {
                    value6 = new DismissMenuAction(voidAction6, selection, 0);
                    composer.updateRememberedValue(value6);
                }
                Function0 voidAction7 = (Function0) value6;
                composer.endReplaceGroup();
                SkikoMenu_skikoKt.DropdownMenuItem((Function2) styleKey28, voidAction7, null, null, null, false, null, null, null, composer, 6, 508);
                ComposableLambda styleKey29 = StyleKeys.styleKey29;
                composer.startReplaceGroup(-1190284557);
                boolean changed12 = composer.changed(selection);
                Function1 function16 = this.onFifthAction;
                boolean changed13 = changed12 | composer.changed(function16);
                ChatMessage item7 = this.channel;
                boolean zChanged6 = composer.changed(item7) | changed13;
                Object value7 = composer.rememberedValue();
                if (zChanged6 || value7 == composerEmpty) {
                    value7 = new DialogDismissAction(function16, item7, selection, 5);
                    composer.updateRememberedValue(value7);
                }
                Function0 voidAction8 = (Function0) value7;
                composer.endReplaceGroup();
                SkikoMenu_skikoKt.DropdownMenuItem((Function2) styleKey29, voidAction8, null, null, null, false, null, null, null, composer, 6, 508);
            }
            // Closes the group opened before the deleted check, on both the deleted and the
            // undeleted path.
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1190279051);
            // Example: an outgoing, undeleted message of type "text" or "location" gets the
            // onSixthAction item, while any other type skips it and still gets the item that
            // follows.
            if (this.channel.isOutgoing && !z) {
                String str = this.channel.type;
                // areEqual returns false for a null type in both comparisons, so a message with no
                // type does not get this item.
                if (Intrinsics.areEqual(str, "text") || Intrinsics.areEqual(str, "location")) {
                    ComposableLambda styleKey30 = StyleKeys.styleKey30;
                    composer.startReplaceGroup(-1190270838);
                    boolean changed14 = composer.changed(selection);
                    Function1 function17 = this.onSixthAction;
                    boolean changed15 = changed14 | composer.changed(function17);
                    ChatMessage item8 = this.channel;
                    boolean zChanged7 = composer.changed(item8) | changed15;
                    Object value8 = composer.rememberedValue();
                    if (zChanged7 || value8 == composerEmpty) {
                        value8 = new DialogDismissAction(function17, item8, selection, 6);
                        composer.updateRememberedValue(value8);
                    }
                    Function0 voidAction9 = (Function0) value8;
                    composer.endReplaceGroup();
                    SkikoMenu_skikoKt.DropdownMenuItem((Function2) styleKey30, voidAction9, null, null, null, false, null, null, null, composer, 6, 508);
                }
            }
            composer.endReplaceGroup();
            // Needs only the outgoing, undeleted check, so unlike the item above it appears for
            // every message type.
            if (this.channel.isOutgoing && !z) {
                ComposableLambda styleKey31 = StyleKeys.styleKey31;
                composer.startReplaceGroup(-1190259540);
                boolean changed16 = composer.changed(selection);
                Function1 function18 = this.onSeventhAction;
                boolean changed17 = changed16 | composer.changed(function18);
                ChatMessage item9 = this.channel;
                boolean zChanged8 = composer.changed(item9) | changed17;
                Object value9 = composer.rememberedValue();
                if (zChanged8 || value9 == composerEmpty) {
                    value9 = new DialogDismissAction(function18, item9, selection, 7);
                    composer.updateRememberedValue(value9);
                }
                Function0 voidAction10 = (Function0) value9;
                composer.endReplaceGroup();
                SkikoMenu_skikoKt.DropdownMenuItem((Function2) styleKey31, voidAction10, null, null, null, false, null, null, null, composer, 6, 508);
            }
        }
        // Unit is returned on every path, including the skipped one.
        return Unit.INSTANCE;
    }
}
