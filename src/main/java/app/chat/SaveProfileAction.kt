package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveProfileAction(private val viewModel: SettingsViewModel, private val birthDate: Int?, private val gender: String) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(viewModel: SettingsViewModel, birthDate: Int?, gender: String, completion: Continuation<*>?) : this(viewModel, birthDate, gender)

    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        val statusMessage = viewModel.statusMessage
        runCatching { viewModel.appComponent.sessionRepository.updateSettings(birthDate, gender) }
            .onSuccess {
                val current = uiState.value
                // Values come from the server response, not the arguments. Non-LoadedState
                // states stay unchanged, but the status text is still set.
                if (current is LoadedState) uiState.value = LoadedState.of(it, viewModel.appComponent.sessionRepository.cacheDirs.directory)
                statusMessage.value = "Данные профиля сохранены"
            }
            .onFailure { e -> statusMessage.value = e.message ?: "Не удалось сохранить возраст/пол" }
    }
}
