/*
 * Saves a display name and reports the outcome through the settings view model's state. The name
 * that updateDisplayName returns, not the requested one, goes into the loaded profile and the
 * message. A failure sets an error message instead of throwing. The class is also a suspend
 * function, so invoking it runs save.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.archive2.ProfileDetails

class NicknameSaver(
    private val profileStore: SettingsViewModel,
    private val nickname: String,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(profileStore: SettingsViewModel, nickname: String, completion: Continuation<*>?) : this(profileStore, nickname)

    override suspend fun invoke(scope: CoroutineScope) {
        save()
    }

    suspend fun save() {
        runCatching {
            profileStore.appComponent.sessionRepository.updateDisplayName(nickname)
        }
            .onSuccess { safeNickname ->
                val state = profileStore.uiState.value
                // The profile is rebuilt only when the state is LoadedState; otherwise only the
                // message is set.
                if (state is LoadedState) {
                    val d = state.accountDetails
                    profileStore.uiState.value = LoadedState.of(ProfileDetails(d.userId, d.username, safeNickname, d.avatarVersion, d.age, d.gender, d.telegramUsername, d.telegramLinked, d.inviteCode, d.deletionRequestedAt), profileStore.appComponent.sessionRepository.cacheDirs.directory)
                }
                profileStore.errorMessage.value = ErrorResult("Ник сохранён: $safeNickname")
            }
            .onFailure { error ->
                profileStore.errorMessage.value = ErrorResult(error.message ?: "Не удалось сохранить ник")
            }
    }
}
