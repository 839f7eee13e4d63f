/*
 * Draws one lazy-list row for each index it is called with: it looks up the element in items and
 * hands it to a MessageUtils row composable. Kind 0 casts elements to Contact and shows
 * MessageFileRow with a remembered avatarBytes function reference. Kind 1 casts them to
 * GroupSummary and shows MessageLinkRow. Every other kind casts them to ChannelSummary and shows
 * SelectableTextRow. All three read collapsedState during composition and pass its negation to the
 * row, and each remembers an ItemActionLambda onClick checked against the view model and the item.
 */
package app.ui2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.actions.ItemActionLambda;
import app.chat.ChatViewModel;
import app.model.ChannelSummary;
import app.model.Contact;
import app.model.GroupSummary;
import app.util.MessageUtils;
import java.util.List;

// Lazy-list item content; kind selects the contact, group or channel row.
public final class ContactItemContent extends Lambda implements Function4 {
    public final int kind;
    public final List items;
    public final ChatViewModel viewModel;
    public final MutableState collapsedState;

    /**
     * kind decides how every element of items is cast. If an element does not match the kind,
     * ClassCastException is thrown when its row is composed.
     */
    public ContactItemContent(List items, ChatViewModel viewModel, MutableState collapsedState, int kind) {
        super(4);
        this.kind = kind;
        this.items = items;
        this.viewModel = viewModel;
        this.collapsedState = collapsedState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0: {
                LazyItemScope d = (LazyItemScope) p1;
                // i indexes items directly, so the caller must pass an index below items.size().
                // items is the list reference given to the constructor.
                int i = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Values 2 and 4 record composer.changed(d), and 16 and 32 record composer.changed(i). Each
                // pair is filled only when the caller left both of its bits clear.
                if ((changed & 6) == 0) {
                    // Example: if the caller passes 0 and neither d nor i changed, changed becomes
                    // 2 and then 18. 18 & 147 is 18, not 146, so the row is composed, because bit
                    // 128 can only come from the caller.
                    changed |= (composer.changed(d) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    changed |= (composer.changed(i) ? 32 : 16);
                }
                // 147 is 1|2|16|128 and 146 is 2|16|128. The row is skipped only when 2, 16 and
                // 128 are set, 1 is clear, and composer.getSkipping() is true.
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Contact contact = (Contact) items.get(i);
                    composer.startReplaceGroup(-1687107039);
                    // Reading collapsedState here makes the row recompose when the value flips.
                    // The row receives the negated value.
                    boolean collapsed = ((Boolean) collapsedState.getValue()).booleanValue();
                    composer.startReplaceGroup(1885245209);
                    ChatViewModel vm = viewModel;
                    boolean viewModelChanged = composer.changedInstance(vm);
                    Object avatarBytesRef = composer.rememberedValue();
                    // Built again only when composer.changedInstance(vm) is true or composer.rememberedValue() returns
                    // Composer.Companion.getEmpty(). Otherwise the stored object is reused.
                    if (viewModelChanged || avatarBytesRef == Composer.Companion.getEmpty()) {
                        // This reference is checked only against vm, because it binds nothing else
                        // from the row.
                        avatarBytesRef = new SwitchedInvoker(3, vm, ChatViewModel.class, "avatarBytes", "avatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 9);
                        composer.updateRememberedValue(avatarBytesRef);
                    }
                    FunctionReferenceImpl avatarBytesFn = (FunctionReferenceImpl) avatarBytesRef;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(1885247464);
                    // The non-short-circuit | runs both checks every time. Replacing it with ||
                    // would skip composer.changed(contact) whenever vm changed.
                    boolean actionChanged = composer.changedInstance(vm) | composer.changed(contact);
                    Object onClickRef = composer.rememberedValue();
                    if (actionChanged || onClickRef == Composer.Companion.getEmpty()) {
                        // The onClick is rebuilt whenever vm or contact changes, so the contact it
                        // captures matches the row's current item.
                        onClickRef = new ItemActionLambda(13, vm, contact);
                        composer.updateRememberedValue(onClickRef);
                    }
                    Function0 onClick = (Function0) onClickRef;
                    composer.endReplaceGroup();
                    MessageUtils.MessageFileRow(contact, !collapsed, (Function3) avatarBytesFn, onClick, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope d = (LazyItemScope) p1;
                int i = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                // Flag handling here matches kind 0. Only the item type, the onClick argument and
                // the row composable differ.
                if ((changed & 6) == 0) {
                    changed |= (composer.changed(d) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    changed |= (composer.changed(i) ? 32 : 16);
                }
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GroupSummary group = (GroupSummary) items.get(i);
                    composer.startReplaceGroup(-1688950764);
                    boolean collapsed = ((Boolean) collapsedState.getValue()).booleanValue();
                    // Group rows take no avatar reference, so this branch keeps only one
                    // remembered value per row.
                    composer.startReplaceGroup(1885185540);
                    ChatViewModel vm = viewModel;
                    boolean actionChanged = composer.changedInstance(vm) | composer.changed(group);
                    Object onClickRef = composer.rememberedValue();
                    if (actionChanged || onClickRef == Composer.Companion.getEmpty()) {
                        onClickRef = new ItemActionLambda(11, vm, group);
                        composer.updateRememberedValue(onClickRef);
                    }
                    composer.endReplaceGroup();
                    MessageUtils.MessageLinkRow(group, !collapsed, (Function0) onClickRef, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope d = (LazyItemScope) p1;
                int i = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int changed = ((Number) p4).intValue();
                if ((changed & 6) == 0) {
                    changed |= (composer.changed(d) ? 4 : 2);
                }
                if ((changed & 48) == 0) {
                    changed |= (composer.changed(i) ? 32 : 16);
                }
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Any kind other than 0 or 1 reaches this branch, so items must hold
                    // ChannelSummary elements for it.
                    ChannelSummary channel = (ChannelSummary) items.get(i);
                    composer.startReplaceGroup(-1688021942);
                    boolean collapsed = ((Boolean) collapsedState.getValue()).booleanValue();
                    composer.startReplaceGroup(1885215688);
                    ChatViewModel vm = viewModel;
                    boolean actionChanged = composer.changedInstance(vm) | composer.changed(channel);
                    Object onClickRef = composer.rememberedValue();
                    if (actionChanged || onClickRef == Composer.Companion.getEmpty()) {
                        onClickRef = new ItemActionLambda(12, vm, channel);
                        composer.updateRememberedValue(onClickRef);
                    }
                    composer.endReplaceGroup();
                    MessageUtils.SelectableTextRow(channel, !collapsed, (Function0) onClickRef, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
