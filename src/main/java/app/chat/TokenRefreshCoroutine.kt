package app.chat

private suspend fun AuthViewModel.tokenRefreshCoroutine() {
        submittingState.value = true
        runCatching {
            val ok = appContainer.refreshTokens()
            errorState.value = if (ok)
                "Токены доступа обновлены, соединение переподключено"
            else
                "Не удалось обновить токены — выйдите из аккаунта и войдите снова по паролю"
        }.onFailure {
            errorState.value = it.message ?: "Не удалось обновить токены доступа"
        }
        // Reset outside runCatching, so the flag clears whether the refresh returned false or
        // threw.
        submittingState.value = false
}
