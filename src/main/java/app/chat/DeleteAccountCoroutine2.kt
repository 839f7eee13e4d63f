package app.chat

internal suspend fun SettingsViewModel.deleteAccountCoroutine2() {
        typingState.value = true
        runCatching {
            // Время запрошенного удаления берём из ответа сервера
            val profile = appComponent.sessionRepository.deleteProfile()
            val current = uiState.value
            // Only LoadedState is updated. In any other state the scheduled-deletion notice is
            // still shown, through messageText.
            if (current is LoadedState) uiState.value = current.copy(
                deletionRequestedAt = profile.deletionRequestedAt,
                deletionScheduledAt = profile.deletionRequestedAt?.let { it + 86_400_000L },
            )
            messageText.value =
                "Удаление аккаунта запланировано через 24 часа. Вы можете отменить его в любой момент до этого срока."
        }.onFailure {
            messageText.value = it.message ?: "Не удалось запросить удаление аккаунта"
        }
        typingState.value = false
}
