/*
 * Uploads new avatar bytes, then refreshes the loaded settings state with the returned avatar
 * version and sets a status message.
 */
package app.chat

import app.archive2.ProfileDetails

import kotlinx.coroutines.CoroutineScope

class UpdatePhotoAction(private val viewModel: SettingsViewModel, private val imageBytes: ByteArray) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        val statusMessage = viewModel.statusMessage
        // The bytes are always labelled image/jpeg, whatever they contain.
        runCatching { viewModel.appComponent.sessionRepository.uploadAvatar(imageBytes, "image/jpeg") }
            .onSuccess {
                val current = uiState.value
                if (current is LoadedState) { val d = current.accountDetails
                    // Every detail is copied unchanged except avatarVersion, which comes from the
                    // upload response. Other states are left as they are, but the status text is
                    // still set.
                    uiState.value = LoadedState.of(ProfileDetails(d.userId, d.username, d.nickname, it.avatarVersion, d.age, d.gender, d.telegramUsername, d.telegramLinked, d.inviteCode, d.deletionRequestedAt), viewModel.appComponent.sessionRepository.cacheDirs.directory) }
                statusMessage.value = "Фото профиля обновлено"
            }
            .onFailure { e -> statusMessage.value = e.message ?: "Не удалось обновить фото профиля" }
    }
}
