package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.remote.TwoFactorSetupResponse
import app.model.SetupLoaded
import app.model.TwoFactorSetupData
import app.model.ErrorState
import app.util.withStep

/**
 * Запрашивает у сервера секрет/otpauth для нового TOTP и
 * кладёт их в [SettingsViewModel.twoFactorState].
 */
class StartSetupCoroutine(
    private val target: SettingsViewModel,
    private val name: String
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(target: SettingsViewModel, name: String, completion: Continuation<*>?) : this(target, name)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    suspend operator fun invoke() {
        val resp: TwoFactorSetupResponse = try {
            target.appComponent.sessionRepository.api.requestTwoFactorSetup(name)
        } catch (e: Throwable) {
            target.twoFactorState.value = ErrorState(e.message ?: "Не удалось начать настройку")
            return
        }
        val state = target.twoFactorState
        val data = state.value
        // The secret and URI are applied as a step on the value read just above.
        state.value = data.withStep(SetupLoaded(TwoFactorSetupData(resp.secret, resp.otpauthUri)))
    }
}
