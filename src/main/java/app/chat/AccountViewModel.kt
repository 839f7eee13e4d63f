package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive2.StatusLoadCoroutine
import app.archive2.StatusRepository
import app.container.AppContainer
import app.model.StatusFeedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel(
    @JvmField val account: AppContainer,
    @JvmField val accountId: Long
) : ViewModel() {
    /**
     * Computed once at construction; later changes to activeAccountId do not update it.
     */
    @JvmField val isCurrentAccount: Boolean = account.myUserId == accountId

    /**
     * Each pair of names refers to the same mutable flow, so a write through either is seen by
     * both.
     */
    @JvmField val indexFlow = MutableStateFlow(0)
    @JvmField val selectedIndex = indexFlow
    @JvmField val itemsFlow = MutableStateFlow<List<StatusFeedItem>>(emptyList())
    @JvmField val itemsState = itemsFlow
    @JvmField val loadingFlow = MutableStateFlow(false)
    @JvmField val loadingState = loadingFlow
    @JvmField val selectedFlow = MutableStateFlow<List<*>>(emptyList<Any>())
    @JvmField val selectedState = selectedFlow
    @JvmField val statusFlow = MutableStateFlow(if (isCurrentAccount) "Мой статус" else "Статус")
    @JvmField val statusState = statusFlow
    @JvmField val errorFlow = MutableStateFlow<String?>(null)
    @JvmField val errorState = errorFlow
    @JvmField val confirmFlow = MutableStateFlow(false)
    @JvmField val confirmState = confirmFlow
    /**
     * The contacts (they name the author in the title and the viewers of a status); with no
     * session they stay empty. The upstream is kept for 5 s after the last subscriber leaves.
     */
    @JvmField val uiState = (account.chatRepository?.observeChats() ?: flowOf(emptyList()))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
    @JvmField val contacts = uiState
    /**
     * Null when selectedIndex is out of range, e.g. index 3 with 2 items.
     */
    @JvmField val accountsState = combine(itemsState, selectedIndex) { items, index -> items.getOrNull(index) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * All three run concurrently on viewModelScope and are cancelled with the ViewModel.
     */
    init {
        viewModelScope.launch { StatusCleanup(this@AccountViewModel)() }
        viewModelScope.launch { subscriptionCollector(this@AccountViewModel, this) }
        viewModelScope.launch { stateObserver(this@AccountViewModel) }
    }

    /**
     * Загружает группы и выставляет в [selectedFlow] элементы группы с [groupId];
     * при ошибке загрузки состояние не меняется.
     */
    suspend fun loadGroupItems(groupId: Long) {
        val groups = runCatching {
            val session = requireSession()
            withContext(Dispatchers.IO) { StatusLoadCoroutine(session)() }
        }.getOrNull()
        if (groups != null) {
            val group = groups.firstOrNull { it.id == groupId }
            // A groupId with no match clears the selection, whereas a load failure keeps it.
            selectedFlow.value = group?.viewers ?: emptyList<Any>()
        }
    }

    /**
     * Callers inside runCatching see this as a failure result rather than an exception.
     */
    fun requireSession(): StatusRepository =
        account.statusRepository ?: throw IllegalStateException("Нет активной сессии")

    /** Marks the status seen now; a failure is ignored. */
    suspend fun markStatusSeen(statusId: Long) {
        runCatching { requireSession().statusDao.markViewed(System.currentTimeMillis(), statusId) }
    }

    /** Waits [delayMillis], then clears the error text. */
    suspend fun resetAfterDelay(delayMillis: Long) {
        delay(delayMillis)
        errorFlow.value = null
    }

    fun setConfirming(value: Boolean) {
        confirmFlow.value = value
        // Opening the "Кто посмотрел" sheet loads the viewers of the status on screen (when
        // selectedIndex points at one); closing it cancels nothing.
        if (value) {
            val item = itemsState.value.getOrNull(selectedIndex.value)
            if (item != null) {
                viewModelScope.launch {
                    loadGroupItems(item.id)
                }
            }
        }
    }
}
