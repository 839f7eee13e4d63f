/*
 * Collects settings, actions and a style, then copies them onto a platform Notification.Builder in
 * build(). Actions and the MessagingStyle are converted only then.
 */
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.core.app.NotificationCompat (androidx.core is an AAR on Google's Maven
 * only). Called members only; build() makes a real android.app.Notification through the
 * platform Notification.Builder.
 */
public class NotificationCompat {
    public static class Builder {
        private final Notification.Builder builder;
        private final ArrayList<Action> actions = new ArrayList<>();
        private Style style;

        public Builder(Context context, String channelId) {
            // This uses the platform constructor that takes a channel id, which exists only from
            // API 26, while androidx's builder also runs on older levels.
            this.builder = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            builder.setLargeIcon(icon);
            return this;
        }

        public Builder setCategory(String category) {
            builder.setCategory(category);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            builder.setPriority(priority);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        public Builder setDeleteIntent(PendingIntent intent) {
            builder.setDeleteIntent(intent);
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        public Builder addAction(Action action) {
            actions.add(action);
            return this;
        }

        public Notification build() {
            for (Action action : actions) {
                builder.addAction(action.toAndroidAction());
            }
            if (style != null) {
                builder.setStyle(style.toAndroidStyle());
            }
            return builder.build();
        }
    }

    public static class Action {
        final int icon;
        final CharSequence title;
        final PendingIntent actionIntent;
        final List<RemoteInput> remoteInputs;
        final int semanticAction;
        final boolean showsUserInterface;
        final boolean allowGeneratedReplies;

        Action(Builder b) {
            this.icon = b.icon;
            this.title = b.title;
            this.actionIntent = b.intent;
            this.remoteInputs = b.remoteInputs;
            this.semanticAction = b.semanticAction;
            this.showsUserInterface = b.showsUserInterface;
            this.allowGeneratedReplies = b.allowGeneratedReplies;
        }

        @SuppressWarnings("deprecation")
        Notification.Action toAndroidAction() {
            Notification.Action.Builder b = new Notification.Action.Builder(icon, title, actionIntent);
            for (RemoteInput input : remoteInputs) {
                b.addRemoteInput(input.toAndroidRemoteInput());
            }
            // setSemanticAction needs API 28 and setAllowGeneratedReplies API 24 on the platform;
            // this stub calls them on every level, while androidx checks the level first.
            b.setSemanticAction(semanticAction);
            b.setAllowGeneratedReplies(allowGeneratedReplies);
            // androidx keeps this flag in the action's extras under this key.
            b.getExtras().putBoolean("android.support.action.showsUserInterface", showsUserInterface);
            return b.build();
        }

        public static final class Builder {
            private final int icon;
            private final CharSequence title;
            private final PendingIntent intent;
            private final ArrayList<RemoteInput> remoteInputs = new ArrayList<>();
            private int semanticAction;
            private boolean showsUserInterface = true;
            private boolean allowGeneratedReplies = true;

            public Builder(int icon, CharSequence title, PendingIntent intent) {
                this.icon = icon;
                this.title = title;
                this.intent = intent;
            }

            public Builder addRemoteInput(RemoteInput remoteInput) {
                remoteInputs.add(remoteInput);
                return this;
            }

            public Builder setSemanticAction(int semanticAction) {
                this.semanticAction = semanticAction;
                return this;
            }

            public Builder setShowsUserInterface(boolean showsUserInterface) {
                this.showsUserInterface = showsUserInterface;
                return this;
            }

            public Builder setAllowGeneratedReplies(boolean allowGeneratedReplies) {
                this.allowGeneratedReplies = allowGeneratedReplies;
                return this;
            }

            public Action build() {
                return new Action(this);
            }
        }
    }

    public abstract static class Style {
        abstract Notification.Style toAndroidStyle();
    }

    public static class MessagingStyle extends Style {
        private final Person user;
        private final ArrayList<Message> messages = new ArrayList<>();
        private CharSequence conversationTitle;
        private boolean groupConversation;

        public MessagingStyle(Person user) {
            // This stub does no check here, unlike androidx, whose constructor throws
            // IllegalArgumentException when the user's name is empty.
            this.user = user;
        }

        public MessagingStyle setConversationTitle(CharSequence conversationTitle) {
            this.conversationTitle = conversationTitle;
            return this;
        }

        public MessagingStyle setGroupConversation(boolean groupConversation) {
            this.groupConversation = groupConversation;
            return this;
        }

        public MessagingStyle addMessage(Message message) {
            messages.add(message);
            return this;
        }

        /** The live list: changes to it show in the next build. */
        public List<Message> getMessages() {
            return messages;
        }

        @Override
        Notification.Style toAndroidStyle() {
            Notification.MessagingStyle style = new Notification.MessagingStyle(user.toAndroidPerson());
            style.setConversationTitle(conversationTitle);
            style.setGroupConversation(groupConversation);
            for (Message message : messages) {
                style.addMessage(new Notification.MessagingStyle.Message(message.text, message.timestamp,
                        message.person == null ? null : message.person.toAndroidPerson()));
            }
            return style;
        }

        public static final class Message {
            final CharSequence text;
            final long timestamp;
            final Person person;

            public Message(CharSequence text, long timestamp, Person person) {
                this.text = text;
                this.timestamp = timestamp;
                this.person = person;
            }
        }
    }
}
