/*
 * Handles broadcast actions fired from message notifications: dismissal, mark-as-read and inline
 * reply. Each intent must carry a notification id, a conversation type, a conversation id and an
 * action, and the application context must be KasperApplication, otherwise the broadcast is
 * silently ignored. Dismissal only cancels the notification, while mark-read cancels it and then
 * launches a coroutine on the app container's scope with the chat repository. A reply is trimmed
 * and appended to the messaging style that MessageNotifier caches per notification id, the
 * notification is reposted, and a send coroutine is launched with the intent's type, id and text.
 */
package com.peltatix.app.notification;

import app.notification.ChannelPost;
import app.notification.Conversation;
import app.notification.DirectConversation;
import app.notification.GroupConversation;
import app.notification.MarkChatReadCoroutine;
import app.notification.MessageNotifier;
import app.notification.SendReplyCoroutine;
import app.archive2.ChatRepository;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;

import com.peltatix.app.KasperApplication;
import com.peltatix.app.MainActivity;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NotificationActionReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(final Context context, Intent intent) {
        // The application object supplies the container, its coroutine scope and the chat
        // repository, so any other context type ends handling here.
        Context applicationContext = context.getApplicationContext();
        KasperApplication kasperApplication = applicationContext instanceof KasperApplication ? (KasperApplication) applicationContext : null;
        if (kasperApplication == null) {
            return;
        }
        // The value -1 is the default for an absent extra, so a real id of -1 is treated as
        // missing and ignored; the conversation id below follows the same rule.
        int intExtra = intent.getIntExtra("notification_id", -1);
        if (intExtra == -1) {
            return;
        }
        final String stringExtra = intent.getStringExtra("conversation_type");
        if (stringExtra == null) {
            return;
        }
        final long longExtra = intent.getLongExtra("conversation_id", -1L);
        if (longExtra == -1) {
            return;
        }
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // The hash comparison only narrows the action, and equals then confirms it, so an
        // unrelated string with a matching hash still falls through to return.
        int iHashCode = action.hashCode();
        if (iHashCode == 561950228) {
            if (action.equals("com.peltatix.app.notification.ACTION_DISMISSED")) {
                MessageNotifier messageNotifier = MessageNotifier.INSTANCE;
                MessageNotifier.cancelNotification(context, intExtra);
                return;
            }
            return;
        }
        if (iHashCode != -507339437) {
            if (iHashCode != 1857155541 || !action.equals("com.peltatix.app.notification.ACTION_REPLY")) {
                return;
            }
        } else if (!action.equals("com.peltatix.app.notification.ACTION_MARK_READ")) {
            return;
        } else {
            // The notification is cancelled before the repository check, so it disappears even
            // when no repository exists and nothing gets marked read.
            MessageNotifier messageNotifier2 = MessageNotifier.INSTANCE;
            MessageNotifier.cancelNotification(context, intExtra);
            final ChatRepository chatRepository = kasperApplication.getAppContainer().chatRepository;
            if (chatRepository == null) {
                return;
            }
            // The coroutine runs on the container scope rather than inside this call, and
            // onReceive returns as soon as it is launched.
            BuildersKt.launch(kasperApplication.getAppContainer().getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkChatReadCoroutine(this, stringExtra, chatRepository, longExtra));
            return;
        }
        // Reads the text typed into the inline reply field; a missing results bundle or key leaves
        // the reply null.
        Bundle replyBundle = RemoteInput.getResultsFromIntent(intent);
        CharSequence charSequence = replyBundle != null ? replyBundle.getCharSequence("kasper_reply_text") : null;
        String string = charSequence != null ? charSequence.toString() : null;
        if (string != null) {
            // Trimming turns a whitespace-only reply into an empty string, so "   " is dropped
            // while " hi " is sent as "hi".
            string = StringsKt.trim((CharSequence) string).toString();
        }
        if (string == null || string.length() == 0) {
            return;
        }
        final ChatRepository chatRepository2 = kasperApplication.getAppContainer().chatRepository;
        if (chatRepository2 == null) {
            return;
        }
        MessageNotifier messageNotifier3 = MessageNotifier.INSTANCE;
        LinkedHashMap linkedHashMap = MessageNotifier.conversationStates;
        NotificationCompat.MessagingStyle pendingNotification;
        Conversation conversation;
        // Both maps are read under the lock on conversationStates, so the style and the
        // conversation for this notification id come from a single consistent read.
        synchronized (linkedHashMap) {
            pendingNotification = (NotificationCompat.MessagingStyle) linkedHashMap.get(intExtra);
            conversation = (Conversation) MessageNotifier.conversations.get(intExtra);
        }
        // If either cached entry is missing, the notification is not redrawn, but the reply is
        // still sent below.
        if (pendingNotification != null && conversation != null) {
            List<NotificationCompat.MessagingStyle.Message> replies = pendingNotification.getMessages();
            // The list is changed in place with the current time and no sender, so the cached
            // style held by MessageNotifier also holds the reply.
            replies.add(new NotificationCompat.MessagingStyle.Message(string, System.currentTimeMillis(), (Person) null));
            // Caps history at 25 entries: with 25 messages the reply makes 26 and the oldest is
            // removed, leaving 25; only one entry is removed per reply.
            if (replies.size() > 25) {
                replies.remove(0);
            }
            // Builds the tap intent that opens MainActivity on this conversation, with extras
            // chosen by the conversation subtype.
            Intent intent2 = new Intent(context, (Class<?>) MainActivity.class);
            intent2.setAction("android.intent.action.VIEW");
            intent2.setFlags(872415232);
            if (conversation instanceof DirectConversation) {
                intent2.putExtra("com.peltatix.app.EXTRA_CHAT_USER_ID", ((DirectConversation) conversation).peerUserId);
                intent2.putExtra("com.peltatix.app.EXTRA_CHAT_USERNAME", ((DirectConversation) conversation).title);
            } else if (conversation instanceof GroupConversation) {
                intent2.putExtra("com.peltatix.app.EXTRA_CHAT_GROUP_ID", ((GroupConversation) conversation).groupId);
                intent2.putExtra("com.peltatix.app.EXTRA_CHAT_GROUP_NAME", ((GroupConversation) conversation).title);
            } else {
                // Only direct, group and channel-post conversations are handled; any other subtype
                // throws.
                if (!(conversation instanceof ChannelPost)) {
                    throw new NoWhenBranchMatchedException();
                }
                intent2.putExtra("com.peltatix.app.EXTRA_CHAT_CHANNEL_ID", ((ChannelPost) conversation).channelId);
                intent2.putExtra("com.peltatix.app.EXTRA_CHAT_CHANNEL_NAME", ((ChannelPost) conversation).title);
            }
            Pair target;
            // The pair gives showNotification a kind label and the matching id: the peer user id,
            // the group id or the channel id.
            if (conversation instanceof DirectConversation) {
                target = new Pair("direct", Long.valueOf(((DirectConversation) conversation).peerUserId));
            } else if (conversation instanceof GroupConversation) {
                target = new Pair("group", Long.valueOf(((GroupConversation) conversation).groupId));
            } else {
                if (!(conversation instanceof ChannelPost)) {
                    throw new NoWhenBranchMatchedException();
                }
                target = new Pair("channel", Long.valueOf(((ChannelPost) conversation).channelId));
            }
            // The last argument is true for direct and group conversations and false for channel
            // posts.
            MessageNotifier.showNotification(context, intExtra, pendingNotification, intent2, (String) target.getFirst(), ((Number) target.getSecond()).longValue(), !(conversation instanceof ChannelPost));
        }
        // The send uses the type and id from the intent extras, not from the cached conversation,
        // and runs whether or not the notification was redrawn.
        BuildersKt.launch(kasperApplication.getAppContainer().getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendReplyCoroutine(this, stringExtra, chatRepository2, longExtra, string));
    }
}
