package app.chat

private suspend fun AuthViewModel.load2FaStatusCoroutine() {
        // On failure twoFactorStatus keeps its previous value.
        runCatching { appContainer.sessionRepository.getTwoFactorStatus() }
            .onSuccess { twoFactorStatus.value = it }
            .onFailure { errorState.value = it.message ?: "Не удалось загрузить статус 2FA" }
}
