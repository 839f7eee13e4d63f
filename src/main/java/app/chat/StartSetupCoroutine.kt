package app.chat

import app.remote.TwoFactorSetupResponse
import app.model.SetupLoaded
import app.model.TwoFactorSetupData
import app.model.ErrorState
import app.util.withStep

/**
 * Запрашивает у сервера секрет/otpauth для нового TOTP и
 * кладёт их в [AuthViewModel.setupState].
 */
class StartSetupCoroutine(
    private val target: AuthViewModel,
    private val name: String
) {
    suspend operator fun invoke() {
        val resp: TwoFactorSetupResponse = try {
            target.container.session.api.sendVerificationCode(name)
        } catch (e: Throwable) {
            target.setupState.value = ErrorState(e.message ?: "Не удалось начать настройку")
            return
        }
        val state = target.setupState
        val data = state.value
        // The secret and URI are applied as a step on the value read just above.
        state.value = data.withStep(SetupLoaded(TwoFactorSetupData(resp.secret, resp.otpauthUri)))
    }
}
