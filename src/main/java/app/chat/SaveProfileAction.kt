package app.chat

import kotlinx.coroutines.CoroutineScope

class SaveProfileAction(private val viewModel: SettingsViewModel, private val birthDate: Int?, private val gender: String) {
    suspend operator fun CoroutineScope.invoke() {
        val uiState = viewModel.uiState
        val ringtoneUri = viewModel.ringtoneUri
        runCatching { viewModel.appComponent.sessionRepository.updateSettings(birthDate, gender) }
            .onSuccess {
                val current = uiState.value
                // Values come from the server response, not the arguments. Non-AccountDetails
                // states stay unchanged, but the status text is still set.
                if (current is AccountDetails) uiState.value = current.copy(birthYear = it.birthDate, gender = it.gender)
                ringtoneUri.value = "Данные профиля сохранены"
            }
            .onFailure { e -> ringtoneUri.value = e.message ?: "Не удалось сохранить возраст/пол" }
    }
}
