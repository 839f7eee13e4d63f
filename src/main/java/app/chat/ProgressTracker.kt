package app.chat

class ProgressTracker(
    private val profileStore: SettingsViewModel,
    private val action: suspend () -> Unit,
) {
    suspend fun run() {
        profileStore.isSaving.value = true
        // The failure is recorded, not rethrown, so isSaving is always reset afterwards; as an
        // event the screen shows (UrlOpenEffect), and an earlier one is cleared first.
        profileStore.errorMessage.value = null
        runCatching { action() }
            .onFailure { error ->
                profileStore.errorMessage.value = ErrorResult(error.message ?: "Не удалось выполнить действие")
            }
        profileStore.isSaving.value = false
    }
}
