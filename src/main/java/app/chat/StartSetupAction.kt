package app.chat

import kotlin.coroutines.Continuation
import app.model.SetupFailure
import app.model.SetupLoaded
import app.model.TwoFactorSetupData
import app.util.withStep
import kotlinx.coroutines.CoroutineScope

class StartSetupAction(private val viewModel: AuthViewModel2, private val phone: String) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(viewModel: AuthViewModel2, phone: String, completion: Continuation<*>?) : this(viewModel, phone)

    override suspend fun invoke(scope: CoroutineScope) {
        val profileState = viewModel.profileState
        // Both outcomes are folded into the current profile state as a setup step. A failure
        // without a message gets fixed text.
        runCatching { viewModel.repository.sessionRepository.api.requestTwoFactorSetup(phone) }
            .onSuccess { profileState.value = profileState.value.withStep(SetupLoaded(TwoFactorSetupData(it.secret, it.otpauthUri))) }
            .onFailure { e -> profileState.value = profileState.value.withStep(SetupFailure(e.message ?: "Не удалось начать настройку")) }
    }
}
