package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive2.ChannelRepository
import app.archive2.loadChannelImage
import app.container.AppContainer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Channel info screen for the channel [userId] (route channel_info/{channelId}); built by
 * ViewModelFactory2 kind 0.
 */
class StatusViewModel(@JvmField val session: AppContainer, @JvmField val userId: Long) : ViewModel() {
    // Error text of the last failed action.
    @JvmField val selectedMutable = MutableStateFlow<String?>(null)
    @JvmField val processingMutable = MutableStateFlow(false)
    // Telegram bot name, null when the bot is off.
    @JvmField val errorMutable = MutableStateFlow<String?>(null)
    @JvmField val avatarCache = ConcurrentHashMap<Long, ByteArray>()

    val source: ChannelRepository
        get() = session.channelRepository ?: throw IllegalStateException("Нет активной сессии")

    // The signed-in user, e.g. for leaving the channel.
    val sessionId: Long
        get() = session.myUserId ?: throw IllegalStateException("Нет активной сессии")

    /** Runs a channel action; the action clears processingMutable and reports into selectedMutable. */
    fun refresh(block: suspend CoroutineScope.() -> Unit) {
        processingMutable.value = true
        selectedMutable.value = null
        viewModelScope.launch(block = block)
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    suspend fun channelAvatarBytes(channelId: Long, avatarId: Long?): ByteArray? =
        session.history.loadChannelImage(channelId, avatarId ?: 0L) as ByteArray?
}
