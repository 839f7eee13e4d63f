/*
 * Refreshes access tokens with blockState set, then reports the result in messageText: one text
 * for true, another for false, and the exception message or a fallback if the call throws.
 */
package app.chat

internal suspend fun SettingsViewModel.tokenRefreshCoroutine() {
        blockState.value = true
        runCatching {
            val ok = appComponent.refreshTokens()
            messageText.value = if (ok)
                "Токены доступа обновлены, соединение переподключено"
            else
                "Не удалось обновить токены — выйдите из аккаунта и войдите снова по паролю"
        }.onFailure {
            messageText.value = it.message ?: "Не удалось обновить токены доступа"
        }
        blockState.value = false
}
