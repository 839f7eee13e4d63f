/*
 * Composes one row of a lazy list for the given index, with type choosing among four row kinds
 * over the same shared fields. Every case first adds change bits for the item scope and index, and
 * skips the row when both are unchanged and the composer allows skipping. Otherwise it reads
 * entries at the index and builds the row inside a replace group with its own fixed key. Channel
 * and group member rows go to Widgets.ListRow with a remembered ScreenLambda3 as trailing content.
 * Contact and call rows remember their click callbacks and an avatarBytes reference, then hand
 * them to ContactsContent.ContactRow or CallRow.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import app.actions.ItemAction;
import app.chat.DashboardViewModel;
import app.chat.ChatSessionViewModel;
import app.chat.StatusViewModel;
import app.model.CallHistoryEntry;
import app.model.Contact;
import app.model.GroupMember;
import app.model.ChannelMember;
import app.model.ConnectionStatus;
import app.widgets.Widgets;
import java.util.List;
import java.util.Map;

/** Контент элемента списка: показывает аватар и имя собеседника. */
public final class ListItemContent extends Lambda implements Function4 {
    /**
     * type selects the row kind: 0 channel subscribers, 1 contacts, 2 calls, and any other value group members.
     * The other fields change meaning with it, as the casts in each case show.
     */
    public final int type;
    /**
     * Read only by position. Its elements are cast to ChannelMember, Contact, CallHistoryEntry or
     * GroupMember according to type, so a list of another element type fails with
     * ClassCastException.
     */
    public final List entries;
    /**
     * Contact and call rows read its value as a Map from user id to ConnectionStatus, and an id
     * with no entry counts as OFFLINE; member rows only pass the state on to ScreenLambda3.
     */
    public final MutableState statusMap;
    /**
     * Cast per case: StatusViewModel for channel subscribers, DashboardViewModel for contacts and
     * calls, ChatSessionViewModel for group members.
     */
    public final ViewModel selection;
    /**
     * Handed unchanged to ScreenLambda3 or to the secondary ItemAction; the rows here never read
     * it themselves.
     */
    public final MutableState dataHolder;
    /**
     * Typed Object because its meaning changes with type: a Function1 open callback for contacts,
     * a Map from user id to Contact for calls, and a MutableState for member rows.
     */
    public final Object avatarSource;

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (type) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Bits 2 and 4 (mask 6) describe the item scope: when the caller left both clear,
                // composer.changed decides, setting 4 for changed or 2 for the same. Bits 16 and
                // 32 (mask 48) do the same for the index.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // Skipping needs the bits under mask 147 to equal 146: scope same (2), index same
                // (16), bit 128 set by the caller and bit 1 clear. For example, 128 arriving with
                // both unchanged becomes 146 and skips, while a changed index gives 162, which
                // masks to 130 and recomposes.
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final ChannelMember member = (ChannelMember) entries.get(index);
                    composer.startReplaceGroup(-63956139);
                    final String displayName = member.nickname;
                    final String username = member.username;
                    // A null nickname falls back to the username.
                    final String title = displayName == null ? username : displayName;
                    final String role = member.role;
                    // areEqual is null-safe, so a null role just gives the plain handle; e.g.
                    // username u1 gives "@u1 · Владелец" for OWNER, "@u1 · Админ" for ADMIN and
                    // "@u1" for any other role.
                    String subtitle = Intrinsics.areEqual(role, "OWNER") ? ("@" + username + " · Владелец") : Intrinsics.areEqual(role, "ADMIN") ? ("@" + username + " · Админ") : ("@" + username);
                    StatusViewModel viewModel = (StatusViewModel) this.selection;
                    MutableState holder = this.dataHolder;
                    // In this case avatarSource must be an MutableState, as passed by the first
                    // constructor.
                    MutableState source = (MutableState) this.avatarSource;
                    MutableState statuses = this.statusMap;
                    // rememberComposableLambda keeps one composable lambda under key -1765656289
                    // and refreshes its block, so ListRow sees a stable trailing slot while
                    // ScreenLambda3 variant 1 gets the current member and shared state.
                    Widgets.ListRow(title, null, subtitle, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1765656289, true, new ScreenLambda3(member, statuses, viewModel, holder, source, 1), composer, 54), composer, 196608, 26);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final Contact contact = (Contact) this.entries.get(index);
                    composer.startReplaceGroup(-1927274057);
                    // Reading statusMap.getValue here during composition makes this row recompose
                    // when the map state is replaced.
                    ConnectionStatus presence = (ConnectionStatus) ((Map) this.statusMap.getValue()).get(contact.userId);
                    if (presence == null) {
                        presence = ConnectionStatus.OFFLINE;
                    }
                    final ConnectionStatus status = presence;
                    composer.startReplaceGroup(-1170542109);
                    final Function1 onOpen = (Function1) this.avatarSource;
                    // The single | keeps both changed calls running; each one reads and stores a
                    // value in its own slot, so short-circuiting would shift later slots between
                    // compositions.
                    boolean openChanged = composer.changed(onOpen) | composer.changed(contact);
                    // Returns Composer.Companion.getEmpty() on first composition, which is why
                    // each remembered value below is rebuilt on that sentinel as well as on a
                    // change.
                    Object openAction = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (openChanged || openAction == empty) {
                        // ItemAction variant 2 closes over onOpen and contact and serves as the
                        // row's click callback.
                        openAction = new ItemAction(2, onOpen, contact);
                        composer.updateRememberedValue(openAction);
                    }
                    Function0 onClick = (Function0) openAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1170539578);
                    // Keyed only on contact: dataHolder is captured when the action is built and
                    // not compared afterwards.
                    boolean contactChanged = composer.changed(contact);
                    Object secondAction = composer.rememberedValue();
                    if (contactChanged || secondAction == empty) {
                        MutableState holder = this.dataHolder;
                        secondAction = new ItemAction(3, contact, holder);
                        composer.updateRememberedValue(secondAction);
                    }
                    Function0 onSecondAction = (Function0) secondAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1170536830);
                    final DashboardViewModel viewModel = (DashboardViewModel) this.selection;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object avatarReference = composer.rememberedValue();
                    // The avatarBytes reference is rebuilt only when viewModel changes. In cases 1
                    // and 2, selection must be a DashboardViewModel.
                    if (viewModelChanged || avatarReference == empty) {
                        // The descriptor shows avatarBytes as a suspend method taking a primitive
                        // long and a nullable Long. The bound reference therefore takes three
                        // arguments, with the continuation last, and is passed on as a Function3.
                        avatarReference = new SwitchedInvoker(3, viewModel, DashboardViewModel.class, "avatarBytes", "avatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4);
                        composer.updateRememberedValue(avatarReference);
                    }
                    FunctionReferenceImpl avatarFunction = (FunctionReferenceImpl) avatarReference;
                    composer.endReplaceGroup();
                    // ContactRow receives the remembered callbacks and avatar function with a
                    // change mask of 0, so it makes all its own comparisons.
                    app.contacts.ContactsContent.ContactRow(contact, status, onClick, onSecondAction, (Function3) avatarFunction, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final CallHistoryEntry chat = (CallHistoryEntry) this.entries.get(index);
                    composer.startReplaceGroup(-1922195296);
                    final Long peerId = chat.peerUserId;
                    // For calls, avatarSource is a Map from peer id to Contact; a peer not in the
                    // map gives a null avatarId rather than failing.
                    final Contact peer = (Contact) ((Map) this.avatarSource).get(peerId);
                    final Long avatarId = peer != null ? peer.avatarVersion : null;
                    ConnectionStatus presence = (ConnectionStatus) ((Map) this.statusMap.getValue()).get(chat.peerUserId);
                    if (presence == null) {
                        presence = ConnectionStatus.OFFLINE;
                    }
                    final ConnectionStatus status = presence;
                    composer.startReplaceGroup(-1170374814);
                    final DashboardViewModel viewModel = (DashboardViewModel) this.selection;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object avatarReference = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (viewModelChanged || avatarReference == empty) {
                        // Same avatarBytes reference as the contact row, with 7 as the last
                        // argument instead of 4, remembered in this case's own group.
                        avatarReference = new SwitchedInvoker(3, viewModel, DashboardViewModel.class, "avatarBytes", "avatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7);
                        composer.updateRememberedValue(avatarReference);
                    }
                    FunctionReferenceImpl avatarFunction = (FunctionReferenceImpl) avatarReference;
                    composer.endReplaceGroup();
                    Function3 avatarLoader = (Function3) avatarFunction;
                    composer.startReplaceGroup(-1170372309);
                    // changedInstance compares the view model by identity and changed compares the
                    // call entry by equals; either one rebuilds ItemAction variant 6.
                    boolean openChanged = composer.changedInstance(viewModel) | composer.changed(chat);
                    Object openAction = composer.rememberedValue();
                    if (openChanged || openAction == empty) {
                        openAction = new ItemAction(6, viewModel, chat);
                        composer.updateRememberedValue(openAction);
                    }
                    Function0 onClick = (Function0) openAction;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1170368535);
                    boolean chatChanged = composer.changed(chat);
                    Object secondAction = composer.rememberedValue();
                    if (chatChanged || secondAction == empty) {
                        MutableState holder = this.dataHolder;
                        // As in the contact row, the secondary action is keyed only on the entry
                        // and captures dataHolder when built.
                        secondAction = new ItemAction(7, chat, holder);
                        composer.updateRememberedValue(secondAction);
                    }
                    Function0 onSecondAction = (Function0) secondAction;
                    composer.endReplaceGroup();
                    app.contacts.ContactsContent.CallRow(chat, avatarId, status, avatarLoader, onClick, onSecondAction, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Group member rows repeat the channel subscriber layout, with a
                    // ChatSessionViewModel and ScreenLambda3 variant 3 under key 885046623.
                    final GroupMember participant = (GroupMember) this.entries.get(index);
                    composer.startReplaceGroup(-1027829719);
                    final String displayName = participant.nickname;
                    final String username = participant.username;
                    final String title = displayName == null ? username : displayName;
                    final String role = participant.role;
                    String subtitle = Intrinsics.areEqual(role, "OWNER") ? ("@" + username + " · Владелец") : Intrinsics.areEqual(role, "ADMIN") ? ("@" + username + " · Админ") : ("@" + username);
                    ChatSessionViewModel viewModel = (ChatSessionViewModel) this.selection;
                    MutableState holder = this.dataHolder;
                    MutableState source = (MutableState) this.avatarSource;
                    MutableState statuses = this.statusMap;
                    Widgets.ListRow(title, null, subtitle, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(885046623, true, new ScreenLambda3(participant, statuses, viewModel, holder, source, 3), composer, 54), composer, 196608, 26);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Used for members and participants, where avatarSource arrives as an MutableState.
     */
    public ListItemContent(List list, MutableState statusMap, ViewModel selection, MutableState dataHolder, MutableState avatarSource, int type) {
        // Arity 4 matches invoke's parameters: item scope, index, composer and change mask.
        super(4);
        this.type = type;
        this.entries = list;
        this.statusMap = statusMap;
        this.selection = selection;
        this.dataHolder = dataHolder;
        this.avatarSource = avatarSource;
    }

    /**
     * Used for contacts and chats. Here avatarSource may be a callback or a Map, and selection is
     * a DashboardViewModel.
     */
    public ListItemContent(List list, Object avatarSource, DashboardViewModel viewModel, MutableState statusMap, MutableState dataHolder, int type) {
        // Sets the same fields as the first constructor; only the parameter order and the static
        // types of avatarSource and selection differ.
        super(4);
        this.type = type;
        this.entries = list;
        this.avatarSource = avatarSource;
        this.selection = viewModel;
        this.statusMap = statusMap;
        this.dataHolder = dataHolder;
    }
}
