package app.chat

import app.group.GroupContent
import app.model.SetupFailure
import app.model.SetupLoaded
import app.model.TwoFactorSetupData
import kotlinx.coroutines.CoroutineScope

class StartSetupAction(private val viewModel: AuthViewModel2, private val phone: String) {
    suspend operator fun CoroutineScope.invoke() {
        val profileState = viewModel.profileState
        // Both outcomes are folded into the current profile state through GroupContent.reduce. A
        // failure without a message gets fixed text.
        runCatching { viewModel.repository.sessionRepository.api.requestTwoFactorSetup(phone) }
            .onSuccess { profileState.value = GroupContent.reduce(profileState.value, SetupLoaded(TwoFactorSetupData(it.secret, it.otpauthUri))) }
            .onFailure { e -> profileState.value = GroupContent.reduce(profileState.value, SetupFailure(e.message ?: "Не удалось начать настройку")) }
    }
}
