/*
 * Renders one entry of a chat message list as a lazy column item. It resolves the entry at the
 * given index to a message and, for albums, its images. It then derives the quoted reply, sender
 * name, selection, details and status from the shared MutableState holders and passes everything
 * to AttachmentUi.MessageRow. Every callback handed to the row is cached in the composition and
 * rebuilt only when the inputs it captures change. One renderer instance serves every index, and
 * the states are read during composition, so a change to any of them recomposes the items that
 * read it.
 */
package app.ui2;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import app.chat.ChatViewModel2;
import app.chat.ui.AttachmentUi;
import app.model.ChatMessage;
import app.model.MessagePreviews;
import app.voice.VoicePlaybackController;
import app.voice.VoicePlaybackState;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AlbumItemRenderer extends Lambda implements Function4 {

    /**
     * Entries shown by the list. The index passed to invoke is looked up here, so it must stay
     * within its bounds.
     */
    public final List items;

    public final ChatViewModel2 viewModel;

    public final VoicePlaybackState playbackState;

    public final CoroutineScope scope;

    public final Context context;

    /**
     * Passed into the attachment handler built for images and part of that handler's cache key.
     */
    public final Function1 onAttachmentAction;

    /**
     * Chooses whether details, status and count come from the group maps or from the direct ones.
     */
    public final boolean groupMode;

    public final Function1 onOpenMessage;

    public final Function1 onForward;

    /**
     * List of loaded messages. It is searched by id to find the message a reply points to, and it
     * is handed to the scroll-to-reply action.
     */
    public final MutableState messagesState;

    /**
     * Maps from a sender user id (Long key) to a display name. namesState is tried first, and
     * fallbackNamesState only when it has no entry.
     */
    public final MutableState namesState;

    public final MutableState fallbackNamesState;

    public final MutableState membersState;

    /**
     * Set of selected message ids. An item counts as selected when its own id or any of its album
     * image ids is in it.
     */
    public final MutableState selectedIdsState;

    /**
     * Holds a VoicePlaybackController that is read on each composition of the item.
     */
    public final MutableState playbackInfoState;

    public final MutableState downloadsState;

    public final MutableState progressState;

    public final MutableState albumViewerState;

    public final MutableState groupDetailsState;

    /**
     * Map from message id to a per-message detail map, used outside group mode. groupDetailsState
     * plays the same role in group mode.
     */
    public final MutableState detailsState;

    public final MutableState groupStatusState;

    /**
     * Map from message id to a status string. groupStatusState is read instead in group mode.
     */
    public final MutableState statusState;

    /**
     * Map from message id to an Integer count, read only in group mode.
     */
    public final MutableState groupCountsState;

    public final MutableState optionState;

    public final MutableState selectionModeState;

    /**
     * Id compared with each message's id to decide highlighting. It is also passed to the
     * scroll-to-reply action.
     */
    public final MutableState highlightedIdState;

    public final MutableState scrollTargetState;

    /**
     * Handed to the scroll-to-reply action and part of its cache key, together with
     * scrollTargetState.
     */
    public final LazyListState listState;

    public AlbumItemRenderer(List items, ChatViewModel2 viewModel, VoicePlaybackState playbackState,
                             CoroutineScope scope, Context context, Function1 onAttachmentAction, boolean groupMode,
                             Function1 onOpenMessage, Function1 onForward, MutableState messagesState,
                             MutableState namesState, MutableState fallbackNamesState, MutableState membersState,
                             MutableState selectedIdsState, MutableState playbackInfoState, MutableState downloadsState,
                             MutableState progressState, MutableState albumViewerState, MutableState groupDetailsState,
                             MutableState detailsState, MutableState groupStatusState, MutableState statusState,
                             MutableState groupCountsState, MutableState optionState, MutableState selectionModeState,
                             MutableState highlightedIdState, MutableState scrollTargetState,
                             LazyListState listState) {
        // Arity 4 matches invoke: item scope, index, composer and changed mask.
        super(4);
        this.items = items;
        this.viewModel = viewModel;
        this.playbackState = playbackState;
        this.scope = scope;
        this.context = context;
        this.onAttachmentAction = onAttachmentAction;
        this.groupMode = groupMode;
        this.onOpenMessage = onOpenMessage;
        this.onForward = onForward;
        this.messagesState = messagesState;
        this.namesState = namesState;
        this.fallbackNamesState = fallbackNamesState;
        this.membersState = membersState;
        this.selectedIdsState = selectedIdsState;
        this.playbackInfoState = playbackInfoState;
        this.downloadsState = downloadsState;
        this.progressState = progressState;
        this.albumViewerState = albumViewerState;
        this.groupDetailsState = groupDetailsState;
        this.detailsState = detailsState;
        this.groupStatusState = groupStatusState;
        this.statusState = statusState;
        this.groupCountsState = groupCountsState;
        this.optionState = optionState;
        this.selectionModeState = selectionModeState;
        this.highlightedIdState = highlightedIdState;
        this.scrollTargetState = scrollTargetState;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 0x06 describe the item scope. When the caller left them 0, the composer is asked
        // and 4 (changed) or 2 (unchanged) is merged in. The same is done for the index with bits
        // 0x30 and the values 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when neither the scope nor the index changed and the composer allows skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            // The mask test needs bits 0x02, 0x10 and 0x80 set and the force bit 0x01 clear.
            // Example: changed 0x80 with an unchanged scope and index gives 0x80|2|16 = 146, so
            // the item skips.
            composer.skipToGroupEnd();
        } else {
            // The index comes from the lazy list; an index outside items throws
            // IndexOutOfBoundsException.
            ContactSummary entry = (ContactSummary) this.items.get(index);
            // Opens the group that wraps the whole item body; it is closed just before invoke
            // returns. Every nested start below is matched by an end, so the slot table stays
            // aligned.
            composer.startReplaceGroup(-2012004975);
            // For an Album this is its first image, which throws when the image list is empty.
            ChatMessage message = entry.getContact();
            Album album;
            if (entry instanceof Album) {
                album = (Album) entry;
            } else {
                album = null;
            }
            List images;
            if (album != null) {
                images = album.images;
            } else {
                images = null;
            }
            // Non-album entries fall back to CollectionsKt.emptyList(), so images is never null below.
            if (images == null) {
                images = CollectionsKt.emptyList();
            }
            // splitAuthor yields the author and text parts of the stored reply preview; both may
            // be replaced below.
            Pair quote = MessagePreviews.splitAuthor(message.replyPreview);
            String quoteAuthor = (String) quote.getFirst();
            String quoteText = (String) quote.getSecond();
            MutableState messagesState = this.messagesState;
            String replyToId = message.replyToId;
            // Look up the message this one replies to.
            ChatMessage repliedMessage;
            if (replyToId != null) {
                // Reading the messages state here during composition means a changed list
                // recomposes this item.
                Iterator iterator = ((List) messagesState.getValue()).iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (!Intrinsics.areEqual(((ChatMessage) candidate).id, replyToId)) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    // The first message whose id equals replyToId, or null when none of the loaded
                    // messages matches.
                    repliedMessage = (ChatMessage) candidate;
                    break;
                }
            } else {
                repliedMessage = null;
            }
            MutableState fallbackNames = this.fallbackNamesState;
            MutableState names = this.namesState;
            // A found replied message supplies the author name. Otherwise the parsed author is
            // kept, unless it is null or blank.
            if (repliedMessage != null) {
                // authorName receives both name maps and the member state along with the replied
                // message.
                quoteAuthor = AttachmentUi.authorName(names, fallbackNames, this.membersState, repliedMessage);
            } else if (quoteAuthor == null || StringsKt.isBlank(quoteAuthor)) {
                quoteAuthor = null;
            }
            // The text follows the same precedence: the preview of the replied message first, then
            // the parsed text. The stored reply preview is used when the parsed text is blank.
            if (repliedMessage != null) {
                quoteText = MessagePreviews.messagePreviewText(repliedMessage);
            } else if (StringsKt.isBlank(quoteText)) {
                quoteText = message.replyPreview;
            }
            boolean noImages = images.isEmpty();
            State selectedIds = this.selectedIdsState;
            // Example: images with ids a and b and selected ids {b} set containsSelected to 1. An
            // empty image list, or no match, sets it to 0.
            int containsSelected;
            found: {
                notFound: {
                    // The labeled blocks let the loop stop at the first selected image. Running
                    // off the end breaks to notFound instead.
                    if (!noImages) {
                        Iterator iterator = images.iterator();
                        ChatMessage image;
                        do {
                            if (!iterator.hasNext()) {
                                break notFound;
                            }
                            image = (ChatMessage) iterator.next();
                        } while (!((Set) selectedIds.getValue()).contains(image.id));
                        containsSelected = 1;
                        break found;
                    }
                }
                containsSelected = 0;
            }
            // The playback info is read once here and passed to MessageRow as it stands.
            VoicePlaybackController playbackInfo = (VoicePlaybackController) this.playbackInfoState.getValue();
            Number senderId = message.senderUserId;
            String senderName;
            if (senderId != null) {
                long longValue = senderId.longValue();
                // The primitive id is boxed to a Long key for both lookups, so the maps must be
                // keyed by Long. senderName stays null when there is no sender id or when neither
                // map knows the id.
                String name = (String) ((Map) names.getValue()).get(longValue);
                senderName = name == null ? (String) ((Map) fallbackNames.getValue()).get(Long.valueOf(longValue)) : name;
            } else {
                senderName = null;
            }
            // Each remember block below follows one pattern. It reads the cached slot, rebuilds
            // the callback when a captured input has changed or the slot is still empty on first
            // composition, then stores it. Cached values are matched by position, so adding,
            // removing or reordering blocks shifts every later value.
            composer.startReplaceGroup(350779917);
            ChatViewModel2 viewModel = this.viewModel;
            boolean invalidFirst = composer.changedInstance(viewModel);
            Object rememberedFirst = composer.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (invalidFirst || rememberedFirst == emptySlot) {
                // Depends only on viewModel, so it survives recompositions in which only the
                // message changes.
                rememberedFirst = new ChatInputHandler(viewModel, 0);
                composer.updateRememberedValue(rememberedFirst);
            }
            Function1 onViewModelEvent = (Function1) rememberedFirst;
            composer.endReplaceGroup();
            composer.startReplaceGroup(350781932);
            boolean invalidSecond = composer.changedInstance(viewModel);
            Object rememberedSecond = composer.rememberedValue();
            if (invalidSecond || rememberedSecond == emptySlot) {
                rememberedSecond = new ChatInputHandler(viewModel, 1);
                composer.updateRememberedValue(rememberedSecond);
            }
            Function1 onViewModelUpdate = (Function1) rememberedSecond;
            composer.endReplaceGroup();
            composer.startReplaceGroup(350784166);
            // changedInstance compares by identity, so a new images list rebuilds this handler
            // even when its contents are equal.
            boolean invalidImages = composer.changedInstance(images) | composer.changedInstance(viewModel);
            Object rememberedImages = composer.rememberedValue();
            if (invalidImages || rememberedImages == emptySlot) {
                rememberedImages = new ChatEventHandler(0, images, viewModel);
                composer.updateRememberedValue(rememberedImages);
            }
            Function1 onImagesEvent = (Function1) rememberedImages;
            composer.endReplaceGroup();
            composer.startReplaceGroup(350792479);
            CoroutineScope scope = this.scope;
            boolean invalidScope = composer.changedInstance(scope) | composer.changedInstance(viewModel);
            Context context = this.context;
            boolean invalidDownload = invalidScope | composer.changedInstance(context);
            Object rememberedDownload = composer.rememberedValue();
            if (invalidDownload || rememberedDownload == emptySlot) {
                // MessageActionHandler has several constructors told apart by argument order and
                // type. Keep each order as it stands, since reordering can select another
                // overload.
                rememberedDownload = new MessageActionHandler(this.context, this.downloadsState, this.scope, this.progressState, viewModel);
                composer.updateRememberedValue(rememberedDownload);
            }
            Function1 onDownload = (Function1) rememberedDownload;
            composer.endReplaceGroup();
            composer.startReplaceGroup(350812916);
            // Unlike the other inputs, onAttachmentAction is compared with changed, which uses
            // equals rather than identity.
            boolean invalidShare = composer.changedInstance(images) | composer.changedInstance(scope) | composer.changedInstance(viewModel) | composer.changedInstance(context) | composer.changed(this.onAttachmentAction);
            Object rememberedShare = composer.rememberedValue();
            if (invalidShare || rememberedShare == emptySlot) {
                MessageActionHandler shareCallback = new MessageActionHandler(images, this.scope, this.onAttachmentAction, viewModel, this.context);
                composer.updateRememberedValue(shareCallback);
                rememberedShare = shareCallback;
            }
            Function1 onImagesShare = (Function1) rememberedShare;
            composer.endReplaceGroup();
            composer.startReplaceGroup(350838463);
            boolean invalidSave = composer.changedInstance(scope) | composer.changedInstance(viewModel) | composer.changedInstance(context);
            Object rememberedSave = composer.rememberedValue();
            if (invalidSave || rememberedSave == emptySlot) {
                rememberedSave = new MessageActionHandler(this.context, this.scope, this.progressState, viewModel, this.downloadsState);
                composer.updateRememberedValue(rememberedSave);
            }
            Function1 onSave = (Function1) rememberedSave;
            composer.endReplaceGroup();
            composer.startReplaceGroup(350847449);
            boolean invalidAlbum = composer.changedInstance(images);
            Object rememberedAlbum = composer.rememberedValue();
            if (invalidAlbum || rememberedAlbum == emptySlot) {
                // Variant 2 of ChatEventHandler, capturing images and the album viewer state. It
                // is rebuilt only when the images list instance changes.
                rememberedAlbum = new ChatEventHandler(2, images, this.albumViewerState);
                composer.updateRememberedValue(rememberedAlbum);
            }
            Function1 onOpenAlbum = (Function1) rememberedAlbum;
            composer.endReplaceGroup();
            java.util.Map emptyMap = MapsKt.emptyMap();
            String messageId = message.id;
            boolean groupMode = this.groupMode;
            Map details;
            if (groupMode) {
                // Per-message detail map from the group or direct details. A message with no entry
                // gets an empty map, so MessageRow never receives null here.
                details = (Map) ((Map) this.groupDetailsState.getValue()).get(messageId);
                if (details == null) {
                    details = emptyMap;
                }
            } else {
                details = (Map) ((Map) this.detailsState.getValue()).get(messageId);
                if (details == null) {
                    details = emptyMap;
                }
            }
            boolean groupModeForStatus = this.groupMode;
            // status is null when the chosen map has no entry for the message id.
            String status = (String) (groupModeForStatus ? (Map) this.groupStatusState.getValue() : (Map) this.statusState.getValue()).get(messageId);
            Integer groupCount;
            int count;
            // Outside group mode, or when groupCounts has no entry, count is 0. Example: group
            // mode with a stored 3 gives 3.
            if (groupModeForStatus && (groupCount = (Integer) ((Map) this.groupCountsState.getValue()).get(messageId)) != null) {
                count = groupCount;
            } else {
                count = 0;
            }
            composer.startReplaceGroup(350872425);
            // changed(message) uses equals, so an equal but new message object keeps the cached
            // handler.
            boolean invalidMessage = composer.changedInstance(viewModel) | composer.changed(message);
            Object rememberedMessage = composer.rememberedValue();
            if (invalidMessage || rememberedMessage == emptySlot) {
                rememberedMessage = new ChatEventHandler(viewModel, message);
                composer.updateRememberedValue(rememberedMessage);
            }
            Function1 onMessageEvent = (Function1) rememberedMessage;
            composer.endReplaceGroup();
            composer.startReplaceGroup(350875571);
            Function1 onOpenMessage = this.onOpenMessage;
            boolean invalidOpen = composer.changed(onOpenMessage) | composer.changed(message);
            Object rememberedOpen = composer.rememberedValue();
            if (invalidOpen || rememberedOpen == emptySlot) {
                // Wraps onOpenMessage and this message into a no-argument action. It is rebuilt
                // when either one differs by equals.
                rememberedOpen = new ActionRunner(onOpenMessage, message, 1);
                composer.updateRememberedValue(rememberedOpen);
            }
            Function0 onOpen = (Function0) rememberedOpen;
            composer.endReplaceGroup();
            // The option and selection-mode values are read during composition, so changing either
            // one recomposes this item.
            boolean optionValue = (Boolean) this.optionState.getValue();
            composer.startReplaceGroup(350879976);
            Function1 onForward = this.onForward;
            boolean invalidForward = composer.changed(onForward);
            Object rememberedForward = composer.rememberedValue();
            if (invalidForward || rememberedForward == emptySlot) {
                rememberedForward = new EventConsumer(onForward, 0);
                composer.updateRememberedValue(rememberedForward);
            }
            Function1 onForwardCallback = (Function1) rememberedForward;
            composer.endReplaceGroup();
            MutableState selectionMode = this.selectionModeState;
            boolean selectionModeValue = (Boolean) selectionMode.getValue();
            // The item is highlighted when the message itself is selected, when any of its album
            // images is selected, or when its id equals highlightedIdState.
            boolean highlighted = ((Set) selectedIds.getValue()).contains(messageId) || containsSelected != 0 || Intrinsics.areEqual(messageId, (String) this.highlightedIdState.getValue());
            composer.startReplaceGroup(350888982);
            boolean invalidLongClick = composer.changedInstance(images) | composer.changedInstance(viewModel) | composer.changed(message);
            Object rememberedLongClick = composer.rememberedValue();
            if (invalidLongClick || rememberedLongClick == emptySlot) {
                // The long-click and click actions take the same values in different orders. That
                // order decides which ListActionRunnable constructor runs.
                ListActionRunnable longClickAction = new ListActionRunnable(images, message, selectionMode, viewModel, this.selectedIdsState);
                composer.updateRememberedValue(longClickAction);
                rememberedLongClick = longClickAction;
            }
            Function0 onLongClick = (Function0) rememberedLongClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(350896908);
            boolean invalidClick = composer.changedInstance(images) | composer.changedInstance(viewModel) | composer.changed(message);
            Object rememberedClick = composer.rememberedValue();
            if (invalidClick || rememberedClick == emptySlot) {
                ListActionRunnable clickAction = new ListActionRunnable(images, message, viewModel, selectionMode, this.selectedIdsState);
                composer.updateRememberedValue(clickAction);
                rememberedClick = clickAction;
            }
            Function0 onClick = (Function0) rememberedClick;
            composer.endReplaceGroup();
            composer.startReplaceGroup(350914481);
            Function0 onReplyClick;
            // Messages without a replyToId get no reply click action. The outer group is still
            // started and ended in both branches, so later slots keep their positions.
            if (replyToId == null) {
                onReplyClick = null;
            } else {
                composer.startReplaceGroup(787250414);
                boolean invalidReplySources = composer.changed(messagesState) | composer.changedInstance(context) | composer.changedInstance(scope);
                MutableState scrollTarget = this.scrollTargetState;
                // The scroll action is rebuilt when any source it captures changes, including the
                // reply target id itself.
                boolean invalidReply = invalidReplySources | composer.changed(scrollTarget) | composer.changed(this.listState) | composer.changed(replyToId);
                Object rememberedReply = composer.rememberedValue();
                if (invalidReply || rememberedReply == emptySlot) {
                    rememberedReply = new ScrollToMessageAction(replyToId, this.context, this.scope, messagesState, this.highlightedIdState, this.listState, scrollTarget);
                    composer.updateRememberedValue(rememberedReply);
                }
                onReplyClick = (Function0) rememberedReply;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            // The three trailing zeros are the changed masks for MessageRow's 28 parameters. Under
            // the Compose calling convention these need ceil(28/10) = 3 ints, and zero marks every
            // argument's state as unknown.
            AttachmentUi.MessageRow(message, images, viewModel, playbackInfo, this.playbackState, senderName, onViewModelEvent, onViewModelUpdate, onImagesEvent, onDownload, onImagesShare, onSave, onOpenAlbum, groupMode, details, status, count, onMessageEvent, onOpen,
                    optionValue, onForwardCallback, selectionModeValue, highlighted, onLongClick, onClick, quoteAuthor, quoteText, onReplyClick, composer, 0, 0, 0);
            composer.endReplaceGroup();
        }
        // Unit is returned whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
