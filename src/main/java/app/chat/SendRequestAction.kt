package app.chat

import kotlinx.coroutines.CoroutineScope

class SendRequestAction(private val viewModel: UsernameViewModel, private val phone: String) {
    suspend operator fun CoroutineScope.invoke() {
        val state = viewModel.state
        // On failure the phone is kept with flag false, where ResetPasswordAction passes true.
        runCatching { viewModel.repository.sessionRepository.api.sendCode(phone) }
            .onSuccess { (message) -> state.value = CodeRequested(phone, message) }
            .onFailure { e -> state.value = ErrorWithCodeStatus(e.message ?: "Не удалось отправить запрос", phone, false) }
    }
}
