package app.ui2;

import android.content.Context;

import app.actions.BoundAction;
import app.chat.ChatViewModel2;
import app.messages.MessageItems;
import app.model.ChatMessage;
import app.model.QuoteFormatter;
import app.player.PlaybackInfo;
import app.voice.VoicePlaybackState;
import j6.Function0;
import j6.Function1;
import j6.Function4;
import k6.Intrinsics;
import k6.Lambda;
import W5.Unit;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Item content for a lazy list: composes one message row for the entry at index. Album entries
 * contribute their images, and other entries use the fallback list. Every callback is remembered
 * so that rows keep stable lambdas across recompositions.
 */
public final class AlbumItemRenderer extends Lambda implements Function4 {

    public final List items;

    public final ChatViewModel2 viewModel;

    public final VoicePlaybackState playbackState;

    public final v6.z_2 scope;

    public final Context context;

    public final Function1 onAttachmentAction;

    public final boolean groupMode;

    public final Function1 onOpenMessage;

    public final Function1 onForward;

    public final L.b0_2 messagesState;

    public final L.b0_2 namesState;

    public final L.b0_2 fallbackNamesState;

    public final L.b0_2 membersState;

    public final L.b0_2 selectedIdsState;

    public final L.b0_2 playbackInfoState;

    public final L.b0_2 downloadsState;

    public final L.b0_2 progressState;

    public final L.b0_2 albumViewerState;

    public final L.b0_2 groupDetailsState;

    public final L.b0_2 detailsState;

    public final L.b0_2 groupStatusState;

    public final L.b0_2 statusState;

    public final L.b0_2 groupCountsState;

    public final L.b0_2 optionState;

    public final L.b0_2 selectionModeState;

    public final L.b0_2 highlightedIdState;

    public final L.b0_2 scrollTargetState;

    public final t.x_2 listState;

    public AlbumItemRenderer(List items, ChatViewModel2 viewModel, VoicePlaybackState playbackState,
                             v6.z_2 scope, Context context, Function1 onAttachmentAction, boolean groupMode,
                             Function1 onOpenMessage, Function1 onForward, L.b0_2 messagesState,
                             L.b0_2 namesState, L.b0_2 fallbackNamesState, L.b0_2 membersState,
                             L.b0_2 selectedIdsState, L.b0_2 playbackInfoState, L.b0_2 downloadsState,
                             L.b0_2 progressState, L.b0_2 albumViewerState, L.b0_2 groupDetailsState,
                             L.b0_2 detailsState, L.b0_2 groupStatusState, L.b0_2 statusState,
                             L.b0_2 groupCountsState, L.b0_2 optionState, L.b0_2 selectionModeState,
                             L.b0_2 highlightedIdState, L.b0_2 scrollTargetState,
                             t.x_2 listState) {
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
        t.d_2 itemScope = (t.d_2) scopeArg;
        int index = ((Number) indexArg).intValue();
        L.p_2 composer = (L.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Adds 4 when the item scope changed and 2 when it did not, unless the caller already
        // supplied those bits.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skip when neither the scope nor the index changed and the composer allows skipping.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.D()) {
            composer.Q();
        } else {
            // index must be a valid position in items, or get throws.
            ContactSummary entry = (ContactSummary) this.items.get(index);
            composer.V(-2012004975);
            // For an Album, this is the message returned by its getContact.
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
            // Non-album entries fall back to X5.v_2.i, so images is never null below.
            if (images == null) {
                images = X5.v_2.i;
            }
            // The parsed pair's i is taken as the quote author and its j as the quote text.
            W5.j_2 quote = QuoteFormatter.parseQuote(message.text);
            String quoteAuthor = (String) quote.i;
            String quoteText = (String) quote.j;
            L.b0_2 messagesState = this.messagesState;
            String replyToId = message.replyToId;
            // Look up the message this one replies to.
            ChatMessage repliedMessage;
            if (replyToId != null) {
                // This is a linear scan of messagesState. The first message whose id equals
                // replyToId wins, and repliedMessage stays null when none matches.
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
                    repliedMessage = (ChatMessage) candidate;
                    break;
                }
            } else {
                repliedMessage = null;
            }
            L.b0_2 fallbackNames = this.fallbackNamesState;
            L.b0_2 names = this.namesState;
            // A found replied message supplies the author name. Otherwise the parsed author is
            // kept, unless it is null or s6.j_2.s0 accepts it.
            if (repliedMessage != null) {
                quoteAuthor = MessageItems.quotedAuthorName(names, fallbackNames, this.membersState, repliedMessage);
            } else if (quoteAuthor == null || s6.j_2.s0(quoteAuthor)) {
                quoteAuthor = null;
            }
            // The text follows the same precedence: the preview of the replied message first, then
            // the parsed text. The message's own text is used when s6.j_2.s0 accepts the parsed
            // text.
            if (repliedMessage != null) {
                quoteText = QuoteFormatter.quotePreview(repliedMessage);
            } else if (s6.j_2.s0(quoteText)) {
                quoteText = message.text;
            }
            boolean noImages = images.isEmpty();
            L.V0_2 selectedIds = this.selectedIdsState;
            int containsSelected;
            // containsSelected is 1 when any image id is in selectedIds. An empty image list, or
            // no match, gives 0.
            found: {
                notFound: {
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
            PlaybackInfo playbackInfo = (PlaybackInfo) this.playbackInfoState.getValue();
            Number senderId = message.senderId;
            String senderName;
            // The sender name comes from names first, then fallbackNames, both keyed by Long. A
            // null senderId gives no name. get(longValue) boxes to a Long key, matching the
            // Long.valueOf used in the fallback lookup.
            if (senderId != null) {
                long longValue = senderId.longValue();
                String name = (String) ((Map) names.getValue()).get(longValue);
                senderName = name == null ? (String) ((Map) fallbackNames.getValue()).get(Long.valueOf(longValue)) : name;
            } else {
                senderName = null;
            }
            // Each callback below sits in its own keyed group. It is rebuilt only on first
            // composition or when its listed inputs change. Captured states that are not listed
            // keep the values from when the instance was created.
            composer.V(350779917);
            ChatViewModel2 viewModel = this.viewModel;
            boolean invalidFirst = composer.h(viewModel);
            Object rememberedFirst = composer.M();
            L.V_2 emptySlot = L.l_2.a;
            if (invalidFirst || rememberedFirst == emptySlot) {
                rememberedFirst = new ViewModelCallback(viewModel, 0);
                composer.f0(rememberedFirst);
            }
            Function1 onViewModelEvent = (Function1) rememberedFirst;
            composer.q(false);
            composer.V(350781932);
            boolean invalidSecond = composer.h(viewModel);
            Object rememberedSecond = composer.M();
            if (invalidSecond || rememberedSecond == emptySlot) {
                rememberedSecond = new ViewModelCallback(viewModel, 1);
                composer.f0(rememberedSecond);
            }
            Function1 onViewModelUpdate = (Function1) rememberedSecond;
            composer.q(false);
            composer.V(350784166);
            boolean invalidImages = composer.h(images) | composer.h(viewModel);
            Object rememberedImages = composer.M();
            if (invalidImages || rememberedImages == emptySlot) {
                rememberedImages = new ItemCallback(0, images, viewModel);
                composer.f0(rememberedImages);
            }
            Function1 onImagesEvent = (Function1) rememberedImages;
            composer.q(false);
            composer.V(350792479);
            v6.z_2 scope = this.scope;
            boolean invalidScope = composer.h(scope) | composer.h(viewModel);
            Context context = this.context;
            boolean invalidDownload = invalidScope | composer.h(context);
            Object rememberedDownload = composer.M();
            if (invalidDownload || rememberedDownload == emptySlot) {
                // AttachmentCallback has several constructors told apart by argument order and
                // type. Keep each order as it stands, since reordering can select another
                // overload.
                rememberedDownload = new AttachmentCallback(this.context, this.downloadsState, this.scope, this.progressState, viewModel);
                composer.f0(rememberedDownload);
            }
            Function1 onDownload = (Function1) rememberedDownload;
            composer.q(false);
            composer.V(350812916);
            boolean invalidShare = composer.h(images) | composer.h(scope) | composer.h(viewModel) | composer.h(context) | composer.f(this.onAttachmentAction);
            Object rememberedShare = composer.M();
            if (invalidShare || rememberedShare == emptySlot) {
                AttachmentCallback shareCallback = new AttachmentCallback(images, this.scope, this.onAttachmentAction, viewModel, this.context);
                composer.f0(shareCallback);
                rememberedShare = shareCallback;
            }
            Function1 onImagesShare = (Function1) rememberedShare;
            composer.q(false);
            composer.V(350838463);
            boolean invalidSave = composer.h(scope) | composer.h(viewModel) | composer.h(context);
            Object rememberedSave = composer.M();
            if (invalidSave || rememberedSave == emptySlot) {
                rememberedSave = new AttachmentCallback(this.context, this.scope, this.progressState, viewModel, this.downloadsState);
                composer.f0(rememberedSave);
            }
            Function1 onSave = (Function1) rememberedSave;
            composer.q(false);
            composer.V(350847449);
            boolean invalidAlbum = composer.h(images);
            Object rememberedAlbum = composer.M();
            if (invalidAlbum || rememberedAlbum == emptySlot) {
                rememberedAlbum = new ItemCallback(2, images, this.albumViewerState);
                composer.f0(rememberedAlbum);
            }
            Function1 onOpenAlbum = (Function1) rememberedAlbum;
            composer.q(false);
            X5.w_2 emptyMap = X5.w_2.i;
            String messageId = message.id;
            boolean groupMode = this.groupMode;
            Map details;
            // Per-message details come from the group map or the direct map, depending on
            // groupMode. A missing entry becomes emptyMap, so details is never null.
            if (groupMode) {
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
            // status is null when the chosen map has no entry for this message.
            String status = (String) (groupModeForStatus ? (Map) this.groupStatusState.getValue() : (Map) this.statusState.getValue()).get(messageId);
            Integer groupCount;
            int count;
            // The count is read only in group mode. Direct chats and missing entries give 0.
            if (groupModeForStatus && (groupCount = (Integer) ((Map) this.groupCountsState.getValue()).get(messageId)) != null) {
                count = groupCount;
            } else {
                count = 0;
            }
            composer.V(350872425);
            boolean invalidMessage = composer.h(viewModel) | composer.f(message);
            Object rememberedMessage = composer.M();
            if (invalidMessage || rememberedMessage == emptySlot) {
                rememberedMessage = new ItemCallback(viewModel, message);
                composer.f0(rememberedMessage);
            }
            Function1 onMessageEvent = (Function1) rememberedMessage;
            composer.q(false);
            composer.V(350875571);
            Function1 onOpenMessage = this.onOpenMessage;
            boolean invalidOpen = composer.f(onOpenMessage) | composer.f(message);
            Object rememberedOpen = composer.M();
            if (invalidOpen || rememberedOpen == emptySlot) {
                rememberedOpen = new BoundAction(1, onOpenMessage, message);
                composer.f0(rememberedOpen);
            }
            Function0 onOpen = (Function0) rememberedOpen;
            composer.q(false);
            boolean optionValue = (Boolean) this.optionState.getValue();
            composer.V(350879976);
            Function1 onForward = this.onForward;
            boolean invalidForward = composer.f(onForward);
            Object rememberedForward = composer.M();
            if (invalidForward || rememberedForward == emptySlot) {
                rememberedForward = new ForwardingCallback(onForward, 0);
                composer.f0(rememberedForward);
            }
            Function1 onForwardCallback = (Function1) rememberedForward;
            composer.q(false);
            L.b0_2 selectionMode = this.selectionModeState;
            boolean selectionModeValue = (Boolean) selectionMode.getValue();
            // A row is highlighted when the message itself is selected, when any of its album
            // images is selected, or when its id equals highlightedIdState.
            boolean highlighted = ((Set) selectedIds.getValue()).contains(messageId) || containsSelected != 0 || Intrinsics.areEqual(messageId, (String) this.highlightedIdState.getValue());
            composer.V(350888982);
            boolean invalidLongClick = composer.h(images) | composer.h(viewModel) | composer.f(message);
            Object rememberedLongClick = composer.M();
            if (invalidLongClick || rememberedLongClick == emptySlot) {
                // The long-click and click actions take the same values in different orders. That
                // order decides which SelectionAction constructor runs.
                SelectionAction longClickAction = new SelectionAction(images, message, selectionMode, viewModel, this.selectedIdsState);
                composer.f0(longClickAction);
                rememberedLongClick = longClickAction;
            }
            Function0 onLongClick = (Function0) rememberedLongClick;
            composer.q(false);
            composer.V(350896908);
            boolean invalidClick = composer.h(images) | composer.h(viewModel) | composer.f(message);
            Object rememberedClick = composer.M();
            if (invalidClick || rememberedClick == emptySlot) {
                SelectionAction clickAction = new SelectionAction(images, message, viewModel, selectionMode, this.selectedIdsState);
                composer.f0(clickAction);
                rememberedClick = clickAction;
            }
            Function0 onClick = (Function0) rememberedClick;
            composer.q(false);
            // The outer group keeps the slot structure stable whether or not the nested reply
            // group is entered. It is closed by the q(false) after the if.
            composer.V(350914481);
            Function0 onReplyClick;
            // Messages that reply to nothing get no reply click handler.
            if (replyToId == null) {
                onReplyClick = null;
            } else {
                composer.V(787250414);
                boolean invalidReplySources = composer.f(messagesState) | composer.h(context) | composer.h(scope);
                L.b0_2 scrollTarget = this.scrollTargetState;
                // The jump action is rebuilt when any source it reads changes, including replyToId
                // itself.
                boolean invalidReply = invalidReplySources | composer.f(scrollTarget) | composer.f(this.listState) | composer.f(replyToId);
                Object rememberedReply = composer.M();
                if (invalidReply || rememberedReply == emptySlot) {
                    rememberedReply = new ReplyJumpAction(replyToId, this.context, this.scope, messagesState, this.highlightedIdState, this.listState, scrollTarget);
                    composer.f0(rememberedReply);
                }
                onReplyClick = (Function0) rememberedReply;
                composer.q(false);
            }
            composer.q(false);
            // The trailing zeros pass changed flags with no bits set.
            MessageItems.MessageItem(message, images, viewModel, playbackInfo, this.playbackState, senderName, onViewModelEvent, onViewModelUpdate, onImagesEvent, onDownload, onImagesShare, onSave, onOpenAlbum, groupMode, details, status, count, onMessageEvent, onOpen,
                    optionValue, onForwardCallback, selectionModeValue, highlighted, onLongClick, onClick, quoteAuthor, quoteText, onReplyClick, composer, 0, 0, 0);
            // Closes the group opened with key -2012004975 at the start of the item.
            composer.q(false);
        }
        return Unit.INSTANCE;
    }
}
