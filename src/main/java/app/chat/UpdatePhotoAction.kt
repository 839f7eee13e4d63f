package app.chat

import kotlinx.coroutines.CoroutineScope

class UpdatePhotoAction(private val viewModel: SettingsViewModel, private val imageBytes: ByteArray) {
    suspend operator fun CoroutineScope.invoke() {
        val uiState = viewModel.uiState
        val ringtoneUri = viewModel.ringtoneUri
        runCatching { viewModel.appComponent.sessionRepository.cacheImage(imageBytes, "image/jpeg") }
            .onSuccess {
                val current = uiState.value
                // Only avatarVersion changes, taken from the response. The bytes are always
                // labelled image/jpeg. The confirmation text is set even if the state isn't
                // updated.
                if (current is AccountDetails) uiState.value = current.copy(avatarVersion = it.avatarVersion)
                ringtoneUri.value = "Фото профиля обновлено"
            }
            .onFailure { e -> ringtoneUri.value = e.message ?: "Не удалось обновить фото профиля" }
    }
}
