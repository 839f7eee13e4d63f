package app.chat

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.downloadUpdate(target: File) {
    // A failed download or file write both end in UpdateErrorState, with fixed text when the
    // exception message is null.
    runCatching {
        appComponent.updateRepository.downloadApk()
            .let { body ->
                withContext(Dispatchers.IO) {
                    target.writeBytes(body)
                    target
                }
            }
    }.onSuccess { file ->
        contactsState.value = UpdateReady(file)
    }
    .onFailure { exception ->
        contactsState.value = UpdateErrorState(
            exception.message ?: "Не удалось скачать обновление"
        )
    }
}
