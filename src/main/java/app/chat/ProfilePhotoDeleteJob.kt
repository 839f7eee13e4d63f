package app.chat

suspend fun ProfilePhotoDeleteJob(viewModel: SettingsViewModel) {
    val sessionRepository = viewModel.appComponent.sessionRepository
    val profileState = viewModel.uiState
    val statusState = viewModel.ringtoneUri
    runCatching { sessionRepository.clearSession() }
        .onSuccess { session ->
            (profileState.value as? LoadedState)?.let {
                profileState.value = it.copy(avatarVersion = session.avatarVersion)
            }
            statusState.value = "Фото профиля удалено"
        }
        .onFailure { error ->
            statusState.value = error.message ?: "Не удалось удалить фото профиля"
        }
}
