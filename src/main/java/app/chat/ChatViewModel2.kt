package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.call.CallStatus
import app.container.AppContainer
import app.db.AttachmentEntity
import app.model.ChannelChat
import app.model.ContactStatus
import app.model.GroupChat
import app.model.MediaKind
import app.model.Message
import app.model.PeerChat
import app.archive2.ChatRepository
import app.target.ChatTarget
import app.voice.PendingAuthor
import app.voice.UserAuthor
import app.voice.VoicePlaybackController
import app.voice.VoiceTrack
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ChatViewModel(
    private val container: AppContainer,
    private val chatTarget: ChatTarget,
    private val chatId: String,
) : ViewModel() {

    var searchJob: Job? = null

    var voicePlayer: VoicePlaybackController? = null

    /**
     * Property initializers call this, so creating the view model with no chat repository throws
     * IllegalStateException.
     */
    fun requireChatRepository(): ChatRepository =
        container.chatRepository ?: throw IllegalStateException("Нет активной сессии")

    /**
     * Falls back to chatId while loading or when no entry matches. A blank chatId shows a generic
     * title. Without a group or channel repository the title is fixed.
     */
    val chatName: StateFlow<String> = when (chatTarget) {
        is PeerChat -> requireChatRepository().contacts().map { it[chatId]?.nick ?: chatId }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), if (chatId.isBlank()) "Чат" else chatId)
        is GroupChat -> container.groupRepository?.groups()?.map { list -> list.find { it.id == chatTarget.id }?.name ?: chatId }
            ?.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), if (chatId.isBlank()) "Группа" else chatId)
            ?: MutableStateFlow(if (chatId.isBlank()) "Группа" else chatId)
        is ChannelChat -> container.channelRepository?.channels()?.map { list -> list.find { it.id == chatTarget.id }?.name ?: chatId }
            ?.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), if (chatId.isBlank()) "Канал" else chatId)
            ?: MutableStateFlow(if (chatId.isBlank()) "Канал" else chatId)
    }

    /**
     * The prefixes keep peer, group and channel ids apart in chatStates.
     */
    val chatKey: String = when (chatTarget) {
        is PeerChat -> "peer:${chatTarget.id}"
        is GroupChat -> "group:${chatTarget.id}"
        is ChannelChat -> "channel:${chatTarget.id}"
    }

    val chatState = container.chatStates.stateFor(chatKey)

    /**
     * Passed to observeMessages, so raising it widens the observed window.
     */
    private val pageSize = MutableStateFlow(50)
    /**
     * Set back to false when the messages flow throws.
     */
    private val isLoadingMore = MutableStateFlow(false)
    val loadingMore: StateFlow<Boolean> = isLoadingMore

    // Groups use negative ids; channels are additionally offset to stay apart from groups.
    val messages: StateFlow<List<Message>> = when (chatTarget) {
        is PeerChat -> requireChatRepository().observeMessages(chatTarget.id, pageSize)
        is GroupChat -> requireChatRepository().observeMessages(-chatTarget.id, pageSize)
        is ChannelChat -> requireChatRepository().observeMessages(-(chatTarget.id + 1_000_000_000_000L), pageSize)
    }.catch { isLoadingMore.value = false }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * A full page means older messages may remain. 50 of 50 gives true and 37 of 50 gives false.
     * It starts as true so loading is offered before the first emission.
     */
    val canLoadMore: StateFlow<Boolean> =
        combine(messages, pageSize) { msgs, limit -> msgs.size >= limit }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

    /**
     * Must stay in step with the ids passed to observeMessages above, since search, reactions,
     * counts and sends all key on it. Group 5 becomes -5, and channel 5 becomes
     * -1_000_000_000_005.
     */
    private val chatUserId: Long = when (chatTarget) {
        is PeerChat -> chatTarget.id
        is GroupChat -> -chatTarget.id
        is ChannelChat -> -(chatTarget.id + 1_000_000_000_000L)
    }

    private val _isSearchVisible = MutableStateFlow(false)
    val isSearchVisible: StateFlow<Boolean> = _isSearchVisible

    /**
     * Hiding resets query, results, index and active flag. Showing keeps whatever was there.
     */
    fun setSearchVisible(visible: Boolean) {
        _isSearchVisible.value = visible
        if (!visible) {
            searchJob?.cancel()
            _searchQuery.value = ""
            _searchResults.value = emptyList()
            _searchIndex.value = 0
            _searchActive.value = false
        }
    }

    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery

    private val _searchResults = MutableStateFlow<List<Message>>(emptyList())
    val searchResults: StateFlow<List<Message>> = _searchResults

    private val _searchIndex = MutableStateFlow(0)
    val searchIndex: StateFlow<Int> = _searchIndex

    private val _searchActive = MutableStateFlow(false)
    val searchActive: StateFlow<Boolean> = _searchActive

    // True when no call was in progress at the moment the chat was opened.
    var isCallIdle: Boolean = container.callManager?.controller?.status?.value.let { status ->
        status == null || status == CallStatus.Idle || status == CallStatus.Ended
    }

    val isMuted = MutableStateFlow(false)

    /**
     * Reads false until the connection flow emits.
     */
    val isOnline: StateFlow<Boolean> = container.connection.isConnected.stateIn(
        viewModelScope, SharingStarted.WhileSubscribed(5000), false
    )
    val typingUsers = container.typing.typingUsers

    val avatarUrl: StateFlow<String?> = when (chatTarget) {
        is PeerChat -> requireChatRepository().contacts().map { it[chatId]?.avatarUrl }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        else -> MutableStateFlow(null)
    }

    val contactStatus: StateFlow<ContactStatus> = when (chatTarget) {
        is PeerChat -> container.presence.statuses.map { it[chatTarget.id] ?: ContactStatus.OFFLINE }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), ContactStatus.OFFLINE)
        else -> MutableStateFlow(ContactStatus.OFFLINE)
    }

    val groupInfo = container.groupRepository.let { repo ->
        if (chatTarget is GroupChat && repo != null) {
            repo.groups().map { list -> list.find { it.id == chatTarget.id } }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        } else MutableStateFlow(null)
    }

    /**
     * associateBy keeps the last member when two share a userId.
     */
    val groupMembers: StateFlow<Map<Long, *>> = container.groupRepository.let { repo ->
        if (chatTarget is GroupChat && repo != null) {
            repo.members(chatTarget.id).map { members -> members.associateBy { it.userId } }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
        } else MutableStateFlow(emptyMap())
    }

    val channelInfo = container.channelRepository.let { repo ->
        if (chatTarget is ChannelChat && repo != null) {
            repo.channels().map { list -> list.find { it.id == chatTarget.id } }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        } else MutableStateFlow(null)
    }

    val channelPosts: StateFlow<Map<Long, *>> = container.channelRepository.let { repo ->
        if (chatTarget is ChannelChat && repo != null) {
            repo.posts(chatTarget.id).map { posts -> posts.associateBy { it.id } }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
        } else MutableStateFlow(emptyMap())
    }

    val channelSubscribers: StateFlow<Set<String>?> = container.channelRepository.let { repo ->
        if (chatTarget is ChannelChat && repo != null) {
            repo.channels().map { list -> list.find { it.id == chatTarget.id }?.subscribers }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
        } else MutableStateFlow(null)
    }

    val channelReactions: StateFlow<Map<Long, List<Pair<String, Int>>>> = container.channelRepository.let { repo ->
        if (chatTarget is ChannelChat && repo != null) {
            repo.observeReactionCounts(chatTarget.id)
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
        } else MutableStateFlow(emptyMap())
    }

    /**
     * Keeps only the current user's reactions, as post id to emoji list. Without a user id the map
     * stays empty.
     */
    val channelReactionDetails: StateFlow<Map<Long, List<String>>> = container.channelRepository.let { repo ->
        val myUserId = container.myUserId
        if (chatTarget is ChannelChat && repo != null && myUserId != null) {
            repo.reactionDao.observeReactions(chatTarget.id)
                .map { reactions -> reactions.filter { it.userId == myUserId }.groupBy({ it.postId }, { it.emoji }) }
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
        } else MutableStateFlow(emptyMap())
    }

    val channelCommentCounts: StateFlow<Map<Long, Int>> = container.channelRepository.let { repo ->
        if (chatTarget is ChannelChat && repo != null) {
            repo.observeCommentCounts(chatTarget.id)
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
        } else MutableStateFlow(emptyMap())
    }

    val messageReactionCounts: StateFlow<Map<String, List<Pair<String, Int>>>> =
        requireChatRepository().observeReactionCounts(chatUserId)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())

    /**
     * Same shape as the channel details, keyed by message id.
     */
    val messageReactionDetails: StateFlow<Map<String, List<String>>> =
        container.myUserId.let { myUserId ->
            if (myUserId != null) {
                requireChatRepository().reactionDao.observeReactions(chatUserId)
                    .map { reactions -> reactions.filter { it.userId == myUserId }.groupBy({ it.messageId }, { it.emoji }) }
                    .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyMap())
            } else MutableStateFlow(emptyMap())
        }

    init {
        viewModelScope.launch { markChatRead() }
        // Each emission, including one caused by a larger page, marks the chat read again while
        // the scope lives.
        viewModelScope.launch { messages.collect { markChatRead() } }
        viewModelScope.launch {
            // collectLatest cancels a running search when the query changes, so older results
            // never overwrite newer ones. A blank query clears the results without searching.
            searchQuery.collectLatest { query ->
                _searchResults.value =
                    if (query.isBlank()) emptyList() else requireChatRepository().searchMessages(chatUserId, query)
            }
        }

        container.callManager?.let { callManager ->
            viewModelScope.launch {
                // Replaces the snapshot taken at construction with every later status.
                callManager.controller?.status?.collect { status ->
                    isCallIdle = status == CallStatus.Idle || status == CallStatus.Ended
                }
            }
        }

        if (chatTarget is GroupChat) {
            viewModelScope.launch { container.groupRepository?.refreshGroup(chatTarget.id) }
        }
        if (chatTarget is ChannelChat) {
            viewModelScope.launch { container.channelRepository?.refreshChannel(chatTarget.id) }
        }
    }

    private val _replyTo = MutableStateFlow<Message?>(null)
    val replyTo: StateFlow<Message?> = _replyTo
    private val _editing = MutableStateFlow<Message?>(null)
    val editing: StateFlow<Message?> = _editing
    private val _selectedMessage = MutableStateFlow<Message?>(null)
    val selectedMessage: StateFlow<Message?> = _selectedMessage

    val appPreferences = container.preferences.state

    val pinnedMessage: StateFlow<Message?> = when (chatTarget) {
        is GroupChat -> container.groupRepository?.groups()?.map { list -> list.find { it.id == chatTarget.id }?.pinnedMessage }
            ?.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
            ?: MutableStateFlow(null)
        is ChannelChat -> container.channelRepository?.channels()?.map { list -> list.find { it.id == chatTarget.id }?.pinnedMessage }
            ?.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
            ?: MutableStateFlow(null)
        is PeerChat -> MutableStateFlow(null)
    }

    private suspend fun markChatRead() {
        when (chatTarget) {
            is PeerChat -> requireChatRepository().markPeerChatRead(chatTarget.id)
            is GroupChat -> requireChatRepository().markGroupChatRead(chatTarget.id)
            is ChannelChat -> requireChatRepository().markChannelRead(chatTarget.id)
        }
    }

    fun toVoiceTracks(list: List<Message>): List<VoiceTrack> = list.map { message ->
        val myUserId = container.myUserId
        // Null for groups and channels, so incoming messages without a sender get a PendingAuthor
        // there.
        val peerId = (chatTarget as? PeerChat)?.id
        // Without a known sender, own messages belong to us and others to the peer.
        val senderId = message.senderId ?: if (message.isOutgoing) myUserId else peerId
        val author = if (senderId != null) UserAuthor(senderId) else PendingAuthor(message.isOutgoing)
        VoiceTrack(message.id, message.type == "voice", message.isListened, author)
    }

    override fun onCleared() {
        releasePlayer(voicePlayer)
    }

    fun releasePlayer(player: VoicePlaybackController?) {
        // Compares by identity. A player that is no longer current is neither released nor
        // cleared.
        if (player != null && voicePlayer === player) {
            voicePlayer = null
            player.release()
        }
    }

    // Grows the page until the message is loaded and returns its index, or null if it never shows up.
    suspend fun locateMessage(message: Message): Int? {
        // Grows the page only, never shrinks it. A failed count falls back to 0, so the page stays
        // as it is and only the wait below can still find the message.
        if (messages.value.none { it.id == message.id }) {
            val newerCount = runCatching {
                requireChatRepository().messageDao.countSince(chatUserId, message.timestamp)
            }.getOrDefault(0)
            // Two rows over the number of newer messages leave a margin. With 120 newer messages
            // the page becomes 122.
            val needed = newerCount + 2
            if (needed > pageSize.value) pageSize.value = needed
            // Gives up after 4 s. The lookup below then returns null, because indexOfFirst yields
            // -1.
            withTimeoutOrNull(4000L) {
                messages.first { list -> list.any { it.id == message.id } }
            }
        }
        return messages.value.indexOfFirst { it.id == message.id }.takeIf { it >= 0 }
    }

    /**
     * Blank text returns early and keeps reply and edit state. Editing takes precedence over
     * replying, and the state is cleared before the send starts.
     */
    fun sendMessage(text: String) {
        if (text.isBlank()) return
        val editingMsg = _editing.value
        val replyMsg = _replyTo.value
        _selectedMessage.value = null
        _replyTo.value = null
        _editing.value = null

        viewModelScope.launch {
            if (editingMsg != null) {
                requireChatRepository().editMessage(chatUserId, editingMsg.id, text)
            } else {
                requireChatRepository().sendText(chatUserId, text, replyMsg?.id)
            }
        }
    }

    fun sendFile(bytes: ByteArray?, fileName: String, mimeType: String, attachment: AttachmentEntity?) {
        viewModelScope.launch {
            requireChatRepository().sendFile(chatUserId, bytes, fileName, mimeType, attachment)
        }
    }

    /**
     * Uses the raw target id with a per-kind call, not chatUserId.
     */
    suspend fun sendMedia(
        bytes: ByteArray?,
        fileName: String?,
        kind: MediaKind?,
        replyToId: Long?,
    ) {
        when (chatTarget) {
            is PeerChat -> requireChatRepository().sendPeerMedia(chatTarget.id, bytes, fileName, kind, replyToId)
            is GroupChat -> requireChatRepository().sendGroupMedia(chatTarget.id, bytes, fileName, kind, replyToId)
            is ChannelChat -> requireChatRepository().sendChannelMedia(chatTarget.id, bytes, fileName, kind, replyToId)
        }
    }

    suspend fun sendMediaAndClear(
        bytes: ByteArray?,
        fileName: String?,
        kind: MediaKind?,
        replyToId: Long?,
    ) {
        // Selection is cleared only after the send returns, so it stays if sendMedia throws.
        sendMedia(bytes, fileName, kind, replyToId)
        _selectedMessage.value = null
    }

    fun setMuted(muted: Boolean) {
        isMuted.value = muted
    }
}
