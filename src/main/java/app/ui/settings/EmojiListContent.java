/*
 * Renders one item of a lazy grid or lazy list. caseIndex chooses among five layouts: a large
 * emoji button, an animated emoji in a clickable 64-high box, a small emoji button, a chat message
 * image row followed by an 8-high spacer, or a status viewer row with a name and a seen time. The
 * item is read from items at the index the lazy container passes in. context is cast differently
 * per case: a Function1 callback for cases 0 to 3 and an AccountViewModel for the default case. So
 * caseIndex, the element type of items and the type of context must agree, or a ClassCastException
 * is thrown while rendering.
 */
package app.ui.settings;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.UiCalls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.text.SimpleDateFormat;
import java.util.Date;
import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.StateFlow;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * A four-argument function object taking an item scope, an index, a Composer and change flags and
 * returning Unit, so one class serves as item content for both LazyGridItemScope and LazyItemScope
 * bodies.
 */
public final class EmojiListContent extends Lambda implements Function4 {
    /**
     * Values 0, 1, 2 and 3 select their own case; every other value falls through to the status
     * viewer row.
     */
    public final int caseIndex;
    /**
     * Element type depends on caseIndex: String for cases 0 to 2, ChatMessage for case 3 and
     * StatusViewer otherwise.
     */
    public final java.util.List items;
    /**
     * Cast only at each use, so a wrong type shows up when an item is rendered, not when this
     * object is built.
     */
    public final java.lang.Object context;

    public EmojiListContent(java.util.List list, java.lang.Object obj, int i) {
        // Declares arity 4 to the Kotlin Lambda base, matching invoke.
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
                LazyGridItemScope item = (LazyGridItemScope) obj;
                int iIntValue = ((java.lang.Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((java.lang.Number) obj4).intValue();
                // Bits 1 and 2 describe the item scope; when the caller left them zero, the
                // composer is asked and 4 (changed) or 2 (same) is recorded.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.changed(item) ? 4 : 2;
                }
                // Bits 4 and 5 do the same for the index, with 32 for changed and 16 for same.
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
                }
                // Mask 147 keeps the force bit and the low bit of each argument field. The body is
                // skipped only when the result is exactly 146 and the composer is skipping; any
                // other result renders the item.
                if ((iIntValue2 & 147) != 146 || !composer.getSkipping()) {
                    // The index is used without a bounds check, so List.get throws
                    // IndexOutOfBoundsException if the container asks for an index past the end of
                    // items.
                    java.lang.String str = (java.lang.String) this.items.get(iIntValue);
                    // Each case opens its own replace group key, which keeps its slot contents
                    // apart from those of the other layouts.
                    composer.startReplaceGroup(1341928636);
                    composer.startReplaceGroup(-1480732044);
                    Function1 function1 = (Function1) this.context;
                    // The click action is rebuilt only when the callback or the emoji string
                    // changes, or when nothing is stored yet. Otherwise the same Function0
                    // instance is reused, so largeEmojiButton's changedInstance check sees it as
                    // unchanged and the button can skip.
                    boolean zF = composer.changed(function1) | composer.changed(str);
                    java.lang.Object objM = composer.rememberedValue();
                    if (zF || objM == Composer.Companion.getEmpty()) {
                        objM = new ValueCallbackLambda(1, str, function1);
                        composer.updateRememberedValue(objM);
                    }
                    Function0 voidAction = (Function0) objM;
                    composer.endReplaceGroup();
                    // Passing 0 as flags leaves every argument's state unknown, so
                    // largeEmojiButton asks the composer about each argument itself.
                    EmojiPickerKt.largeEmojiButton(str, voidAction, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyGridItemScope item2 = (LazyGridItemScope) obj;
                int iIntValue3 = ((java.lang.Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((java.lang.Number) obj4).intValue();
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.changed(item2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer2.changed(iIntValue3) ? 32 : 16;
                }
                if ((iIntValue4 & 147) != 146 || !composer2.getSkipping()) {
                    java.lang.String str2 = (java.lang.String) this.items.get(iIntValue3);
                    composer2.startReplaceGroup(1342249207);
                    // Height is fixed at 64; the clickable wrapper below uses the remembered
                    // action, and the centered Box measure policy places the emoji in the middle.
                    Modifier modifierD = SettingsCalls.height(Modifier.Companion, 64);
                    composer2.startReplaceGroup(-1480720102);
                    Function1 function12 = (Function1) this.context;
                    boolean zF2 = composer2.changed(function12) | composer2.changed(str2);
                    java.lang.Object objM2 = composer2.rememberedValue();
                    if (zF2 || objM2 == Composer.Companion.getEmpty()) {
                        objM2 = new ValueCallbackLambda(2, str2, function12);
                        composer2.updateRememberedValue(objM2);
                    }
                    Function0 voidAction2 = (Function0) objM2;
                    composer2.endReplaceGroup();
                    Modifier modifierD2 = SettingsCalls.clickable(modifierD, false, null, null, voidAction2, 7);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // Node emission runs in a fixed order: read the key hash and locals,
                    // materialize the modifier, start a reusable node, create it on insert or
                    // reuse it, set the measure policy, locals, key hash and modifier, emit the
                    // child, then call endNode.
                    int i = composer2.getCompoundKeyHash();
                    CompositionLocalMap compositionContextM = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierD3 = ComposedModifierKt.materializeModifier(composer2, modifierD2);
                    Function0 composeNodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    UiCalls.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    UiCalls.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionContextM);
                    Function2 composeNodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written on insert, or when the stored value no longer
                    // matches the current one.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), i)) {
                        app.ui.NavHelpers.recordGroup(i, composer2, i, composeNodeSetter);
                    }
                    UiCalls.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifierD3);
                    // Flags 48 mark the highlight argument as static, and defaults mask 4 marks
                    // the modifier as omitted. So animatedEmoji uses its highlighted displaySmall
                    // style and Modifier.Companion inside this box.
                    EmojiPickerKt.animatedEmoji(str2, true, null, composer2, 48, 4);
                    composer2.endNode();
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyGridItemScope item3 = (LazyGridItemScope) obj;
                int iIntValue5 = ((java.lang.Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue6 = ((java.lang.Number) obj4).intValue();
                if ((iIntValue6 & 6) == 0) {
                    iIntValue6 |= composer3.changed(item3) ? 4 : 2;
                }
                if ((iIntValue6 & 48) == 0) {
                    iIntValue6 |= composer3.changed(iIntValue5) ? 32 : 16;
                }
                if ((iIntValue6 & 147) != 146 || !composer3.getSkipping()) {
                    java.lang.String str3 = (java.lang.String) this.items.get(iIntValue5);
                    composer3.startReplaceGroup(1341622976);
                    composer3.startReplaceGroup(-1480741966);
                    Function1 function13 = (Function1) this.context;
                    boolean zF3 = composer3.changed(function13) | composer3.changed(str3);
                    java.lang.Object objM3 = composer3.rememberedValue();
                    if (zF3 || objM3 == Composer.Companion.getEmpty()) {
                        objM3 = new ValueCallbackLambda(0, str3, function13);
                        composer3.updateRememberedValue(objM3);
                    }
                    Function0 voidAction3 = (Function0) objM3;
                    composer3.endReplaceGroup();
                    // Same pattern as case 0, but with the 40-high small button and 0 as the first
                    // ValueCallbackLambda argument.
                    EmojiPickerKt.smallEmojiButton(str3, voidAction3, composer3, 0);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope item4 = (LazyItemScope) obj;
                int iIntValue7 = ((java.lang.Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int iIntValue8 = ((java.lang.Number) obj4).intValue();
                if ((iIntValue8 & 6) == 0) {
                    iIntValue8 |= composer4.changed(item4) ? 4 : 2;
                }
                if ((iIntValue8 & 48) == 0) {
                    iIntValue8 |= composer4.changed(iIntValue7) ? 32 : 16;
                }
                if ((iIntValue8 & 147) != 146 || !composer4.getSkipping()) {
                    // imageItem gets the context callback as is, and an 8-high spacer separates
                    // consecutive message rows.
                    app.model.ChatMessage chatMessage = (app.model.ChatMessage) this.items.get(iIntValue7);
                    composer4.startReplaceGroup(108850294);
                    app.secure.ImageKt.imageItem(chatMessage, (Function1) this.context, composer4, 0);
                    SpacerKt.Spacer(SettingsCalls.height(Modifier.Companion, 8), composer4, 0);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope item5 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int iIntValue9 = ((java.lang.Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int iIntValue10 = ((java.lang.Number) obj4).intValue();
                if ((iIntValue10 & 6) == 0) {
                    iIntValue10 |= composer5.changed(item5) ? 4 : 2;
                }
                if ((iIntValue10 & 48) == 0) {
                    iIntValue10 |= composer5.changed(iIntValue9) ? 32 : 16;
                }
                if ((iIntValue10 & 147) != 146 || !composer5.getSkipping()) {
                    app.model.StatusViewer statusViewer = (app.model.StatusViewer) this.items.get(iIntValue9);
                    composer5.startReplaceGroup(-318521195);
                    long j = statusViewer.userId;
                    // Reads the current contacts value from the StateFlow and scans it linearly,
                    // so each row costs time in proportion to the number of contacts.
                    java.util.Iterator it = ((java.lang.Iterable) ((StateFlow) ((app.chat.AccountViewModel) this.context).contacts).getValue()).iterator();
                    java.lang.Object next;
                    // Find the contact that matches the viewer's user id
                    do {
                        // An empty contact list, or no contact with a matching userId, ends the
                        // scan with next set to null, which sends the name to the fallback below.
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (((app.model.Contact) next).userId != j);
                    app.model.Contact contact = (app.model.Contact) next;
                    java.lang.String strC;
                    // Falls back to ChatStrings.concat of the id and "user" when no contact
                    // matches or when displayName() returns null.
                    if (contact == null || (strC = contact.displayName()) == null) {
                        strC = l.ChatStrings.concat(j, "user");
                    }
                    // seenAt is nullable; a missing time is shown as an empty string.
                    java.lang.Number number = statusViewer.seenAt;
                    java.lang.String seenText;
                    if (number != null) {
                        long jLongValue = number.longValue();
                        // Formats the millisecond timestamp as day.month hour:minute in the
                        // default locale and default time zone; a new SimpleDateFormat is built
                        // every time this row composes.
                        seenText = new java.text.SimpleDateFormat("dd.MM HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(jLongValue));
                        if (seenText == null) {
                            seenText = "";
                        }
                    } else {
                        seenText = "";
                    }
                    // Only the name and the seen text slots are filled; the other text and content
                    // slots are passed null.
                    app.ui.components.ChatRef.listRow(strC, null, seenText, null, null, null, composer5, 0, 58);
                    composer5.endReplaceGroup();
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
