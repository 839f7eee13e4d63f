package app.chat

class NicknameSaver(
    private val profileStore: SettingsViewModel,
    private val nickname: String,
) {
    suspend fun save() {
        runCatching {
            // The value returned here, not the raw input, is what gets stored and shown.
            profileStore.appComponent.sessionRepository.getDisplayName(nickname)
        }
            .onSuccess { safeNickname ->
                val state = profileStore.uiState.value
                // The nickname is patched only in a loaded state. The confirmation message is
                // shown either way.
                if (state is LoadedState) {
                    profileStore.uiState.value = state.copy(nickname = safeNickname)
                }
                profileStore.errorMessage.showMessage("Ник сохранён: $safeNickname")
            }
            .onFailure { error ->
                profileStore.errorMessage.value = error.message ?: "Не удалось сохранить ник"
            }
    }
}
