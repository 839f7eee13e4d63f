/*
 * Sends, receives and stores direct, group, channel and assistant messages. Every send first
 * writes a row to messages, then transmit builds a JSON body per recipient, encrypts it with that
 * recipient's pair key and queues one Envelope each; deliver records sendFailed when any queueing
 * fails, and resendPendingMessages retries those rows. Incoming envelopes enter through
 * handleConvert, which decrypts with open and applies edits, deletes, reactions, receipts and
 * history events, and stores new messages with INSERT OR IGNORE so a repeated id is dropped. The
 * observe methods return Room flows that re-query after writes to their tables. memberKeys and
 * pairKeys are caches keyed by user id.
 */
package app.archive2

import android.content.Context
import android.database.Cursor
import android.util.Log
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.archive.ChatMessageQuery
import app.archive.ChatUnreadCount
import app.archive.ContactEntity
import app.archive.ContactRepository
import app.archive.MessageDao
import app.archive.MessageEntity
import app.archive.MessageReactionDao
import app.crypto.CipherHelper
import app.crypto.EncryptedBlob
import app.crypto.SecureRandomSource
import app.data.history.CallHistoryRequest
import app.data.history.HistoryChunkPayload
import app.data.history.HistoryRequestPayload
import app.data.history.HistoryMessageDto
import app.model.ChatMessage
import app.model.Contact
import app.model.Envelope
import app.model.ImageAlbumMeta
import app.model.MessagePreviews
import app.notification.MessageNotifier
import app.remote.AiChatMessageDto
import app.remote.ChatRequestSender
import app.remote.Delta
import app.remote.FileDescriptor2
import app.remote.FileDescriptorSerializer
import app.remote.FileRelayClient
import app.remote.FileRelayRecipientCapability
import app.remote.RemoteApi
import app.remote.StreamEvent
import app.secure.DelegatingHolder
import identity.IdentityKeyPair
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.util.Base64
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Ядро переписки: личные чаты, группы и каналы поверх Room (таблица messages), REST API,
 * WebSocket (конверты Envelope) и File Relay.
 *
 * Чаты хранятся в одной таблице под chatUserId: собеседник — его id, группа — -groupId, канал —
 * -(1_000_000_000_000 + channelId), ассистент — 9_000_000_000_000. Содержимое сообщений идёт
 * по сети сквозным шифрованием ([CipherHelper], ключ пары из identity-ключей), каждому получателю
 * свой конверт; локально текст и файлы лежат зашифрованными ключом локального хранилища.
 */
class ChatRepository(
    @JvmField val api: RemoteApi,
    @JvmField val messageDao: MessageDao,
    @JvmField val contactDao: ContactRepository,
    /** Файлы вложений (каталог медиа). */
    @JvmField val mediaFileStore: DelegatingHolder,
    @JvmField val selfId: Long,
    @JvmField val context: Context,
    /** Ставит конверт в очередь WebSocket (WebSocketClient.send2); false — соединения нет. */
    private val sendEnvelope: (Envelope) -> Boolean,
    /** Ключ локального хранилища (AndroidKeyStore, AES-GCM). */
    @JvmField val localStoreCrypto: DelegatingHolder,
    @JvmField val reactionDao: MessageReactionDao,
    private val identityKeys: () -> IdentityKeyPair,
    @JvmField val fileRelay: FileRelayClient = FileRelayClient(),
    /** The server archive of group and channel history (null: none). */
    private val archive: SyncRepository? = null,
    /** The channels and groups of the account: their members are the recipients, an unknown one is fetched. */
    private val channels: ChannelRepository,
    private val groups: GroupRepository,
) {
    @JvmField val TAG: String = "ChatRepository"
    /**
     * ignoreUnknownKeys lets a decoder read a part of a larger body, e.g. the file descriptor that
     * storeIncoming decodes from a body that also holds text and reply fields.
     */
    @JvmField val json: Json = Json { ignoreUnknownKeys = true }
    /**
     * Used only in pairKey, to derive the key shared with one peer.
     */
    @JvmField val sessionCrypto: CipherHelper = CipherHelper()
    // Те же хранилища под именами, которыми их читают соседние классы.
    @JvmField val storage: DelegatingHolder = mediaFileStore
    @JvmField val crypto: DelegatingHolder = localStoreCrypto

    /** Каждое сохранённое входящее сообщение. */
    private val incoming = MutableSharedFlow<ChatMessage>(extraBufferCapacity = 64)
    /**
     * No replay: a collector that subscribes later misses earlier messages. storeIncoming uses
     * tryEmit, which returns false instead of suspending once 64 messages wait for a slow
     * collector, and that message is then not delivered.
     */
    val updates: SharedFlow<ChatMessage> = incoming

    /** Ответы на наши запросы истории: собеседник и "hist_done" или "hist_deny". */
    private val historyReplyFlow = MutableSharedFlow<Pair<Long, String>>(extraBufferCapacity = 16)
    /**
     * handleConvert emits here with emit, which suspends while 16 replies are already buffered for
     * a slow collector.
     */
    val historyReplies: SharedFlow<Pair<Long, String>> = historyReplyFlow
    /** Запросы истории, ждущие ответа (диалог «разрешить / отклонить»). */
    @JvmField val items = MutableStateFlow<List<CallHistoryRequest>>(emptyList())

    /** Публичные identity-ключи участников групп и каналов, не записанных в контакты. */
    private val memberKeys = ConcurrentHashMap<Long, String>()
    /**
     * user id → (public key the entry was derived from, derived key). pairKey reuses an entry only
     * while the stored public key equals the one asked for, so a changed identity key derives a
     * new key.
     */
    internal val pairKeys = ConcurrentHashMap<Long, Pair<String, SecretKeySpec>>()

    /**
     * All raw queries and transactions here use messageDao's database, so Room's table
     * invalidation reaches every flow built in this class.
     */
    private val db: RoomDatabase get() = messageDao.database

    // ── SQL ────────────────────────────────────────────────────────────────

    private fun bind(sql: String, args: Array<out Any?>): RoomSQLiteQuery {
        // Placeholders are numbered from 1, so argument i binds to slot i + 1; args.size must
        // equal the number of ? in sql. Int 5 binds as 5L, true as 1L, false as 0L, and any other
        // non-null value as its toString().
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg ->
            when (arg) {
                null -> query.bindNull(i + 1)
                is Long -> query.bindLong(i + 1, arg)
                is Int -> query.bindLong(i + 1, arg.toLong())
                is Boolean -> query.bindLong(i + 1, if (arg) 1L else 0L)
                else -> query.bindString(i + 1, arg.toString())
            }
        }
        return query
    }

    /**
     * Runs on Dispatchers.IO because the database calls block. Booleans become 1L or 0L, the form
     * the queries in this class compare against, as in read = 0.
     */
    private suspend fun write(sql: String, vararg args: Any?) = withContext(Dispatchers.IO) {
        // Запись в транзакции: по её окончании Room оповещает наблюдающие Flow.
        val bound = Array(args.size) { i -> args[i].let { if (it is Boolean) (if (it) 1L else 0L) else it } }
        db.runInTransaction { db.openHelper.writableDatabase.execSQL(sql, bound) }
    }

    /**
     * The bound query goes to ChatMessageQuery with kind 7 and the result is cast unchecked to a
     * list of MessageEntity; the call suspends until the read is done.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun queryMessages(sql: String, vararg args: Any?): List<MessageEntity> =
        CoroutinesRoom.execute(db, false, ChatMessageQuery(messageDao, bind(sql, args), 7)) as List<MessageEntity>

    /** Сообщения чата по времени (ответ на запрос истории). */
    suspend fun messagesOf(chatUserId: Long): List<MessageEntity> =
        queryMessages("SELECT * FROM messages WHERE chatUserId = ? ORDER BY timestamp ASC", chatUserId)

    /**
     * LIMIT 1 stops at the first match; null when no row has this id.
     */
    private suspend fun findMessage(id: String): MessageEntity? =
        queryMessages("SELECT * FROM messages WHERE id = ? LIMIT 1", id).firstOrNull()

    /**
     * queryRows moves readRows onto Dispatchers.IO. readRows itself runs on the caller's thread,
     * which suits the Room flow callables and the transaction in markPeerChatRead, where the
     * thread is already chosen.
     */
    private suspend fun <T> queryRows(sql: String, vararg args: Any?, row: (Cursor) -> T): List<T> =
        withContext(Dispatchers.IO) { readRows(sql, args, row) }

    /**
     * use closes the cursor even when row throws. The list is sized from cursor.count, and row is
     * called once per row in cursor order.
     */
    private fun <T> readRows(sql: String, args: Array<out Any?>, row: (Cursor) -> T): List<T> =
        db.query(sql, arrayOf<Any?>(*args)).use { cursor ->
            val rows = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) rows.add(row(cursor))
            rows
        }

    /**
     * The flow re-runs the query whenever the messages table changes, through ChatMessageQuery
     * with kind 1.
     */
    @Suppress("UNCHECKED_CAST")
    private fun observeEntities(sql: String, vararg args: Any?): Flow<List<MessageEntity>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("messages"), ChatMessageQuery(messageDao, bind(sql, args), 1))
            .map { it as List<MessageEntity> }

    /**
     * Columns are found by name, so the column order of SELECT * doesn't matter. avatarVersion is
     * checked with isNull because getLong would turn a NULL into a number; NULL stays null here.
     */
    private fun readContact(c: Cursor): ContactEntity = ContactEntity(
        c.getLong(c.getColumnIndexOrThrow("userId")),
        c.getString(c.getColumnIndexOrThrow("username")),
        c.getString(c.getColumnIndexOrThrow("nickname")),
        c.getString(c.getColumnIndexOrThrow("identityKeyPublicBase64")),
        c.getColumnIndexOrThrow("avatarVersion").let { if (c.isNull(it)) null else c.getLong(it) },
        c.getString(c.getColumnIndexOrThrow("localAlias")),
    )

    /**
     * At most one contact; null when this user id has no row.
     */
    private suspend fun findContact(userId: Long): ContactEntity? =
        queryRows("SELECT * FROM contacts WHERE userId = ? LIMIT 1", userId, row = ::readContact).firstOrNull()

    /**
     * Builds a row with fixed values: channelUsed "ws", readReceiptPending false, archiveSequence
     * null and archiveState "LEGACY". The text parameter only feeds the local encryption; the row
     * holds the ciphertext and its nonce.
     */
    private fun entity(
        id: String, chatUserId: Long, isOutgoing: Boolean, type: String, timestamp: Long,
        text: String? = null, senderUserId: Long? = null, replyToId: String? = null, replyPreview: String? = null,
        mediaFileName: String? = null, mediaIvBase64: String? = null, mediaMimeType: String? = null,
        mediaDisplayName: String? = null, mediaSizeBytes: Long? = null, mediaDurationMs: Long = 0L,
        delivered: Boolean = false, read: Boolean = false, editedAt: Long? = null, deleted: Boolean = false,
        relayBaseUrl: String? = null, relayBlobId: String? = null, relayCapability: String? = null,
        relayKeyBase64: String? = null, relayNonceBase64: String? = null, relayEncryptedSizeBytes: Long? = null,
        relayStatus: String? = null, sendFailed: Boolean = false,
        mediaGroupId: String? = null, mediaGroupIndex: Int? = null, mediaGroupCount: Int? = null,
    ): MessageEntity {
        // A null text leaves both the ciphertext and nonce columns null.
        val local = text?.let { localStoreCrypto.encryptString(it) }
        return MessageEntity(
            id, chatUserId, isOutgoing, type, local?.first, local?.second,
            mediaFileName, mediaIvBase64, mediaMimeType, mediaDisplayName, mediaSizeBytes, mediaDurationMs,
            timestamp, "ws", delivered, read, senderUserId, replyToId, replyPreview, editedAt, deleted,
            relayBaseUrl, relayBlobId, relayCapability, relayKeyBase64, relayNonceBase64, relayEncryptedSizeBytes,
            relayStatus, false, sendFailed, null, "LEGACY", mediaGroupId, mediaGroupIndex, mediaGroupCount,
        )
    }

    /**
     * 35 columns, each with one placeholder, bound in the same order as the arguments below; a new
     * column needs all three lists changed together. replace = true overwrites a row with the same
     * id (local sends); replace = false keeps the existing row, which incoming, archive and
     * history paths use so a repeated id changes nothing.
     */
    private suspend fun insert(message: MessageEntity, replace: Boolean = true) = write(
        (if (replace) "INSERT OR REPLACE" else "INSERT OR IGNORE") + " INTO messages (id, chatUserId, isOutgoing, type, " +
            "plaintextEncryptedBase64, nonceBase64, mediaFileName, mediaIvBase64, mediaMimeType, mediaDisplayName, " +
            "mediaSizeBytes, mediaDurationMs, timestamp, channelUsed, delivered, read, senderUserId, replyToId, " +
            "replyPreview, editedAt, deleted, relayBaseUrl, relayBlobId, relayCapability, relayKeyBase64, " +
            "relayNonceBase64, relayEncryptedSizeBytes, relayStatus, readReceiptPending, sendFailed, archiveSequence, " +
            "archiveState, mediaGroupId, mediaGroupIndex, mediaGroupCount) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
        message.id, message.chatUserId, message.isOutgoing, message.type, message.plaintextEncryptedBase64,
        message.nonceBase64, message.mediaFileName, message.mediaIvBase64, message.mediaMimeType,
        message.mediaDisplayName, message.mediaSizeBytes, message.mediaDurationMs, message.timestamp,
        message.channelUsed, message.delivered, message.read, message.senderUserId, message.replyToId,
        message.replyPreview, message.editedAt, message.deleted, message.relayBaseUrl, message.relayBlobId,
        message.relayCapability, message.relayKeyBase64, message.relayNonceBase64, message.relayEncryptedSizeBytes,
        message.relayStatus, message.readReceiptPending, message.sendFailed, message.archiveSequence,
        message.archiveState, message.mediaGroupId, message.mediaGroupIndex, message.mediaGroupCount,
    )

    // ── Модели ─────────────────────────────────────────────────────────────

    private fun plaintextOf(entity: MessageEntity): String? {
        // A row with no ciphertext, such as a caption-less attachment, has no text.
        val cipher = entity.plaintextEncryptedBase64 ?: return null
        // A failure is logged and gives null, so one unreadable row doesn't break the mapping of a
        // whole list.
        return runCatching { localStoreCrypto.decryptToString(cipher, entity.nonceBase64 ?: "") }
            .onFailure { Log.w(TAG, "Не удалось расшифровать локальный текст сообщения ${entity.id}", it) }
            .getOrNull()
    }

    /**
     * A deleted message shows no text even if its ciphertext is still stored.
     */
    fun toChatMessage(entity: MessageEntity): ChatMessage = ChatMessage(
        // A text travels as a "message" envelope; the app's messages call it "text".
        entity.id, entity.chatUserId, entity.isOutgoing, if (entity.type == "message") "text" else entity.type,
        if (entity.deleted) null else plaintextOf(entity),
        entity.mediaFileName, entity.mediaIvBase64, entity.mediaMimeType, entity.mediaDisplayName,
        entity.mediaSizeBytes, entity.relayStatus, entity.mediaDurationMs, entity.timestamp, entity.channelUsed,
        entity.delivered, entity.read, entity.senderUserId, entity.replyToId, entity.replyPreview, entity.editedAt,
        entity.deleted, entity.sendFailed, entity.mediaGroupId, entity.mediaGroupIndex, entity.mediaGroupCount,
    )

    /**
     * Same mapping as toChatMessage.
     */
    fun toModel(entity: MessageEntity): ChatMessage = toChatMessage(entity)

    /** The attachment's local copy (mediaLookupCoroutine's callers read it as the file's bytes). */
    fun toMessageModel(entity: MessageEntity): ByteArray? = loadCachedMedia(entity)

    // ── Наблюдение ─────────────────────────────────────────────────────────

    /** Контакты с числом непрочитанных и последним сообщением, свежие сверху. */
    fun observeChats(): Flow<List<Contact>> {
        // Re-queries the contacts table whenever it changes.
        val contacts = CoroutinesRoom.createFlow(db, false, arrayOf("contacts"), Callable {
            readRows("SELECT * FROM contacts", emptyArray(), ::readContact)
        })
        // The correlated subquery keeps, for each chat, the rows whose timestamp equals that
        // chat's maximum; two messages sharing the latest timestamp both come back.
        val lastMessages = observeEntities(
            "SELECT * FROM messages m WHERE m.timestamp = (SELECT MAX(timestamp) FROM messages WHERE chatUserId = m.chatUserId)"
        )
        // combine emits once all three flows have emitted at least once, and again whenever any of
        // them changes; GroupMessageListBuilder merges the three lists into the contact list.
        return combine(
            contacts, messageDao.observeUnreadCounts(), lastMessages,
            GroupMessageListBuilder(this, null) as suspend (List<ContactEntity>, List<ChatUnreadCount>, List<MessageEntity>) -> List<Contact>,
        )
    }

    /** Контакты по строковому id собеседника. */
    fun contacts(): Flow<Map<String, Contact>> = observeChats().map { list -> list.associateBy { it.userId.toString() } }

    /** Последние [pageSize] сообщений чата, старые сверху; окно растёт вместе с pageSize. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeMessages(chatUserId: Long, pageSize: Flow<Int>): Flow<List<ChatMessage>> =
        pageSize.flatMapLatest { limit -> flow { observeRecentMessages(this, limit, chatUserId) } }.map { rows -> rows.map(::toChatMessage) }

    /** Все сообщения всех чатов, старые сверху. */
    fun observeMessages(): Flow<List<ChatMessage>> =
        observeEntities("SELECT * FROM messages ORDER BY timestamp ASC").map { rows -> rows.map(::toChatMessage) }

    /** Реакции чата: id сообщения → (эмодзи, число). */
    fun observeReactionCounts(chatUserId: Long): Flow<Map<String, List<Pair<String, Int>>>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("message_reactions"), Callable {
            // COUNT(*) is column 2. The map groups rows by message id: rows (m1, "a", 2) and (m1,
            // "b", 1) become m1 → [("a", 2), ("b", 1)], in row order.
            readRows(
                "SELECT messageId, emoji, COUNT(*) FROM message_reactions WHERE chatUserId = ? GROUP BY messageId, emoji",
                arrayOf(chatUserId),
            ) { Triple(it.getString(0), it.getString(1), it.getInt(2)) }
        }).map { rows -> rows.groupBy({ it.first }, { it.second to it.third }) }

    /** Комментарии к посту канала по времени. */
    fun observeComments(channelId: Long, postId: String): Flow<List<app.model.ChannelComment>> =
        CoroutinesRoom.createFlow(db, false, arrayOf("channel_comments"), Callable {
            // A NULL author name or text becomes an empty string; isMine is stored as an integer,
            // and any non-zero value reads as true.
            readRows(
                "SELECT id, postId, authorUserId, authorName, text, createdAt, isMine FROM channel_comments WHERE channelId = ? AND postId = ? ORDER BY createdAt ASC",
                arrayOf<Any?>(channelId, postId),
            ) { app.model.ChannelComment(it.getString(0), it.getString(1), it.getLong(2), it.getString(3) ?: "", it.getString(4) ?: "", it.getLong(5), it.getInt(6) != 0) }
        })

    /**
     * COUNT(*) always returns exactly one row, so first() finds it; a chat with no messages gives
     * 0.
     */
    suspend fun countMessages(chatUserId: Long): Int =
        queryRows("SELECT COUNT(*) FROM messages WHERE chatUserId = ?", chatUserId) { it.getInt(0) }.first()

    /** Локальный поиск по тексту сообщений чата (удалённые не ищутся). */
    suspend fun searchMessages(chatUserId: Long, rawQuery: String): List<ChatMessage> {
        // Surrounding spaces are removed first; an empty or all-space query returns no results
        // without reading the database.
        val query = rawQuery.trim()
        if (query.isEmpty()) return emptyList()
        // Text is stored encrypted, so every non-deleted message of the chat is decrypted and
        // matched in memory. Without text the display name is matched: query "doc" finds a file
        // named "My Doc.pdf".
        return queryMessages("SELECT * FROM messages WHERE chatUserId = ? AND deleted = 0 ORDER BY timestamp ASC", chatUserId)
            .map(::toChatMessage)
            .filter { (it.plaintext ?: it.mediaDisplayName ?: "").contains(query, ignoreCase = true) }
    }

    // ── Контакты ───────────────────────────────────────────────────────────

    /** GET /contacts → таблица contacts; локальный псевдоним сохраняется. */
    suspend fun syncChats() {
        // Each server contact is written in two steps, each its own transaction. Contacts absent
        // from the server list stay in the local table.
        val remote = api.getContacts()
        for (c in remote) {
            // The UPDATE touches only an existing row and leaves localAlias as it was.
            write(
                "UPDATE contacts SET username = ?, nickname = ?, identityKeyPublicBase64 = ?, avatarVersion = ? WHERE userId = ?",
                c.username, c.nickname, c.identityKeyPublic, c.avatarVersion, c.userId,
            )
            // For a user not yet stored, the UPDATE matched nothing and this inserts the row with
            // a NULL alias; for an existing one INSERT OR IGNORE does nothing.
            write(
                "INSERT OR IGNORE INTO contacts (userId, username, nickname, identityKeyPublicBase64, avatarVersion, localAlias) VALUES (?,?,?,?,?,NULL)",
                c.userId, c.username, c.nickname, c.identityKeyPublic, c.avatarVersion,
            )
        }
        // Logs how many contacts the server returned.
        Log.i(TAG, "syncChats: контактов ${remote.size}")
    }

    /** POST /contacts {identifier} (ник или 10-значный код); контакт сохраняется локально. */
    suspend fun addContact(identifier: String) {
        // The server resolves the identifier. INSERT OR IGNORE leaves an existing row, its alias
        // included, unchanged.
        val c = api.addContact(identifier)
        write(
            "INSERT OR IGNORE INTO contacts (userId, username, nickname, identityKeyPublicBase64, avatarVersion, localAlias) VALUES (?,?,?,?,?,NULL)",
            c.userId, c.username, c.nickname, c.identityKeyPublic, c.avatarVersion,
        )
    }

    // ── Ключи ──────────────────────────────────────────────────────────────

    private suspend fun fetchPublicKey(userId: Long): String? =
        runCatching { api.getContact(userId).identityKeyPublic }.getOrNull()?.also { memberKeys[userId] = it }

    /**
     * Looks first in contacts, then in the memberKeys cache, then asks the server, whose answer
     * fetchPublicKey caches. Null when all three fail; a failed server call is swallowed by
     * runCatching.
     */
    private suspend fun publicKeyOf(userId: Long): String? =
        findContact(userId)?.identityKeyPublicBase64 ?: memberKeys[userId] ?: fetchPublicKey(userId)

    /**
     * Returns the cached key when it was derived from this same public key.
     */
    private fun pairKey(userId: Long, publicKeyBase64: String): SecretKeySpec {
        pairKeys[userId]?.let { if (it.first == publicKeyBase64) return it.second }
        // Derives the key from our private identity key and the peer's decoded public key; the
        // decoder throws on text that isn't Base64.
        val key = sessionCrypto.unwrapKey(identityKeys().privateKey, Base64.getDecoder().decode(publicKeyBase64))
        // The entry is replaced together with the public key it came from.
        pairKeys[userId] = publicKeyBase64 to key
        return key
    }

    /** Расшифровывает содержимое конверта ключом пары с отправителем; при смене его ключа — одна повторная попытка. */
    private suspend fun open(senderId: Long, envelope: Envelope): String {
        // All three parts are required; a missing one throws IllegalStateException before any key
        // is looked up.
        val blob = EncryptedBlob(
            envelope.ciphertext ?: error("Конверт без шифротекста"),
            envelope.nonce ?: error("Конверт без nonce"),
            envelope.hmacSha256 ?: error("Конверт без HMAC"),
        )
        // No key anywhere means the envelope cannot be opened, and the exception reaches the
        // caller.
        val known = publicKeyOf(senderId) ?: error("Нет identity-ключа отправителя $senderId")
        // The lambdas read the key when they run: after a key change the retry uses the new one.
        val key = Ref.ObjectRef<SecretKeySpec>().apply { element = pairKey(senderId, known) }
        // Decryption runs on Dispatchers.Default and returns a Result, so a failure doesn't throw
        // here.
        var plain = withContext(Dispatchers.Default, DecryptBlobLambda(this, key, blob, null) as suspend CoroutineScope.() -> Result<ByteArray>)
        // On failure the sender's key is fetched again once; the second attempt happens only when
        // the server now holds a different key than the one tried.
        if (plain.isFailure) {
            val fresh = fetchPublicKey(senderId)
            if (fresh != null && fresh != known) {
                // Stores the new key in contacts; for a sender with no contact row this UPDATE
                // matches nothing, and fetchPublicKey has already cached the key in memberKeys.
                write("UPDATE contacts SET identityKeyPublicBase64 = ? WHERE userId = ?", fresh, senderId)
                // The Ref is changed in place, so the retry lambda reads the new key.
                key.element = pairKey(senderId, fresh)
                plain = withContext(Dispatchers.Default, DecryptPayloadLambda(this, key, blob, null) as suspend CoroutineScope.() -> Result<ByteArray>)
            }
        }
        // getOrThrow rethrows the decryption failure; the callers in handleConvert then stop
        // without storing the envelope.
        return String(plain.getOrThrow(), Charsets.UTF_8)
    }

    /** Получатели чата с их identity-ключами: собеседник, участники группы или канала кроме нас. */
    private suspend fun recipients(chatUserId: Long): List<Pair<Long, String>> = when {
        // A positive id is the peer itself; without a known key the send throws.
        chatUserId > 0 -> listOf(chatUserId to (publicKeyOf(chatUserId) ?: error("Нет identity-ключа собеседника")))
        // The channel's members are refreshed on every call. Our own id is removed and every other
        // member's key is cached in memberKeys, so publicKeyOf can open their later envelopes.
        chatUserId <= -CHANNEL_OFFSET -> RefreshMembers(channels, -chatUserId - CHANNEL_OFFSET)()
            .filter { it.userId != selfId }
            .map { memberKeys[it.userId] = it.identityKeyPublic; it.userId to it.identityKeyPublic }
        else -> groups.run { refreshGroup(-chatUserId); loadGroupMembers(-chatUserId) }
            .filter { it.userId != selfId }
            .map { memberKeys[it.userId] = it.identityKeyPublic; it.userId to it.identityKeyPublic }
    }

    // ── Отправка ───────────────────────────────────────────────────────────

    private fun groupIdOf(chatUserId: Long): String? =
        if (chatUserId < 0 && chatUserId > -CHANNEL_OFFSET) (-chatUserId).toString() else null

    /**
     * Example: -1_000_000_000_007 gives "7". For a group id such as -7 this gives null, while
     * groupIdOf gives "7".
     */
    private fun channelIdOf(chatUserId: Long): String? =
        if (chatUserId <= -CHANNEL_OFFSET) (-chatUserId - CHANNEL_OFFSET).toString() else null

    /**
     * Шифрует [body] для каждого получателя чата и ставит конверты в очередь WebSocket.
     * Возвращает true, если ушли все конверты.
     */
    private suspend fun transmit(
        chatUserId: Long, type: String, id: String, body: (Long) -> JsonObject?, payload: Map<String, String>? = null,
    ): Boolean {
        // Recipients are resolved on each send, so group and channel membership changes take
        // effect on the next message.
        val targets = recipients(chatUserId)
        var ok = true
        for ((userId, publicKey) in targets) {
            // The body is built per recipient because an attachment's capability differs per
            // recipient. A null body gives an envelope with no ciphertext, nonce or HMAC, as
            // deletes and receipts use.
            val plain = body(userId)
            val blob = plain?.let { CipherHelper.encrypt(pairKey(userId, publicKey), it.toString()) }
            // The same id goes to every recipient; payload travels outside the encryption.
            val envelope = Envelope(
                type, id, selfId.toString(), userId.toString(), null, blob?.ciphertext, blob?.nonce, blob?.hmacSha256,
                System.currentTimeMillis(), payload, groupIdOf(chatUserId), channelIdOf(chatUserId), null, null, null, null,
            )
            // sendEnvelope is evaluated before && ok, so it is still called for the remaining
            // recipients after one failure; ok becomes false and stays false.
            ok = sendEnvelope(envelope) && ok
        }
        return ok
    }

    /** Тело сообщения из локальной записи: текст, ответ и (для вложений) дескриптор файла получателя. */
    private fun bodyOf(entity: MessageEntity, recipient: Long): JsonObject = buildJsonObject {
        // Text that cannot be decrypted locally is left out of the body.
        plaintextOf(entity)?.let { put("text", it) }
        entity.replyToId?.let { put("replyToId", it) }
        entity.replyPreview?.let { put("replyPreview", it) }
        // Only an uploaded attachment has a blob id; other messages carry no file fields.
        if (entity.relayBlobId != null) {
            // The capability is picked from the stored "id=cap;id=cap" list: with "5=abc;9=def",
            // recipient 9 gets "def", and a recipient not listed gets null.
            val file = FileDescriptor2(
                entity.relayBlobId, entity.relayBaseUrl, capabilityFor(entity.relayCapability, recipient), entity.relayKeyBase64,
                entity.relayNonceBase64, entity.mediaDisplayName, entity.mediaMimeType, entity.mediaSizeBytes ?: 0L,
                entity.relayEncryptedSizeBytes ?: 0L,
            )
            // The descriptor's keys are merged into the top level of the body; storeIncoming on
            // the receiving side recognises an attachment by its "blobId" key.
            json.encodeToJsonElement(FileDescriptorSerializer.INSTANCE, file).jsonObject.forEach { (key, value) -> put(key, value) }
        }
        // Sent only when positive; the receiver reads a missing value as 0.
        if (entity.mediaDurationMs > 0) put("durationMs", entity.mediaDurationMs)
        // The three album fields go together, keyed on the group id.
        entity.mediaGroupId?.let {
            put("mediaGroupId", it)
            put("mediaGroupIndex", entity.mediaGroupIndex)
            put("mediaGroupCount", entity.mediaGroupCount)
        }
    }

    // У исходящего вложения capability свой у каждого получателя: локально они хранятся как "id=cap;id=cap".
    private fun capabilityFor(stored: String?, recipient: Long): String? =
        stored?.split(';')?.firstOrNull { it.substringBefore('=') == recipient.toString() }?.substringAfter('=')

    /** Сохраняет исходящее сообщение и отправляет его; при неудаче помечает sendFailed (переотправит вотчдог). */
    private suspend fun sendStored(entity: MessageEntity): String {
        // The row is stored before sending, so the message shows up and stays retryable even when
        // transmit throws.
        insert(entity)
        deliver(entity)
        return entity.id
    }

    private suspend fun deliver(entity: MessageEntity) {
        // Any exception, such as a missing key, becomes false after being logged.
        val sent = runCatching { transmit(entity.chatUserId, entity.type, entity.id, { bodyOf(entity, it) }) }
            .onFailure { Log.w(TAG, "Не удалось отправить сообщение ${entity.id}", it) }
            .getOrDefault(false)
        // !sent also clears the flag after a successful resend.
        messageDao.setSendFailed(entity.id, !sent)
    }

    /**
     * The preview is taken from our local copy of the replied-to message; null when there is no
     * reply or the message isn't stored.
     */
    private suspend fun replyPreviewOf(replyToId: String?): String? =
        replyToId?.let { findMessage(it) }?.let { MessagePreviews.messagePreviewText(toChatMessage(it)) }

    /**
     * The id is a fresh random UUID, which also becomes the envelope id of every copy.
     */
    private suspend fun sendTextTo(chatUserId: Long, text: String, replyToId: String?, type: String = "message"): String {
        val id = sendStored(
            entity(
                UUID.randomUUID().toString(), chatUserId, true, type, System.currentTimeMillis(), text = text,
                senderUserId = selfId, replyToId = replyToId, replyPreview = replyPreviewOf(replyToId),
            )
        )
        // A group's or channel's text also goes to its server archive (else to the archive outbox).
        val archive = archive
        // Only plain text of type "message" in a group or channel goes to the archive, after the
        // local send.
        if (archive != null && type == "message" && chatUserId < 0) {
            if (chatUserId <= -CHANNEL_OFFSET) publishTextMessage(archive, "CHANNEL", id, -(chatUserId + CHANNEL_OFFSET), false, text, replyToId)
            else publishTextMessage(archive, "GROUP", id, -chatUserId, false, text, replyToId)
        }
        return id
    }

    /**
     * Loads the history of a group or channel ([kind] GROUP or CHANNEL, [targetId]) from the server
     * archive and stores the messages this phone has not got; returns how many were stored.
     */
    suspend fun loadArchive(kind: String, targetId: Long): Int {
        // Without a server archive nothing is loaded.
        val archive = archive ?: return 0
        // Turns the target back into the local chat id, e.g. CHANNEL 7 → -1_000_000_000_007, GROUP
        // 7 → -7.
        val chatUserId = if (kind == "CHANNEL") -(CHANNEL_OFFSET + targetId) else -targetId
        var stored = 0
        do {
            // A null page ends the loop, as does a page whose hasMore is false.
            val page = fetchArchiveRecord(archive, kind, targetId, null, 100) ?: break
            for (item in page.items) {
                // Deleted items and ids already stored here are skipped.
                if (item.deleted || findMessage(item.id) != null) continue
                // An item whose content cannot be decrypted is skipped.
                val text = archive.decryptContent(kind, targetId, item) ?: continue
                // Our own archived messages become outgoing and read; others become incoming and
                // unread, and all of them delivered.
                val mine = item.senderUserId == selfId
                insert(
                    entity(
                        item.id, chatUserId, mine, "message", item.createdAtMs, text = text, senderUserId = item.senderUserId,
                        replyToId = item.replyToId, delivered = true, read = mine,
                    )
                )
                // Counts only rows actually inserted.
                stored++
            }
        } while (page.hasMore)
        return stored
    }

    /** Текст (или ответ на [replyToId]) в чат [chatUserId]: личный, группа или канал по знаку id. */
    suspend fun sendText(chatUserId: Long, text: String, replyToId: String?): String = sendTextTo(chatUserId, text, replyToId)

    /**
     * Only the id of replyTo is used.
     */
    suspend fun sendDirectMessage(to: Long, text: String, replyTo: ChatMessage?): String = sendTextTo(to, text, replyTo?.id)

    /**
     * The group's chat id is its negated id.
     */
    suspend fun sendGroupMessage(groupId: Long, text: String, replyTo: ChatMessage?): String =
        sendTextTo(-groupId, text, replyTo?.id)

    /**
     * The channel's chat id, e.g. channel 7 → -1_000_000_000_007.
     */
    suspend fun sendChannelMessage(channelId: Long, text: String, replyTo: ChatMessage?): String =
        sendTextTo(-(CHANNEL_OFFSET + channelId), text, replyTo?.id)

    suspend fun sendDirectReply(peerUserId: Long, text: String, replyToId: String?): String = sendTextTo(peerUserId, text, replyToId)

    suspend fun sendGroupReply(groupId: Long, text: String, replyToId: String?): String = sendTextTo(-groupId, text, replyToId)

    /** Геолокация ([message] несёт текст geo:…) собеседнику, в группу или канал под id [clientId]. */
    private suspend fun sendLocationTo(chatUserId: Long, clientId: String, message: ChatMessage): String = sendStored(
        entity(
            clientId, chatUserId, true, "location", System.currentTimeMillis(), text = message.plaintext,
            senderUserId = selfId,
        )
    )

    /**
     * Sends a location to the peer under the caller's id.
     */
    suspend fun sendDirect(peerUserId: Long, clientId: String, message: ChatMessage): String =
        sendLocationTo(peerUserId, clientId, message)

    /** Без [message] второй аргумент — текст (пересылка): (id, text, null). */
    suspend fun sendToUser(userId: Long, text: String, replyTo: ChatMessage?): String = sendDirectMessage(userId, text, replyTo)

    /**
     * With no message, clientId is the text itself: (3, "hello", null) sends "hello" to group 3.
     */
    suspend fun sendToGroup(groupId: Long, clientId: String, message: ChatMessage?): String =
        if (message == null) sendGroupMessage(groupId, clientId, null) else sendLocationTo(-groupId, clientId, message)

    suspend fun sendToChannel(channelId: Long, clientId: String, message: ChatMessage?): String =
        if (message == null) sendChannelMessage(channelId, clientId, null) else sendLocationTo(-(CHANNEL_OFFSET + channelId), clientId, message)

    /** Правка своего сообщения: локально и конверт "msg_edit" {messageId} с новым текстом. */
    suspend fun editMessage(chatUserId: Long, messageId: String, text: String) {
        // Only an outgoing message that belongs to this chat may be edited; otherwise require
        // throws IllegalArgumentException.
        val entity = findMessage(messageId) ?: error("Сообщение не найдено")
        require(entity.isOutgoing && entity.chatUserId == chatUserId) { "Можно изменить только своё сообщение" }
        val now = System.currentTimeMillis()
        val (cipher, nonce) = localStoreCrypto.encryptString(text)
        // The local row changes first; check then throws IllegalStateException if any envelope
        // wasn't queued.
        messageDao.editMessage(cipher, nonce, entity.type, now, messageId)
        // The envelope gets a fresh id; the edited message's id travels in the payload and the new
        // text in the encrypted body.
        val sent = transmit(chatUserId, "msg_edit", UUID.randomUUID().toString(), { buildJsonObject { put("text", text) } }, mapOf("messageId" to messageId))
        check(sent) { "Нет соединения: правка не отправлена" }
    }

    /**
     * Finds the chat of the message, then edits as above.
     */
    suspend fun editMessage(messageId: String, text: String) {
        val entity = findMessage(messageId) ?: error("Сообщение не найдено")
        editMessage(entity.chatUserId, messageId, text)
    }

    /** Удаление своего сообщения у всех: локально и конверт "msg_delete" {messageId}. */
    suspend fun deleteMessage(messageId: String) {
        val entity = findMessage(messageId) ?: error("Сообщение не найдено")
        require(entity.isOutgoing) { "Можно удалить только своё сообщение" }
        // Removes the local media file before flagging the row deleted.
        markDeleted(entity)
        // The body is null, so the envelopes carry only the payload.
        val sent = transmit(entity.chatUserId, "msg_delete", UUID.randomUUID().toString(), { null }, mapOf("messageId" to messageId))
        check(sent) { "Нет соединения: удаление не отправлено" }
    }

    private suspend fun markDeleted(entity: MessageEntity) {
        entity.mediaFileName?.let { mediaFileStore.deleteFile(it) }
        messageDao.markDeleted(entity.id)
    }

    /** Реакция на сообщение (пустая строка снимает её): локально и конверт "msg_reaction" {messageId}. */
    suspend fun sendReaction(chatUserId: Long, messageId: String, emoji: String) {
        // The local reaction is stored under our own id before sending.
        storeReaction(chatUserId, messageId, selfId, emoji)
        val sent = transmit(chatUserId, "msg_reaction", UUID.randomUUID().toString(), { buildJsonObject { put("emoji", emoji) } }, mapOf("messageId" to messageId))
        check(sent) { "Нет соединения: реакция не отправлена" }
    }

    private suspend fun storeReaction(chatUserId: Long, messageId: String, userId: Long, emoji: String) {
        // A blank or all-space emoji removes this user's reaction row for the message.
        if (emoji.isBlank()) {
            write("DELETE FROM message_reactions WHERE messageId = ? AND userId = ?", messageId, userId)
        } else {
            write(
                "INSERT OR REPLACE INTO message_reactions (messageId, chatUserId, userId, emoji, updatedAt) VALUES (?,?,?,?,?)",
                messageId, chatUserId, userId, emoji, System.currentTimeMillis(),
            )
        }
    }

    /** Реакция на пост канала (пустая строка снимает её): channel_reactions и конверт "channel_reaction" {postId}. */
    suspend fun sendReply(channelId: Long, postId: String, emoji: String) {
        // A blank emoji removes our reaction on the post; any other is stored for it.
        if (emoji.isBlank()) DeleteMessage(channels, postId)() else messageStoreCoroutine(channels, channelId, postId, emoji)
        // The envelope goes to every channel member, with the post id in the payload.
        val sent = transmit(-(CHANNEL_OFFSET + channelId), "channel_reaction", UUID.randomUUID().toString(), { buildJsonObject { put("emoji", emoji) } }, mapOf("postId" to postId))
        check(sent) { "Нет соединения: реакция не отправлена" }
    }

    /** Комментарий к посту канала: channel_comments и конверт "channel_comment" {postId}. */
    suspend fun sendComment(channelId: Long, postId: String, text: String) {
        // The same id names the local comment and the envelope, so receivers store the comment
        // under this id.
        val id = UUID.randomUUID().toString()
        // Our own comment is saved with an empty author name and marked as ours.
        channels.saveChannelComment(app.model.ChannelComment(id, postId, selfId, "", text, System.currentTimeMillis(), true), channelId)
        val sent = transmit(-(CHANNEL_OFFSET + channelId), "channel_comment", id, { buildJsonObject { put("text", text) } }, mapOf("postId" to postId))
        check(sent) { "Нет соединения: комментарий не отправлен" }
    }

    /**
     * Отмечает входящие личного чата прочитанными и шлёт собеседнику "receipt" {messageIds}. Выборка и отметка идут
     * одной транзакцией: одновременный вызов уже не найдёт этих сообщений и второго отчёта не пошлёт.
     */
    suspend fun markPeerChatRead(peerUserId: Long) {
        var unread = emptyList<String>()
        withContext(Dispatchers.IO) {
            db.runInTransaction {
                unread = readRows("SELECT id FROM messages WHERE chatUserId = ? AND isOutgoing = 0 AND read = 0", arrayOf(peerUserId)) { it.getString(0) }
                if (unread.isNotEmpty()) {
                    db.openHelper.writableDatabase.execSQL("UPDATE messages SET read = 1 WHERE chatUserId = ? AND isOutgoing = 0 AND read = 0", arrayOf(peerUserId))
                }
            }
        }
        // Nothing unread means no receipt.
        if (unread.isEmpty()) return
        runCatching {
            // The ids are joined with commas, e.g. "a,b". A failure is only logged; the rows stay
            // marked read.
            transmit(peerUserId, "receipt", UUID.randomUUID().toString(), { null }, mapOf("messageIds" to unread.joinToString(","), "status" to "read"))
        }.onFailure { Log.w(TAG, "Не удалось отправить отчёт о прочтении", it) }
    }

    suspend fun markDirectChatRead(peerUserId: Long) = markPeerChatRead(peerUserId)

    suspend fun markGroupChatRead(groupId: Long) {
        // Groups send no receipt; only the local rows change.
        write("UPDATE messages SET read = 1 WHERE chatUserId = ? AND isOutgoing = 0 AND read = 0", -groupId)
    }

    suspend fun markChannelRead(channelId: Long) {
        // Like groups, channel messages are marked read locally only.
        write("UPDATE messages SET read = 1 WHERE chatUserId = ? AND isOutgoing = 0 AND read = 0", -(CHANNEL_OFFSET + channelId))
    }

    suspend fun markChannelChatRead(channelId: Long) = markChannelRead(channelId)

    /** Повторная отправка одного неотправленного сообщения. */
    suspend fun resend(messageId: String) {
        // Only an outgoing message can be resent; deliver sends the stored row again under its id.
        val entity = findMessage(messageId) ?: error("Сообщение не найдено")
        require(entity.isOutgoing) { "Можно переотправить только своё сообщение" }
        deliver(entity)
    }

    suspend fun resend(message: ChatMessage) = resend(message.id)

    /** Переотправляет все исходящие, помеченные sendFailed (вызывается вотчдогом каждые 5 с). */
    suspend fun resendPendingMessages() {
        // Oldest first, so receivers get them in send order; deleted messages are skipped.
        for (entity in queryMessages("SELECT * FROM messages WHERE isOutgoing = 1 AND sendFailed = 1 AND deleted = 0 ORDER BY timestamp ASC")) {
            deliver(entity)
        }
    }

    // ── Вложения ───────────────────────────────────────────────────────────

    /**
     * Шифрует файл новым ключом AES-256-GCM, загружает шифротекст в File Relay (сессия POST /files/upload-session,
     * prepare, PUT), сохраняет локальную копию и отправляет получателям дескриптор.
     */
    private suspend fun sendAttachment(
        targetType: String, targetId: Long, chatUserId: Long, bytes: ByteArray, fileName: String, mimeType: String,
        type: String, caption: String? = null, replyToId: String? = null, durationMs: Long = 0L,
        album: ImageAlbumMeta? = null, sentAt: Long? = null,
    ): String {
        val id = UUID.randomUUID().toString()
        // A new 256-bit key and 96-bit nonce for each file, from SecureRandomSource.
        val key = ByteArray(32).also { SecureRandomSource.random.nextBytes(it) }
        val nonce = ByteArray(12).also { SecureRandomSource.random.nextBytes(it) }
        val ciphertext = withContext(Dispatchers.Default) {
            Cipher.getInstance("AES/GCM/NoPadding").run {
                // A 128-bit tag makes the ciphertext 16 bytes longer than the file: 1000 bytes
                // become 1016.
                init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(128, nonce))
                doFinal(bytes)
            }
        }
        // The session is sized to the ciphertext, not to the original file.
        val session = api.createUploadSession(targetType, targetId, ciphertext.size.toLong())
        // The upload needs the prepare step first.
        fileRelay.prepareUpload(session)
        // Путь загрузки relay обязан совпадать с путём блоба этой сессии (его проверяет FileRelayClient).
        fileRelay.uploadBytes(session, "/v1/blobs/${session.blobId}", ciphertext)
        // One capability per recipient, stored as "userId=capability" joined by ";", e.g.
        // "5=abc;9=def".
        val capabilities = session.recipients.joinToString(";") {
            val grant = it as FileRelayRecipientCapability
            "${grant.userId}=${grant.capability}"
        }
        // The local copy is written on Dispatchers.IO; the returned name and IV land in
        // mediaFileName and mediaIvBase64, which loadCachedMedia reads back.
        val (localName, localIv) = withContext(Dispatchers.IO, DecryptFileCoroutine(this, bytes, id, null) as suspend CoroutineScope.() -> Pair<String, String>)
        val encoder = Base64.getEncoder()
        // A blank caption is stored as no text. sentAt, when given, lets an album's pictures share
        // one time.
        return sendStored(
            entity(
                id, chatUserId, true, type, sentAt ?: System.currentTimeMillis(), text = caption?.takeIf { it.isNotBlank() },
                senderUserId = selfId, replyToId = replyToId, replyPreview = replyPreviewOf(replyToId),
                mediaFileName = localName, mediaIvBase64 = localIv, mediaMimeType = mimeType, mediaDisplayName = fileName,
                mediaSizeBytes = bytes.size.toLong(), mediaDurationMs = durationMs,
                relayBaseUrl = session.baseUrl, relayBlobId = session.blobId, relayCapability = capabilities,
                relayKeyBase64 = encoder.encodeToString(key), relayNonceBase64 = encoder.encodeToString(nonce),
                relayEncryptedSizeBytes = ciphertext.size.toLong(), relayStatus = "uploaded",
                mediaGroupId = album?.groupId, mediaGroupIndex = album?.index, mediaGroupCount = album?.count,
            )
        )
    }

    /**
     * Example: 5 → DIRECT 5, -3 → GROUP 3, -1_000_000_000_004 → CHANNEL 4.
     */
    private fun targetOf(chatUserId: Long): Pair<String, Long> = when {
        chatUserId > 0 -> "DIRECT" to chatUserId
        chatUserId <= -CHANNEL_OFFSET -> "CHANNEL" to (-chatUserId - CHANNEL_OFFSET)
        else -> "GROUP" to -chatUserId
    }

    /**
     * Guesses from the file name's extension; an unknown one gives application/octet-stream.
     */
    private fun mimeTypeOf(fileName: String): String =
        java.net.URLConnection.guessContentTypeFromName(fileName) ?: "application/octet-stream"

    /** Файл с подписью: targetType DIRECT|GROUP|CHANNEL, id цели и chatUserId чата. */
    suspend fun sendMedia(
        target: String, targetId: Long, conversationId: Long, bytes: ByteArray, fileName: String, mimeType: String?,
        groupUuid: String? = null, channelId: String? = null,
    ): String {
        // A video/ type is sent as "video", anything else as "file".
        val mime = mimeType ?: mimeTypeOf(fileName)
        return sendAttachment(target, targetId, conversationId, bytes, fileName, mime, if (mime.startsWith("video/")) "video" else "file")
    }

    suspend fun sendFile(chatUserId: Long, bytes: ByteArray?, fileName: String, mimeType: String?, attachment: MessageEntity?): String {
        // A null file throws IllegalArgumentException before anything is sent.
        requireNotNull(bytes) { "Файл пуст" }
        val (targetType, targetId) = targetOf(chatUserId)
        val mime = mimeType ?: mimeTypeOf(fileName)
        return sendAttachment(targetType, targetId, chatUserId, bytes, fileName, mime, if (mime.startsWith("video/")) "video" else "file")
    }

    /** A picture of [mimeType] (an album's pictures share [sentAt], their send time). */
    private suspend fun sendImage(chatUserId: Long, bytes: ByteArray?, mimeType: String?, album: ImageAlbumMeta?, sentAt: Long?): String {
        requireNotNull(bytes) { "Изображение пусто" }
        // A missing or non-image type becomes image/jpeg; the name comes from the subtype, e.g.
        // image/png → "image.png".
        val mime = mimeType?.takeIf { it.startsWith("image/") } ?: "image/jpeg"
        val (targetType, targetId) = targetOf(chatUserId)
        return sendAttachment(
            targetType, targetId, chatUserId, bytes, "image." + mime.substringAfter('/'), mime, "image", album = album, sentAt = sentAt,
        )
    }

    /**
     * The peer's id is the chat id.
     */
    suspend fun sendPeerMedia(peerUserId: Long, bytes: ByteArray?, mimeType: String?, album: ImageAlbumMeta?, sentAt: Long?): String =
        sendImage(peerUserId, bytes, mimeType, album, sentAt)

    /**
     * The negated group id is the chat id.
     */
    suspend fun sendGroupMedia(groupId: Long, bytes: ByteArray?, mimeType: String?, album: ImageAlbumMeta?, sentAt: Long?): String =
        sendImage(-groupId, bytes, mimeType, album, sentAt)

    /**
     * The channel's chat id adds the offset, then negates.
     */
    suspend fun sendChannelMedia(channelId: Long, bytes: ByteArray?, mimeType: String?, album: ImageAlbumMeta?, sentAt: Long?): String =
        sendImage(-(CHANNEL_OFFSET + channelId), bytes, mimeType, album, sentAt)

    /** Голосовое сообщение собеседнику. */
    suspend fun sendDirectVoice(peerUserId: Long, audioBytes: ByteArray, duration: Long): String =
        sendAttachment("DIRECT", peerUserId, peerUserId, audioBytes, "voice.m4a", "audio/mp4", "voice", durationMs = duration)

    /** Локально сохранённая копия вложения, расшифрованная; null — копии нет. */
    fun loadCachedMedia(entity: MessageEntity): ByteArray? {
        // Null when there is no file name, no IV, or no stored file.
        val name = entity.mediaFileName ?: return null
        val iv = entity.mediaIvBase64 ?: return null
        val bytes = mediaFileStore.readFile(name) ?: return null
        // Decrypts the stored copy with the local key and its IV.
        return localStoreCrypto.decryptAes(iv, bytes)
    }

    // ── Очистка ────────────────────────────────────────────────────────────

    suspend fun clearDirectHistory(peerUserId: Long) = DelayedPurge(peerUserId, this)()

    // The archive is synced up to now first, so that reopening the chat doesn't load back what was cleared.
    suspend fun clearGroupHistory(groupId: Long) = runCatching { loadArchive("GROUP", groupId) }.let { delayedSyncJob(groupId) }

    /**
     * Archive errors are swallowed, so the purge runs even when loading fails.
     */
    suspend fun clearChannelHistory(channelId: Long) =
        runCatching { loadArchive("CHANNEL", channelId) }.let { DelayedPurgeWithOffset(channelId, this)() }

    // ── Входящие ───────────────────────────────────────────────────────────

    private fun JsonObject.str(name: String): String? = this[name]?.jsonPrimitive?.contentOrNull

    /**
     * A value that isn't a whole number gives null.
     */
    private fun JsonObject.long(name: String): Long? = this[name]?.jsonPrimitive?.longOrNull

    /** Обрабатывает входящий конверт каждого типа из B4: сохраняет, применяет и подтверждает. */
    suspend fun handleConvert(envelope: Envelope) {
        // A non-numeric sender gives null, and every branch that needs the sender then returns.
        val from = envelope.from?.toLongOrNull()
        // Конверт группы/канала приходит каждому участнику в копии для каждого получателя; берём свою.
        if (envelope.to != null && envelope.to != selfId.toString() && (envelope.groupId != null || envelope.channelId != null)) return
        // Unknown types are only logged.
        when (envelope.type) {
            "ack", "server_ack" -> {
                // Marks our message delivered, using payload messageId or else the envelope id.
                messageDao.markDelivered(envelope.payload?.get("messageId") ?: envelope.id)
            }
            "message", "image", "voice", "file", "video", "animated_emoji", "location" ->
                storeIncoming(envelope, from ?: return)
            "msg_edit" -> {
                // Envelopes without a sender are ignored.
                val sender = from ?: return
                // Edits of messages not stored here are ignored.
                val target = findMessage(envelope.payload?.get("messageId") ?: return) ?: return
                // sentBy accepts only an incoming message from the same sender; a message with no
                // sender id counts when its chat is the sender's chat.
                if (!sentBy(target, sender)) return
                // The new text is inside the encrypted body; a failed decryption throws and
                // nothing changes.
                val text = json.parseToJsonElement(open(sender, envelope)).jsonObject.str("text") ?: return
                val (cipher, nonce) = localStoreCrypto.encryptString(text)
                // The envelope's timestamp becomes the edit time.
                messageDao.editMessage(cipher, nonce, target.type, envelope.timestamp, target.id)
            }
            "msg_delete" -> {
                val sender = from ?: return
                val target = findMessage(envelope.payload?.get("messageId") ?: return) ?: return
                // The local media file and the row flag are handled as in our own deletes.
                if (sentBy(target, sender)) markDeleted(target)
            }
            "msg_reaction" -> {
                val sender = from ?: return
                val target = findMessage(envelope.payload?.get("messageId") ?: return) ?: return
                // The reaction must come from the chat that holds the message, as chatOf derives
                // it.
                if (target.chatUserId != chatOf(envelope, sender)) return
                // A missing emoji reads as "", which removes the sender's reaction.
                val emoji = json.parseToJsonElement(open(sender, envelope)).jsonObject.str("emoji") ?: ""
                storeReaction(target.chatUserId, target.id, sender, emoji)
            }
            "receipt" -> {
                val sender = from ?: return
                // A missing list means no ids.
                for (id in envelope.payload?.get("messageIds")?.split(',').orEmpty()) {
                    // Only our own messages to this sender count.
                    findMessage(id)?.takeIf { it.isOutgoing && it.chatUserId == sender }?.let { messageDao.markRead(id) }
                }
            }
            "hist_request" -> {
                val sender = from ?: return
                // The request id falls back to the envelope id; a missing or non-numeric sinceTs
                // means 0, all history.
                val requestId = envelope.payload?.get("requestId") ?: envelope.id
                val sinceTs = envelope.payload?.get("sinceTs")?.toLongOrNull() ?: 0L
                val contact = findContact(sender)
                // Просящий может не быть контактом: тогда его имя берётся из профиля на сервере.
                val profile = if (contact == null) runCatching { api.getContact(sender) }.getOrNull() else null
                // Name order: alias, nickname, username, then the server profile, then the plain
                // id.
                val name = contact?.localAlias ?: contact?.nickname ?: contact?.username ?: profile?.nickname ?: profile?.username ?: sender.toString()
                // Appends a pending request with a limit of 500 messages; a repeated request adds
                // a second entry.
                items.value = items.value + CallHistoryRequest(sender, requestId, sinceTs, 500, name)
            }
            "channel_comment" -> {
                val sender = from ?: return
                // Comments without a numeric channel id or a post id are ignored.
                val channelId = envelope.channelId?.toLongOrNull() ?: return
                val postId = envelope.payload?.get("postId") ?: return
                // The text is inside the encrypted body; no text, no comment.
                val text = json.parseToJsonElement(open(sender, envelope)).jsonObject.str("text") ?: return
                val contact = findContact(sender)
                // A subscriber who is no contact is named as the channel's member list knows him, else as his profile on the server.
                val member = queryRows(
                    "SELECT nickname, username FROM channel_members WHERE channelId = ? AND userId = ?", channelId, sender,
                ) { it.getString(0) ?: it.getString(1) }.firstOrNull()
                // The server is asked only when neither contacts nor the member list name the
                // sender.
                val profile = if (contact == null && member == null) runCatching { api.getContact(sender) }.getOrNull() else null
                val name = contact?.localAlias ?: contact?.nickname ?: contact?.username ?: member ?: profile?.nickname ?: profile?.username ?: sender.toString()
                // Stored under the envelope id and the envelope's time, not marked as ours.
                channels.saveChannelComment(app.model.ChannelComment(envelope.id, postId, sender, name, text, envelope.timestamp, false), channelId)
            }
            "channel_reaction" -> {
                val sender = from ?: return
                // Reactions without a numeric channel id are ignored.
                val channelId = envelope.channelId?.toLongOrNull() ?: return
                val postId = envelope.payload?.get("postId") ?: return
                // A missing emoji reads as "".
                val emoji = json.parseToJsonElement(open(sender, envelope)).jsonObject.str("emoji") ?: ""
                // Records the sender's reaction on the post.
                RecordMessage(emoji, channels, postId, sender, channelId)()
            }
            "hist_chunk" -> storeHistoryChunk(from ?: return, envelope)
            "hist_done", "hist_deny" -> historyReplyFlow.emit((from ?: return) to envelope.type)
            else -> Log.d(TAG, "Конверт типа ${envelope.type} здесь не обрабатывается")
        }
    }

    /**
     * A channel id is checked before a group id; with neither, the chat is the sender's direct
     * chat.
     */
    private fun chatOf(envelope: Envelope, sender: Long): Long {
        // Channel 7 maps to -1_000_000_000_007.
        envelope.channelId?.toLongOrNull()?.let { return -(CHANNEL_OFFSET + it) }
        envelope.groupId?.toLongOrNull()?.let { return -it }
        return sender
    }

    // Правка и удаление принимаются только от автора сообщения.
    private fun sentBy(message: MessageEntity, sender: Long): Boolean =
        !message.isOutgoing && (message.senderUserId == sender || (message.senderUserId == null && message.chatUserId == sender))

    private suspend fun storeIncoming(envelope: Envelope, sender: Long) {
        // Our own envelopes are never stored as incoming.
        if (sender == selfId) return
        // Неверный HMAC или чужой ключ бросают исключение: такой конверт не сохраняется.
        val body = json.parseToJsonElement(open(sender, envelope)).jsonObject
        // The chat id comes from the envelope's channel or group id, else from the sender.
        val chatUserId = chatOf(envelope, sender)
        // An already stored id is dropped, after the body has been opened.
        if (findMessage(envelope.id) != null) return
        // A group or channel this phone doesn't know yet is fetched, so that its chat shows.
        envelope.groupId?.toLongOrNull()?.let { groups.ensureGroupKnown(it) }
        // Unknown channels are fetched the same way.
        envelope.channelId?.toLongOrNull()?.let { channels.ensureChannelKnown(it) }
        val type = envelope.type
        val text = body.str("text")
        // An attachment's body carries the file relay's descriptor of its blob.
        val file = body["blobId"]?.let { json.decodeFromJsonElement(FileDescriptorSerializer.INSTANCE, body) as FileDescriptor2 }
        // Incoming rows start delivered and unread; an attachment starts with relayStatus
        // "pending".
        var entity = entity(
            envelope.id, chatUserId, false, type, envelope.timestamp, text = text, senderUserId = sender,
            replyToId = body.str("replyToId"), replyPreview = body.str("replyPreview"),
            mediaMimeType = file?.mimeType, mediaDisplayName = file?.fileName,
            mediaSizeBytes = file?.plaintextSize, mediaDurationMs = body.long("durationMs") ?: 0L, delivered = true,
            relayBaseUrl = file?.baseUrl, relayBlobId = file?.blobId, relayCapability = file?.capability,
            relayKeyBase64 = file?.keyBase64, relayNonceBase64 = file?.nonceBase64,
            relayEncryptedSizeBytes = file?.encryptedSize, relayStatus = file?.let { "pending" },
            mediaGroupId = body.str("mediaGroupId"), mediaGroupIndex = body.long("mediaGroupIndex")?.toInt(),
            mediaGroupCount = body.long("mediaGroupCount")?.toInt(),
        )
        // INSERT OR IGNORE keeps an existing row with this id unchanged.
        insert(entity, replace = false)
        // Личный чат с незнакомым отправителем появляется в списке чатов: его профиль записывается в contacts.
        if (chatUserId == sender && findContact(sender) == null) {
            // A failed profile fetch is swallowed; the message stays stored.
            runCatching { api.getContact(sender) }.getOrNull()?.let { c ->
                write(
                    "INSERT OR IGNORE INTO contacts (userId, username, nickname, identityKeyPublicBase64, avatarVersion, localAlias) VALUES (?,?,?,?,?,NULL)",
                    c.userId, c.username, c.nickname, c.identityKeyPublic, c.avatarVersion,
                )
            }
        }
        // Фото и голосовые скачиваются сразу, файлы и видео — по запросу (downloadFile).
        if ((type == "image" || type == "voice") && entity.relayBlobId != null) {
            // A failed download is logged and the message is kept without its file.
            runCatching { downloadFile(entity.id) }.onFailure { Log.w(TAG, "Не удалось скачать вложение ${entity.id}", it) }
            // Re-read so that what downloadFile wrote to the row reaches the model.
            entity = findMessage(entity.id) ?: entity
        }
        // Подтверждение доставки собеседнику (в личных чатах).
        if (chatUserId == sender) {
            // Failures of the ack are ignored.
            runCatching {
                sendEnvelope(
                    Envelope(
                        "ack", UUID.randomUUID().toString(), selfId.toString(), sender.toString(), null, null, null, null,
                        System.currentTimeMillis(), mapOf("messageId" to envelope.id), null, null, null, null, null, null,
                    )
                )
            }
        }
        // The model is built from the stored row, so subscribers see the same data as the
        // database.
        val message = toChatMessage(entity)
        incoming.tryEmit(message)
        // The preview text comes from the same model.
        notifyIncoming(envelope, sender, chatUserId, MessagePreviews.messagePreviewText(message))
    }

    private suspend fun notifyIncoming(envelope: Envelope, sender: Long, chatUserId: Long, preview: String) {
        // Any failure in naming or showing the notification is only logged.
        runCatching {
            val contact = findContact(sender)
            val senderName = contact?.localAlias ?: contact?.nickname ?: contact?.username ?: sender.toString()
            val channelId = envelope.channelId?.toLongOrNull()
            val groupId = envelope.groupId?.toLongOrNull()
            when {
                channelId != null -> {
                    // A channel not stored locally is shown as "Канал".
                    val name = queryRows("SELECT name FROM channels WHERE id = ?", channelId) { it.getString(0) }.firstOrNull() ?: "Канал"
                    MessageNotifier.INSTANCE.showChannelMessage(context, channelId, name, senderName, preview)
                }
                groupId != null -> {
                    // A group not stored locally is shown as "Группа".
                    val name = queryRows("SELECT name FROM groups WHERE id = ?", groupId) { it.getString(0) }.firstOrNull() ?: "Группа"
                    MessageNotifier.INSTANCE.showGroupMessage(context, groupId, name, senderName, preview)
                }
                else -> MessageNotifier.INSTANCE.showDirectMessage(context, chatUserId, senderName, preview)
            }
        }.onFailure { Log.w(TAG, "Не удалось показать уведомление о сообщении ${envelope.id}", it) }
    }

    // ── История между контактами ───────────────────────────────────────────

    /** Просит собеседника прислать нашу переписку с момента [sinceTs] (мс): "hist_request" {requestId, sinceTs}. */
    suspend fun requestHistory(peerUserId: Long, sinceTs: Long = 0L): String {
        // The request id is the envelope id and the key under which replies are matched.
        val requestId = UUID.randomUUID().toString()
        // Registered before sending, so storeHistoryChunk accepts chunks for this request only
        // from this peer.
        pendingHistoryRequests[requestId] = peerUserId
        // check throws IllegalStateException when the envelope wasn't queued.
        check(transmit(peerUserId, "hist_request", requestId, { null }, mapOf("requestId" to requestId, "sinceTs" to sinceTs.toString()))) { "Нет соединения" }
        return requestId
    }

    /** Запрос истории у собеседника ("hist_request") с момента [sinceTs]. */
    suspend fun sendRequest(userId: Long, sinceTs: Long): String = requestHistory(userId, sinceTs)

    /** Разрешить запрос истории [requestId] собеседника [peerUserId]: до [limit] сообщений уходят "hist_chunk", затем "hist_done". */
    suspend fun submitRequest(peerUserId: Long, requestId: String, sinceTs: Long, limit: Int) {
        // The request leaves the pending list before the history is sent.
        items.value = items.value.filterNot { it.code == requestId }
        // FulfillHistoryRequest sends up to limit messages since sinceTs.
        FulfillHistoryRequest(HistoryRequestPayload(requestId, sinceTs, limit), this, peerUserId)()
    }

    /** Отклонить запрос истории: "hist_deny" {requestId}. */
    suspend fun deleteRequest(peerUserId: Long, requestId: String) {
        items.value = items.value.filterNot { it.code == requestId }
        // The deny carries only the request id.
        sendHistoryEvent(peerUserId, "hist_deny", json.encodeToString(HistoryRequestPayload.serializer(), HistoryRequestPayload(requestId)))
    }

    /** Событие истории ("hist_chunk", "hist_done", "hist_deny") собеседнику, [payloadJson] шифруется. */
    suspend fun sendHistoryEvent(peerUserId: Long, type: String, payloadJson: String) {
        // Parsed once; every recipient gets the same body, encrypted under its own key.
        val body = json.parseToJsonElement(payloadJson).jsonObject
        // A failed queueing throws IllegalStateException.
        check(transmit(peerUserId, type, UUID.randomUUID().toString(), { body })) { "Нет соединения" }
    }

    fun toHistoryMessage(message: MessageEntity): HistoryMessageDto {
        // A file stored only locally, with no relay blob, cannot be passed on and is flagged as
        // omitted.
        val omitted = message.relayBlobId == null && message.mediaFileName != null
        return HistoryMessageDto(
            message.id, message.timestamp, message.isOutgoing, message.type, if (message.deleted) null else plaintextOf(message),
            message.mediaMimeType, message.mediaDisplayName, message.mediaSizeBytes, message.mediaDurationMs,
            message.relayBaseUrl, message.relayBlobId, message.relayCapability, message.relayKeyBase64, message.relayNonceBase64,
            message.relayEncryptedSizeBytes, message.relayStatus, message.replyToId, message.replyPreview, message.editedAt,
            message.deleted, omitted, 0,
        )
    }

    /** The chunks of each history reply (by requestId) gathered until the last of them has come. */
    private val historyChunks = ConcurrentHashMap<String, ChunkCache>()

    /** Our history requests still awaiting their chunks: requestId → the peer asked. */
    private val pendingHistoryRequests = ConcurrentHashMap<String, Long>()

    @Suppress("UNCHECKED_CAST")
    private suspend fun storeHistoryChunk(sender: Long, envelope: Envelope) {
        // The chunk is inside the encrypted body; a failed decryption throws before anything is
        // stored.
        val chunk = json.decodeFromString(
            HistoryChunkPayload.Companion.serializer() as KSerializer<HistoryChunkPayload>, open(sender, envelope),
        )
        // Only chunks answering our pending request to this same peer are kept; an unknown request
        // id reads as null and is dropped.
        if (pendingHistoryRequests[chunk.requestId] != sender) return
        val mapper = CacheKeyMapper(System.currentTimeMillis(), chunk)
        // compute runs atomically per request id, so chunks arriving together share one cache.
        val cache = historyChunks.compute(chunk.requestId) { key, current -> mapper.invoke(key, current) as ChunkCache }!!
        // Chunks are placed by index, so they may arrive in any order.
        cache.chunks[chunk.index] = chunk
        Log.i(TAG, "История от $sender: часть ${chunk.index + 1}/${chunk.total}, сообщений ${chunk.messages.size}")
        // Waits until every slot is filled.
        if (cache.chunks.any { it == null }) return
        // The reply is whole: its messages are stored chunk by chunk in order.
        historyChunks.remove(chunk.requestId)
        pendingHistoryRequests.remove(chunk.requestId)
        // Chunks are sorted with SortComparator(0) and flattened into one message list.
        for (item in cache.chunks.filterNotNull().sortedWith(SortComparator(0)).flatMap { it.messages }) {
            // The peer's outgoing messages become our incoming ones; history rows are delivered
            // and read, and INSERT OR IGNORE skips ids we already hold.
            val dto = item as HistoryMessageDto
            // У собеседника исходящие — наши входящие, и наоборот.
            insert(
                entity(
                    dto.id, sender, !dto.isOutgoing, dto.type, dto.timestamp, text = dto.text,
                    senderUserId = if (dto.isOutgoing) sender else selfId, replyToId = dto.replyToId,
                    replyPreview = dto.replyPreview, mediaMimeType = dto.mediaMimeType, mediaDisplayName = dto.mediaDisplayName,
                    mediaSizeBytes = dto.mediaSizeBytes, mediaDurationMs = dto.mediaDurationMs, delivered = true, read = true,
                    editedAt = dto.editedAt, deleted = dto.deleted, relayBaseUrl = dto.relayBaseUrl, relayBlobId = dto.relayBlobId,
                    relayCapability = dto.relayCapability, relayKeyBase64 = dto.relayKeyBase64,
                    relayNonceBase64 = dto.relayNonceBase64, relayEncryptedSizeBytes = dto.relayEncryptedSizeBytes,
                    relayStatus = dto.relayStatus,
                ),
                replace = false,
            )
        }
    }

    // ── Ассистент ──────────────────────────────────────────────────────────

    /**
     * Сохраняет вопрос в чате ассистента, шлёт историю чата в POST /ai/chat и отдаёт ответ по кускам;
     * полный ответ сохраняется по окончании потока.
     */
    fun streamAssistantReply(query: String): Flow<String> = flow {
        // The question is stored before the request, so the history sent includes it.
        val now = System.currentTimeMillis()
        insert(entity(UUID.randomUUID().toString(), ASSISTANT_CHAT_ID, true, "message", now, text = query, senderUserId = selfId, delivered = true, read = true))
        // Rows that cannot be decrypted are left out; our messages are "user", the rest
        // "assistant".
        val history = queryMessages("SELECT * FROM messages WHERE chatUserId = ? AND deleted = 0 ORDER BY timestamp ASC", ASSISTANT_CHAT_ID)
            .mapNotNull { m -> plaintextOf(m)?.let { AiChatMessageDto(if (m.isOutgoing) "user" else "assistant", it) } }
        val reply = StringBuilder()
        var failure: String? = null
        // The history is copied into a new ArrayList before sending.
        val events = flow<StreamEvent> { ChatRequestSender(api, ArrayList(history)).invoke(this) }
        events.collect { event ->
            when (event) {
                is Delta -> {
                    // Each piece is both kept for storing and emitted to the collector at once.
                    reply.append(event.text)
                    emit(event.text)
                }
                is app.remote.Error -> failure = event.message
            }
        }
        // An error event ends the flow with an exception after the stream, and the partial reply
        // is not stored.
        failure?.let { error(it) }
        // An empty reply is not stored.
        if (reply.isNotEmpty()) {
            insert(entity(UUID.randomUUID().toString(), ASSISTANT_CHAT_ID, false, "message", System.currentTimeMillis(), text = reply.toString(), delivered = true, read = true))
        }
    }

    companion object {
        /**
         * Channel chat ids are negated values at or below -CHANNEL_OFFSET; group ids lie between
         * it and 0.
         */
        const val CHANNEL_OFFSET: Long = 1_000_000_000_000L
        const val ASSISTANT_CHAT_ID: Long = 9_000_000_000_000L
    }
}
