/*
 * Loads Telegram info and publishes the bot username to telegramBotMutable; any thrown failure
 * leaves the value unchanged.
 */
package app.chat

suspend fun fetchTitleCoroutine(userViewModel: AccountSettingsViewModel) {
    runCatching {
        userViewModel.session.sessionRepository.api.getTelegramInfo()
    }.onSuccess { response ->
        val username = response.botUsername?.takeIf { response.enabled && it.isNotBlank() }
        // A disabled response or blank username publishes null.
        userViewModel.telegramBotMutable.value = username
    }
}
