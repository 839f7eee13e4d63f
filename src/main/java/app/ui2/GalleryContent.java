/*
 * Composable body that fills its space with a Box holding a lazily built message list and, while
 * the list can still scroll forward, a circular floating button at the bottom end. On each run it
 * reads the current list of ChatMessage from itemsState. Image messages that share a media group
 * become Album entries, and every other message becomes a SingleItem; the result is remembered
 * until the list value changes. The entries, the shared states and the callbacks are handed to a
 * ChatListContent, which is the LazyColumn item builder. sheetState drives the column and also
 * decides whether the button appears, and the button's click action is a remembered ContactActions
 * built from the scope, list state, page state and items state.
 */
package app.ui2;

import androidx.compose.foundation.lazy.LazyDslKt;

import kotlin.collections.CollectionsKt;

import kotlin.collections.MapsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material3.MaterialTheme;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import app.ui.UiCalls;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScopeInstance;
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
 * Holds every state, callback and helper that the list content and the scroll button need, all
 * captured once at construction. invoke receives the Composer and the changed-flags integer as
 * untyped objects and always returns Unit.
 */
public final class GalleryContent implements Function2 {
    public final Context context;
    public final ChatViewModel2 actionHandler;
    /**
     * Supplies the List of ChatMessage read during composition. It is also a remember key for both
     * the list content and the scroll action.
     */
    public final MutableState itemsState;
    public final MutableState selectionState;
    public final MutableState pageState;
    public final MutableState countState;
    public final MutableState labelState;
    public final MutableState filterState;
    public final MutableState sortState;
    public final MutableState headerState;
    public final MutableState footerState;
    public final MutableState loadingState;
    public final MutableState progressState;
    public final MutableState errorState;
    public final MutableState checkedState;
    public final MutableState subtitleState;
    public final MutableState queryState;
    public final MutableState searchState;
    public final MutableState pageCountState;
    public final MutableState topBarState;
    public final MutableState visibleState;
    public final VoicePlaybackState imageLoader;
    public final CoroutineScope coroutineScope;
    /**
     * Scroll state shared by the LazyColumn and the button check. Its canScrollForward result
     * decides on each composition whether the floating button is emitted.
     */
    public final LazyListState sheetState;
    public final Function1 onDismiss;
    /**
     * Forwarded unchanged to the list content and included in that content's remember key.
     */
    public final boolean isEnabled;
    public final Function1 onClick;
    public final Function1 onItemClick;
    /**
     * Only stores its arguments. The parameter order differs from the field order, so callers must
     * pass values in the order listed here, not in the order the fields are declared.
     */
    public GalleryContent(LazyListState sheetState, MutableState pageState, MutableState labelState, MutableState itemsState, MutableState subtitleState,
                          MutableState checkedState, MutableState errorState, ChatViewModel2 actionHandler, MutableState visibleState,
                          VoicePlaybackState imageLoader, CoroutineScope coroutineScope, Context context, Function1 onClick, boolean isEnabled,
                          MutableState loadingState, MutableState progressState, MutableState selectionState, MutableState queryState,
                          MutableState filterState, Function1 onItemClick, MutableState searchState, Function1 onDismiss,
                          MutableState countState, MutableState sortState, MutableState headerState, MutableState footerState,
                          MutableState pageCountState, MutableState topBarState) {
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
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // When the changed flags report no new input and the composer allows skipping, the whole
        // group is skipped and the previous output stays. Otherwise the Box and its children are
        // emitted again.
        if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            // Box policy that aligns children top-start with propagateMinConstraints off, so
            // children keep their own minimum sizes.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer2, fillMaxSize);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the Box layout node, which stays open until endNode at the end so that the
            // list and the button become its children. A new node is created only while inserting;
            // otherwise the existing node is reused.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            UiCalls.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            UiCalls.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, which avoids a redundant update on recomposition.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                NavHelpers.recordGroup(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
            }
            UiCalls.set(composer2, ComposeUiNode.Companion.getSetModifier(), modifier);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            MutableState itemsState = this.itemsState;
            List items = (List) itemsState.getValue();
            // The replace group scopes the remembered entries slot, so rememberedValue and
            // updateRememberedValue address the same slot on every pass.
            composer2.startReplaceGroup(695818316);
            boolean itemsChanged = composer2.changed(items);
            Object cachedEntries = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Entries are rebuilt on first composition, while the slot still holds the empty
            // marker, or when the list value differs from the one last compared. Otherwise the
            // cached list is reused.
            if (itemsChanged || cachedEntries == empty) {
                List<ChatMessage> messages = (List) itemsState.getValue();
                // Group image messages by media group id, keeping each message id only once per group.
                LinkedHashMap groups = new LinkedHashMap();
                for (ChatMessage message : messages) {
                    String groupId = message.mediaGroupId;
                    // Only non-deleted messages of type image, with a non-blank group id and a
                    // group count above one, are candidates. A null count is treated as zero, so
                    // such a message never joins a group.
                    if (Intrinsics.areEqual(message.type, "image") && !message.deleted && groupId != null && !StringsKt.isBlank(groupId)) {
                        Integer num = message.mediaGroupCount;
                        if ((num != null ? num.intValue() : 0) > 1) {
                            Object existing = groups.get(groupId);
                            if (existing == null) {
                                existing = new ArrayList();
                                groups.put(groupId, existing);
                            }
                            List group = (List) existing;
                            // A linear scan by id keeps a message out of its group when one with
                            // the same id is already there, so a repeated message is added only
                            // once.
                            boolean alreadyAdded = false;
                            Iterator it = group.iterator();
                            while (it.hasNext()) {
                                if (Intrinsics.areEqual(((ChatMessage) it.next()).id, message.id)) {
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
                // Each group is sorted with SortComparator(1) into a map sized for the group
                // count. Iteration keeps the order in which groups were first seen.
                LinkedHashMap sortedGroups = new LinkedHashMap(MapsKt.mapCapacity(groups.size()));
                for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
                    sortedGroups.put(entry.getKey(), CollectionsKt.sortedWith((List) entry.getValue(), new SortComparator(1)));
                }
                LinkedHashMap albumGroups = new LinkedHashMap();
                for (Map.Entry entry2 : (Set<Map.Entry>) sortedGroups.entrySet()) {
                    // Groups with a single surviving member are dropped, and that message later
                    // falls through to a SingleItem. For example, a group of three images where
                    // two are deleted yields one plain entry.
                    if (((List) entry2.getValue()).size() > 1) {
                        albumGroups.put(entry2.getKey(), entry2.getValue());
                    }
                }
                // The first message of an album emits the whole album; all other messages are single entries.
                ArrayList entries = new ArrayList(messages.size());
                // handledIds stops any message from being emitted twice, and addedGroups ensures
                // each album is emitted only once.
                HashSet handledIds = new HashSet();
                HashSet addedGroups = new HashSet();
                for (ChatMessage message : messages) {
                    if (!handledIds.contains(message.id)) {
                        List groupMessages = null;
                        String groupId = message.mediaGroupId;
                        // A blank group id is treated the same as none, so the message cannot
                        // match an album.
                        if (groupId == null || StringsKt.isBlank(groupId)) {
                            groupId = null;
                        }
                        if (groupId != null) {
                            groupMessages = (List) albumGroups.get(groupId);
                        }
                        String id = message.id;
                        // A message joins an album only if its group survived the filtering and
                        // the message itself is in that group. A text message that shares the
                        // group id still becomes a SingleItem.
                        if (groupId != null && groupMessages != null) {
                            boolean inGroup = false;
                            Iterator it = groupMessages.iterator();
                            while (it.hasNext()) {
                                if (Intrinsics.areEqual(((ChatMessage) it.next()).id, id)) {
                                    inGroup = true;
                                    break;
                                }
                            }
                            if (inGroup) {
                                if (!addedGroups.contains(groupId)) {
                                    // The album lands at the position of its first member in list
                                    // order. Given A(image, g1, count 2), B(text), C(image, g1,
                                    // count 2), the entries are Album(g1, [A, C] sorted) then
                                    // SingleItem(B); C is skipped because its id was marked
                                    // handled here.
                                    entries.add(new Album(groupId, groupMessages));
                                    addedGroups.add(groupId);
                                    Iterator it2 = groupMessages.iterator();
                                    while (it2.hasNext()) {
                                        handledIds.add(((ChatMessage) it2.next()).id);
                                    }
                                    continue;
                                }
                                // Reached only when this group's album was already emitted; the
                                // message is marked handled without adding an entry.
                                handledIds.add(id);
                                continue;
                            }
                        }
                        // Duplicate ids in the input collapse to the first occurrence, because
                        // later ones are already in handledIds.
                        entries.add(new SingleItem(message));
                        handledIds.add(id);
                    }
                }
                cachedEntries = entries;
                composer2.updateRememberedValue(cachedEntries);
            }
            // While cached, this is the same list instance as before, which matters because the
            // content key below compares entries by instance.
            List entries = (List) cachedEntries;
            composer2.endReplaceGroup();
            Modifier companion = Modifier.Companion;
            Modifier fillMaxSize2 = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            float f = 8;
            PaddingValues contentPadding = Ui2Calls.paddingValues(f, f, f, f);
            composer2.startReplaceGroup(695833208);
            // Each flag accumulates whether any captured value has changed so far.
            MutableState pageState = this.pageState;
            boolean pageChanged = composer2.changed(pageState);
            MutableState labelState = this.labelState;
            // entries is compared by instance rather than by equality, so every rebuild of the
            // entries list recreates the content builder.
            boolean labelChanged = pageChanged | composer2.changed(labelState) | composer2.changedInstance(entries) | composer2.changed(itemsState);
            MutableState subtitleState = this.subtitleState;
            boolean subtitleChanged = labelChanged | composer2.changed(subtitleState);
            MutableState checkedState = this.checkedState;
            boolean checkedChanged = subtitleChanged | composer2.changed(checkedState);
            MutableState errorState = this.errorState;
            boolean errorChanged = checkedChanged | composer2.changed(errorState);
            ChatViewModel2 actionHandler = this.actionHandler;
            boolean handlerChanged = errorChanged | composer2.changedInstance(actionHandler);
            MutableState visibleState = this.visibleState;
            boolean visibleChanged = handlerChanged | composer2.changed(visibleState);
            VoicePlaybackState imageLoader = this.imageLoader;
            boolean imageLoaderChanged = visibleChanged | composer2.changed(imageLoader);
            CoroutineScope coroutineScope = this.coroutineScope;
            boolean scopeChanged = imageLoaderChanged | composer2.changedInstance(coroutineScope);
            Context context = this.context;
            boolean contextChanged = scopeChanged | composer2.changedInstance(context);
            Function1 onClick = this.onClick;
            boolean onClickChanged = contextChanged | composer2.changed(onClick);
            boolean isEnabled = this.isEnabled;
            boolean enabledChanged = onClickChanged | composer2.changed(isEnabled);
            MutableState loadingState = this.loadingState;
            boolean loadingChanged = enabledChanged | composer2.changed(loadingState);
            MutableState progressState = this.progressState;
            boolean progressChanged = loadingChanged | composer2.changed(progressState);
            MutableState selectionState = this.selectionState;
            boolean selectionChanged = progressChanged | composer2.changed(selectionState);
            MutableState queryState = this.queryState;
            boolean queryChanged = selectionChanged | composer2.changed(queryState);
            MutableState filterState = this.filterState;
            boolean filterChanged = queryChanged | composer2.changed(filterState);
            Function1 onItemClick = this.onItemClick;
            boolean onItemClickChanged = filterChanged | composer2.changed(onItemClick);
            MutableState searchState = this.searchState;
            boolean searchChanged = onItemClickChanged | composer2.changed(searchState);
            Function1 onDismiss = this.onDismiss;
            boolean onDismissChanged = searchChanged | composer2.changed(onDismiss);
            LazyListState sheetState = this.sheetState;
            boolean contentChanged = onDismissChanged | composer2.changed(sheetState);
            Object cachedContent = composer2.rememberedValue();
            // The builder is recreated on first composition or when any value folded into the flag
            // above reports a change.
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
                composer2.updateRememberedValue(chatListContent);
                cachedContent = chatListContent;
            }
            // ChatListContent serves as the LazyColumn item builder and receives the grouped
            // entries along with all the shared states and callbacks.
            Function1 content = (Function1) cachedContent;
            composer2.endReplaceGroup();
            // The column fills the box and is driven by sheetState, the same state the button
            // check reads. The content padding, built with 8 for each side, applies inside the
            // scrolling area.
            LazyDslKt.LazyColumn(fillMaxSize2, this.sheetState, contentPadding, false, null, null, null, false, null, content, composer2, 390, 504);
            composer2.startReplaceGroup(696041011);
            // The button exists only while the list can scroll further forward. Once the end is
            // reached it leaves composition, along with its remembered action slot.
            if (this.sheetState.getCanScrollForward()) {
                composer2.startReplaceGroup(696043639);
                boolean scrollScopeChanged = composer2.changedInstance(this.coroutineScope);
                boolean scrollPageChanged = scrollScopeChanged | composer2.changed(this.pageState);
                boolean scrollStateChanged = scrollPageChanged | composer2.changed(this.sheetState);
                boolean scrollItemsChanged = scrollStateChanged | composer2.changed(this.itemsState);
                Object cachedScrollAction = composer2.rememberedValue();
                // The click action is rebuilt on first composition or when the scope, page state,
                // list state or items state changes, so it always acts on the current ones.
                if (scrollItemsChanged || cachedScrollAction == empty) {
                    ContactActions contactActions = new ContactActions(
                            this.coroutineScope, this.sheetState, this.pageState, this.itemsState, 1
                    );
                    composer2.updateRememberedValue(contactActions);
                    cachedScrollAction = contactActions;
                }
                Function0 scrollAction = (Function0) cachedScrollAction;
                composer2.endReplaceGroup();
                // Aligned to the bottom end of the box. Because it is emitted after the column, it
                // is drawn above it.
                Modifier alignedModifier = boxScopeInstance.align(companion, Alignment.Companion.getBottomEnd());
                float f2 = 12;
                Modifier paddedModifier = Ui2Calls.paddingSides(alignedModifier, 0.0f, 0.0f, f2, f2, 3);
                // Padding gets 12 for its last two side values, and the button is sized to 40 on
                // that padded modifier.
                Modifier buttonModifier = Ui2Calls.size(paddedModifier, 40);
                RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer2, 6);

                // Colors come from the theme's surface and on-surface roles. The button's inner
                // content is the shared StyleKeys.styleKey19 composable.
                Ui2Calls.floatingActionButton(scrollAction, buttonModifier, shape, Ui2Calls.surface(colors), Ui2Calls.onSurface(colors), null, null, (Function2) StyleKeys.styleKey19, 12582912, 96, composer2, 0);
            }
            composer2.endReplaceGroup();
            // Closes the Box node opened before the list, after both children have been emitted.
            composer2.endNode();
        }
        // Always returns Unit, whether the group was skipped or composed.
        return Unit.INSTANCE;
    }
}
