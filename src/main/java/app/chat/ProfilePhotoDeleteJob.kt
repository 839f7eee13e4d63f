/*
 * Deletes the profile photo through the session repository and reports the outcome in the status
 * message, using the error text or a fallback on failure.
 */
package app.chat

import app.archive2.ProfileDetails

suspend fun ProfilePhotoDeleteJob(viewModel: SettingsViewModel) {
    val sessionRepository = viewModel.appComponent.sessionRepository
    val profileState = viewModel.uiState
    val statusState = viewModel.statusMessage
    runCatching { sessionRepository.deleteProfileAvatar() }
        .onSuccess { session ->
            (profileState.value as? LoadedState)?.let {
                val d = it.accountDetails
                // Copies every displayed detail except the avatar version, which comes from the
                // returned session. This is skipped when the screen is not loaded.
                profileState.value = LoadedState.of(ProfileDetails(d.userId, d.username, d.nickname, session.avatarVersion, d.age, d.gender, d.telegramUsername, d.telegramLinked, d.inviteCode, d.deletionRequestedAt), sessionRepository.cacheDirs.directory)
            }
            statusState.value = "Фото профиля удалено"
        }
        .onFailure { error ->
            statusState.value = error.message ?: "Не удалось удалить фото профиля"
        }
}
