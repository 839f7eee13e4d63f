/*
 * Renders the main dashboard body as a Compose column: a search field, a four-entry tab selector,
 * then the content of whichever tab tabState selects. Every input arrives through the constructor
 * and is held in final fields, and invoke is called by the Compose runtime with a Composer and
 * change flags. It reads the MutableState fields during composition, so changes to them trigger
 * recomposition. Each tab shows either an empty-state panel or a LazyColumn whose item builder is
 * remembered and rebuilt only when its inputs change. The chats tab can also show an error line
 * and a pinned section above its list.
 */
package app.ui2;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.UiCalls;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


import app.chat.DashboardViewModel;
import app.ui.AppNavGraph;
import app.ui.NavHelpers;
import app.ui.StateActionHandler;
import app.ui.settings.SettingsContentLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.ui.components.ChatRef;

import java.util.List;
import java.util.Map;

/**
 * A composable body taking (Composer, change flags); it keeps no state of its own beyond the
 * references it was built with.
 */
public final class MainTabsContent implements Function2 {
    /**
     * The list that the chats tab actually displays; allContacts is only consulted to pick the
     * wording of the empty-state panel when this list is empty.
     */
    public final List contacts;
    public final MutableState query;
    public final Function1 onContactClick;
    public final DashboardViewModel navigation;
    /**
     * Displayed as-is by the groups tab; allGroups plays the same empty-message role for it as
     * allContacts does for chats.
     */
    public final List groups;
    public final Function1 onGroupClick;
    public final List channels;
    public final Function1 onChannelClick;
    /**
     * Holds a List read by the calls tab; an empty value shows the "no calls yet" panel instead of
     * a LazyColumn.
     */
    public final MutableState calls;
    public final Map participants;
    public final MutableState searchInput;
    /**
     * Index of the selected tab: 0 chats, 1 groups, 2 channels, and any other value falls through
     * to calls.
     */
    public final MutableIntState tabState;
    /**
     * A non-null value is shown as a small error-coloured line above the chats content; null shows
     * nothing.
     */
    public final MutableState chatsMessage;
    public final MutableState pinnedChats;
    /**
     * While this holds true the pinned section is hidden even if pinnedChats is non-empty.
     */
    public final MutableState isSyncing;
    public final Function1 onPinnedClick;
    public final Function0 onRefresh;
    public final MutableState allContacts;
    public final MutableState contactsState;
    public final MutableState allGroups;
    public final MutableState channelsMessage;
    public final MutableState allChannels;
    public final MutableState callActionState;
    public final MutableState callResultState;

    /**
     * Stores the references only; nothing is copied or validated here, so callers own and mutate
     * the state objects.
     */
    public MainTabsContent(List contacts, MutableState query, Function1 onContactClick, DashboardViewModel navigation,
            List groups, Function1 onGroupClick, List channels, Function1 onChannelClick, MutableState calls,
            Map participants, MutableState searchInput, MutableIntState tabState, MutableState chatsMessage, MutableState pinnedChats,
            MutableState isSyncing, Function1 onPinnedClick, Function0 onRefresh, MutableState allContacts,
            MutableState contactsState, MutableState allGroups, MutableState channelsMessage, MutableState allChannels,
            MutableState callActionState, MutableState callResultState) {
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
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier companion = Modifier.Companion;
            // This full-size modifier is reused both as the column's base and as the modifier for
            // every empty-state panel, so empty panels fill the area.
            Modifier fillWidth = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            Modifier columnModifier = Ui2Calls.paddingHV(fillWidth, 12, 0.0F, 2);
            // The column stacks children from the top and aligns them to the start edge; the
            // measure policy must exist before the node is emitted, since it is set on the node
            // right after creation.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // Emit the column node, then set its measure policy, locals, key hash and modifier
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A new node is created only on first insertion; on later recompositions the existing
            // node is reused, and the setters below update just what changed.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UiCalls.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting or when it differs from the remembered value,
            // so an unchanged key costs no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NavHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            UiCalls.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            MutableState searchInput = this.searchInput;
            // Reading the state value here subscribes this composition to the search text, so
            // typing recomposes the field.
            String value = (String) searchInput.getValue();
            float gap = 8;
            Modifier searchModifier = Ui2Calls.paddingSides(companion, 0.0F, gap, 0.0F, 0.0F, 13);
            // The handler is created once, while the remembered slot is still empty, and reused
            // afterwards; the fixed group key keeps this slot apart from the tab handler's slot
            // below.
            composer.startReplaceGroup(-1751265693);
            Object rememberedSearch = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedSearch == empty) {
                rememberedSearch = new StateActionHandler(searchInput, 20);
                composer.updateRememberedValue(rememberedSearch);
            }
            Function1 function1 = (Function1) rememberedSearch;
            composer.endReplaceGroup();
            // The field receives the current text and the remembered change handler; the hint is
            // the search prompt for chats, groups and channels.
            ChatRef.searchField(value, function1, searchModifier, "Поиск чатов, групп и каналов", null, null, composer, 28080);
            // Titles are in the order chats, groups, channels, calls, matching the index values
            // handled further down.
            List tabTitles = CollectionsKt.listOf(new String[]{"Чаты", "Группы", "Каналы", "Звонки"});
            MutableIntState tabState = this.tabState;
            int intValue = tabState.getIntValue();
            composer.startReplaceGroup(-1751244701);
            Object rememberedTab = composer.rememberedValue();
            if (rememberedTab == empty) {
                // As with the search handler, this selection handler over tabState is built only
                // on first composition.
                rememberedTab = new StateLambdas(tabState, 9);
                composer.updateRememberedValue(rememberedTab);
            }
            Function1 function12 = (Function1) rememberedTab;
            composer.endReplaceGroup();
            float largeGap = 10;
            float smallGap = 6;
            ChatRef.tabSelector(tabTitles, intValue, function12, Ui2Calls.paddingSides(companion, 0.0F, largeGap, 0.0F, smallGap, 5), composer, 3462);
            // The tab state is read again after the selector so that branching uses the same
            // subscribed value the selector was given.
            int intValue2 = tabState.getIntValue();
            DashboardViewModel navigation = this.navigation;
            MutableState query = this.query;
            // Tab 0 = chats, 1 = groups, 2 = channels, otherwise calls
            if (intValue2 != 0) {
                if (intValue2 != 1) {
                    if (intValue2 != 2) {
                        composer.startReplaceGroup(1552678454);
                        MutableState calls = this.calls;
                        // Only the emptiness of the calls list decides between the empty panel and
                        // the LazyColumn.
                        if (((List) calls.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1552681027);
                            ChatRef.emptyState("Пока нет звонков", "Здесь появится журнал ваших входящих и исходящих звонков", fillWidth, null, null, composer, 438, 24);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1553057367);
                            PaddingValues contentPadding = Ui2Calls.paddingValuesTopBottom(smallGap, 96);
                            Arrangement.HorizontalOrVertical spacing = Ui2Calls.spacedBy(gap);
                            composer.startReplaceGroup(-1751009093);
                            // Non-short-circuit | is used so every changed/changedInstance call
                            // runs and records its value in the slot table; short-circuiting would
                            // skip some slot writes on later passes.
                            boolean callsChanged = composer.changed(calls);
                            Map participants = this.participants;
                            boolean changed = callsChanged | composer.changedInstance(participants) | composer.changed(query) | composer.changedInstance(navigation);
                            Object rememberedItems = composer.rememberedValue();
                            // The item builder is rebuilt when calls, participants, query or
                            // navigation changed, or on first composition; otherwise the cached
                            // builder keeps the LazyColumn's content lambda stable.
                            if (changed || rememberedItems == empty) {
                                CallHistoryAction callHistoryAction = new CallHistoryAction(this.callActionState, calls, participants, navigation, query, this.callResultState);
                                composer.updateRememberedValue(callHistoryAction);
                                rememberedItems = callHistoryAction;
                            }
                            Function1 function13 = (Function1) rememberedItems;
                            composer.endReplaceGroup();
                            // Both the padding and the item spacing come from the shared gap
                            // values, so all four tabs' lists have the same spacing.
                            LazyDslKt.LazyColumn(null, null, contentPadding, false, spacing, null, null, false, null, function13, composer, 24960, 491);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1550810456);
                        String value3 = (String) this.channelsMessage.getValue();
                        composer.startReplaceGroup(-1751089240);
                        // The channels error line mirrors the chats one: shown in the theme's
                        // error colour with the small body style only when the message is
                        // non-null.
                        if (value3 != null) {
                            long color = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                            UiCalls.text(value3, Ui2Calls.paddingHV(companion, 4, gap, 0), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 48, 0, 65528, composer, 0, 0);
                        }
                        composer.endReplaceGroup();
                        List list = this.channels;
                        if (list.isEmpty()) {
                            composer.startReplaceGroup(1551245696);
                            // If allChannels is empty too, the panel invites creating or
                            // subscribing to a channel; otherwise the visible list is empty only
                            // because of the search, so it suggests changing the query. For
                            // example, three channels with none matching gives the "nothing found"
                            // pair.
                            ChatRef.emptyState(((List) this.allChannels.getValue()).isEmpty() ? "Пока нет каналов" : "Ничего не найдено", ((List) this.allChannels.getValue()).isEmpty() ? "Нажмите +, чтобы создать канал или подписаться по коду" : "Попробуйте изменить поисковый запрос", fillWidth, null, null, composer, 384, 24);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1551846693);
                            PaddingValues contentPadding = Ui2Calls.paddingValuesTopBottom(smallGap, 96);
                            Arrangement.HorizontalOrVertical spacing = Ui2Calls.spacedBy(gap);
                            composer.startReplaceGroup(-1751048147);
                            boolean listChanged = composer.changedInstance(list);
                            Function1 function14 = this.onChannelClick;
                            boolean changed = listChanged | composer.changed(function14) | composer.changedInstance(navigation);
                            Object rememberedItems = composer.rememberedValue();
                            if (changed || rememberedItems == empty) {
                                // The trailing 1 picks the channel variant of ItemListBuilder; the
                                // groups tab passes 0 to the same class.
                                rememberedItems = new ItemListBuilder(list, function14, navigation, 1);
                                composer.updateRememberedValue(rememberedItems);
                            }
                            Function1 function15 = (Function1) rememberedItems;
                            composer.endReplaceGroup();
                            LazyDslKt.LazyColumn(null, null, contentPadding, false, spacing, null, null, false, null, function15, composer, 24960, 491);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(1549396298);
                    List list2 = this.groups;
                    if (list2.isEmpty()) {
                        composer.startReplaceGroup(1549426616);
                        // Same two-way choice as for channels: no groups at all gives the
                        // create-a-group hint, while groups hidden by the search give the
                        // change-query hint.
                        ChatRef.emptyState(((List) this.allGroups.getValue()).isEmpty() ? "Пока нет групп" : "Ничего не найдено", ((List) this.allGroups.getValue()).isEmpty() ? "Нажмите +, чтобы создать свою группу" : "Попробуйте изменить поисковый запрос", fillWidth, null, null, composer, 384, 24);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1550003929);
                        PaddingValues contentPadding = Ui2Calls.paddingValuesTopBottom(smallGap, 96);
                        Arrangement.HorizontalOrVertical spacing = Ui2Calls.spacedBy(gap);
                        composer.startReplaceGroup(-1751107591);
                        boolean listChanged = composer.changedInstance(list2);
                        Function1 function16 = this.onGroupClick;
                        boolean changed = listChanged | composer.changed(function16) | composer.changedInstance(navigation);
                        Object rememberedItems = composer.rememberedValue();
                        if (changed || rememberedItems == empty) {
                            // Rebuilt only when the groups list instance, the click callback or
                            // navigation changes.
                            rememberedItems = new ItemListBuilder(list2, function16, navigation, 0);
                            composer.updateRememberedValue(rememberedItems);
                        }
                        Function1 function17 = (Function1) rememberedItems;
                        composer.endReplaceGroup();
                        LazyDslKt.LazyColumn(null, null, contentPadding, false, spacing, null, null, false, null, function17, composer, 24960, 491);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(1546265825);
                String value4 = (String) this.chatsMessage.getValue();
                composer.startReplaceGroup(-1751237528);
                // Chats-tab error line, shown only for a non-null message.
                if (value4 != null) {
                    long color = Ui2Calls.error(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    UiCalls.text(value4, Ui2Calls.paddingHV(companion, 4, gap, 0), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 48, 0, 65528, composer, 0, 0);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1751223865);
                // The pinned section needs both a non-empty pinned list and no sync in progress;
                // for example, two pinned chats while isSyncing is true render nothing here.
                if (!((List) this.pinnedChats.getValue()).isEmpty() && !((Boolean) this.isSyncing.getValue()).booleanValue()) {
                    ChatRef.paddedSection(Ui2Calls.paddingHV(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, smallGap, 1), Ui2Calls.paddingValuesHV(0.0F, largeGap, 1), null, ComposableLambdaKt.rememberComposableLambda(-509617706, true, new SettingsContentLambda(navigation, this.onPinnedClick, this.onRefresh, this.pinnedChats, 3), composer, 54), composer, 3126, 4);
                }
                composer.endReplaceGroup();
                List list3 = this.contacts;
                // An empty contact list with an empty allContacts explains how to add a contact by
                // login or nickname; otherwise it reports no search match.
                if (list3.isEmpty()) {
                    composer.startReplaceGroup(1547810400);
                    ChatRef.emptyState(((List) this.allContacts.getValue()).isEmpty() ? "Пока нет контактов" : "Ничего не найдено", ((List) this.allContacts.getValue()).isEmpty() ? "Нажмите + и добавьте собеседника по логину или #нику" : "Попробуйте изменить поисковый запрос", fillWidth, null, null, composer, 384, 24);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1548416822);
                    PaddingValues contentPadding = Ui2Calls.paddingValuesTopBottom(smallGap, 96);
                    Arrangement.HorizontalOrVertical spacing = Ui2Calls.spacedBy(gap);
                    composer.startReplaceGroup(-1751158788);
                    // Unlike the groups and channels tabs, the chats builder also depends on
                    // query, so a query change rebuilds it even when the list instance is the
                    // same.
                    boolean listChanged = composer.changedInstance(list3) | composer.changed(query);
                    Function1 function18 = this.onContactClick;
                    boolean changed = listChanged | composer.changed(function18) | composer.changedInstance(navigation);
                    Object rememberedItems = composer.rememberedValue();
                    if (changed || rememberedItems == empty) {
                        // contactsState is handed to the builder but not used as a rebuild key
                        // here.
                        rememberedItems = new AppNavGraph(list3, function18, navigation, query, this.contactsState);
                        composer.updateRememberedValue(rememberedItems);
                    }
                    Function1 function19 = (Function1) rememberedItems;
                    composer.endReplaceGroup();
                    LazyDslKt.LazyColumn(null, null, contentPadding, false, spacing, null, null, false, null, function19, composer, 24960, 491);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode, after whichever tab branch ran.
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted column untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
