/*
 * Holds the state of the settings and profile screens as flows and runs their actions in
 * viewModelScope. Most actions go to helper jobs that receive this view model and write back into
 * its flows. Several boolean flows serve as busy flags: the methods that start those jobs return
 * early while their flag is true. Creating the view model starts session handling, the two-factor
 * status load and the profile load together. fetchProfile fills uiState from the server or the
 * stored session, and the ringtone methods write preferences and rebuild the notification channel.
 */
package app.chat

import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.container.AppContainer
import app.archive2.ProfileDetails
import app.model.ErrorState
import app.model.ProfileIdle
import app.settings.DesignStyle
import app.settings.ThemeMode
import app.settings.VoiceTimbre
import app.notification.MessageNotifier
import app.remote.TelegramLinkCodeResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SettingsViewModel(@JvmField val appComponent: AppContainer) : ViewModel() {
    @JvmField val uiState: MutableStateFlow<Any> = MutableStateFlow(LoadingState)
    // Status text of the profile screen (photo deleted, backup copy failed).
    @JvmField val statusMessage: MutableStateFlow<String?> = MutableStateFlow(null)
    @JvmField val messageText: MutableStateFlow<String?> = MutableStateFlow(null)
    @JvmField val sendStatus: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField val errorMessage: MutableStateFlow<Any?> = MutableStateFlow(null)
    /**
     * Shares the session flow while it has subscribers and keeps it running 5 seconds after the
     * last one leaves; it holds null until the first value arrives.
     */
    @JvmField val profileFlow: StateFlow<Any?> = appComponent.sessionRepository.sessionFlow.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000L),
        null
    )
    @JvmField val updateState: MutableStateFlow<Any> = MutableStateFlow(UpdateIdle)
    @JvmField val selectedContact: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField val isLoading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val loadError: MutableStateFlow<Any?> = MutableStateFlow(null)
    @JvmField val twoFactorState: MutableStateFlow<Any> = MutableStateFlow(ProfileIdle)
    @JvmField val isSaving: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Each load runs in its own coroutine, so they run side by side and the constructor does not
     * wait for any of them.
     */
    init {
        viewModelScope.launch { sessionResetter(this@SettingsViewModel) }
        loadTwoFactorStatus()
        viewModelScope.launch { LoadProfileJob(this@SettingsViewModel).run() }
    }

    @JvmField val messagesFlow = appComponent.preferences.quaternary
    @JvmField val contactsFlow = appComponent.preferences.senary
    @JvmField val contactsListFlow = appComponent.wallpapers.getChatWallpaper("contacts_list")
    @JvmField val muteState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val blockState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val readReceiptState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    // The passwords typed for a backup export and restore, kept until the file picker returns.
    @JvmField var restorePassword: String? = null
    @JvmField val typingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField var profileEmail: String? = null
    @JvmField var exportPassword: String? = null
    @JvmField var statusText: String? = null
    // The Telegram link code last received; the link dialog shows it.
    @JvmField val telegramLinkCode: MutableStateFlow<TelegramLinkCodeResponse?> = MutableStateFlow(null)

    fun loadTwoFactorStatus() {
        viewModelScope.launch { load2FaStatusCoroutine() }
    }

    /**
     * A null uri means the default sound and Uri.EMPTY means silence; any other uri shows the
     * ringtone's title, or a generic label if the lookup throws or gives a blank title.
     */
    fun ringtoneTitle(uri: Uri?): String {
        val context = appComponent.preferences.primary
        if (uri == null) return "По умолчанию"
        if (uri == Uri.EMPTY) return "Без звука"
        val title = runCatching {
            RingtoneManager.getRingtone(context, uri)?.getTitle(context)
        }.getOrNull()
        return if (title.isNullOrBlank()) "Мелодия" else title
    }

    fun toggleSaving(action: suspend () -> Unit) {
        // While isSaving is true this returns without starting another job.
        if (isSaving.value) return
        viewModelScope.launch { ProgressTracker(this@SettingsViewModel, action).run() }
    }

    /**
     * Stores the uri in the persisted preference and in the tertiary flow, then replaces the
     * messages notification channel. The old channel id is read before the preference changes,
     * because the id follows the sound.
     */
    fun saveRingtone(uri: Uri?) {
        val j = appComponent.preferences
        val context = appComponent.context
        val oldChannel = MessageNotifier.messagesChannelId(context)
        j.setRingtonePref(uri, "message_ringtone_uri")
        j.tertiary.value = uri
        val systemService = context.getSystemService(NotificationManager::class.java)
        // Without a NotificationManager the new sound is still saved, but the existing channel
        // stays as it is.
        if (systemService == null) return
        // The old channel goes and one under the new sound's own id takes its place: Android would
        // bring a deleted channel back with its old sound under the same id.
        systemService.deleteNotificationChannel(oldChannel)
        MessageNotifier.createMessagesChannel(systemService, MessageNotifier.messagesChannelId(context), uri)
    }

    /**
     * Suspends until the profile load is done; when the invite link is missing, that includes the
     * 800 ms pause and the second load.
     */
    suspend fun fetchProfile() {
        val result = runCatching { appComponent.sessionRepository.getProfile() }
        result.onSuccess { profile ->
            uiState.value = LoadedState.of(profile, appComponent.sessionRepository.cacheDirs.directory)
            val link = profile.inviteCode
            // Without a link, ask once more after a short pause and take only the link.
            if (link == null || link.isBlank()) {
                delay(800L)
                runCatching { appComponent.sessionRepository.getProfile() }.onSuccess { refreshed ->
                    val value = uiState.value
                    // uiState may have changed during the delay, so only an existing LoadedState has
                    // its link replaced.
                    if (value is LoadedState) {
                        val d = value.accountDetails
                        uiState.value = value.copy(accountDetails = ProfileDetails(d.userId, d.username, d.nickname, d.avatarVersion, d.age, d.gender, d.telegramUsername, d.telegramLinked, refreshed.inviteCode, d.deletionRequestedAt))
                    }
                }
            }
        }
        // A successful load returns here, so only a failed first load reaches the fallback below.
        val error = result.exceptionOrNull() ?: return
        // Fall back to the stored session when the profile could not be loaded.
        val session = runCatching { appComponent.sessionRepository.getActiveSession() }.getOrNull()
        if (session != null) {
            // The session has no age, gender or Telegram data, and no deletion shows as requested.
            uiState.value = LoadedState.of(
                ProfileDetails(session.userId, session.username, session.nickname, session.avatarVersion, null, null, null, false, session.inviteCode, null),
                appComponent.sessionRepository.cacheDirs.directory
            )
        } else {
            uiState.value = ErrorState(error.message ?: "Не удалось загрузить профиль")
        }
    }

    /**
     * Passing null stores the default sound, which ringtoneTitle shows as the default label.
     */
    fun resetMessageRingtone() {
        saveRingtone(null)
    }

    fun checkForUpdates() {
        viewModelScope.launch { updateCheck() }
    }

    fun checkUpdateViaTelegram() {
        viewModelScope.launch { linkTelegram() }
    }

    fun requestTelegramLinkCode() {
        viewModelScope.launch { BindCodeFetcher(this@SettingsViewModel).fetch() }
    }

    fun deleteAvatar() {
        viewModelScope.launch { ProfilePhotoDeleteJob(this@SettingsViewModel) }
    }

    fun cancelAccountDeletion() {
        // No second request while one is running.
        if (typingState.value) return
        viewModelScope.launch { CancelDeletionCoroutine(this@SettingsViewModel)() }
    }

    fun resyncEncryptionKeys() {
        // readReceiptState is the busy flag for key rotation; a call made while it is true does
        // nothing.
        if (readReceiptState.value) return
        viewModelScope.launch { KeyRotator(this@SettingsViewModel).rotate() }
    }

    fun refreshTokens() {
        // blockState is the busy flag for token refresh; a call made while it is true does
        // nothing.
        if (blockState.value) return
        viewModelScope.launch { tokenRefreshCoroutine() }
    }

    /**
     * The theme, design style, stories row and voice setters pass their values straight to the
     * container's settings objects and keep no state here.
     */
    fun setThemeMode(mode: ThemeMode) {
        appComponent.themeSettings.setThemeMode(mode)
    }

    fun setDesignStyle(style: DesignStyle) {
        appComponent.themeSettings.setDesignStyle(style)
    }

    fun setHideStoriesRow(hide: Boolean) {
        appComponent.settings.setHideStoriesRow(hide)
    }

    fun setVoiceTimbre(timbre: VoiceTimbre) {
        appComponent.voiceSettings.setVoiceTimbre(timbre)
    }
}
