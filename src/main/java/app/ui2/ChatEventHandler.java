/*
 * Routes chat-screen callbacks through one Function1, where kind picks the branch and fixes how
 * data and target are cast. Kind 0 launches a ClearSessionJob for each outgoing, undeleted
 * message, and kind 1 shares content. Kind 2 publishes an ItemListState with a start index, kind 3
 * sends or takes back an emoji reaction, kind 4 toggles a contact's selection, and any other value
 * removes a location listener. The constructor taking a view model and a message always builds
 * kind 3. Jobs are launched in the view model's scope, so invoke returns Unit without waiting for
 * them.
 */
package app.ui2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.chat.ChatViewModel2;
import app.chat.ClearSessionJob;
import app.chat.ReactionSender;
import app.chat.ReactionSender2;
import app.chat.ReplySender;
import app.chat.SelectionViewModel;
import app.model.Channel;
import app.model.ChatMessage;
import app.model.Contact;
import app.model.Direct;
import app.model.Group;
import app.model.ChatTarget;

import app.util.MessageUtils;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ChatEventHandler implements Function1 {

    /**
     * Read on every invoke to choose the branch; every value outside 0 to 4 falls through to the
     * location branch.
     */
    public final int kind;
    /**
     * Untyped payloads whose real types depend on kind. For kind 2, data is a List of ChatMessage
     * and target a MutableState. A mismatch shows up only as a ClassCastException inside invoke.
     */
    public final Object data;
    public final Object target;

    /**
     * General constructor; the caller must pair kind with data and target of the types that branch
     * casts to.
     */
    public ChatEventHandler(int i, Object obj, Object obj2) {
        this.kind = i;
        this.data = obj;
        this.target = obj2;
    }

    public ChatEventHandler(ChatViewModel2 chatViewModel2, ChatMessage chatMessage) {
        this.kind = 3;
        this.target = chatViewModel2;
        this.data = chatMessage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ChatMessage chatMessage = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage, "target");
                List list = (List) this.data;
                // A list of zero or one item is replaced by the message passed in, so a single tap
                // acts on that message. With two or more items the argument is ignored and the
                // whole list is processed.
                if (list.size() <= 1) {
                    list = CollectionsKt.listOf(chatMessage);
                }
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ChatMessage chatMessage2 = (ChatMessage) it.next();
                    ChatViewModel2 chatViewModel2 = (ChatViewModel2) this.target;
                    Intrinsics.checkNotNullParameter(chatMessage2, "message");
                    // Only outgoing, not yet deleted messages get a job; the rest are skipped
                    // silently, so an all-incoming list launches nothing.
                    if (chatMessage2.isOutgoing && !chatMessage2.deleted) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ClearSessionJob(null, chatMessage2, chatViewModel2));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                app.message.ChatMessage shareContent = (app.message.ChatMessage) obj;
                Intrinsics.checkNotNullParameter(shareContent, "content");
                String str = ((ChatMessage) this.target).id;
                // The content is shared together with the id of the message held in target, not
                // the one passed in.
                MessageUtils.shareContent((Context) this.data, shareContent, str);
                return Unit.INSTANCE;
            case 2:
                ChatMessage chatMessage3 = (ChatMessage) obj;
                Intrinsics.checkNotNullParameter(chatMessage3, "msg");
                List list2 = (List) this.data;
                // Same rule as kind 0: two or more messages keep the list, otherwise the list is
                // just this message.
                if (list2.size() <= 1) {
                    list2 = CollectionsKt.listOf(chatMessage3);
                }
                List list3 = list2;
                Iterator it2 = list3.iterator();
                // Linear search by id, leaving i at the first match or -1. Example: ids [a, b, c]
                // with msg b gives 1; msg d gives -1, which is clamped to 0 when the state is
                // built.
                int i = 0;
                while (true) {
                    if (!it2.hasNext()) {
                        i = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((ChatMessage) it2.next()).id, chatMessage3.id)) {
                        break;
                    }
                    i++;
                }
                ((MutableState) this.target).setValue(new ItemListState(list3, i >= 0 ? i : 0));
                return Unit.INSTANCE;
            case 3:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "emoji");
                ChatMessage chatMessage4 = (ChatMessage) this.data;
                ChatViewModel2 chatViewModel22 = (ChatViewModel2) this.target;
                String messageId = chatMessage4.id;
                Intrinsics.checkNotNullParameter(messageId, "messageId");
                ChatTarget chatRef = chatViewModel22.chatTarget;
                if (chatRef instanceof Channel) {
                    Channel channel = chatRef instanceof Channel ? (Channel) chatRef : null;
                    if (channel != null) {
                        // Channels compare against channelReactionDetails, while direct chats
                        // and groups compare against messageReactionDetails (my own reactions).
                        // If my reaction to this message is the chosen emoji, an empty string is
                        // sent instead, which takes it back.
                        if (Intrinsics.areEqual(((Map) chatViewModel22.channelReactionDetails.getValue()).get(messageId), str2)) {
                            str2 = "";
                        }
                        // Channels go through ReplySender, direct chats through ReactionSender and
                        // groups through ReactionSender2, each given the possibly emptied emoji.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel22), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ReplySender(chatViewModel22, channel, messageId, str2));
                    }
                } else if (chatRef instanceof Direct) {
                    if (Intrinsics.areEqual(((Map) chatViewModel22.messageReactionDetails.getValue()).get(messageId), str2)) {
                        str2 = "";
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel22), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ReactionSender(chatViewModel22, chatRef, messageId, str2));
                } else {
                    // A target that is none of the three subtypes ends in
                    // NoWhenBranchMatchedException. That includes null, since instanceof is false
                    // for null.
                    if (!(chatRef instanceof Group)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (Intrinsics.areEqual(((Map) chatViewModel22.messageReactionDetails.getValue()).get(messageId), str2)) {
                        str2 = "";
                    }
                    BuildersKt.launch(ViewModelKt.getViewModelScope(chatViewModel22), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new ReactionSender2(chatViewModel22, chatRef, messageId, str2, null));
                }
                return Unit.INSTANCE;
            case 4:
                ((Boolean) obj).booleanValue();
                ((SelectionViewModel) this.data).toggleSelection(((Contact) this.target).userId);
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                // Takes a Throwable, like a completion handler, and detaches the listener held in
                // the ObjectRef from the LocationManager kept in data.
                LocationManager locationManager = (LocationManager) this.data;
                Ref.ObjectRef listenerRef = (Ref.ObjectRef) this.target;
                try {
                    Object listener = listenerRef.element;
                    // A listener that was never assigned makes this throw, and the catch below
                    // absorbs it.
                    if (listener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("listener");
                        throw null;
                    }
                    locationManager.removeUpdates((LocationListener) listener);
                } catch (Throwable th2) {
                    // Any failure, from an unset listener or from removeUpdates itself, is wrapped
                    // as a failure result and not rethrown, so the handler returns Unit.
                    ResultKt.createFailure(th2);
                }
                return Unit.INSTANCE;
        }
    }
}
