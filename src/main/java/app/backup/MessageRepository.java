/*
 * Converts chat messages between a backup DTO form and stored MessageEntity rows, encrypting
 * content on the way in and decrypting it on the way out. saveMessage branches on the type string.
 * Text messages have their text encrypted through attachmentCrypto. Image, voice, file and video
 * messages have their Base64 payload size-checked, decoded, encrypted and written through
 * attachmentStore, and file and video also get their relay metadata validated. toMessage runs the
 * reverse path, reading the stored file back and re-encoding it as Base64; both static methods
 * take the repository as an explicit first argument and use its crypto and store holders.
 */
package app.backup;

import app.archive.ContactRepository;
import app.archive.MessageDao;
import app.archive.MessageEntity;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import app.secure.DelegatingHolder;
import app.ui.NavGraphLambda;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MessageRepository {
    public final MessageDao messageDao;
    public final ContactRepository contactDao;
    public final DelegatingHolder attachmentCrypto;
    public final DelegatingHolder attachmentStore;
    public final Json json;

    /**
     * Only messageDao and contactDao are null-checked here; the two DelegatingHolder arguments are
     * stored as given.
     */
    public MessageRepository(final MessageDao messageDao, final ContactRepository contactDao, final DelegatingHolder attachmentCrypto, final DelegatingHolder attachmentStore) {
        Intrinsics.checkNotNullParameter(messageDao, "messageDao");
        Intrinsics.checkNotNullParameter(contactDao, "contactDao");
        this.messageDao = messageDao;
        this.contactDao = contactDao;
        this.attachmentCrypto = attachmentCrypto;
        this.attachmentStore = attachmentStore;
        this.json = JsonKt.Json(Json.Default, new NavGraphLambda(18));
    }

    /**
     * Follows the suspend calling convention: it returns Unit when the message is skipped or the
     * DAO insert finishes at once, and returns COROUTINE_SUSPENDED when the insert suspends, so
     * the caller must pass that marker up. Every check failure throws IllegalArgumentException
     * before any insert.
     */
    public static final Object saveMessage(MessageRepository messageRepository, BackupMessageDto backupMessageDto, Continuation continuation) {
        Object unitResult;
        messageRepository.getClass();
        boolean is = Intrinsics.areEqual(backupMessageDto.type, "image");
        Object unit = Unit.INSTANCE;
        DelegatingHolder attachmentCrypto = messageRepository.attachmentCrypto;
        MessageDao messageDao = messageRepository.messageDao;
        String isCondition = backupMessageDto.type;
        String str = null;
        // Any type other than the four media strings, including an unknown one, takes the text
        // path.
        if (!is && !Intrinsics.areEqual(isCondition, "voice") && !Intrinsics.areEqual(isCondition, "file") && !Intrinsics.areEqual(isCondition, "video")) {
            String message = backupMessageDto.text;
            // A text message with null text is dropped: nothing is inserted and Unit is returned.
            if (message == null) {
                return unit;
            }
            // encryptString yields a two-part pair whose halves go into the entity as separate
            // constructor arguments. toMessage later reverses this with decryptToString on
            // plaintextEncryptedBase64 and nonceBase64.
            Pair<String, String> pair3 = attachmentCrypto.encryptString(message);
            unitResult = messageDao.insertMessageInTransaction(new MessageEntity(backupMessageDto.id, backupMessageDto.chatUserId, backupMessageDto.isOutgoing, backupMessageDto.type, pair3.getFirst(), pair3.getSecond(), null, null, null, null, null, 0L, backupMessageDto.timestamp, backupMessageDto.channelUsed, backupMessageDto.delivered, backupMessageDto.read, backupMessageDto.senderUserId, null, null, null, false, null, null, null, null, null, null, null, backupMessageDto.readReceiptPending, null, null, null, null, null, -268562496, 7), continuation);
            // A non-suspended insert result is replaced by Unit, so callers never see the DAO's
            // own return value.
            if (unitResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                return unit;
            }
        } else {
            // The default decoded-size cap is 104857600 bytes (100 MiB), used for image, file and
            // video. Only voice drops to 8388608 bytes (8 MiB).
            long maxBytes = 104857600L;
            if (!Intrinsics.areEqual(isCondition, "image") && Intrinsics.areEqual(isCondition, "voice")) {
                maxBytes = 8388608;
            }
            String data = backupMessageDto.mediaBase64;
            byte[] bytes;
            if (data != null) {
                // Largest Base64 text that can decode to at most maxBytes
                long max = (((maxBytes + 2) / 3) * 4) + 4;
                int length = data.length();
                if (length > max) {
                    throw new IllegalArgumentException("Вложение в резервной копии превышает лимит");
                }
                byte[] maxLength = Base64.getDecoder().decode(data);
                // The decoded length is checked again because the character bound is slightly
                // loose; the exact byte count must still not exceed maxBytes.
                if (maxLength.length > maxBytes) {
                    throw new IllegalArgumentException("Вложение в резервной копии превышает лимит");
                }
                bytes = maxLength;
            } else {
                bytes = null;
            }
            // Stored attachment path and its nonce
            Pair<String, String> pair = null;
            // The encrypted payload is written to attachmentStore under the message id here. This
            // happens before the relay and size checks below, so a later check failure can still
            // leave the written file in place.
            if (bytes != null) {
                Pair<byte[], String> encrypted = attachmentCrypto.encryptAes(bytes);
                String storedPath = messageRepository.attachmentStore.saveMessageFile(backupMessageDto.id, encrypted.getFirst());
                pair = new Pair<>(storedPath, encrypted.getSecond());
            }
            boolean is2 = Intrinsics.areEqual(isCondition, "file");
            if (!is2) {
                is2 = Intrinsics.areEqual(isCondition, "video");
            }
            // Image or voice messages without inline data are skipped. File and video continue
            // without bytes because they may be pending relay downloads.
            if ((bytes == null) && !is2) {
                return unit;
            }
            String relayNonce = backupMessageDto.relayNonceBase64;
            String relayKey = backupMessageDto.relayKeyBase64;
            String capability = backupMessageDto.relayCapability;
            String linkId = backupMessageDto.relayBlobId;
            String downloadUrl = backupMessageDto.relayBaseUrl;
            Long relaySize = backupMessageDto.relayEncryptedSizeBytes;
            Long l2 = backupMessageDto.mediaSizeBytes;
            if (is2) {
                if (l2 != null) {
                    // Last element of the range 1..104857600 with step 1
                    long min = 104857600L;
                    long max2 = 1L;
                    // With step 1, every modulo here is 0, so diff is 0 and min stays 104857600.
                    // The accepted size range is therefore 1 to 104857600 inclusive, and 0 or
                    // negative sizes are rejected.
                    if (max2 < 104857600L) {
                        long mod = 104857600L % 1L;
                        long negative = mod < 0L ? mod + 1L : mod;
                        long position2 = max2 % 1L;
                        long diff = (negative - (position2 < 0L ? position2 + 1L : position2)) % 1L;
                        min = 104857600L - (diff < 0L ? diff + 1L : diff);
                    }
                    long first = l2;
                    if (max2 > first || first > min) {
                        throw new IllegalArgumentException("Некорректный размер файла в резервной копии");
                    }
                }
                if (relaySize != null) {
                    // Last element of the range 17..104857616 with step 1
                    long max3 = 17;
                    long minx2 = 104857616L;
                    // By the same step-1 arithmetic, minx2 stays 104857616, giving an accepted
                    // relay size of 17 to 104857616. This is the file range shifted up by 16.
                    if (max3 < 104857616L) {
                        long before2 = 104857616L % 1L;
                        long negative2 = before2 < 0L ? before2 + 1L : before2;
                        long j32 = max3 % 1L;
                        long diff2 = (negative2 - (j32 < 0L ? j32 + 1L : j32)) % 1L;
                        minx2 = 104857616L - (diff2 < 0L ? diff2 + 1L : diff2);
                    }
                    long relayValue = relaySize;
                    if (max3 > relayValue || relayValue > minx2) {
                        throw new IllegalArgumentException("Некорректный размер relay-файла в резервной копии");
                    }
                    if (l2 != null) {
                        long fileSizeValue = l2;
                        // When both sizes are present, the relay size must be exactly 16 bytes
                        // larger than the file size. For example, a 1000-byte file needs
                        // relayEncryptedSizeBytes of 1016.
                        if (relaySize.longValue() != fileSizeValue + 16) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                    }
                }
                if (downloadUrl != null) {
                    if (!StringsKt.startsWith(downloadUrl, "https://", true)) {
                        throw new IllegalArgumentException("Небезопасный relay URL");
                    }
                }
                if (linkId != null) {
                    // The blob id must be 16 to 128 characters drawn only from letters, digits,
                    // underscore and hyphen.
                    Pattern pattern = Pattern.compile("^[A-Za-z0-9_-]{16,128}$");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    Matcher matcher = pattern.matcher(linkId);
                    if (!matcher.matches()) {
                        throw new IllegalArgumentException("Некорректный blobId");
                    }
                }
                if (capability != null) {
                    // The capability must be exactly 43 characters from the same URL-safe
                    // alphabet.
                    Pattern pattern2 = Pattern.compile("^[A-Za-z0-9_-]{43}$");
                    Intrinsics.checkNotNullExpressionValue(pattern2, "compile(...)");
                    Matcher matcher = pattern2.matcher(capability);
                    if (!matcher.matches()) {
                        throw new IllegalArgumentException("Некорректная capability");
                    }
                }
                if (relayKey != null) {
                    Object th;
                    // Base64 decode throws on malformed input. The throwable is captured as a
                    // Result failure and turned into false, so bad encoding and wrong length both
                    // give the same rejection.
                    try {
                        // The relay key must decode to exactly 32 bytes.
                        th = Base64.getDecoder().decode(relayKey).length == 32;
                    } catch (Throwable th2) {
                        th = ResultKt.createFailure(th2);
                    }
                    if (th instanceof Result.Failure) {
                        th = Boolean.FALSE;
                    }
                    if (!((Boolean) th).booleanValue()) {
                        throw new IllegalArgumentException("Некорректный ключ relay-файла");
                    }
                }
                if (relayNonce != null) {
                    Object th3;
                    try {
                        // The relay nonce must decode to exactly 12 bytes, with malformed Base64
                        // handled the same way as for the key.
                        th3 = Base64.getDecoder().decode(relayNonce).length == 12;
                    } catch (Throwable th4) {
                        th3 = ResultKt.createFailure(th4);
                    }
                    if (th3 instanceof Result.Failure) {
                        th3 = Boolean.FALSE;
                    }
                    if (!((Boolean) th3).booleanValue()) {
                        throw new IllegalArgumentException("Некорректный nonce relay-файла");
                    }
                }
            }
            // If inline data was supplied, the declared mediaSizeBytes must equal the decoded byte
            // count. This check applies to every media type, not only file and video.
            if ((bytes != null) && l2 != null) {
                long length2 = bytes.length;
                if (l2.longValue() != length2) {
                    throw new IllegalArgumentException("Размер вложения не совпадает с метаданными резервной копии");
                }
            }
            // A file or video without inline bytes is a pending attachment and must carry all
            // seven relay fields. Any missing one rejects the whole message.
            if (is2 && (bytes == null) && (downloadUrl == null || linkId == null || capability == null || relayKey == null || relayNonce == null || relaySize == null || l2 == null)) {
                throw new IllegalArgumentException("В ожидающем вложении отсутствует relay-дескриптор");
            }
            String str6 = pair != null ? pair.getFirst() : null;
            String str7 = pair != null ? pair.getSecond() : null;
            String str4 = backupMessageDto.mediaDisplayName;
            if (str4 != null) {
                int maxLength2 = 255;
                // Display names are cut to their first 255 characters.
                str4 = StringsKt.take(str4, maxLength2);
            }
            // When no size was declared, the decoded byte length is used instead. For a 2048-byte
            // image with no metadata, l2 becomes 2048.
            if (l2 == null) {
                l2 = bytes != null ? Long.valueOf(bytes.length) : null;
            }
            // A locally stored attachment is marked DOWNLOADED regardless of the DTO. Otherwise
            // the backup's relayStatus is kept as it was, null included.
            if (pair != null) {
                str = "DOWNLOADED";
            } else {
                str = backupMessageDto.relayStatus;
            }
            // Relay fields are copied straight from the DTO, so a message with stored bytes also
            // keeps any relay descriptor it carried.
            unitResult = messageDao.insertMessageInTransaction(new MessageEntity(backupMessageDto.id, backupMessageDto.chatUserId, backupMessageDto.isOutgoing, backupMessageDto.type, null, null, str6, str7, backupMessageDto.mediaMimeType, str4, l2, backupMessageDto.mediaDurationMs, backupMessageDto.timestamp, backupMessageDto.channelUsed, backupMessageDto.delivered, backupMessageDto.read, backupMessageDto.senderUserId, null, null, null, false, backupMessageDto.relayBaseUrl, backupMessageDto.relayBlobId, backupMessageDto.relayCapability, backupMessageDto.relayKeyBase64, backupMessageDto.relayNonceBase64, backupMessageDto.relayEncryptedSizeBytes, str, backupMessageDto.readReceiptPending, null, null, null, null, null, -534904784, 7), continuation);
            if (unitResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                return unit;
            }
        }
        return unitResult;
    }

    /**
     * Inverse of saveMessage for one entity: it decrypts text, or reads and decrypts the
     * attachment file, and rebuilds the backup DTO.
     */
    public static final BackupMessageDto toMessage(MessageRepository messageRepository, MessageEntity messageEntity) {
        messageRepository.getClass();
        boolean is = Intrinsics.areEqual(messageEntity.type, "image");
        DelegatingHolder attachmentCrypto = messageRepository.attachmentCrypto;
        String str = null;
        if (!is) {
            String equals = messageEntity.type;
            if (!Intrinsics.areEqual(equals, "voice") && (!Intrinsics.areEqual(equals, "file"))) {
                if (!Intrinsics.areEqual(equals, "video")) {
                    // Text is decrypted only when both ciphertext and nonce are present; otherwise
                    // the DTO's text is null rather than an error.
                    String str6 = messageEntity.plaintextEncryptedBase64;
                    if (str6 != null) {
                        String textNonce = messageEntity.nonceBase64;
                        if (textNonce != null) {
                            str = attachmentCrypto.decryptToString(str6, textNonce);
                        }
                    }
                    BackupMessageDto legacy = new BackupMessageDto(messageEntity.id, messageEntity.chatUserId, messageEntity.isOutgoing, messageEntity.type, str, null, null, null, null, 0, null, null, null, null, null, null, null, messageEntity.timestamp, messageEntity.channelUsed, messageEntity.delivered, messageEntity.read, messageEntity.readReceiptPending, messageEntity.senderUserId, 131040);
                    return legacy;
                }
            }
        }
        // The attachment is restored only if the file name and nonce are both stored and
        // attachmentStore.readFile returns data. If any of these is missing, mediaBase64 is left
        // null.
        String str2 = messageEntity.mediaFileName;
        byte[] str3 = null;
        if (str2 != null) {
            String nonceBase64 = messageEntity.mediaIvBase64;
            if (nonceBase64 != null) {
                byte[] payload = messageRepository.attachmentStore.readFile(str2);
                if (payload != null) {
                    // The nonce comes first here, while saveMessage received the nonce as the
                    // second half of encryptAes's pair.
                    str3 = attachmentCrypto.decryptAes(nonceBase64, payload);
                }
            }
        }
        if (str3 != null) {
            str = Base64.getEncoder().encodeToString(str3);
        }
        String successful = str;
        boolean bytes = messageEntity.readReceiptPending;
        Long nop = messageEntity.senderUserId;
        String str4 = messageEntity.id;
        // Relay fields and relayStatus are copied as stored, so a pending attachment with no local
        // file still carries its descriptor back into a backup.
        BackupMessageDto legacy = new BackupMessageDto(str4, messageEntity.chatUserId, messageEntity.isOutgoing, messageEntity.type, null, successful, messageEntity.mediaMimeType, messageEntity.mediaDisplayName, messageEntity.mediaSizeBytes, messageEntity.mediaDurationMs, messageEntity.relayBaseUrl, messageEntity.relayBlobId, messageEntity.relayCapability, messageEntity.relayKeyBase64, messageEntity.relayNonceBase64, messageEntity.relayEncryptedSizeBytes, messageEntity.relayStatus, messageEntity.timestamp, messageEntity.channelUsed, messageEntity.delivered, messageEntity.read, bytes, nop, 16);
        return legacy;
    }
}
