package app.chat

import app.remote.TelegramLinkCodeResponse

class BindCodeFetcher(private val owner: SettingsViewModel) {

    /**
     * On any failure only the error text reaches uiState, and onCodeReceived is not called.
     */
    suspend fun fetch() {
        val response: TelegramLinkCodeResponse = try {
            val sessionRepository = owner.appComponent.sessionRepository
            sessionRepository.api.requestTelegramLinkCode()
        } catch (e: Throwable) {
            owner.messageText.value = e.message ?: "Не удалось получить код привязки Telegram"
            return
        }
        owner.messageText.onCodeReceived(response)
    }
}
