/*
 * Requests a code for a phone and publishes either CodeRequested with the server's message or an
 * error that keeps the phone.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

class SendRequestAction(private val viewModel: UsernameViewModel, private val phone: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        runCatching { viewModel.container.sessionRepository.api.sendCode(phone) }
            .onSuccess { response -> state.value = CodeRequested(phone, response.message) }
            .onFailure { e -> state.value = ErrorWithCodeStatus(e.message ?: "Не удалось отправить запрос", phone, false) }
    }
}
