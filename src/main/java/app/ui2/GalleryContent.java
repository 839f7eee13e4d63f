package app.ui2;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.chat.ChatViewModel2;
import app.model.ChatMessage;
import app.ui.NavHelpers;
import app.voice.VoicePlaybackState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the state holders and callbacks for the gallery list. h groups image messages into albums
 * and hands the entries with this state to ChatListContent, adding a scroll action in one branch.
 */
public final class GalleryContent implements j6.e_2 {
    public final Context context;
    public final ChatViewModel2 actionHandler;
    public final L.b0_2 itemsState;
    public final L.b0_2 selectionState;
    public final L.b0_2 pageState;
    public final L.b0_2 countState;
    public final L.b0_2 labelState;
    public final L.b0_2 filterState;
    public final L.b0_2 sortState;
    public final L.b0_2 headerState;
    public final L.b0_2 footerState;
    public final L.b0_2 loadingState;
    public final L.b0_2 progressState;
    public final L.b0_2 errorState;
    public final L.b0_2 checkedState;
    public final L.b0_2 subtitleState;
    public final L.b0_2 queryState;
    public final L.b0_2 searchState;
    public final L.b0_2 pageCountState;
    public final L.b0_2 topBarState;
    public final L.b0_2 visibleState;
    public final VoicePlaybackState imageLoader;
    public final v6.z_2 coroutineScope;
    public final t.x_2 sheetState;
    public final j6.c_2 onDismiss;
    public final boolean isEnabled;
    public final j6.c_2 onClick;
    public final j6.c_2 onItemClick;
    public GalleryContent(t.x_2 sheetState, L.b0_2 pageState, L.b0_2 labelState, L.b0_2 itemsState, L.b0_2 subtitleState,
                          L.b0_2 checkedState, L.b0_2 errorState, ChatViewModel2 actionHandler, L.b0_2 visibleState,
                          VoicePlaybackState imageLoader, v6.z_2 coroutineScope, Context context, j6.c_2 onClick, boolean isEnabled,
                          L.b0_2 loadingState, L.b0_2 progressState, L.b0_2 selectionState, L.b0_2 queryState,
                          L.b0_2 filterState, j6.c_2 onItemClick, L.b0_2 searchState, j6.c_2 onDismiss,
                          L.b0_2 countState, L.b0_2 sortState, L.b0_2 headerState, L.b0_2 footerState,
                          L.b0_2 pageCountState, L.b0_2 topBarState) {
        this.sheetState = sheetState;
        this.pageState = pageState;
        this.labelState = labelState;
        this.itemsState = itemsState;
        this.subtitleState = subtitleState;
        this.checkedState = checkedState;
        this.errorState = errorState;
        this.actionHandler = actionHandler;
        this.visibleState = visibleState;
        this.imageLoader = imageLoader;
        this.coroutineScope = coroutineScope;
        this.context = context;
        this.onClick = onClick;
        this.isEnabled = isEnabled;
        this.loadingState = loadingState;
        this.progressState = progressState;
        this.selectionState = selectionState;
        this.queryState = queryState;
        this.filterState = filterState;
        this.onItemClick = onItemClick;
        this.searchState = searchState;
        this.onDismiss = onDismiss;
        this.countState = countState;
        this.sortState = sortState;
        this.headerState = headerState;
        this.footerState = footerState;
        this.pageCountState = pageCountState;
        this.topBarState = topBarState;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        L.p_2 composer2 = (L.p_2) composer;
        if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
            composer2.Q();
        } else {
            FillElement fillMaxSize = SizeKt.c;
            u0.F measurePolicy = s.o_2.e(X.b_2.i, false);
            int compositeKeyHash = composer2.P;
            L.m0_2 localMap = composer2.m();
            X.q_2 modifier = X.a_2.d(composer2, fillMaxSize);
            w0.k_2.g.getClass();
            w0.i_2 nodeFactory = w0.j_2.b;
            composer2.Z();
            if (composer2.O) {
                composer2.l(nodeFactory);
            } else {
                composer2.i0();
            }
            L.d_2.U(composer2, w0.j_2.f, measurePolicy);
            L.d_2.U(composer2, w0.j_2.e, localMap);
            w0.h_2 setCompositeKeyHash = w0.j_2.g;
            if (composer2.O || !k6.j_2.a(composer2.M(), compositeKeyHash)) {
                NavHelpers.applyCompositeKeyHash(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            L.d_2.U(composer2, w0.j_2.d, modifier);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            L.b0_2 itemsState = this.itemsState;
            List items = (List) itemsState.getValue();
            composer2.V(695818316);
            boolean itemsChanged = composer2.f(items);
            Object cachedEntries = composer2.M();
            L.V_2 empty = L.l_2.a;
            // The grouping is rebuilt only when itemsChanged is set or the stored value is the
            // empty marker; otherwise the earlier entries list is reused.
            if (itemsChanged || cachedEntries == empty) {
                List<ChatMessage> messages = (List) itemsState.getValue();
                // Group image messages by media group id, keeping each message id only once per group.
                LinkedHashMap groups = new LinkedHashMap();
                for (ChatMessage message : messages) {
                    String groupId = message.mediaGroupId;
                    // Only image messages that are not deleted, with a non-null group id not
                    // rejected by s0, are candidates for an album.
                    if (k6.j_2.a(message.type, "image") && !message.deleted && groupId != null && !s6.j_2.s0(groupId)) {
                        Integer num = message.mediaGroupCount;
                        // A null mediaGroupCount counts as 0. Only a count above 1 lets a message
                        // into a group, so a count of 1 or null always leaves it a single item.
                        if ((num != null ? num.intValue() : 0) > 1) {
                            Object existing = groups.get(groupId);
                            if (existing == null) {
                                existing = new ArrayList();
                                groups.put(groupId, existing);
                            }
                            List group = (List) existing;
                            boolean alreadyAdded = false;
                            Iterator it = group.iterator();
                            // Group members are kept unique by id with a linear scan, so a message
                            // listed twice enters its group once.
                            while (it.hasNext()) {
                                if (k6.j_2.a(((ChatMessage) it.next()).id, message.id)) {
                                    alreadyAdded = true;
                                    break;
                                }
                            }
                            if (!alreadyAdded) {
                                group.add(message);
                            }
                        }
                    }
                }
                // Groups keep the order in which their ids were first seen; only the messages
                // inside each group are reordered with SortComparator(1).
                LinkedHashMap sortedGroups = new LinkedHashMap(X5.B_2.P0(groups.size()));
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    sortedGroups.put(entry.getKey(), X5.n_2.x0((List) entry.getValue(), new SortComparator(1)));
                }
                // Groups whose sorted list has only one message are dropped, so that message is
                // shown as a single item. For example, a message with mediaGroupCount 3 is still a
                // single item when it is the only one of its group in the list.
                LinkedHashMap albumGroups = new LinkedHashMap();
                for (Map.Entry entry2 : (Set<Map.Entry>) sortedGroups.entrySet()) {
                    if (((List) entry2.getValue()).size() > 1) {
                        albumGroups.put(entry2.getKey(), entry2.getValue());
                    }
                }
                // The first message of an album emits the whole album; all other messages are single entries.
                ArrayList entries = new ArrayList(messages.size());
                HashSet handledIds = new HashSet();
                HashSet addedGroups = new HashSet();
                // Entries follow the order of messages. An album takes the position of its first
                // member found here, not the first position in its sorted list.
                for (ChatMessage message : messages) {
                    // A repeated message id in the list is skipped after its first occurrence, so
                    // no message appears twice.
                    if (!handledIds.contains(message.id)) {
                        List groupMessages = null;
                        String groupId = message.mediaGroupId;
                        // The same group id test as above is applied, so an id rejected there
                        // never finds an album.
                        if (groupId == null || s6.j_2.s0(groupId)) {
                            groupId = null;
                        }
                        if (groupId != null) {
                            groupMessages = (List) albumGroups.get(groupId);
                        }
                        String id = message.id;
                        // A message whose group id matches an album but whose id is not in it,
                        // such as a deleted or non-image message, falls through and is added as a
                        // single item.
                        if (groupId != null && groupMessages != null) {
                            boolean inGroup = false;
                            Iterator it = groupMessages.iterator();
                            while (it.hasNext()) {
                                if (k6.j_2.a(((ChatMessage) it.next()).id, id)) {
                                    inGroup = true;
                                    break;
                                }
                            }
                            if (inGroup) {
                                if (!addedGroups.contains(groupId)) {
                                    // The album is emitted once and all its member ids are marked
                                    // handled, so later members of the same group are skipped by
                                    // the check above.
                                    entries.add(new Album(groupId, groupMessages));
                                    addedGroups.add(groupId);
                                    Iterator it2 = groupMessages.iterator();
                                    while (it2.hasNext()) {
                                        handledIds.add(((ChatMessage) it2.next()).id);
                                    }
                                    continue;
                                }
                                handledIds.add(id);
                                continue;
                            }
                        }
                        entries.add(new SingleItem(message));
                        handledIds.add(id);
                    }
                }
                cachedEntries = entries;
                composer2.f0(cachedEntries);
            }
            List entries = (List) cachedEntries;
            composer2.q(false);
            X.n_2 companion = X.n_2.a;
            FillElement fillMaxSize2 = SizeKt.c;
            // Padding of 8 is applied on all four sides of the list.
            float f = 8;
            s.M_2 contentPadding = new s.M_2(f, f, f, f);
            composer2.V(695833208);
            // Each flag accumulates whether any captured value has changed so far.
            L.b0_2 pageState = this.pageState;
            boolean pageChanged = composer2.f(pageState);
            L.b0_2 labelState = this.labelState;
            // entries and itemsState are part of the check, so a new grouping also leads to a new
            // ChatListContent.
            boolean labelChanged = pageChanged | composer2.f(labelState) | composer2.h(entries) | composer2.f(itemsState);
            L.b0_2 subtitleState = this.subtitleState;
            boolean subtitleChanged = labelChanged | composer2.f(subtitleState);
            L.b0_2 checkedState = this.checkedState;
            boolean checkedChanged = subtitleChanged | composer2.f(checkedState);
            L.b0_2 errorState = this.errorState;
            boolean errorChanged = checkedChanged | composer2.f(errorState);
            ChatViewModel2 actionHandler = this.actionHandler;
            boolean handlerChanged = errorChanged | composer2.h(actionHandler);
            L.b0_2 visibleState = this.visibleState;
            boolean visibleChanged = handlerChanged | composer2.f(visibleState);
            VoicePlaybackState imageLoader = this.imageLoader;
            boolean imageLoaderChanged = visibleChanged | composer2.f(imageLoader);
            v6.z_2 coroutineScope = this.coroutineScope;
            boolean scopeChanged = imageLoaderChanged | composer2.h(coroutineScope);
            Context context = this.context;
            boolean contextChanged = scopeChanged | composer2.h(context);
            j6.c_2 onClick = this.onClick;
            boolean onClickChanged = contextChanged | composer2.f(onClick);
            boolean isEnabled = this.isEnabled;
            boolean enabledChanged = onClickChanged | composer2.g(isEnabled);
            L.b0_2 loadingState = this.loadingState;
            boolean loadingChanged = enabledChanged | composer2.f(loadingState);
            L.b0_2 progressState = this.progressState;
            boolean progressChanged = loadingChanged | composer2.f(progressState);
            L.b0_2 selectionState = this.selectionState;
            boolean selectionChanged = progressChanged | composer2.f(selectionState);
            L.b0_2 queryState = this.queryState;
            boolean queryChanged = selectionChanged | composer2.f(queryState);
            L.b0_2 filterState = this.filterState;
            boolean filterChanged = queryChanged | composer2.f(filterState);
            j6.c_2 onItemClick = this.onItemClick;
            boolean onItemClickChanged = filterChanged | composer2.f(onItemClick);
            L.b0_2 searchState = this.searchState;
            boolean searchChanged = onItemClickChanged | composer2.f(searchState);
            j6.c_2 onDismiss = this.onDismiss;
            boolean onDismissChanged = searchChanged | composer2.f(onDismiss);
            t.x_2 sheetState = this.sheetState;
            // Only the values checked in this chain trigger a new ChatListContent. countState,
            // sortState, headerState, footerState, pageCountState and topBarState are passed
            // without a check, so a value added to the constructor needs its own check here or the
            // stored instance keeps the old one.
            boolean contentChanged = onDismissChanged | composer2.f(sheetState);
            Object cachedContent = composer2.M();
            if (contentChanged || cachedContent == empty) {
                ChatListContent chatListContent = new ChatListContent(
                        entries, pageState, labelState, actionHandler, imageLoader,
                        coroutineScope, context, onClick, isEnabled, onItemClick,
                        onDismiss, itemsState, subtitleState, checkedState, errorState,
                        this.countState, visibleState, this.sortState, this.headerState,
                        this.footerState, loadingState, progressState, selectionState, queryState,
                        filterState, searchState, this.pageCountState,
                        this.topBarState, sheetState
                );
                composer2.f0(chatListContent);
                cachedContent = chatListContent;
            }
            j6.c_2 content = (j6.c_2) cachedContent;
            composer2.q(false);
            P2.t_2.b(fillMaxSize2, this.sheetState, contentPadding, false, null, null, null,
                    false, content, composer2, 390, 248
            );
            // Each V call is matched by one q(false) on every path, and the inner pair sits inside
            // the if. Keep them paired when adding branches.
            composer2.V(696041011);
            if (this.sheetState.d()) {
                composer2.V(696043639);
                boolean scrollScopeChanged = composer2.h(this.coroutineScope);
                boolean scrollPageChanged = scrollScopeChanged | composer2.f(this.pageState);
                boolean scrollStateChanged = scrollPageChanged | composer2.f(this.sheetState);
                boolean scrollItemsChanged = scrollStateChanged | composer2.f(this.itemsState);
                Object cachedScrollAction = composer2.M();
                // The scroll action is rebuilt when the scope, page, sheet or items state changes,
                // or when nothing is stored yet.
                if (scrollItemsChanged || cachedScrollAction == empty) {
                    ContactActions contactActions = new ContactActions(
                            this.coroutineScope, this.sheetState, this.pageState, this.itemsState, 1
                    );
                    composer2.f0(contactActions);
                    cachedScrollAction = contactActions;
                }
                j6.a_2 scrollAction = (j6.a_2) cachedScrollAction;
                composer2.q(false);
                X.q_2 alignedModifier = boxScopeInstance.a(companion, X.b_2.q);
                float f2 = 12;
                X.q_2 paddedModifier = PaddingKt.m(alignedModifier, 0.0f, 0.0f, f2, f2, 3);
                X.q_2 buttonModifier = SizeKt.j(paddedModifier, 40);
                z.d_2 shape = z.e_2.a;
                L.W0_2 colorLocal = I.p0_2.a;

                I.Q0_2.a(scrollAction, buttonModifier, shape, ((I.n0_2) composer2.k(colorLocal)).p, ((I.n0_2) composer2.k(colorLocal)).q, null, null, StyleKeys.styleKey19, composer2, 12582912, 96);
            }
            composer2.q(false);
            composer2.q(true);
        }
        return W5.z_2.a;
    }
}
