package app.chat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive2.ChatRepository
import app.container.AppContainer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Profile of the contact [userId] (route peer_profile/{userId}/{username}); built by
 * ViewModelFactory2 kind 2.
 */
class AccountSettingsViewModel(@JvmField val session: AppContainer, @JvmField val userId: Long) : ViewModel() {
    // True while a history request is under way or has been sent.
    @JvmField val historyRequestingMutable = MutableStateFlow(false)
    // Text about the history request shown under the button.
    @JvmField val historyStatusMutable = MutableStateFlow<String?>(null)
    // Telegram bot name, null when the bot is off.
    @JvmField val telegramBotMutable = MutableStateFlow<String?>(null)
    // The contact as the server returns it.
    @JvmField val remoteProfileMutable = MutableStateFlow<Any?>(null)

    val source: ChatRepository
        get() = session.chatRepository ?: throw IllegalStateException("Нет активной сессии")

    init {
        // The contact's answer ("hist_done" after the messages, or "hist_deny") ends our history request.
        viewModelScope.launch { observeStateCoroutine(this@AccountSettingsViewModel) }
    }

    fun requestHistoryRestore() {
        // A request already under way is not sent twice.
        if (historyRequestingMutable.value) return
        viewModelScope.launch { SendRequestJob(this@AccountSettingsViewModel).run() }
    }

    /** Fetches the contact again from the server (its profile section's refresh). */
    fun refreshRemoteProfile() {
        viewModelScope.launch { loadPageCoroutine(this@AccountSettingsViewModel) }
    }
}
