package app.ui2;

import androidx.compose.foundation.layout.FillElement;

import app.chat.DashboardViewModel;
import app.ui.AppNavGraph;
import app.ui.NavHelpers;
import app.ui.StateActionHandler;
import app.ui.settings.SettingsContentLambda;
import common.StateLambdas;
import W5.Unit;
import j6.Function0;
import j6.Function1;
import j6.Function2;
import k6.Intrinsics;
import widgets.ChatRef;

import java.util.List;
import java.util.Map;

/**
 * Composable body for the main tabs screen: a column holding the search field, the tab selector
 * and the content of the selected tab. contacts, groups and channels are the lists actually shown.
 * allContacts, allGroups and allChannels only decide which empty-state text appears. Calls come
 * from the calls state alone, with no separate full list.
 */
public final class MainTabsContent implements Function2 {
    public final List contacts;
    public final L.b0_2 query;
    public final Function1 onContactClick;
    public final DashboardViewModel navigation;
    public final List groups;
    public final Function1 onGroupClick;
    public final List channels;
    public final Function1 onChannelClick;
    public final L.b0_2 calls;
    public final Map participants;
    public final L.b0_2 searchInput;
    public final L.f0_2 tabState;
    public final L.b0_2 chatsMessage;
    public final L.b0_2 pinnedChats;
    public final L.b0_2 isSyncing;
    public final Function1 onPinnedClick;
    public final Function0 onRefresh;
    public final L.b0_2 allContacts;
    public final L.b0_2 contactsState;
    public final L.b0_2 allGroups;
    public final L.b0_2 channelsMessage;
    public final L.b0_2 allChannels;
    public final L.b0_2 callActionState;
    public final L.b0_2 callResultState;

    public MainTabsContent(List contacts, L.b0_2 query, Function1 onContactClick, DashboardViewModel navigation,
            List groups, Function1 onGroupClick, List channels, Function1 onChannelClick, L.b0_2 calls,
            Map participants, L.b0_2 searchInput, L.f0_2 tabState, L.b0_2 chatsMessage, L.b0_2 pinnedChats,
            L.b0_2 isSyncing, Function1 onPinnedClick, Function0 onRefresh, L.b0_2 allContacts,
            L.b0_2 contactsState, L.b0_2 allGroups, L.b0_2 channelsMessage, L.b0_2 allChannels,
            L.b0_2 callActionState, L.b0_2 callResultState) {
        this.contacts = contacts;
        this.query = query;
        this.onContactClick = onContactClick;
        this.navigation = navigation;
        this.groups = groups;
        this.onGroupClick = onGroupClick;
        this.channels = channels;
        this.onChannelClick = onChannelClick;
        this.calls = calls;
        this.participants = participants;
        this.searchInput = searchInput;
        this.tabState = tabState;
        this.chatsMessage = chatsMessage;
        this.pinnedChats = pinnedChats;
        this.isSyncing = isSyncing;
        this.onPinnedClick = onPinnedClick;
        this.onRefresh = onRefresh;
        this.allContacts = allContacts;
        this.contactsState = contactsState;
        this.allGroups = allGroups;
        this.channelsMessage = channelsMessage;
        this.allChannels = allChannels;
        this.callActionState = callActionState;
        this.callResultState = callResultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L.p_2 composer = (L.p_2) obj;
        // The body is skipped only when (flags & 3) == 2 and D() returns true. In that case Q() is
        // called and nothing is emitted. For example, flags 2 gives 2 & 3 = 2 and may skip, while
        // flags 3 or 0 always runs the body.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
            X.n_2 companion = X.n_2.a;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.c;
            X.q_2 columnModifier = androidx.compose.foundation.layout.b_2.k(fillWidth, 12, 0.0F, 2);
            s.s_2 measurePolicy = s.q_2.a(s.k_2.c, X.b_2.u, composer, 0);
            int keyHash = composer.P;
            L.m0_2 locals = composer.m();
            X.q_2 materialized = X.a_2.d(composer, columnModifier);
            // Emit the column node, then set its measure policy, locals, key hash and modifier
            w0.k_2.g.getClass();
            w0.i_2 factory = w0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.i0();
            }
            L.d_2.U(composer, w0.j_2.f, measurePolicy);
            L.d_2.U(composer, w0.j_2.e, locals);
            w0.h_2 setKeyHash = w0.j_2.g;
            // applyCompositeKeyHash runs only when O is set or the value from M() differs from
            // keyHash, so an unchanged hash is not written again.
            if (composer.O || !Intrinsics.areEqual(composer.M(), keyHash)) {
                NavHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            L.d_2.U(composer, w0.j_2.d, materialized);
            L.b0_2 searchInput = this.searchInput;
            String value = (String) searchInput.getValue();
            float gap = 8;
            X.q_2 searchModifier = androidx.compose.foundation.layout.b_2.m(companion, 0.0F, gap, 0.0F, 0.0F, 13);
            // Each V(key) opened in this method is matched by a q(false) on every path. A new
            // branch has to keep that same pairing.
            composer.V(-1751265693);
            Object rememberedSearch = composer.M();
            L.V_2 empty = L.l_2.a;
            if (rememberedSearch == empty) {
                // The handler is built only when M() returns the empty sentinel, and is reused on
                // every later pass. It therefore keeps the searchInput instance seen on the first
                // pass, even if this.searchInput is later replaced.
                rememberedSearch = new StateActionHandler(searchInput, 20);
                composer.f0(rememberedSearch);
            }
            Function1 function1 = (Function1) rememberedSearch;
            composer.q(false);
            ChatRef.searchField(value, function1, searchModifier, "Поиск чатов, групп и каналов", MainTabsComposables.searchFieldIcon, null, composer, 28080);
            List tabTitles = X5.o_2.W(new String[]{"Чаты", "Группы", "Каналы", "Звонки"});
            L.f0_2 tabState = this.tabState;
            int intValue = tabState.g();
            composer.V(-1751244701);
            Object rememberedTab = composer.M();
            if (rememberedTab == empty) {
                // Like the search handler, this is built once and stays bound to the first
                // tabState instance.
                rememberedTab = new StateLambdas(tabState, 9);
                composer.f0(rememberedTab);
            }
            Function1 function12 = (Function1) rememberedTab;
            composer.q(false);
            float largeGap = 10;
            float smallGap = 6;
            ChatRef.tabSelector(tabTitles, intValue, function12, androidx.compose.foundation.layout.b_2.m(companion, 0.0F, largeGap, 0.0F, smallGap, 5), composer, 3462);
            int intValue2 = tabState.g();
            DashboardViewModel navigation = this.navigation;
            L.b0_2 query = this.query;
            // Tab 0 = chats, 1 = groups, 2 = channels, otherwise calls
            if (intValue2 != 0) {
                if (intValue2 != 1) {
                    if (intValue2 != 2) {
                        composer.V(1552678454);
                        L.b0_2 calls = this.calls;
                        // The calls tab has a single empty text. There is no full-list state to
                        // tell "no calls yet" apart from "no match".
                        if (((List) calls.getValue()).isEmpty()) {
                            composer.V(1552681027);
                            ChatRef.emptyState("Пока нет звонков", "Здесь появится журнал ваших входящих и исходящих звонков", fillWidth, null, null, composer, 438, 24);
                            composer.q(false);
                        } else {
                            composer.V(1553057367);
                            s.M_2 contentPadding = androidx.compose.foundation.layout.b_2.c(smallGap, 96, 5);
                            s.h_2 spacing = s.k_2.g(gap);
                            composer.V(-1751009093);
                            boolean callsChanged = composer.f(calls);
                            Map participants = this.participants;
                            // The non-short-circuit | makes every f and h check run on each pass,
                            // even after one returns true. callActionState and callResultState are
                            // not in the check, so replacing only one of them keeps the old
                            // CallHistoryAction.
                            boolean changed = callsChanged | composer.h(participants) | composer.f(query) | composer.h(navigation);
                            Object rememberedItems = composer.M();
                            if (changed || rememberedItems == empty) {
                                CallHistoryAction callHistoryAction = new CallHistoryAction(this.callActionState, calls, participants, navigation, query, this.callResultState);
                                composer.f0(callHistoryAction);
                                rememberedItems = callHistoryAction;
                            }
                            Function1 function13 = (Function1) rememberedItems;
                            composer.q(false);
                            P2.t_2.b(null, null, contentPadding, false, spacing, null, null, false, function13, composer, 24960, 235);
                            composer.q(false);
                        }
                        composer.q(false);
                    } else {
                        composer.V(1550810456);
                        String value3 = (String) this.channelsMessage.getValue();
                        composer.V(-1751089240);
                        // The channels notice is drawn only when channelsMessage is non-null. It
                        // sits above the list or the empty state.
                        if (value3 != null) {
                            long color = ((I.n0_2) composer.k(I.p0_2.a)).w;
                            F0.I_2 textStyle = ((I.N3_2) composer.k(I.O3_2.a)).l;
                            I.G3.b(value3, androidx.compose.foundation.layout.b_2.j(companion, 4, gap), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                        }
                        composer.q(false);
                        List list = this.channels;
                        if (list.isEmpty()) {
                            composer.V(1551245696);
                            // When allChannels is empty, the user has no channels at all and gets
                            // the create/subscribe hint. Otherwise there are channels but none in
                            // channels, so the no-match text asking to change the query is shown.
                            ChatRef.emptyState(((List) this.allChannels.getValue()).isEmpty() ? "Пока нет каналов" : "Ничего не найдено", ((List) this.allChannels.getValue()).isEmpty() ? "Нажмите +, чтобы создать канал или подписаться по коду" : "Попробуйте изменить поисковый запрос", fillWidth, null, null, composer, 384, 24);
                            composer.q(false);
                        } else {
                            composer.V(1551846693);
                            s.M_2 contentPadding = androidx.compose.foundation.layout.b_2.c(smallGap, 96, 5);
                            s.h_2 spacing = s.k_2.g(gap);
                            composer.V(-1751048147);
                            boolean listChanged = composer.h(list);
                            Function1 function14 = this.onChannelClick;
                            // query is not part of this check. The channel and group builders are
                            // rebuilt only when the list, the click handler or navigation changes.
                            boolean changed = listChanged | composer.f(function14) | composer.h(navigation);
                            Object rememberedItems = composer.M();
                            if (changed || rememberedItems == empty) {
                                // The trailing 1 is the only argument that differs from the groups
                                // builder, which passes 0.
                                rememberedItems = new ItemListBuilder(list, function14, navigation, 1);
                                composer.f0(rememberedItems);
                            }
                            Function1 function15 = (Function1) rememberedItems;
                            composer.q(false);
                            P2.t_2.b(null, null, contentPadding, false, spacing, null, null, false, function15, composer, 24960, 235);
                            composer.q(false);
                        }
                        composer.q(false);
                    }
                } else {
                    composer.V(1549396298);
                    List list2 = this.groups;
                    if (list2.isEmpty()) {
                        composer.V(1549426616);
                        // This uses the same split as channels: an empty allGroups means no groups
                        // exist, otherwise the no-match text is shown.
                        ChatRef.emptyState(((List) this.allGroups.getValue()).isEmpty() ? "Пока нет групп" : "Ничего не найдено", ((List) this.allGroups.getValue()).isEmpty() ? "Нажмите +, чтобы создать свою группу" : "Попробуйте изменить поисковый запрос", fillWidth, null, null, composer, 384, 24);
                        composer.q(false);
                    } else {
                        composer.V(1550003929);
                        s.M_2 contentPadding = androidx.compose.foundation.layout.b_2.c(smallGap, 96, 5);
                        s.h_2 spacing = s.k_2.g(gap);
                        composer.V(-1751107591);
                        boolean listChanged = composer.h(list2);
                        Function1 function16 = this.onGroupClick;
                        boolean changed = listChanged | composer.f(function16) | composer.h(navigation);
                        Object rememberedItems = composer.M();
                        if (changed || rememberedItems == empty) {
                            rememberedItems = new ItemListBuilder(list2, function16, navigation, 0);
                            composer.f0(rememberedItems);
                        }
                        Function1 function17 = (Function1) rememberedItems;
                        composer.q(false);
                        P2.t_2.b(null, null, contentPadding, false, spacing, null, null, false, function17, composer, 24960, 235);
                        composer.q(false);
                    }
                    composer.q(false);
                }
            } else {
                composer.V(1546265825);
                String value4 = (String) this.chatsMessage.getValue();
                composer.V(-1751237528);
                if (value4 != null) {
                    long color = ((I.n0_2) composer.k(I.p0_2.a)).w;
                    F0.I_2 textStyle = ((I.N3_2) composer.k(I.O3_2.a)).l;
                    I.G3.b(value4, androidx.compose.foundation.layout.b_2.j(companion, 4, gap), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
                }
                composer.q(false);
                composer.V(-1751223865);
                // Pinned chats are shown only when the pinned list is non-empty and isSyncing is
                // false. During sync the section is left out even if pins exist.
                if (!((List) this.pinnedChats.getValue()).isEmpty() && !((Boolean) this.isSyncing.getValue()).booleanValue()) {
                    ChatRef.paddedSection(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), 0.0F, smallGap, 1), androidx.compose.foundation.layout.b_2.a(0.0F, largeGap, 1), null, T.f_2.b(-509617706, new SettingsContentLambda(navigation, this.onPinnedClick, this.onRefresh, this.pinnedChats, 3), composer), composer, 3126, 4);
                }
                composer.q(false);
                List list3 = this.contacts;
                if (list3.isEmpty()) {
                    composer.V(1547810400);
                    // This uses the same empty-state split, keyed on allContacts.
                    ChatRef.emptyState(((List) this.allContacts.getValue()).isEmpty() ? "Пока нет контактов" : "Ничего не найдено", ((List) this.allContacts.getValue()).isEmpty() ? "Нажмите + и добавьте собеседника по логину или #нику" : "Попробуйте изменить поисковый запрос", fillWidth, null, null, composer, 384, 24);
                    composer.q(false);
                } else {
                    composer.V(1548416822);
                    s.M_2 contentPadding = androidx.compose.foundation.layout.b_2.c(smallGap, 96, 5);
                    s.h_2 spacing = s.k_2.g(gap);
                    composer.V(-1751158788);
                    // Unlike groups and channels, the contact builder also depends on query, so a
                    // query change rebuilds it. contactsState is passed in but not checked.
                    boolean listChanged = composer.h(list3) | composer.f(query);
                    Function1 function18 = this.onContactClick;
                    boolean changed = listChanged | composer.f(function18) | composer.h(navigation);
                    Object rememberedItems = composer.M();
                    if (changed || rememberedItems == empty) {
                        rememberedItems = new AppNavGraph(list3, function18, navigation, query, this.contactsState);
                        composer.f0(rememberedItems);
                    }
                    Function1 function19 = (Function1) rememberedItems;
                    composer.q(false);
                    P2.t_2.b(null, null, contentPadding, false, spacing, null, null, false, function19, composer, 24960, 235);
                    composer.q(false);
                }
                composer.q(false);
            }
            // q(true) pairs with the Z() that started the column node, and it is reached from
            // every tab branch.
            composer.q(true);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
