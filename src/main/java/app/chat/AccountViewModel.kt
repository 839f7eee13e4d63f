package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive2.ChatRepository
import app.archive2.LoadGroups
import app.container.AppContainer
import app.model.StatusItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccountViewModel(
    val account: AppContainer,
    val accountId: Long
) : ViewModel() {
    /**
     * Computed once at construction; later changes to activeAccountId do not update it.
     */
    val isCurrentAccount: Boolean = account.activeAccountId == accountId

    /**
     * Each pair of names refers to the same mutable flow, so a write through either is seen by
     * both.
     */
    val indexFlow = MutableStateFlow(0)
    val selectedIndex = indexFlow
    val itemsFlow = MutableStateFlow<List<StatusItem>>(emptyList())
    val itemsState = itemsFlow
    val loadingFlow = MutableStateFlow(false)
    val loadingState = loadingFlow
    val selectedFlow = MutableStateFlow<List<*>>(emptyList<Any>())
    val selectedState = selectedFlow
    val statusFlow = MutableStateFlow(if (isCurrentAccount) "Мой статус" else "Статус")
    val statusState = statusFlow
    val errorFlow = MutableStateFlow<String?>(null)
    val errorState = errorFlow
    val confirmFlow = MutableStateFlow(false)
    val confirmState = confirmFlow
    /**
     * With no session repository the groups stay empty; the upstream is kept for 5 s after the
     * last subscriber leaves.
     */
    val uiState = (account.sessionRepository?.observeGroups() ?: flowOf(emptyList()))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
    /**
     * Null when selectedIndex is out of range, e.g. index 3 with 2 items.
     */
    val accountsState = combine(itemsState, selectedIndex) { items, index -> items.getOrNull(index) }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

    /**
     * All three run concurrently on viewModelScope and are cancelled with the ViewModel.
     */
    init {
        viewModelScope.launch { LoadItemsCoroutine(this@AccountViewModel)() }
        viewModelScope.launch { SelectItemCoroutine(this@AccountViewModel)() }
        viewModelScope.launch { ObserveCoroutine(this@AccountViewModel)() }
    }

    /**
     * Загружает группы и выставляет в [selectedFlow] элементы группы с [groupId];
     * при ошибке загрузки состояние не меняется.
     */
    suspend fun loadGroupItems(groupId: Long) {
        val groups = runCatching {
            val session = requireSession()
            withContext(Dispatchers.IO) { LoadGroups(session)() }
        }.getOrNull()
        if (groups != null) {
            val group = groups.firstOrNull { it.id == groupId }
            // A groupId with no match clears the selection, whereas a load failure keeps it.
            selectedFlow.value = group?.items ?: emptyList<Any>()
        }
    }

    /**
     * Callers inside runCatching see this as a failure result rather than an exception.
     */
    fun requireSession(): ChatRepository =
        account.chatRepository ?: throw IllegalStateException("Нет активной сессии")

    fun setConfirming(value: Boolean) {
        confirmFlow.value = value
        // Only switching confirmation on starts a delete, and only when selectedIndex points at an
        // existing item; switching it off cancels nothing.
        if (value) {
            val item = itemsState.value.getOrNull(selectedIndex.value)
            if (item != null) {
                viewModelScope.launch {
                    DeleteAccountCoroutine(this@AccountViewModel, item.id)()
                }
            }
        }
    }
}
