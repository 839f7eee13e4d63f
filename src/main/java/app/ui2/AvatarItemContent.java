/*
 * Renders one row of a lazy list for a given index, as either a group row or a channel row
 * depending on variant. invoke unpacks the untyped scope, index, Composer and change flags,
 * decides whether the row can be skipped, and otherwise reads the element at that index from
 * items. It then remembers a click action wrapping onSelect and the element. It also remembers a
 * function reference into avatarRepository for loading avatar bytes, and hands the element, action
 * and reference to the matching ContactsContent row composable. Both branches share this shape and
 * differ only in element type, action kind, bound method and row composable.
 */
package app.ui2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import app.actions.ItemAction;
import app.chat.DashboardViewModel;
import app.contacts.ContactsContent;
import app.model.ChannelSummary;
import app.model.GroupSummary;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class AvatarItemContent extends kotlin.jvm.internal.Lambda implements Function4 {
    /**
     * 0 selects the group branch; every other value, not only 1, selects the channel branch.
     */
    public final int variant;
    /**
     * Read by index inside invoke and cast without checking, so it must hold GroupSummary elements
     * for variant 0 and ChannelSummary elements otherwise.
     */
    public final List items;
    /**
     * Never called here; each row wraps it with its element in a new ItemAction.
     */
    public final Function1 onSelect;
    /**
     * Receiver bound into the avatar-bytes function reference that each row receives.
     */
    public final DashboardViewModel avatarRepository;

    public AvatarItemContent(List items, Function1 onSelect, DashboardViewModel avatarRepository, int variant) {
        // Arity 4 matches invoke's four arguments: scope, index, Composer and change flags.
        super(4);
        this.variant = variant;
        this.items = items;
        this.onSelect = onSelect;
        this.avatarRepository = avatarRepository;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        switch (variant) {
            case 0:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    Composer composerValue = (Composer) composer;
                    int changedFlags = ((Number) changed).intValue();
                    int dirty;
                    // When both bits of mask 6 are clear in the caller's flags, the Composer is
                    // asked whether lazyItemScope changed and the answer is merged in; otherwise
                    // the caller's flags are kept as they are.
                    if ((changedFlags & 6) == 0) {
                        dirty = (composerValue.changed(lazyItemScope) ? 4 : 2) | changedFlags;
                    } else {
                        dirty = changedFlags;
                    }
                    // skip recomposition when the scope and the index are unchanged
                    if ((((changedFlags & 0x30) == 0 ? dirty | (composerValue.changed(itemIndex) ? 32 : 16) : dirty) & 0x93) == 146 && composerValue.getSkipping()) {
                        composerValue.skipToGroupEnd();
                    } else {
                        // items.get throws if itemIndex is outside the list, and the cast throws
                        // if the element is not a GroupSummary.
                        GroupSummary group = (GroupSummary) items.get(itemIndex);
                        // The outer replace group spans the whole row and closes after GroupItem;
                        // each inner group wraps one remembered value, so start and end calls must
                        // stay paired in this order.
                        composerValue.startReplaceGroup(-1925696560);
                        composerValue.startReplaceGroup(-1170494462);
                        Function1 select = this.onSelect;
                        // The non-short-circuit | makes both changed calls run on every pass, so
                        // the Composer records the current select and group even when the first
                        // already differs.
                        boolean changedSelect = composerValue.changed(select) | composerValue.changed(group);
                        Object onClick = composerValue.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The click action is rebuilt only when select or group differs from the
                        // last pass, or when the stored value is identical to Composer.Companion.getEmpty(); otherwise
                        // the earlier ItemAction is reused.
                        if (changedSelect || onClick == empty) {
                            onClick = new ItemAction(4, select, group);
                            composerValue.updateRememberedValue(onClick);
                        }
                        Function0 action = (Function0) onClick;
                        composerValue.endReplaceGroup();
                        composerValue.startReplaceGroup(-1170491833);
                        DashboardViewModel repository = this.avatarRepository;
                        boolean changedRepository = composerValue.changedInstance(repository);
                        Object getter = composerValue.rememberedValue();
                        // The avatar loader is bound to groupAvatarBytes on repository. It is
                        // rebuilt only when repository changes or the stored value is Composer.Companion.getEmpty(), so
                        // a new group alone keeps the same invoker.
                        if (changedRepository || getter == empty) {
                            SwitchedInvoker invoker = new SwitchedInvoker(3, repository, DashboardViewModel.class, "groupAvatarBytes", "groupAvatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 5);
                            composerValue.updateRememberedValue(invoker);
                            getter = invoker;
                        }
                        FunctionReferenceImpl holder = (FunctionReferenceImpl) getter;
                        composerValue.endReplaceGroup();
                        // GroupItem receives the element, the remembered click action, and the
                        // remembered reference cast to Function3.
                        ContactsContent.GroupItem(group, action, (Function3) holder, composerValue, 0);
                        composerValue.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
            // Reached for every variant except 0, so items must hold ChannelSummary elements here.
            default:
                {
                    LazyItemScope lazyItemScope = (LazyItemScope) scope;
                    int itemIndex = ((Number) index).intValue();
                    Composer composerValue = (Composer) composer;
                    int changedFlags = ((Number) changed).intValue();
                    int dirty;
                    if ((changedFlags & 6) == 0) {
                        dirty = (composerValue.changed(lazyItemScope) ? 4 : 2) | changedFlags;
                    } else {
                        dirty = changedFlags;
                    }
                    // skip recomposition when the scope and the index are unchanged
                    if ((((changedFlags & 0x30) == 0 ? dirty | (composerValue.changed(itemIndex) ? 32 : 16) : dirty) & 0x93) == 146 && composerValue.getSkipping()) {
                        composerValue.skipToGroupEnd();
                    } else {
                        // Same flow as variant 0 but with ItemAction kind 5 and
                        // channelAvatarBytes, so edits to one branch usually belong in both.
                        ChannelSummary channel = (ChannelSummary) items.get(itemIndex);
                        composerValue.startReplaceGroup(-1923848030);
                        composerValue.startReplaceGroup(-1170434650);
                        Function1 select = this.onSelect;
                        boolean changedSelect = composerValue.changed(select) | composerValue.changed(channel);
                        Object onClick = composerValue.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changedSelect || onClick == empty) {
                            onClick = new ItemAction(5, select, channel);
                            composerValue.updateRememberedValue(onClick);
                        }
                        Function0 action = (Function0) onClick;
                        composerValue.endReplaceGroup();
                        composerValue.startReplaceGroup(-1170431831);
                        DashboardViewModel repository = this.avatarRepository;
                        boolean changedRepository = composerValue.changedInstance(repository);
                        Object getter = composerValue.rememberedValue();
                        if (changedRepository || getter == empty) {
                            // Same receiver and caching as the group branch, but bound to
                            // channelAvatarBytes; a new channel alone keeps the cached reference.
                            SwitchedInvoker invoker = new SwitchedInvoker(3, repository, DashboardViewModel.class, "channelAvatarBytes", "channelAvatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6);
                            composerValue.updateRememberedValue(invoker);
                            getter = invoker;
                        }
                        FunctionReferenceImpl holder = (FunctionReferenceImpl) getter;
                        composerValue.endReplaceGroup();
                        // ChannelItem takes the same three arguments in the same order as
                        // GroupItem.
                        ContactsContent.ChannelItem(channel, action, (Function3) holder, composerValue, 0);
                        composerValue.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
