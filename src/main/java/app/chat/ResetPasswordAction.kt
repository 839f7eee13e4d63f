/*
 * Resets the password for a phone through the session API and reports the outcome into the
 * username view model's state. Success sets a continuation marker; failure sets an error that
 * keeps the phone.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResetPasswordAction(private val viewModel: UsernameViewModel, private val phone: String, private val newPassword: String, private val repeatPassword: String) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(viewModel: UsernameViewModel, phone: String, newPassword: String, repeatPassword: String, completion: Continuation<*>?) : this(viewModel, phone, newPassword, repeatPassword)

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        // The third ErrorWithCodeStatus argument is true here, while SendRequestAction passes
        // false.
        runCatching { viewModel.container.sessionRepository.api.resetPassword(phone, newPassword, repeatPassword) }
            .onSuccess { state.value = CancelProfileDeletionContinuation }
            .onFailure { e -> state.value = ErrorWithCodeStatus(e.message ?: "Не удалось сбросить пароль", phone, true) }
    }
}
