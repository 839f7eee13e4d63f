package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive2.GroupRepository
import app.archive2.loadGroupImage
import app.container.AppContainer
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Group info screen for the group [userId] (route group_info/{groupId}); built by
 * ViewModelFactory2 kind 1.
 */
class ChatSessionViewModel(@JvmField val session: AppContainer, @JvmField val userId: Long) : ViewModel() {
    // Error text of the last failed action.
    @JvmField val pendingMutable = MutableStateFlow<String?>(null)
    @JvmField val processingMutable = MutableStateFlow(false)
    // Telegram bot name, null when the bot is off.
    @JvmField val errorMutable = MutableStateFlow<String?>(null)
    @JvmField val avatarCache = ConcurrentHashMap<Long, ByteArray>()

    val source: GroupRepository
        get() = session.groupRepository ?: throw IllegalStateException("Нет активной сессии")

    // The signed-in user, e.g. for leaving the group.
    val sessionId: Long
        get() = session.myUserId ?: throw IllegalStateException("Нет активной сессии")

    /** Runs a group action; the action clears processingMutable and reports into pendingMutable. */
    fun refresh(block: suspend CoroutineScope.() -> Unit) {
        processingMutable.value = true
        pendingMutable.value = null
        viewModelScope.launch(block = block)
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    suspend fun groupAvatarBytes(groupId: Long, avatarId: Long?): ByteArray? =
        session.history.loadGroupImage(groupId, avatarId ?: 0L) as ByteArray?
}
