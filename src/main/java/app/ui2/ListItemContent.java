package app.ui2;

import app.actions.ItemAction;
import app.chat.ChatListViewModel;
import app.chat.MemberListViewModel;
import app.chat.ParticipantListViewModel;
import app.model.ChatEntry;
import app.model.Contact;
import app.model.MemberEntry;
import app.model.ParticipantEntry;
import app.model.PresenceStatus;
import app.widgets.Widgets;
import java.util.List;
import java.util.Map;

/** Контент элемента списка: показывает аватар и имя собеседника. */
public final class ListItemContent extends k6.k_2 implements j6.g_2 {
    /**
     * type selects the row kind: 0 members, 1 contacts, 2 chats, and any other value participants.
     * The other fields change meaning with it, as the casts in each case show.
     */
    public final int type;
    public final List entries;
    public final L.b0_2 statusMap;
    public final androidx.lifecycle.V_2 selection;
    public final L.b0_2 dataHolder;
    public final Object avatarSource;

    /**
     * Every case repeats the same scope and index bit handling; only the data behind index
     * differs.
     */
    @Override
    public final Object k(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (type) {
            case 0: {
                t.d_2 itemScope = (t.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    final MemberEntry member = (MemberEntry) entries.get(index);
                    composer.V(-63956139);
                    final String displayName = member.displayName;
                    final String username = member.username;
                    // A null displayName falls back to username.
                    final String title = displayName == null ? username : displayName;
                    final String role = member.role;
                    // For username user1, role OWNER gives "@user1 · Владелец", ADMIN gives
                    // "@user1 · Админ", and any other role gives "@user1".
                    String subtitle = k6.j_2.a(role, "OWNER") ? l.L_2.e("@", username, " · Владелец") : k6.j_2.a(role, "ADMIN") ? l.L_2.e("@", username, " · Админ") : U4.q_2.y("@", username);
                    MemberListViewModel viewModel = (MemberListViewModel) this.selection;
                    L.b0_2 holder = this.dataHolder;
                    // In this case avatarSource must be an L.b0_2, as passed by the first
                    // constructor.
                    L.b0_2 source = (L.b0_2) this.avatarSource;
                    L.b0_2 statuses = this.statusMap;
                    Widgets.ListRow(title, null, subtitle, null, null, T.f_2.b(-1765656289, new MemberActionsContent(member, statuses, viewModel, holder, source, 1), composer), composer, 196608, 26);
                    composer.q(false);
                }
                return W5.z_2.a;
            }
            case 1: {
                t.d_2 itemScope = (t.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    final Contact contact = (Contact) this.entries.get(index);
                    composer.V(-1927274057);
                    // statusMap holds a Map keyed by contact id. A contact missing from it, or
                    // mapped to null, shows as OFFLINE.
                    PresenceStatus presence = (PresenceStatus) ((Map) this.statusMap.getValue()).get(contact.id);
                    if (presence == null) {
                        presence = PresenceStatus.OFFLINE;
                    }
                    final PresenceStatus status = presence;
                    composer.V(-1170542109);
                    // Here avatarSource is a callback, so this case needs the second constructor.
                    final j6.c_2 onOpen = (j6.c_2) this.avatarSource;
                    boolean openChanged = composer.f(onOpen) | composer.f(contact);
                    Object openAction = composer.M();
                    L.V_2 empty = L.l_2.a;
                    if (openChanged || openAction == empty) {
                        openAction = new ItemAction(2, onOpen, contact);
                        composer.f0(openAction);
                    }
                    j6.a_2 onClick = (j6.a_2) openAction;
                    composer.q(false);
                    composer.V(-1170539578);
                    // Keyed on contact alone. dataHolder is read only when the action is rebuilt,
                    // so a new holder is picked up only after the contact changes.
                    boolean contactChanged = composer.f(contact);
                    Object secondAction = composer.M();
                    if (contactChanged || secondAction == empty) {
                        L.b0_2 holder = this.dataHolder;
                        secondAction = new ItemAction(3, contact, holder);
                        composer.f0(secondAction);
                    }
                    j6.a_2 onSecondAction = (j6.a_2) secondAction;
                    composer.q(false);
                    composer.V(-1170536830);
                    final ChatListViewModel viewModel = (ChatListViewModel) this.selection;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object avatarReference = composer.M();
                    // The avatarBytes reference is rebuilt only when viewModel changes. In cases 1
                    // and 2, selection must be a ChatListViewModel.
                    if (viewModelChanged || avatarReference == empty) {
                        avatarReference = new SuspendFunctionReference(3, viewModel, ChatListViewModel.class, "avatarBytes", "avatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 4);
                        composer.f0(avatarReference);
                    }
                    k6.h_2 avatarFunction = (k6.h_2) avatarReference;
                    composer.q(false);
                    o0.c_2.e(contact, status, onClick, onSecondAction, (j6.f_2) avatarFunction, composer, 0);
                    composer.q(false);
                }
                return W5.z_2.a;
            }
            case 2: {
                t.d_2 itemScope = (t.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    final ChatEntry chat = (ChatEntry) this.entries.get(index);
                    composer.V(-1922195296);
                    final Long peerId = chat.peerId;
                    // avatarSource is a Map from peer id to Contact here. A peer that is absent
                    // leaves avatarId null.
                    final Contact peer = (Contact) ((Map) this.avatarSource).get(peerId);
                    final Long avatarId = peer != null ? peer.avatarId : null;
                    // Presence is looked up by peerId, not by the chat, with the same OFFLINE
                    // default.
                    PresenceStatus presence = (PresenceStatus) ((Map) this.statusMap.getValue()).get(chat.peerId);
                    if (presence == null) {
                        presence = PresenceStatus.OFFLINE;
                    }
                    final PresenceStatus status = presence;
                    composer.V(-1170374814);
                    final ChatListViewModel viewModel = (ChatListViewModel) this.selection;
                    boolean viewModelChanged = composer.h(viewModel);
                    Object avatarReference = composer.M();
                    L.V_2 empty = L.l_2.a;
                    if (viewModelChanged || avatarReference == empty) {
                        avatarReference = new SuspendFunctionReference(3, viewModel, ChatListViewModel.class, "avatarBytes", "avatarBytes(JLjava/lang/Long;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 7);
                        composer.f0(avatarReference);
                    }
                    k6.h_2 avatarFunction = (k6.h_2) avatarReference;
                    composer.q(false);
                    j6.f_2 avatarLoader = (j6.f_2) avatarFunction;
                    composer.V(-1170372309);
                    // Opening depends on both viewModel and chat, so a change in either builds a
                    // new ItemAction.
                    boolean openChanged = composer.h(viewModel) | composer.f(chat);
                    Object openAction = composer.M();
                    if (openChanged || openAction == empty) {
                        openAction = new ItemAction(6, viewModel, chat);
                        composer.f0(openAction);
                    }
                    j6.a_2 onClick = (j6.a_2) openAction;
                    composer.q(false);
                    composer.V(-1170368535);
                    boolean chatChanged = composer.f(chat);
                    Object secondAction = composer.M();
                    if (chatChanged || secondAction == empty) {
                        L.b0_2 holder = this.dataHolder;
                        secondAction = new ItemAction(7, chat, holder);
                        composer.f0(secondAction);
                    }
                    j6.a_2 onSecondAction = (j6.a_2) secondAction;
                    composer.q(false);
                    o0.c_2.c(chat, avatarId, status, avatarLoader, onClick, onSecondAction, composer, 0);
                    composer.q(false);
                }
                return W5.z_2.a;
            }
            default: {
                t.d_2 itemScope = (t.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                L.p_2 composer = (L.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 6) == 0) {
                    changed |= composer.f(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.d(index) ? 32 : 16;
                }
                if ((changed & 147) == 146 && composer.D()) {
                    composer.Q();
                } else {
                    final ParticipantEntry participant = (ParticipantEntry) this.entries.get(index);
                    composer.V(-1027829719);
                    final String displayName = participant.displayName;
                    final String username = participant.username;
                    final String title = displayName == null ? username : displayName;
                    final String role = participant.role;
                    // Same title fallback and role suffixes as case 0.
                    String subtitle = k6.j_2.a(role, "OWNER") ? l.L_2.e("@", username, " · Владелец") : k6.j_2.a(role, "ADMIN") ? l.L_2.e("@", username, " · Админ") : U4.q_2.y("@", username);
                    ParticipantListViewModel viewModel = (ParticipantListViewModel) this.selection;
                    L.b0_2 holder = this.dataHolder;
                    L.b0_2 source = (L.b0_2) this.avatarSource;
                    L.b0_2 statuses = this.statusMap;
                    Widgets.ListRow(title, null, subtitle, null, null, T.f_2.b(885046623, new MemberActionsContent(participant, statuses, viewModel, holder, source, 3), composer), composer, 196608, 26);
                    composer.q(false);
                }
                return W5.z_2.a;
            }
        }
    }

    /**
     * Used for members and participants, where avatarSource arrives as an L.b0_2.
     */
    public ListItemContent(List list, L.b0_2 statusMap, androidx.lifecycle.V_2 selection, L.b0_2 dataHolder, L.b0_2 avatarSource, int type) {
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
     * a ChatListViewModel.
     */
    public ListItemContent(List list, Object avatarSource, ChatListViewModel viewModel, L.b0_2 statusMap, L.b0_2 dataHolder, int type) {
        super(4);
        this.type = type;
        this.entries = list;
        this.avatarSource = avatarSource;
        this.selection = viewModel;
        this.statusMap = statusMap;
        this.dataHolder = dataHolder;
    }
}
