/*
 * Backs one chat screen, whether a direct chat, a group or a channel as chosen by chatTarget, by
 * turning repository, presence, call and socket flows into StateFlows for the UI, and it also
 * holds search, reply, edit and selection state and the send actions. Almost every flow uses
 * stateIn in viewModelScope with a five-second WhileSubscribed window, so its upstream stops soon
 * after the last collector leaves and restarts for a new one. All three chat kinds share one
 * numeric id, chatUserId, which is negative for groups and channels; messages, message reactions,
 * search and file sending key on it. The init block registers the chat as open, marks it read and
 * launches the long-running collectors, and onCleared undoes the registration and releases the
 * voice player. Paging works by raising pageSize, which is handed to observeMessages.
 */
package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.call2.CallState
import app.container.AppContainer
import app.archive.MessageEntity
import app.model.Channel
import app.model.ConnectionStatus
import app.model.Group
import app.model.GroupMember
import app.model.GroupSummary
import app.model.ImageAlbumMeta
import app.model.ChatMessage
import app.model.Direct
import app.notification.ChannelPost
import app.notification.DirectConversation
import app.notification.GroupConversation
import app.notification.MessageNotifier
import app.archive2.ChatRepository
import app.archive2.searchMessages
import app.model.ChatTarget
import app.ice.FlowOperator
import app.voice.DirectParticipant
import app.voice.UserParticipant
import app.voice.VoicePlaybackController
import app.voice.VoiceQueueItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * chatId is only the fallback title shown before a name is emitted; when it is blank, a default
 * title for the chat kind is used instead.
 */
class ChatViewModel2(
    @JvmField val container: AppContainer,
    @JvmField val chatTarget: ChatTarget,
    @JvmField val chatId: String,
) : ViewModel() {

    /**
     * Cancelled when search is hidden; while it is null the safe call skips the cancel.
     */
    @JvmField var searchJob: Job? = null

    // The chat's voice player; playback is off while a call is in progress.
    @JvmField var voicePlayer: VoicePlaybackController? = VoicePlaybackController(container.context, viewModelScope, AttachmentBytesLoader(this), { isCallIdle })

    /**
     * The messages and messageReactionCounts initializers call this for every chat kind, so
     * constructing the view model without an active session throws IllegalStateException.
     */
    fun requireChatRepository(): ChatRepository =
        container.chatRepository ?: throw IllegalStateException("Нет активной сессии")

    /**
     * A direct chat requires the repository. For a group or channel with no repository, the title
     * falls back to a constant flow holding the initial title, so a group opened with a blank
     * chatId keeps the default group title. Any other ChatTarget subtype throws through error().
     */
    @JvmField val chatName: StateFlow<String> = when (chatTarget) {
        is Direct -> (FlowEmitter(requireChatRepository().observeChats(), this, 0) as Flow<String>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), if (chatId.isBlank()) "Чат" else chatId)
        is Group -> container.groupRepository?.let { FlowCollectorWrapper(it.observeGroups(), this, 3) as Flow<String> }
            ?.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), if (chatId.isBlank()) "Группа" else chatId)
            ?: MutableStateFlow(if (chatId.isBlank()) "Группа" else chatId)
        is Channel -> container.channelRepository?.let { FlowCollectorWrapper(it.observeChannels(), this, 4) as Flow<String> }
            ?.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), if (chatId.isBlank()) "Канал" else chatId)
            ?: MutableStateFlow(if (chatId.isBlank()) "Канал" else chatId)
        else -> error("Неизвестный чат")
    }

    /**
     * The prefix keeps ids of different kinds apart, so peer 7 and group 7 give "peer:7" and
     * "group:7". The same key is added to openChats in init and removed in onCleared, so the two
     * must match.
     */
    @JvmField val chatKey: String = when (chatTarget) {
        is Direct -> "peer:${chatTarget.peerUserId}"
        is Group -> "group:${chatTarget.groupId}"
        is Channel -> "channel:${chatTarget.channelId}"
        else -> error("Неизвестный чат")
    }

    /**
     * The wallpaper lookup runs once, at construction, keyed by chatKey.
     */
    @JvmField val chatState = container.wallpapers.getChatWallpaper(chatKey)

    /**
     * The number of newest messages requested starts at 50; in this class only locateMessage
     * raises it.
     */
    @JvmField val pageSize = MutableStateFlow(50)
    /**
     * This flag is reset to false when the messages flow fails; loadingMore is its read-only view.
     */
    @JvmField val isLoadingMore = MutableStateFlow(false)
    @JvmField val loadingMore: StateFlow<Boolean> = isLoadingMore

    // Groups use negative ids; channels are additionally offset to stay apart from groups.
    @JvmField val messages: StateFlow<List<ChatMessage>> = when (chatTarget) {
        is Direct -> requireChatRepository().observeMessages(chatTarget.peerUserId, pageSize)
        is Group -> requireChatRepository().observeMessages(-chatTarget.groupId, pageSize)
        is Channel -> requireChatRepository().observeMessages(-(chatTarget.channelId + 1_000_000_000_000L), pageSize)
        else -> error("Неизвестный чат")
    }.onEach(ClearStateLambda(this, null) as suspend (List<ChatMessage>) -> Unit)
        .catch { isLoadingMore.value = false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Recomputed whenever either the list or the page size changes. It starts as true, so the UI
     * may ask for more before the first list arrives.
     */
    @JvmField val canLoadMore: StateFlow<Boolean> =
        combine(messages, pageSize, ListIndexLambda(3, null, 0) as suspend (List<ChatMessage>, Int) -> Boolean)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    /**
     * Uses the same mapping as the messages flow, so reactions, search and sends reach the same
     * rows. For example, group 12 gives -12 and channel 12 gives -1000000000012.
     */
    @JvmField val chatUserId: Long = when (chatTarget) {
        is Direct -> chatTarget.peerUserId
        is Group -> -chatTarget.groupId
        is Channel -> -(chatTarget.channelId + 1_000_000_000_000L)
        else -> error("Неизвестный чат")
    }

    private val _isSearchVisible = MutableStateFlow(false)
    @JvmField val isSearchVisible: StateFlow<Boolean> = _isSearchVisible

    /**
     * Showing search changes only the flag. Hiding it resets the query, results, index and active
     * flag together, so reopening starts blank.
     */
    fun setSearchVisible(visible: Boolean) {
        _isSearchVisible.value = visible
        if (!visible) {
            // Stops any search still in flight so that it cannot publish results after the reset.
            searchJob?.cancel()
            // A blank query also makes the searchQuery collector in init publish an empty list,
            // which agrees with the direct reset below.
            _searchQuery.value = ""
            _searchResults.value = emptyList()
            _searchIndex.value = 0
            _searchActive.value = false
        }
    }

    private val _searchQuery = MutableStateFlow("")
    /**
     * This is exposed as the same mutable flow, so the UI writes the query directly and the
     * collector in init reacts to each change.
     */
    @JvmField val searchQuery: MutableStateFlow<String> = _searchQuery

    private val _searchResults = MutableStateFlow<List<ChatMessage>>(emptyList())
    @JvmField val searchResults: MutableStateFlow<List<ChatMessage>> = _searchResults

    private val _searchIndex = MutableStateFlow(0)
    /**
     * Holds a position within searchResults and returns to 0 when search closes.
     */
    @JvmField val searchIndex: MutableStateFlow<Int> = _searchIndex

    private val _searchActive = MutableStateFlow(false)
    @JvmField val searchActive: MutableStateFlow<Boolean> = _searchActive

    // True when no call was in progress at the moment the chat was opened.
    @JvmField var isCallIdle: Boolean = container.callManager?.callController?.callState?.value.let { status ->
        status == null || status == CallState.Idle || status == CallState.Ended
    }

    // True while the chat screen is started (setRecording): meanwhile what arrives is read.
    @JvmField val isMuted = MutableStateFlow(false)

    /** The chat screen was started (true) or stopped (false). */
    fun setRecording(onScreen: Boolean) = setMuted(onScreen)

    // The last failed action's message; null after a success.
    @JvmField val errorState = MutableStateFlow<String?>(null)
    @JvmField val statusFlow = MutableStateFlow<Result<Unit>?>(null)

    /**
     * Mirrors the socket's state channel and reads false until the first value arrives.
     */
    @JvmField val isOnline: StateFlow<Boolean> = container.webSocketClient.stateChannel.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), false
    )
    // The protocol has no typing event, so nobody is ever shown typing.
    @JvmField val typingUsers: StateFlow<Set<Long>> = MutableStateFlow(emptySet())

    // The peer's avatar picture (bytes), loaded through the avatar cache.
    @JvmField val avatarUrl: StateFlow<Any?> = when (chatTarget) {
        is Direct -> requireChatRepository().contacts().map { it[chatTarget.peerUserId.toString()]?.let { c -> runCatching { container.history.loadAvatar(c.userId, c.avatarVersion) }.getOrNull() } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        else -> MutableStateFlow(null)
    }

    /**
     * Only direct chats follow presence; groups and channels stay OFFLINE permanently.
     */
    @JvmField val contactStatus: StateFlow<ConnectionStatus> = when (chatTarget) {
        is Direct -> (FlowOperator(container.presence.state, this, 7) as Flow<ConnectionStatus>)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ConnectionStatus.OFFLINE)
        else -> MutableStateFlow(ConnectionStatus.OFFLINE)
    }

    /**
     * On every emission this picks the group's summary out of the full list. It is null while the
     * list lacks the group and always null for non-group chats.
     */
    @JvmField val groupInfo = container.groupRepository.let { repo ->
        if (chatTarget is Group && repo != null) {
            (repo.observeGroups() as Flow<List<GroupSummary>>).map { list -> list.find { it.id == chatTarget.groupId } }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        } else MutableStateFlow(null)
    }

    /**
     * Members are keyed by user id; if an id repeats, associateBy keeps the last entry.
     */
    @JvmField val groupMembers: StateFlow<Map<Long, *>> = container.groupRepository.let { repo ->
        if (chatTarget is Group && repo != null) {
            (repo.observeGroupMembers(chatTarget.groupId) as Flow<List<GroupMember>>).map { members -> members.associateBy { it.userId } }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
        } else MutableStateFlow(emptyMap<Long, Any?>())
    }

    @JvmField val channelInfo = container.channelRepository.let { repo ->
        if (chatTarget is Channel && repo != null) {
            // Picks this channel out of the full list on each emission, or null if the channel is
            // absent.
            repo.observeChannels().map { list -> list.find { it.id == chatTarget.channelId } }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        } else MutableStateFlow(null)
    }

    // A channel's posts are the messages of its chat, keyed by message id.
    @JvmField val channelPosts: StateFlow<Map<String, *>> = container.channelRepository.let { repo ->
        if (chatTarget is Channel && repo != null) {
            // Built from the messages flow rather than a channel query, so the set of posts
            // follows pageSize; a repeated id keeps the last message.
            messages.map { posts -> posts.associateBy { it.id } }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
        } else MutableStateFlow(emptyMap<String, Any?>())
    }

    @JvmField val channelSubscribers: StateFlow<Set<String>?> = container.channelRepository.let { repo ->
        if (chatTarget is Channel && repo != null) {
            // Stays null until the first member list arrives, which lets the UI tell "not loaded"
            // apart from an empty set. Duplicate usernames collapse into one entry.
            repo.observeMembers(chatTarget.channelId).map { members -> members.map { it.username }.toSet() }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        } else MutableStateFlow(null)
    }

    @JvmField val channelReactions: StateFlow<Map<String, List<Pair<String, Int>>>> = container.channelRepository.let { repo ->
        if (chatTarget is Channel && repo != null) {
            // Rows are grouped per post into emoji and count pairs in row order. For example, rows
            // (p1, a, 3) and (p1, b, 1) give p1 mapped to [(a, 3), (b, 1)].
            repo.channelReactionDao.observeReactionCounts(chatTarget.channelId)
                .map { rows -> rows.groupBy({ it.postId }, { it.emoji to it.count }) }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
        } else MutableStateFlow(emptyMap())
    }

    /**
     * Keeps only the current user's reactions, as post id to emoji. Without a user id the map
     * stays empty.
     */
    @JvmField val channelReactionDetails: StateFlow<Map<String, String>> = container.channelRepository.let { repo ->
        val myUserId = container.myUserId
        // All three conditions must hold; otherwise the map is a constant empty one.
        if (chatTarget is Channel && repo != null && myUserId != null) {
            (TimeoutFlow(repo.channelReactionDao.observeReactions(chatTarget.channelId), myUserId, 0) as Flow<Map<String, String>>)
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
        } else MutableStateFlow(emptyMap())
    }

    @JvmField val channelCommentCounts: StateFlow<Map<String, Int>> = container.channelRepository.let { repo ->
        if (chatTarget is Channel && repo != null) {
            // If a post id appears twice, associate keeps the later count.
            repo.channelCommentDao.observeCommentCounts(chatTarget.channelId)
                .map { rows -> rows.associate { it.postId to it.count } }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
        } else MutableStateFlow(emptyMap())
    }

    /**
     * Built for every chat kind and keyed by chatUserId, so groups and channels read their
     * reactions through the negative id.
     */
    @JvmField val messageReactionCounts: StateFlow<Map<String, List<Pair<String, Int>>>> =
        requireChatRepository().observeReactionCounts(chatUserId)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    /**
     * Works like channelReactionDetails, but over the chat's own reaction table keyed by
     * chatUserId. Without a user id it stays empty.
     */
    @JvmField val messageReactionDetails: StateFlow<Map<String, String>> =
        container.myUserId.let { myUserId ->
            if (myUserId != null) {
                (TimeoutFlow(requireChatRepository().reactionDao.observeReactions(chatUserId), myUserId, 1) as Flow<Map<String, String>>)
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
            } else MutableStateFlow(emptyMap())
        }

    /**
     * Kotlin runs this block in declaration order, so only the properties declared above it, not
     * _replyTo, _editing or _selectedMessage, are initialized when it runs.
     */
    init {
        // While this chat is open its messages post no notification.
        MessageNotifier.openChats.add(chatKey)
        // Marks the chat read once on opening; later re-marking comes from the isMuted collector.
        viewModelScope.launch { markChatRead() }
        // Each message list becomes the voice player's queue.
        viewModelScope.launch { TimelineStarter(this@ChatViewModel2)(this) }
        // While the screen is shown, each emission (a larger page included) and each incoming
        // message mark the chat read again.
        viewModelScope.launch { isMuted.collectLatest(ConnectionWatcher(this@ChatViewModel2, this)::invoke) }
        viewModelScope.launch { statusRequester(this@ChatViewModel2, this) }
        viewModelScope.launch { actionRunner(this@ChatViewModel2, this) }
        viewModelScope.launch {
            // collectLatest cancels a search that is still running when the query changes, so a
            // slow result for an old query never overwrites a newer one. A blank query empties the
            // results without calling the repository.
            searchQuery.collectLatest { query ->
                _searchResults.value =
                    if (query.isBlank()) emptyList() else requireChatRepository().searchMessages(query, chatUserId)
            }
        }

        // Without a call manager, isCallIdle keeps the value it took at construction.
        container.callManager?.let { callManager ->
            // Replaces the snapshot taken at construction with every later status; a call stops the player.
            viewModelScope.launch { SendEventCoroutine(callManager, this@ChatViewModel2)() }
        }

        if (chatTarget is Group) {
            viewModelScope.launch { DisconnectCoroutine(this@ChatViewModel2)() }
            // runCatching keeps a failed archive load from failing this coroutine. If the
            // repository is missing, nothing loads.
            viewModelScope.launch { runCatching { container.chatRepository?.loadArchive("GROUP", chatTarget.groupId) } }
        }
        if (chatTarget is Channel) {
            viewModelScope.launch { ResetDataCoroutine(this@ChatViewModel2)() }
            // Uses the same archive load as groups, with the positive channel id and the "CHANNEL"
            // kind.
            viewModelScope.launch { runCatching { container.chatRepository?.loadArchive("CHANNEL", chatTarget.channelId) } }
        }
    }

    /**
     * Reply, edit and selection state are all cleared by sendMessage before it launches the send.
     */
    private val _replyTo = MutableStateFlow<ChatMessage?>(null)
    @JvmField val replyTo: MutableStateFlow<ChatMessage?> = _replyTo
    private val _editing = MutableStateFlow<ChatMessage?>(null)
    @JvmField val editing: MutableStateFlow<ChatMessage?> = _editing
    private val _selectedMessage = MutableStateFlow<ChatMessage?>(null)
    @JvmField val selectedMessage: MutableStateFlow<ChatMessage?> = _selectedMessage

    @JvmField val appPreferences = container.settings.secondary

    // Group and channel summaries carry no pinned message (nor does the server), so none is shown.
    @JvmField val pinnedMessage: StateFlow<ChatMessage?> = MutableStateFlow(null)

    /** Marks the chat read and takes its notification down: it has been read here. */
    suspend fun markChatRead() {
        // The chat is marked read in the repository first. Only the notificationId of the
        // conversation object is used afterwards, so its empty title does not matter.
        val conversation = when (chatTarget) {
            is Direct -> {
                requireChatRepository().markPeerChatRead(chatTarget.peerUserId)
                DirectConversation(chatTarget.peerUserId, "")
            }
            is Group -> {
                requireChatRepository().markGroupChatRead(chatTarget.groupId)
                GroupConversation(chatTarget.groupId, "")
            }
            is Channel -> {
                requireChatRepository().markChannelRead(chatTarget.channelId)
                ChannelPost(chatTarget.channelId, "")
            }
            else -> return
        }
        // Unknown target kinds return before this point, so no notification is cancelled for them.
        MessageNotifier.cancelNotification(container.context, conversation.notificationId)
    }

    /**
     * Produces one queue item per message in list order; deleted and non-voice messages are kept
     * and carry their flags.
     */
    fun toVoiceTracks(list: List<ChatMessage>): List<VoiceQueueItem> = list.map { message ->
        val myUserId = container.myUserId
        // Null for groups and channels, so incoming messages without a sender get a DirectParticipant
        // there.
        val peerId = (chatTarget as? Direct)?.peerUserId
        // Without a known sender, own messages belong to us and others to the peer.
        val senderId = message.senderUserId ?: if (message.isOutgoing) myUserId else peerId
        // When no id resolves, such as an outgoing message with myUserId null, the author is
        // DirectParticipant(true).
        val author = if (senderId != null) UserParticipant(senderId) else DirectParticipant(message.isOutgoing)
        // Only a type of exactly "voice" counts as voice.
        VoiceQueueItem(message.id, message.type == "voice", message.deleted, author)
    }

    override fun onCleared() {
        // Once this removal happens, notifications for this chat are no longer suppressed.
        MessageNotifier.openChats.remove(chatKey)
        releasePlayer(voicePlayer)
    }

    /**
     * The identity check makes this idempotent. The field is nulled before release, so a second
     * call, or a call with an older controller, does nothing.
     */
    fun releasePlayer(player: VoicePlaybackController?) {
        if (player != null && voicePlayer === player) {
            voicePlayer = null
            player.release()
        }
    }

    // Grows the page until the message is loaded and returns its index, or null if it never shows up.
    suspend fun locateMessage(message: ChatMessage): Int? {
        // For example, if countSince returns 120, needed is 122 and pageSize rises from 50 to 122;
        // the page is only ever grown, never shrunk.
        if (messages.value.none { it.id == message.id }) {
            val newerCount = runCatching {
                requireChatRepository().messageDao.countSince(chatUserId, message.timestamp)
            }.getOrDefault(0)
            val needed = newerCount + 2
            if (needed > pageSize.value) pageSize.value = needed
            // Waits at most four seconds; on timeout the lookup below runs anyway and returns null
            // if the message is still missing.
            withTimeoutOrNull(4000L) { CollectFlowSuspend(this@ChatViewModel2, message).collect() }
        }
        // The -1 from indexOfFirst becomes null.
        return messages.value.indexOfFirst { it.id == message.id }.takeIf { it >= 0 }
    }

    fun sendMessage(text: String) {
        // Blank or whitespace-only text is dropped without clearing any state.
        if (text.isBlank()) return
        // The edit and reply targets are captured before their flows are cleared, so the launched
        // update still receives them.
        val editingMsg = _editing.value
        val replyMsg = _replyTo.value
        _selectedMessage.value = null
        _replyTo.value = null
        _editing.value = null

        viewModelScope.launch { UpdateMessageSuspend(editingMsg, this@ChatViewModel2, text, replyMsg).update() }
    }

    fun sendFile(bytes: ByteArray?, fileName: String, mimeType: String, attachment: MessageEntity?) {
        viewModelScope.launch {
            // Sent to chatUserId, so a group or channel uses the negative id; the call returns at
            // once and the send runs in viewModelScope.
            requireChatRepository().sendFile(chatUserId, bytes, fileName, mimeType, attachment)
        }
    }

    suspend fun sendMedia(
        bytes: ByteArray?,
        mimeType: String?,
        kind: ImageAlbumMeta?,
        sentAt: Long?,
    ) {
        // Unlike sendFile, this passes the positive group or channel id. Any other ChatTarget kind
        // sends nothing.
        when (chatTarget) {
            is Direct -> requireChatRepository().sendPeerMedia(chatTarget.peerUserId, bytes, mimeType, kind, sentAt)
            is Group -> requireChatRepository().sendGroupMedia(chatTarget.groupId, bytes, mimeType, kind, sentAt)
            is Channel -> requireChatRepository().sendChannelMedia(chatTarget.channelId, bytes, mimeType, kind, sentAt)
        }
    }

    suspend fun sendMediaAndClear(
        bytes: ByteArray?,
        mimeType: String?,
        kind: ImageAlbumMeta?,
        sentAt: Long?,
    ) {
        sendMedia(bytes, mimeType, kind, sentAt)
        // The selection is cleared only after sendMedia returns; if it throws, the selection
        // stays.
        _selectedMessage.value = null
    }

    fun setMuted(muted: Boolean) {
        isMuted.value = muted
    }
}
