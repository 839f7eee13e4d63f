package app.chat

private suspend fun AuthViewModel.deleteAccountCoroutine2() {
        deletionPending.value = true
        runCatching {
            // Время запрошенного удаления берём из ответа сервера
            val profile = appContainer.sessionRepository.getProfile()
            val current = uiState.value
            // Only AccountDetails is updated. In any other state the scheduled-deletion notice is
            // still shown, through errorState.
            if (current is AccountDetails) uiState.value = current.copy(
                deletionRequestedAt = profile.deletionRequestedAt,
            )
            errorState.value =
                "Удаление аккаунта запланировано через 24 часа. Вы можете отменить его в любой момент до этого срока."
        }.onFailure {
            errorState.value = it.message ?: "Не удалось запросить удаление аккаунта"
        }
        deletionPending.value = false
}
