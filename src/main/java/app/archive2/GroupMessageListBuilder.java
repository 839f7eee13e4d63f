/*
 * Builds the contact list shown to the user from three query results: contact rows, per-user
 * unread counts and each user's last message. It indexes the counts and the messages by user id.
 * It then turns every contact row into a Contact with its unread count, a one-line preview of the
 * last message and that message's timestamp. The list comes back sorted by a SortComparator
 * wrapped in ContactOrdering. Each invoke call runs on a fresh instance, so the three list fields
 * belong to one run only.
 */
package app.archive2;

import app.archive.ChatUnreadCount;
import app.archive.ContactEntity;
import app.archive.MessageEntity;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.model.Contact;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class GroupMessageListBuilder extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public List summaries;
    public List userStates;
    public List messageRows;
    public final ChatRepository repo;

    public GroupMessageListBuilder(ChatRepository chatRepository, Continuation continuation) {
        super(4, continuation);
        this.repo = chatRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        GroupMessageListBuilder groupMessageListBuilder = new GroupMessageListBuilder(this.repo, (Continuation) obj4);
        groupMessageListBuilder.summaries = (List) obj;
        groupMessageListBuilder.userStates = (List) obj2;
        groupMessageListBuilder.messageRows = (List) obj3;
        return groupMessageListBuilder.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered as the start value before any list work begins.
        ResultKt.throwOnFailure(obj);
        List summaries = this.summaries;
        List userStates = this.userStates;
        List messageRows = this.messageRows;
        // The capacity comes from MapsKt.mapCapacity for the list size and is raised to at least
        // 16, so an empty list still gets 16.
        int i = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(userStates, 10));
        if (i < 16) {
            i = 16;
        }
        LinkedHashMap unreadCounts = new LinkedHashMap(i);
        for (Object obj2 : userStates) {
            ChatUnreadCount chatUnreadCount = (ChatUnreadCount) obj2;
            // Keyed by chat user id. If two rows share an id, the later row's count replaces the
            // earlier one.
            unreadCounts.put(new Long(chatUnreadCount.chatUserId), new Integer(chatUnreadCount.count));
        }
        int i2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(messageRows, 10));
        int i3 = i2 >= 16 ? i2 : 16;
        LinkedHashMap lastMessages = new LinkedHashMap(i3);
        for (Object obj3 : messageRows) {
            // Last messages use the same keying: a later row for the same user overwrites an
            // earlier one, so the final row per user wins.
            lastMessages.put(new Long(((MessageEntity) obj3).chatUserId), obj3);
        }
        Iterable contactRows = summaries;
        ArrayList contacts = new ArrayList(CollectionsKt.collectionSizeOrDefault(contactRows, 10));
        for (Object obj4 : contactRows) {
            ContactEntity contactEntity = (ContactEntity) obj4;
            MessageEntity messageEntity = (MessageEntity) lastMessages.get(new Long(contactEntity.userId));
            long userId = contactEntity.userId;
            Object unreadCount = (Integer) unreadCounts.get(new Long(userId));
            // A contact with no count row shows 0 unread.
            if (unreadCount == null) {
                unreadCount = new Integer(0);
            }
            Long avatarVersion = contactEntity.avatarVersion;
            String localAlias = contactEntity.localAlias;
            String username = contactEntity.username;
            String nickname = contactEntity.nickname;
            String identityKey = contactEntity.identityKeyPublicBase64;
            // Preview text of the last message shown in the contact list
            String preview = null;
            // With no last message, the preview and the timestamp both stay null.
            if (messageEntity != null) {
                ChatRepository chatRepository = this.repo;
                chatRepository.getClass();
                if (messageEntity.deleted) {
                    preview = "Сообщение удалено";
                } else {
                    String messageType = messageEntity.type;
                    if (Intrinsics.areEqual(messageType, "image")) {
                        preview = "Фото";
                    } else if (Intrinsics.areEqual(messageType, "voice")) {
                        preview = "Голосовое сообщение";
                    } else if (Intrinsics.areEqual(messageType, "video")) {
                        preview = "Видео";
                    } else if (Intrinsics.areEqual(messageType, "file")) {
                        String displayName = messageEntity.mediaDisplayName;
                        // For example, a display name a.pdf yields "Файл a.pdf", and a null name
                        // leaves just "Файл".
                        preview = displayName != null ? "Файл ".concat(displayName) : null;
                        if (preview == null) {
                            preview = "Файл";
                        }
                    } else if (Intrinsics.areEqual(messageType, "location")) {
                        preview = "Геолокация";
                    } else if (Intrinsics.areEqual(messageType, "animated_emoji")) {
                        String ciphertext = messageEntity.plaintextEncryptedBase64;
                        if (ciphertext == null) {
                            ciphertext = "";
                        }
                        String nonce = messageEntity.nonceBase64;
                        if (nonce == null) {
                            nonce = "";
                        }
                        Object decrypted;
                        try {
                            // Decryption errors are caught and turned into a failure value, which
                            // then becomes null. A bad ciphertext or nonce therefore yields an
                            // empty preview instead of an exception.
                            decrypted = chatRepository.localStoreCrypto.decryptToString(ciphertext, nonce);
                        } catch (Throwable th) {
                            decrypted = ResultKt.createFailure(th);
                        }
                        if (decrypted instanceof Result.Failure) {
                            decrypted = null;
                        }
                        String emoji = (String) decrypted;
                        if (emoji != null) {
                            String stripped = StringsKt.startsWith(emoji, "", false) ? StringsKt.removePrefix(emoji, "") : null;
                            // The stripped form replaces the emoji only when it is non-blank and
                            // at most 16 characters long.
                            if (stripped != null && !StringsKt.isBlank(stripped) && stripped.length() <= 16) {
                                emoji = stripped;
                            }
                        }
                        // A null or blank emoji gives an empty preview; otherwise the emoji
                        // follows a fixed label.
                        preview = (emoji == null || StringsKt.isBlank(emoji)) ? "" : "Смайлик ".concat(emoji);
                    } else {
                        // Every other type, plain text included, is decrypted and shown as text. A
                        // failed decryption becomes an empty string.
                        String ciphertext = messageEntity.plaintextEncryptedBase64;
                        if (ciphertext == null) {
                            ciphertext = "";
                        }
                        String nonce = messageEntity.nonceBase64;
                        Object decryptedText;
                        try {
                            decryptedText = chatRepository.localStoreCrypto.decryptToString(ciphertext, nonce != null ? nonce : "");
                        } catch (Throwable th) {
                            decryptedText = ResultKt.createFailure(th);
                        }
                        if (decryptedText instanceof Result.Failure) {
                            decryptedText = "";
                        }
                        // Newlines become spaces, then the text is trimmed and cut to 80
                        // characters. For example, "Hi\nthere " becomes "Hi there".
                        preview = StringsKt.take(StringsKt.trim((CharSequence) StringsKt.replace((String) decryptedText, '\n', ' ', false)).toString(), 80);
                        if (StringsKt.isBlank(preview)) {
                            preview = "";
                        }
                    }
                }
                // Outgoing messages get the sender prefix even when the preview is empty, so a
                // blank outgoing text still shows the prefix. Deleted messages never get it.
                if (messageEntity.isOutgoing && !messageEntity.deleted) {
                    preview = "Вы: " + preview;
                }
            }
            // The timestamp is null exactly when the contact has no last message.
            contacts.add(new Contact(userId, username, nickname, identityKey, avatarVersion, ((Number) unreadCount).intValue(), preview, messageEntity != null ? new Long(messageEntity.timestamp) : null, localAlias));
        }
        // The order comes from SortComparator(1) wrapped in ContactOrdering. sortedWith returns a
        // new list and leaves contacts untouched.
        SortComparator comparator = new SortComparator(1);
        return CollectionsKt.sortedWith(contacts, new ContactOrdering(comparator, 0));
    }
}
