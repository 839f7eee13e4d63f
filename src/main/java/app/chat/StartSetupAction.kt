package app.chat

import kotlin.coroutines.Continuation
import app.model.ErrorState
import app.model.SetupState2
import app.model.TwoFactorSetupData
import kotlinx.coroutines.CoroutineScope

class StartSetupAction(private val viewModel: AuthViewModel2, private val phone: String) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(viewModel: AuthViewModel2, phone: String, completion: Continuation<*>?) : this(viewModel, phone)

    override suspend fun invoke(scope: CoroutineScope) {
        val profileState = viewModel.profileState
        // Either outcome replaces the profile state. A failure without a message gets fixed text.
        runCatching { viewModel.repository.sessionRepository.api.requestTwoFactorSetup(phone) }
            .onSuccess { profileState.value = SetupState2(TwoFactorSetupData(it.secret, it.otpauthUri)) }
            .onFailure { e -> profileState.value = ErrorState(e.message ?: "Не удалось начать настройку") }
    }
}
