package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive2.GroupRepository
import app.archive2.loadGroupImage
import app.container.AppContainer
import app.ice.FlowOperator
import app.model.Contact
import app.model.GroupMember
import app.model.GroupSummary
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Group info screen for the group [groupId] (route group_info/{groupId}); built by
 * ViewModelFactory2 kind 1.
 */
@Suppress("UNCHECKED_CAST")
class ChatSessionViewModel(@JvmField val session: AppContainer, @JvmField val groupId: Long) : ViewModel() {
    // Error text of the last failed action.
    @JvmField val errorMutable = MutableStateFlow<String?>(null)
    @JvmField val processingMutable = MutableStateFlow(false)
    // Telegram bot name, null when the bot is off.
    @JvmField val telegramBotMutable = MutableStateFlow<String?>(null)
    @JvmField val avatarCache = ConcurrentHashMap<Long, ByteArray>()

    private val started = SharingStarted.WhileSubscribed(5000L)

    /** The group as stored locally, null until it is known. */
    @JvmField val group: StateFlow<GroupSummary?> =
        (FlowOperator(session.groupRepository?.observeGroups() ?: emptyFlow<Any>(), this, 8) as Flow<GroupSummary?>)
            .stateIn(viewModelScope, started, null)

    /** Whether the signed-in user owns the group (may name and remove admins). */
    @JvmField val isOwner: StateFlow<Boolean> = (FlowLauncher(group, this, 0) as Flow<Boolean>).stateIn(viewModelScope, started, false)

    @JvmField val members: StateFlow<List<GroupMember>> =
        ((session.groupRepository?.observeGroupMembers(groupId) ?: emptyFlow<Any>()) as Flow<List<GroupMember>>)
            .stateIn(viewModelScope, started, emptyList())

    /** Whether the signed-in user is the owner or an admin (may add and remove members, rename). */
    @JvmField val canManage: StateFlow<Boolean> = (FlowLauncher(members, this, 1) as Flow<Boolean>).stateIn(viewModelScope, started, false)

    /** The contacts not yet in the group, offered by the add-member dialog. */
    @JvmField val candidates: StateFlow<List<Contact>> =
        combine(
            (session.chatRepository?.observeChats() ?: emptyFlow<Any>()) as Flow<List<Contact>>,
            members,
            FilterByIdLambda(3, null) as suspend (List<Contact>, List<GroupMember>) -> List<Contact>,
        ).stateIn(viewModelScope, started, emptyList())

    val source: GroupRepository
        get() = session.groupRepository ?: throw IllegalStateException("Нет активной сессии")

    // The signed-in user, e.g. for leaving the group.
    val sessionId: Long
        get() = session.myUserId ?: throw IllegalStateException("Нет активной сессии")

    init {
        launch { ProfileNameLoader(this@ChatSessionViewModel).load() }
        launch { runCatching { source.refreshGroup(groupId) } }
    }

    /** Runs a group action; processingMutable is cleared and a failure reported into errorMutable. */
    fun refresh(block: suspend CoroutineScope.() -> Unit) {
        processingMutable.value = true
        errorMutable.value = null
        viewModelScope.launch { chatLocationCoroutine(this@ChatSessionViewModel) { block() } }
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    suspend fun groupAvatarBytes(groupId: Long, avatarId: Long?): ByteArray? =
        session.history.loadGroupImage(groupId, avatarId ?: 0L) as ByteArray?
}
