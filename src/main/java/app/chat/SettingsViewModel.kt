package app.chat

import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.container.AppContainer
import app.model.IdleState
import app.notification.MessageNotifier
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsViewModel(private val appComponent: AppContainer) : ViewModel() {
    val uiState: MutableStateFlow<ProfileUiState> = MutableStateFlow(ProfileUiState.Loading)
    val ringtoneUri: MutableStateFlow<Uri?> = MutableStateFlow(null)
    val messageText: MutableStateFlow<String?> = MutableStateFlow(null)
    val sendStatus: MutableStateFlow<Any?> = MutableStateFlow(null)
    val errorMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Keeps the upstream profile collection alive for 5 s after the last subscriber leaves, so a
     * short gap in observers does not restart it. Reads null until the first profile arrives.
     */
    val profileFlow: StateFlow<Any?> = appComponent.sessionStore.profile.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        null
    )
    val contactsState: MutableStateFlow<Any> = MutableStateFlow(ContactsIdle)
    val selectedContact: MutableStateFlow<Any?> = MutableStateFlow(null)
    val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadError: MutableStateFlow<Any?> = MutableStateFlow(null)
    val selectedSound: MutableStateFlow<Any> = MutableStateFlow(IdleState)
    val isSaving: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Initializers and init blocks run in textual order, so the properties declared below this
     * block are not yet set while it runs.
     */
    init {
        viewModelScope.launch(block = SessionResetter(this))
        observeContacts()
        viewModelScope.launch(block = LoadProfileJob(this))
    }

    val profileNameState = appComponent.profilePrefs.name
    val profileEmailState = appComponent.profilePrefs.email
    val notificationState = appComponent.notificationPrefs.state
    val vibrationState = appComponent.vibrationPrefs.state
    val messagesFlow = appComponent.settings.quaternary
    val contactsFlow = appComponent.settings.senary
    val contactsListFlow = appComponent.preferences.getChatWallpaper("contacts_list")
    val muteState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val blockState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val readReceiptState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var profileName: String? = null
    val typingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    var profileEmail: String? = null
    var ringtoneTitle: String? = null

    fun observeContacts() {
        viewModelScope.launch(block = Load2FaStatusCoroutine(this))
    }

    /**
     * A null URI means the default sound and Uri.EMPTY means silent. A failed lookup or a blank
     * title falls back to a generic label, so this never throws and never returns blank.
     */
    fun getRingtoneTitle(uri: Uri?): String {
        val context = appComponent.settings.primary as Context
        if (uri == null) return "По умолчанию"
        if (uri == Uri.EMPTY) return "Без звука"
        val title = runCatching {
            RingtoneManager.getRingtone(context, uri)?.getTitle(context)
        }.getOrNull()
        return if (title.isNullOrBlank()) "Мелодия" else title
    }

    fun toggleSaving(onResult: (Any?) -> Unit) {
        // While isSaving is true this returns without starting another job and without calling
        // onResult.
        if (isSaving.value) return
        viewModelScope.launch(block = ProgressTracker(this, onResult))
    }

    fun saveRingtone(uri: Uri) {
        val j = appComponent.settings
        // The preference is written before the in-memory flow is updated.
        j.setRingtonePref(uri, "message_ringtone_uri")
        j.tertiary.value = uri
        val context = appComponent.context
        val systemService = context.getSystemService(NotificationManager::class.java)
        // Without a NotificationManager, the preference and flow still change but the existing
        // channel keeps its old sound.
        if (systemService == null) return
        // The channel is recreated so that it picks up the new sound.
        systemService.deleteNotificationChannel("kasper_messages")
        // The same channel id is reused, so the delete must come first. Creating a channel that
        // already exists does not change its sound.
        MessageNotifier.createMessagesChannel(systemService, uri)
    }

    /**
     * No exception escapes from a failed load. The UI gets stored session data, or an Error only
     * when the session cannot be read either.
     */
    suspend fun fetchProfile() {
        val result = runCatching { appComponent.profileRepository.loadProfile() }
        result.onSuccess { profile ->
            uiState.value = ProfileUiState.Content(
                profile.id,
                profile.username,
                profile.displayName,
                profile.avatarFileId,
                profile.age,
                profile.about,
                profile.phone,
                profile.isVerified,
                profile.link,
                profile.lastSeenAt
            )
            val link = profile.link
            // Without a link, ask once more after a short pause and take only the link.
            if (link == null || link.isBlank()) {
                // Waits 800 ms before the second attempt. A failure there is ignored and the first
                // result stays.
                delay(800L)
                runCatching { appComponent.profileRepository.loadProfile() }.onSuccess { refreshed ->
                    val value = uiState.value
                    // uiState may have changed during the delay, so only an existing Content has
                    // its link replaced.
                    if (value is ProfileUiState.Content) {
                        uiState.value = value.copy(link = refreshed.link)
                    }
                }
            }
        }
        // Returns here after a successful load.
        val error = result.exceptionOrNull() ?: return
        // Fall back to the stored session when the profile could not be loaded.
        val session = runCatching { appComponent.profileRepository.loadSession() }.getOrNull()
        if (session != null) {
            // The session has no age, about, phone or last-seen data, and it always shows as
            // unverified.
            uiState.value = ProfileUiState.Content(
                session.id,
                session.username,
                session.displayName,
                session.avatarFileId,
                null,
                null,
                null,
                false,
                session.link,
                null
            )
        } else {
            uiState.value = ProfileUiState.Error(error.message ?: "Не удалось загрузить профиль")
        }
    }
}
