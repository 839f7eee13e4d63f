package app.ui.settings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Item content shared by several lazy lists and grids. caseIndex decides what items holds and what
 * context is: cases 0–2 expect String items and a Function1; case 3 expects ChatMessage items and
 * a Function1; any other value expects StatusViewer items and an AccountViewModel. A mismatch
 * fails with ClassCastException only when an item is drawn.
 */
public final class EmojiListContent extends internal.Lambda implements functions.ComposableContent {
    public final int caseIndex;
    public final java.util.List items;
    public final java.lang.Object context;

    public EmojiListContent(java.util.List list, java.lang.Object obj, int i) {
        // The arity is 4 because invoke takes the item scope, the item index, the composer and the
        // changed-flags mask.
        super(4);
        this.caseIndex = i;
        this.items = list;
        this.context = obj;
    }

    // Renders one grid or list item; the layout depends on caseIndex
    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2, java.lang.Object obj3, java.lang.Object obj4) {
        switch (this.caseIndex) {
            case 0: {
                grid.ColumnScope item = (grid.ColumnScope) obj;
                int iIntValue = ((java.lang.Number) obj2).intValue();
                runtime.Composer composer = (runtime.Composer) obj3;
                int iIntValue2 = ((java.lang.Number) obj4).intValue();
                // Each parameter has a slot in the changed mask: bits 1–2 for the scope and bits
                // 4–5 for the index. A slot the caller left at zero is filled by comparing with
                // the last composition. 4 or 32 means changed; 2 or 16 means unchanged.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.changed(item) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.changedInt(iIntValue) ? 32 : 16;
                }
                // The body is skipped only when the masked flags equal 146, meaning the slots
                // report unchanged and bit 0 (force run) is clear, and the composer allows
                // skipping.
                if ((iIntValue2 & 147) != 146 || !composer.getSkipping()) {
                    // The index must be within items, or get throws IndexOutOfBoundsException.
                    java.lang.String str = (java.lang.String) this.items.get(iIntValue);
                    composer.startReplaceGroup(1341928636);
                    composer.startReplaceGroup(-1480732044);
                    functions.Function1 function1 = (functions.Function1) this.context;
                    boolean zF = composer.changed(function1) | composer.changed(str);
                    java.lang.Object objM = composer.rememberedValue();
                    // The click callback is rebuilt only when the callback or the emoji changed,
                    // or on first composition when nothing is remembered yet. Otherwise the button
                    // keeps receiving the same instance and can skip.
                    if (zF || objM == runtime.ComposerCompanion.empty) {
                        objM = new ValueCallbackLambda(1, str, function1);
                        composer.updateRememberedValue(objM);
                    }
                    functions.VoidAction voidAction = (functions.VoidAction) objM;
                    composer.end(false);
                    EmojiPickerKt.largeEmojiButton(str, voidAction, composer, 0);
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return base.Unit.INSTANCE;
            }
            case 1: {
                grid.ColumnScope item2 = (grid.ColumnScope) obj;
                int iIntValue3 = ((java.lang.Number) obj2).intValue();
                runtime.Composer composer2 = (runtime.Composer) obj3;
                int iIntValue4 = ((java.lang.Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.changed(item2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer2.changedInt(iIntValue3) ? 32 : 16;
                }
                if ((iIntValue4 & 147) != 146 || !composer2.getSkipping()) {
                    java.lang.String str2 = (java.lang.String) this.items.get(iIntValue3);
                    composer2.startReplaceGroup(1342249207);
                    app.sync2.Modifier modifierD = androidx.compose.foundation.layout.c_2.d(app.sync2.ModifierCompanion.instance, 64);
                    composer2.startReplaceGroup(-1480720102);
                    functions.Function1 function12 = (functions.Function1) this.context;
                    boolean zF2 = composer2.changed(function12) | composer2.changed(str2);
                    java.lang.Object objM2 = composer2.rememberedValue();
                    if (zF2 || objM2 == runtime.ComposerCompanion.empty) {
                        objM2 = new ValueCallbackLambda(2, str2, function12);
                        composer2.updateRememberedValue(objM2);
                    }
                    functions.VoidAction voidAction2 = (functions.VoidAction) objM2;
                    composer2.end(false);
                    app.sync2.Modifier modifierD2 = androidx.compose.foundation.a_2.d(modifierD, false, null, null, voidAction2, 7);
                    measure.MeasurePolicy measurePolicy = layout.BoxKt.boxMeasurePolicy(app.sync2.Alignment.center, false);
                    // The compound key hash is read before the node is started, so it identifies
                    // this position in the tree.
                    int i = composer2.compoundKeyHash;
                    runtime.CompositionContext compositionContextM = composer2.currentCompositionLocalMap();
                    app.sync2.Modifier modifierD3 = app.sync2.ComposedModifierKt.materialize(composer2, modifierD2);
                    node.ComposeUiNode.companion.getClass();
                    node.ComposeNodeFactory composeNodeFactory = node.ComposeNodeKeys.constructor;
                    composer2.startReusableNode();
                    // A new layout node is created only while inserting; otherwise the node
                    // already at this slot is reused.
                    if (composer2.inserting) {
                        composer2.createNode(composeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    runtime.ComposeKt.update(composer2, node.ComposeNodeKeys.setMeasurePolicy, measurePolicy);
                    runtime.ComposeKt.update(composer2, node.ComposeNodeKeys.setCompositionLocals, compositionContextM);
                    node.ComposeNodeSetter composeNodeSetter = node.ComposeNodeKeys.setCompositeKeyHash;
                    // The key hash is written only on insert or when the stored value differs,
                    // which avoids a write on every recomposition.
                    if (composer2.inserting || !k6.Intrinsics.areEqual(composer2.rememberedValue(), i)) {
                        app.ui.NavHelpers.recordGroup(i, composer2, i, composeNodeSetter);
                    }
                    runtime.ComposeKt.update(composer2, node.ComposeNodeKeys.setModifier, modifierD3);
                    // Highlight is passed as true, and flag 48 marks that argument as static so
                    // animatedEmoji never compares it.
                    EmojiPickerKt.animatedEmoji(str2, true, null, composer2, 48, 4);
                    // end(true) closes the node from startReusableNode and end(false) closes the
                    // replace group. The ends must mirror the starts in reverse order.
                    composer2.end(true);
                    composer2.end(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return base.Unit.INSTANCE;
            }
            case 2: {
                grid.ColumnScope item3 = (grid.ColumnScope) obj;
                int iIntValue5 = ((java.lang.Number) obj2).intValue();
                runtime.Composer composer3 = (runtime.Composer) obj3;
                int iIntValue6 = ((java.lang.Number) obj4).intValue();
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer3.changed(item3) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= composer3.changedInt(iIntValue5) ? 32 : 16;
                }
                if ((iIntValue6 & 147) != 146 || !composer3.getSkipping()) {
                    java.lang.String str3 = (java.lang.String) this.items.get(iIntValue5);
                    composer3.startReplaceGroup(1341622976);
                    composer3.startReplaceGroup(-1480741966);
                    functions.Function1 function13 = (functions.Function1) this.context;
                    boolean zF3 = composer3.changed(function13) | composer3.changed(str3);
                    java.lang.Object objM3 = composer3.rememberedValue();
                    if (zF3 || objM3 == runtime.ComposerCompanion.empty) {
                        objM3 = new ValueCallbackLambda(0, str3, function13);
                        composer3.updateRememberedValue(objM3);
                    }
                    functions.VoidAction voidAction3 = (functions.VoidAction) objM3;
                    composer3.end(false);
                    EmojiPickerKt.smallEmojiButton(str3, voidAction3, composer3, 0);
                    composer3.end(false);
                } else {
                    composer3.skipToGroupEnd();
                }
                return base.Unit.INSTANCE;
            }
            case 3: {
                list.BoxScope item4 = (list.BoxScope) obj;
                int iIntValue7 = ((java.lang.Number) obj2).intValue();
                runtime.Composer composer4 = (runtime.Composer) obj3;
                int iIntValue8 = ((java.lang.Number) obj4).intValue();
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= composer4.changed(item4) ? 4 : 2;
                }
                if ((iIntValue8 & 48) == 0) {
                    iIntValue8 |= composer4.changedInt(iIntValue7) ? 32 : 16;
                }
                if ((iIntValue8 & 147) != 146 || !composer4.getSkipping()) {
                    app.model.ChatMessage chatMessage = (app.model.ChatMessage) this.items.get(iIntValue7);
                    composer4.startReplaceGroup(108850294);
                    app.secure.ImageKt.imageItem(chatMessage, (functions.Function1) this.context, composer4, 0);
                    // A spacer follows every image item, so consecutive items never touch.
                    layout.SpacerKt.spacer(composer4, androidx.compose.foundation.layout.c_2.d(app.sync2.ModifierCompanion.instance, 8));
                    composer4.end(false);
                } else {
                    composer4.skipToGroupEnd();
                }
                return base.Unit.INSTANCE;
            }
            default: {
                list.BoxScope item5 = (list.BoxScope) obj;
                int iIntValue9 = ((java.lang.Number) obj2).intValue();
                runtime.Composer composer5 = (runtime.Composer) obj3;
                int iIntValue10 = ((java.lang.Number) obj4).intValue();
                if ((iIntValue10 & 6) == 0) {
                    iIntValue10 |= composer5.changed(item5) ? 4 : 2;
                }
                if ((iIntValue10 & 48) == 0) {
                    iIntValue10 |= composer5.changedInt(iIntValue9) ? 32 : 16;
                }
                if ((iIntValue10 & 147) != 146 || !composer5.getSkipping()) {
                    app.model.StatusViewer statusViewer = (app.model.StatusViewer) this.items.get(iIntValue9);
                    composer5.startReplaceGroup(-318521195);
                    long j = statusViewer.userId;
                    // Contacts are read from the state flow's current value each time the row
                    // composes.
                    java.util.Iterator it = ((java.lang.Iterable) ((flow.StateFlow) ((app.chat.AccountViewModel) this.context).uiState.contacts).getValue()).iterator();
                    java.lang.Object next;
                    // Find the contact that matches the viewer's user id
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (((app.model.Contact) next).userId != j);
                    app.model.Contact contact = (app.model.Contact) next;
                    java.lang.String strC;
                    // Falls back to a name built from the viewer id when no contact matches or the
                    // contact has no display name.
                    if (contact == null || (strC = contact.displayName()) == null) {
                        strC = l.ChatStrings.concat(j, "user");
                    }
                    java.lang.Number number = statusViewer.seenAt;
                    java.lang.String seenText;
                    if (number != null) {
                        long jLongValue = number.longValue();
                        // seenAt is taken as epoch milliseconds and shown as day.month
                        // hours:minutes in the default time zone and locale. There is no year, so
                        // views from different years look alike.
                        seenText = new java.text.SimpleDateFormat("dd.MM HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(jLongValue));
                        if (seenText == null) {
                            seenText = "";
                        }
                    } else {
                        // A viewer with no seen time gets an empty trailing text rather than a
                        // placeholder.
                        seenText = "";
                    }
                    widgets.ChatRef.listRow(strC, null, seenText, null, null, null, composer5, 0, 58);
                    composer5.end(false);
                } else {
                    composer5.skipToGroupEnd();
                }
                return base.Unit.INSTANCE;
            }
        }
    }
}
