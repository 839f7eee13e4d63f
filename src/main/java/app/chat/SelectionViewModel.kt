package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.container.AppContainer
import app.model.Contact
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Status composer (route status_compose): the text, an optional photo and the contacts who may see
 * the status; built by ViewModelFactory for every kind outside 0 to 6.
 */
class SelectionViewModel(@JvmField val session: AppContainer) : ViewModel() {
    @JvmField val feedState: StateFlow<List<Contact>> =
        (session.chatRepository ?: throw IllegalStateException("Нет активной сессии")).observeChats()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), emptyList())
    @JvmField val selectedIdsMutable = MutableStateFlow<Set<Long>>(emptySet())
    // The photo picked for the status: bytes and MIME type.
    @JvmField val pendingImageMutable = MutableStateFlow<Pair<ByteArray, String>?>(null)
    @JvmField val messageMutable = MutableStateFlow<String?>(null)
    @JvmField val busyMutable = MutableStateFlow(false)

    fun toggleSelection(userId: Long) {
        val ids = selectedIdsMutable.value
        selectedIdsMutable.value = if (userId in ids) ids - userId else ids + userId
    }

    fun clearPendingImage() {
        pendingImageMutable.value = null
    }
}
