package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model.RecoveryCodes

suspend fun TwoFactorJob(
    viewModel: SettingsViewModel,
    operation: TwoFactorPrefs,
    value: String,
    code: String,
) {
    val sessionRepository = viewModel.appComponent.sessionRepository
    when (operation) {
        TwoFactorPrefs.DisableEmail -> {
            // Only this branch trims the code. Failures are not caught, so a throwing call skips
            // the status text and loadTwoFactorStatus.
            sessionRepository.api.disableTwoFactor(value, code.trim())
            viewModel.statusMessage.value = "Двухфакторная аутентификация отключена"
            viewModel.loadTwoFactorStatus()
        }

        TwoFactorPrefs.Check -> {
            val codes = sessionRepository.regenerateRecoveryCodes(value, code)
            viewModel.twoFactorState.value = RecoveryCodes(codes, false)
            viewModel.loadTwoFactorStatus()
        }
    }
}

/** The form the settings screen hands to toggleSaving; [kind] picks the operation (0 disable, 1 new recovery codes). */
class TwoFactorJob(
    private val viewModel: SettingsViewModel,
    private val value: String,
    private val code: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() = TwoFactorJob(viewModel, TwoFactorPrefs.entries[kind], value, code)
}
