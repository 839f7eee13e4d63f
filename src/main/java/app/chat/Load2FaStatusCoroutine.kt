package app.chat

internal suspend fun SettingsViewModel.load2FaStatusCoroutine() {
        // On failure loadError keeps its previous value.
        runCatching { appComponent.sessionRepository.getSettings() }
            .onSuccess { loadError.value = it }
            .onFailure { messageText.value = it.message ?: "Не удалось загрузить статус 2FA" }
}
