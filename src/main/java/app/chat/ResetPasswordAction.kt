package app.chat

import kotlinx.coroutines.CoroutineScope

class ResetPasswordAction(private val viewModel: UsernameViewModel, private val phone: String, private val newPassword: String, private val repeatPassword: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        // Both password fields are sent as given. On failure the phone is kept with flag true.
        runCatching { viewModel.container.sessionRepository.api.resetPassword(phone, newPassword, repeatPassword) }
            .onSuccess { state.value = CancelProfileDeletionContinuation }
            .onFailure { e -> state.value = ErrorWithCodeStatus(e.message ?: "Не удалось сбросить пароль", phone, true) }
    }
}
