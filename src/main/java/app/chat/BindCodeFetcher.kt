package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.remote.TelegramLinkCodeResponse

class BindCodeFetcher(private val owner: SettingsViewModel) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(owner: SettingsViewModel, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        fetch()
    }

    /**
     * On any failure only the error text reaches uiState, and no code is published.
     */
    suspend fun fetch() {
        val response: TelegramLinkCodeResponse = try {
            val sessionRepository = owner.appComponent.sessionRepository
            sessionRepository.api.requestTelegramLinkCode()
        } catch (e: Throwable) {
            owner.messageText.value = e.message ?: "Не удалось получить код привязки Telegram"
            return
        }
        owner.telegramLinkCode.value = response
    }
}
