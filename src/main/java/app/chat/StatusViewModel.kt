package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive2.ChannelRepository
import app.archive2.loadChannelImage
import app.container.AppContainer
import app.ice.FlowOperator
import app.model.ChannelMember
import app.model.ChannelSummary
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Channel info screen for the channel [channelId] (route channel_info/{channelId}); built by
 * ViewModelFactory2 kind 0.
 */
@Suppress("UNCHECKED_CAST")
class StatusViewModel(@JvmField val session: AppContainer, @JvmField val channelId: Long) : ViewModel() {
    // Error text of the last failed action.
    @JvmField val errorMutable = MutableStateFlow<String?>(null)
    @JvmField val processingMutable = MutableStateFlow(false)
    // Telegram bot name, null when the bot is off.
    @JvmField val telegramBotMutable = MutableStateFlow<String?>(null)
    @JvmField val avatarCache = ConcurrentHashMap<Long, ByteArray>()

    private val started = SharingStarted.WhileSubscribed(5000L)

    /** The channel as stored locally, null until it is known. */
    @JvmField val channel: StateFlow<ChannelSummary?> =
        (FlowOperator(session.channelRepository?.observeChannels() ?: emptyFlow<Any>(), this, 5) as Flow<ChannelSummary?>)
            .stateIn(viewModelScope, started, null)

    /** Whether the signed-in user owns the channel (may delete it and name admins). */
    @JvmField val isOwner: StateFlow<Boolean> = (FlowOperator(channel, this, 6) as Flow<Boolean>).stateIn(viewModelScope, started, false)

    /** Whether the signed-in user is the owner or an admin (may edit the channel and its subscribers). */
    @JvmField val canManage: StateFlow<Boolean> =
        channel.map { it?.myRole == "OWNER" || it?.myRole == "ADMIN" }.stateIn(viewModelScope, started, false)

    @JvmField val members: StateFlow<List<ChannelMember>> =
        (session.channelRepository?.observeMembers(channelId) ?: emptyFlow()).stateIn(viewModelScope, started, emptyList())

    val source: ChannelRepository
        get() = session.channelRepository ?: throw IllegalStateException("Нет активной сессии")

    // The signed-in user, e.g. for leaving the channel.
    val sessionId: Long
        get() = session.myUserId ?: throw IllegalStateException("Нет активной сессии")

    init {
        launch { ProfileLoader(this@StatusViewModel).load() }
        launch { runCatching { syncChannel(this@StatusViewModel, true) } }
    }

    /** Runs a channel action; processingMutable is cleared and a failure reported into errorMutable. */
    fun refresh(block: suspend CoroutineScope.() -> Unit) {
        processingMutable.value = true
        errorMutable.value = null
        viewModelScope.launch { chatVoiceCoroutine(this@StatusViewModel) { block() } }
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    suspend fun channelAvatarBytes(channelId: Long, avatarId: Long?): ByteArray? =
        session.history.loadChannelImage(channelId, avatarId ?: 0L) as ByteArray?
}
