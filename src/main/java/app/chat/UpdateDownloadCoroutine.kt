package app.chat

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SettingsViewModel.downloadUpdate(target: File) {
    // A failed download or file write both end in UpdateErrorState, with fixed text when the
    // exception message is null.
    runCatching {
        container.updateRepository.downloadApk()
            .let { body ->
                withContext(Dispatchers.IO) {
                    target.writeBytes(body)
                    target
                }
            }
    }.onSuccess { file ->
        _contactList.value = ContactsViewUiState.UpdateReady(file)
    }
    .onFailure { exception ->
        _contactList.value = ContactsViewUiState.UpdateErrorState(
            exception.message ?: "Не удалось скачать обновление"
        )
    }
}
