/*
 * Composable content chosen by kind for a contact-list dialog. Kind 0 draws a TextButton whose
 * remembered onClick is a ChatActionLambda built from the view model, the selection state and
 * dialogVisible. Kind 1 lists each contact held in selection as a clickable full-width row. When
 * that list is empty it shows only the text "all contacts are already in the group". Both kinds
 * keep their callbacks in the composer's remembered slots, so recomposition reuses them until the
 * values they are checked against change.
 */
package app.ui2;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.material3.ButtonKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.chat.ChatSessionViewModel;
import app.model.Contact;
import app.ui.NavHelpers;
import java.util.List;

public final class ContactGroupDialog implements Function2 {
    public final int kind;
    public final MutableState selection;
    public final ChatSessionViewModel repository;
    public final MutableState dialogVisible;

    /**
     * This constructor sets kind 0 and the next one sets kind 1. Their signatures differ only in
     * the order of the first two parameters, so swapping repository and selection at a call site
     * changes which content is drawn.
     */
    public ContactGroupDialog(ChatSessionViewModel repository, MutableState selection, MutableState dialogVisible) {
        kind = 0;
        this.repository = repository;
        this.selection = selection;
        this.dialogVisible = dialogVisible;
    }

    public ContactGroupDialog(MutableState selection, ChatSessionViewModel repository, MutableState dialogVisible) {
        kind = 1;
        this.selection = selection;
        this.repository = repository;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (kind) {
            case 0:
                Composer comp = (Composer) obj1;
                int bit = ((Number) obj2).intValue();
                // 3 covers bits 1 and 2. Content is skipped only when the value is 2 and comp.getSkipping()
                // is true.
                if ((bit & 3) == 2 && comp.getSkipping()) {
                    comp.skipToGroupEnd();
                } else {
                    comp.startReplaceGroup(360534812);
                    ChatSessionViewModel repository = this.repository;
                    // The callback is rebuilt only when repository is a different instance or
                    // selection has changed. dialogVisible is captured when the callback is built
                    // but is not part of this check.
                    boolean changed = comp.changedInstance(repository);
                    MutableState selection = this.selection;
                    boolean changed2 = changed | comp.changed(selection);
                    Object rememberedCallback = comp.rememberedValue();
                    if (changed2 || rememberedCallback == Composer.Companion.getEmpty()) {
                        rememberedCallback = new ChatActionLambda((Object) repository, (Object) selection, (Object) dialogVisible, 15);
                        comp.updateRememberedValue(rememberedCallback);
                    }
                    comp.endReplaceGroup();
                    // The button label is the shared FeedbackComposableCache.contentLambdaJ
                    // instance, so no label lambda is created on recomposition.
                    ButtonKt.TextButton((Function0) rememberedCallback, (Modifier) null, false, null, null, null, null, null, null, (Function3) FeedbackComposableCache.contentLambdaJ, comp, 805306368, 510);
                }
                return Unit.INSTANCE;
            default:
                Composer comp2 = (Composer) obj1;
                int bit2 = ((Number) obj2).intValue();
                if ((bit2 & 3) == 2 && comp2.getSkipping()) {
                    comp2.skipToGroupEnd();
                } else {
                    State selectionState = this.selection;
                    // Reading the list through State.getValue() during composition records the
                    // read, so this content recomposes when selection changes.
                    List contacts = (List) selectionState.getValue();
                    if (contacts.isEmpty()) {
                        // The empty and non-empty branches open groups with different keys.
                        // Switching between them therefore discards the other branch's slots
                        // instead of reusing them.
                        comp2.startReplaceGroup(-1707847980);
                        UiCalls.text("Все контакты уже в группе", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, 6, 0, 131070, comp2, 0, 0);
                        comp2.endReplaceGroup();
                    } else {
                        comp2.startReplaceGroup(-1707748656);
                        Modifier mod1 = Modifier.Companion;
                        // The Column is assembled by hand. The measure policy stacks children from
                        // the top with start alignment, and the node is created or reused before
                        // its policy, locals, key hash and modifier are set.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), comp2, 0);
                        int hash1 = comp2.getCompoundKeyHash();
                        CompositionLocalMap ctx = comp2.getCurrentCompositionLocalMap();
                        Modifier modifier1 = ComposedModifierKt.materializeModifier(comp2, mod1);
                        Function0 initializer1 = ComposeUiNode.Companion.getConstructor();
                        comp2.startReusableNode();
                        // comp2.getInserting() chooses between l(initializer1) and i0(). The U calls after it
                        // run on both paths.
                        if (comp2.getInserting()) {
                            comp2.createNode(initializer1);
                        } else {
                            comp2.useNode();
                        }
                        UiCalls.set(comp2, ComposeUiNode.Companion.getSetMeasurePolicy(), policy);
                        UiCalls.set(comp2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), ctx);
                        Function2 setter1 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // recordGroup runs when comp2.getInserting() is true or when the stored value differs
                        // from hash1.
                        if (comp2.getInserting() || !Intrinsics.areEqual(comp2.rememberedValue(), hash1)) {
                            NavHelpers.recordGroup(hash1, comp2, hash1, setter1);
                        }
                        UiCalls.set(comp2, ComposeUiNode.Companion.getSetModifier(), modifier1);
                        comp2.startReplaceGroup(1089767010);
                        // The loop reads selection again instead of reusing contacts. Each contact
                        // gets one replace group, in list order, so its remembered callback is
                        // found by position. The callback is rebuilt whenever a different contact
                        // lands in that position.
                        for (Contact contact : (List<Contact>) selectionState.getValue()) {
                            String label = contact.displayName();
                            Modifier modifier2 = SizeKt.fillMaxWidth(mod1, 1.0f);
                            comp2.startReplaceGroup(-366427910);
                            ChatSessionViewModel repository2 = this.repository;
                            boolean changed3 = comp2.changedInstance(repository2) | comp2.changed(contact);
                            Object rememberedCallback2 = comp2.rememberedValue();
                            if (changed3 || rememberedCallback2 == Composer.Companion.getEmpty()) {
                                // Each row's callback captures that row's contact, together with
                                // repository2 and dialogVisible.
                                rememberedCallback2 = new ChatActionLambda(repository2, contact, dialogVisible, 16);
                                comp2.updateRememberedValue(rememberedCallback2);
                            }
                            comp2.endReplaceGroup();
                            Modifier combined = Ui2Calls.clickable(modifier2, false, null, null, (Function0) rememberedCallback2, 7);
                            Modifier pad = Ui2Calls.paddingHV(combined, 0.0f, 10, 1);
                            // The bodyLarge style is read from the current typography composition
                            // local on every pass. Every row uses it.
                            Typography tokens = (Typography) comp2.consume(TypographyKt.getLocalTypography());
                            UiCalls.text(label, pad, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tokens.getBodyLarge(), 0, 0, 65532, comp2, 0, 0);
                        }
                        // Closes the loop group, then the node, then the branch group, which is
                        // the reverse of their opening order. Any other order leaves the
                        // composer's groups unbalanced.
                        comp2.endReplaceGroup();
                        comp2.endNode();
                        comp2.endReplaceGroup();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
