/*
 * Fetches Telegram info from the session API and puts one result into errorMessage: an
 * OpenLinkResult for the bot link, or an ErrorResult when the call fails.
 */
package app.chat

internal suspend fun SettingsViewModel.linkTelegram() {
    val telegramInfoResult = runCatching { appComponent.sessionRepository.api.getTelegramInfo() }
    if (telegramInfoResult.isSuccess) {
        val telegramInfo = telegramInfoResult.getOrThrow()
        val botUsername = telegramInfo.botUsername
        // A successful reply still yields an error unless the bot is enabled and its username is
        // non-null and not blank.
        errorMessage.value =
            if (telegramInfo.enabled && botUsername != null && !botUsername.isBlank())
                OpenLinkResult("https://t.me/" + botUsername + "?start=update-122")
            else
                ErrorResult("Telegram-бот не настроен на сервере")
    }
    val exception = telegramInfoResult.exceptionOrNull()
    if (exception != null) {
        errorMessage.value = ErrorResult(
            exception.message ?: "Не удалось связаться с сервером"
        )
    }
}
