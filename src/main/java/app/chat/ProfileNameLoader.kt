/*
 * Asks the API for Telegram info and stores the bot username in the owner's telegramBotMutable, or
 * null when disabled or blank; a failure leaves it unchanged.
 */
package app.chat

internal class ProfileNameLoader(private val owner: ChatSessionViewModel) {
    suspend fun load() {
        val result = runCatching {
            owner.session.sessionRepository.api.getTelegramInfo()
        }
        result.onSuccess { info ->
            owner.telegramBotMutable.value = info.takeIf {
                it.enabled
            }?.botUsername?.takeIf {
                it.isNotBlank()
            }
        }
    }
}
