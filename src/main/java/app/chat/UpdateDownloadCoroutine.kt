package app.chat

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.downloadUpdate(target: File) {
    // A failed download or file write both end in UpdateErrorState, with fixed text when the
    // exception message is null. The APK goes to target/updates/kasper-update.apk (SaveApkFileCopy).
    runCatching {
        appComponent.updateRepository.downloadApk()
            .let { body ->
                withContext(Dispatchers.IO, SaveApkFileCopy(target, body, null) as suspend CoroutineScope.() -> File)
            }
    }.onSuccess { file ->
        updateState.value = UpdateReady(file)
    }
    .onFailure { exception ->
        updateState.value = UpdateErrorState(
            exception.message ?: "Не удалось скачать обновление"
        )
    }
}

/** The profile's download (ActionRunner kind 18): [cacheDir] is the app's cache folder. */
class UpdateDownloadCoroutine(
    private val viewModel: SettingsViewModel,
    private val cacheDir: File,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.downloadUpdate(cacheDir)
}
