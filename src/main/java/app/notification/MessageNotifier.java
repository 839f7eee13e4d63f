/*
 * Turns incoming direct, group and channel messages into one system notification row per
 * conversation. Each show method builds a launch intent and a sender; postMessage then drops
 * messages for chats listed in openChats, makes sure the channels exist, appends the message to a
 * MessagingStyle kept per notification id, and reposts the whole row through showNotification. The
 * per-id styles and conversations live in static maps guarded by the conversationStates monitor,
 * and each style is also locked while it is changed and posted. cancelNotification is the only
 * method here that forgets a conversation's messages.
 */
package app.notification;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.Person;
import androidx.core.app.RemoteInput;

import kotlin.ResultKt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;

import com.peltatix.app.MainActivity;
import com.peltatix.app.R;
import com.peltatix.app.notification.NotificationActionReceiver;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Строит системные уведомления о сообщениях. Один диалог — одна строка центра уведомлений
 * (id = notificationId диалога); новые сообщения дописываются в неё, а не создают новую.
 *
 * Действия «Прочитано», «Ответить» и смахивание уходят в {@link NotificationActionReceiver}.
 */
public final class MessageNotifier {
    /**
     * Base id of the messages channel; messagesChannelId adds a suffix when a sound is stored.
     */
    private static final String CHANNEL_ID = "kasper_messages";
    private static final String CHANNEL_NAME = "Сообщения Kasper";

    /**
     * postMessage and the show methods are instance methods reached through this instance, while
     * all the state they use is static.
     */
    public static final MessageNotifier INSTANCE = new MessageNotifier();

    /**
     * The user of every MessagingStyle created in postMessage, built once in the static block.
     */
    public static final Person defaultSender;

    // notificationId → стиль строки с накопленными сообщениями.
    public static final LinkedHashMap<Integer, NotificationCompat.MessagingStyle> conversationStates;

    // notificationId → диалог; заполняется в postMessage() и очищается в cancelNotification().
    public static final LinkedHashMap<Integer, Conversation> conversations;

    // The chats open on screen ("peer:", "group:" or "channel:" and the id, as ChatViewModel2's chatKey): their messages post nothing.
    public static final java.util.Set<String> openChats = java.util.concurrent.ConcurrentHashMap.newKeySet();

    static {
        Person.Builder person = new Person.Builder();
        person.setName("Я");
        person.setUri(null);
        person.setKey(null);
        person.setBot(false);
        person.setImportant(false);
        defaultSender = person.build();
        // Both maps are read and written only while holding the conversationStates monitor, and
        // cancelNotification removes an id from both together.
        conversationStates = new LinkedHashMap<>();
        conversations = new LinkedHashMap<>();
    }

    /**
     * Builds an explicit intent to NotificationActionReceiver that carries the row id and the
     * conversation kind and id. PendingIntents with the same request code stay apart because the
     * action differs, since extras are not part of intent matching.
     */
    public static Intent createActionIntent(
            Context context,
            String action,
            int notificationId,
            String conversationType,
            long conversationId) {
        Intent intent = new Intent(action, null, context, NotificationActionReceiver.class);
        intent.putExtra("notification_id", notificationId);
        intent.putExtra("conversation_type", conversationType);
        intent.putExtra("conversation_id", conversationId);
        return intent;
    }

    /** Убирает строку диалога из центра уведомлений и забывает его состояние. */
    public static void cancelNotification(Context context, int notificationId) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Both maps are cleared under the same lock that postMessage uses, so the next message for
        // this id starts a new MessagingStyle with no old messages.
        synchronized (conversationStates) {
            conversationStates.remove(Integer.valueOf(notificationId));
            conversations.remove(Integer.valueOf(notificationId));
        }

        // A failure to cancel is wrapped and discarded; the state is already gone either way.
        try {
            NotificationManagerCompat.from(context).cancel(notificationId);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * Builds a high-importance messages channel with vibration; its sound and audio attributes are
     * fixed when the channel is created.
     */
    public static void createMessagesChannel(NotificationManager notificationManager, String channelId, Uri soundUri) {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(8)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        NotificationChannel channel = new NotificationChannel(
                channelId,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_HIGH);
        channel.setDescription("Уведомления о новых сообщениях в Kasper");

        // Uri.EMPTY — без звука, null — системный звук уведомления.
        if (Intrinsics.areEqual(soundUri, Uri.EMPTY)) {
            channel.setSound(null, null);
        } else {
            // Uri.EMPTY is tested first because it is not null and would otherwise be set as the
            // sound; only a real null falls back to the default notification sound.
            channel.setSound(
                    soundUri == null ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) : soundUri,
                    audioAttributes);
        }

        channel.enableVibration(true);

        // Android keeps an existing channel's sound when a channel with the same id is created
        // again, so a different sound needs a different id from messagesChannelId.
        notificationManager.createNotificationChannel(channel);
    }

    /**
     * The messages channel of the sound chosen in "kasper_settings". A deleted channel comes back
     * with its old sound when one of the same id is created, so each sound has an id of its own.
     */
    public static String messagesChannelId(Context context) {
        String sound = context.getSharedPreferences("kasper_settings", 0).getString("message_ringtone_uri", null);
        // With no stored sound this gives kasper_messages. A stored string whose hashCode is 255
        // gives kasper_messages_ff, and a hashCode of -1 gives kasper_messages_ffffffff, because
        // toHexString prints the unsigned bits. Two strings with equal hash codes share one
        // channel.
        return sound == null ? CHANNEL_ID : CHANNEL_ID + "_" + Integer.toHexString(sound.hashCode());
    }

    /**
     * Creates each of the two channels only if it is missing. The uri matters only when the
     * messages channel is created, and postMessage passes null, so a channel first made there gets
     * the system notification sound.
     */
    public static void ensureChannels(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // Without a NotificationManager service, nothing is created and nothing is reported.
        if (notificationManager == null) {
            return;
        }

        String channelId = messagesChannelId(context);
        if (notificationManager.getNotificationChannel(channelId) == null) {
            createMessagesChannel(notificationManager, channelId, uri);
        }

        // The calls channel has no channel sound and vibrates; like the messages channel, it keeps
        // the settings it was first created with.
        if (notificationManager.getNotificationChannel("kasper_calls") == null) {
            NotificationChannel channel = new NotificationChannel(
                    "kasper_calls",
                    "Звонки Kasper",
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("Активный голосовой звонок");
            channel.setSound(null, null);
            channel.enableVibration(true);

            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Rebuilds the whole notification from the accumulated style on each call. Every pending
     * intent uses notifId as its request code, except the delete intent, which uses -notifId.
     */
    public static void showNotification(
            Context context,
            int notifId,
            NotificationCompat.MessagingStyle state,
            Intent launchIntent,
            String conversationType,
            long conversationId,
            boolean showReplyAction) {
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent, so a
        // reused request code carries the latest intent; FLAG_IMMUTABLE keeps the system from
        // filling in extras.
        int pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;

        PendingIntent openIntent = PendingIntent.getActivity(
                context,
                notifId,
                launchIntent,
                pendingIntentFlags);

        Intent dismissIntent = createActionIntent(
                context,
                "com.peltatix.app.notification.ACTION_DISMISSED",
                notifId,
                conversationType,
                conversationId);

        Intent markReadIntent = createActionIntent(
                context,
                "com.peltatix.app.notification.ACTION_MARK_READ",
                notifId,
                conversationType,
                conversationId);

        NotificationCompat.Action.Builder markReadBuilder = new NotificationCompat.Action.Builder(
                R.drawable.ic_notification_checkmark,
                "Прочитано",
                PendingIntent.getBroadcast(context, notifId, markReadIntent, pendingIntentFlags));
        markReadBuilder.setSemanticAction(2);
        markReadBuilder.setShowsUserInterface(false);
        NotificationCompat.Action markReadAction = markReadBuilder.build();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, messagesChannelId(context));
        builder.setSmallIcon(R.drawable.ic_notification_message);
        // The launcher image is decoded from resources on every post.
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher_foreground));
        builder.setCategory("msg");
        builder.setPriority(1);
        // Auto-cancel removes only the system row; the stored style stays until cancelNotification
        // runs.
        builder.setAutoCancel(true);
        builder.setContentIntent(openIntent);
        // The swipe intent uses -notifId as its request code. For notifId 0 that is 0 again, and
        // its distinct action still keeps it apart from the mark-read broadcast.
        PendingIntent deleteIntent = PendingIntent.getBroadcast(context, -notifId, dismissIntent, pendingIntentFlags);
        builder.setDeleteIntent(deleteIntent);
        builder.setStyle(state);
        // Mark as read is always added; the reply action follows only when showReplyAction is set.
        builder.addAction(markReadAction);

        if (showReplyAction) {
            // The reply intent must be mutable so the system can add the typed RemoteInput text to
            // the broadcast; an immutable one would arrive without the text.
            PendingIntent replyPendingIntent = PendingIntent.getBroadcast(
                    context,
                    notifId,
                    createActionIntent(
                            context,
                            "com.peltatix.app.notification.ACTION_REPLY",
                            notifId,
                            conversationType,
                            conversationId),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            // The receiver reads the typed text back under this key.
            RemoteInput remoteInput = new RemoteInput.Builder("kasper_reply_text").setLabel("Ответить").build();

            NotificationCompat.Action.Builder replyBuilder = new NotificationCompat.Action.Builder(
                    R.drawable.ic_notification_reply,
                    "Ответить",
                    replyPendingIntent);
            replyBuilder.setSemanticAction(1);
            replyBuilder.addRemoteInput(remoteInput);
            replyBuilder.setShowsUserInterface(false);
            replyBuilder.setAllowGeneratedReplies(false);
            NotificationCompat.Action replyAction = replyBuilder.build();

            builder.addAction(replyAction);
        }

        try {
            NotificationManagerCompat helper = NotificationManagerCompat.from(context);
            Notification notification = builder.build();
            // Posted under notifId, which replaces the existing row.
            helper.notify(notifId, notification);
        } catch (Throwable e) {
            // A failure to build or post is discarded. The message stays in the style and appears
            // with the next successful post for this id.
            ResultKt.createFailure(e);
        }
    }

    /**
     * Appends one message to the conversation's row and reposts it. The conversation type and id
     * pick the openChats key and are also passed into the action intents.
     */
    public final void postMessage(
            Context context,
            Conversation conversation,
            Person sender,
            String text,
            boolean isGroup,
            Intent intent,
            String conversationType,
            long conversationId,
            boolean showReplyAction) {
        // The key maps direct to peer and keeps group and channel as they are. For example,
        // showDirectMessage for user 42 checks peer:42, and showGroupMessage for 7 checks group:7.
        // A skipped message is never stored, so it does not appear later either.
        if (openChats.contains(("direct".equals(conversationType) ? "peer" : conversationType) + ":" + conversationId)) {
            return;
        }
        ensureChannels(context, null);
        // Equal ids from different conversation kinds share one row and one style.
        int notifId = conversation.getNotificationId();
        NotificationCompat.MessagingStyle state;
        synchronized (conversationStates) {
            // Stored on every post, so the map holds the latest Conversation object for the id.
            conversations.put(notifId, conversation);
            state = conversationStates.get(notifId);
            if (state == null) {
                state = new NotificationCompat.MessagingStyle(defaultSender);
                // The title and group flag are set only when the style is created. A later call
                // with another title or isGroup keeps the first values until the id is cancelled.
                state.setConversationTitle(isGroup ? conversation.getTitle() : null);
                state.setGroupConversation(isGroup);
                conversationStates.put(notifId, state);
            }
        }
        NotificationCompat.MessagingStyle.Message message = new NotificationCompat.MessagingStyle.Message(text, System.currentTimeMillis(), sender);
        // The map lock is released before this lock is taken, so posts for other conversations are
        // not held up while this row is built and posted. Two posts for the same conversation add
        // and notify in turn.
        synchronized (state) {
            List messages = state.getMessages();
            messages.add(message);
            // В строке хранится не больше 25 последних сообщений.
            if (messages.size() > 25) {
                // Each call adds one message, so one removal keeps the cap: the 26th message drops
                // the oldest, at index 0.
                messages.remove(0);
            }
            showNotification(context, notifId, state, intent, conversationType, conversationId, showReplyAction);
        }
    }

    /** Публикация в канале → одно уведомление на канал, без ответа из шторки. */
    public final void showChannelMessage(
            Context context,
            long channelId,
            String channelName,
            String fromDisplayName,
            String preview) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        Intrinsics.checkNotNullParameter(fromDisplayName, "fromDisplayName");
        Intrinsics.checkNotNullParameter(preview, "preview");
        // The launch intent reopens MainActivity with NEW_TASK, CLEAR_TOP and SINGLE_TOP, carrying
        // the channel id and name.
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("com.peltatix.app.EXTRA_CHAT_CHANNEL_ID", channelId);
        intent.putExtra("com.peltatix.app.EXTRA_CHAT_CHANNEL_NAME", channelName);
        ChannelPost conversation = new ChannelPost(channelId, channelName);
        Person.Builder sender = new Person.Builder();
        sender.setName(fromDisplayName);
        sender.setUri(null);
        sender.setKey(null);
        sender.setBot(false);
        sender.setImportant(false);
        // isGroup false leaves the row without a conversation title, and showReplyAction false
        // omits reply; the row still gets mark as read.
        postMessage(context, conversation, sender.build(), preview, false, intent, "channel", channelId, false);
    }

    /** Сообщение в групповом чате → системное уведомление с заголовком группы. */
    public final void showGroupMessage(
            Context context,
            long groupId,
            String groupName,
            String fromDisplayName,
            String preview) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(groupName, "groupName");
        Intrinsics.checkNotNullParameter(fromDisplayName, "fromDisplayName");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("com.peltatix.app.EXTRA_CHAT_GROUP_ID", groupId);
        intent.putExtra("com.peltatix.app.EXTRA_CHAT_GROUP_NAME", groupName);
        GroupConversation conversation = new GroupConversation(groupId, groupName);
        Person.Builder sender = new Person.Builder();
        sender.setName(fromDisplayName);
        sender.setUri(null);
        sender.setKey(null);
        sender.setBot(false);
        sender.setImportant(false);
        // isGroup true sets the group name as the conversation title, and reply is offered.
        postMessage(context, conversation, sender.build(), preview, true, intent, "group", groupId, true);
    }

    /** Личное сообщение → системное уведомление. */
    public final void showDirectMessage(
            Context context,
            long peerUserId,
            String fromUsername,
            String preview) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(fromUsername, "fromUsername");
        Intrinsics.checkNotNullParameter(preview, "preview");
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("com.peltatix.app.EXTRA_CHAT_USER_ID", peerUserId);
        intent.putExtra("com.peltatix.app.EXTRA_CHAT_USERNAME", fromUsername);
        // The username serves as both the conversation title and the sender name.
        DirectConversation conversation = new DirectConversation(peerUserId, fromUsername);
        Person.Builder sender = new Person.Builder();
        sender.setName(fromUsername);
        sender.setUri(null);
        sender.setKey(null);
        sender.setBot(false);
        sender.setImportant(false);
        postMessage(context, conversation, sender.build(), preview, false, intent, "direct", peerUserId, true);
    }
}
