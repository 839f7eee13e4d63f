/*
 * Downloads the update APK through the container's update repository and hands the bytes and
 * target file to SaveApkFile on the IO dispatcher. The screen state becomes UpdateReady with the
 * file that call returns. On failure, it becomes an error state holding the message or a fallback
 * text.
 */
package app.chat

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DownloadUpdateJob(viewModel: DashboardViewModel, targetFile: File) {
    val stateHolder = viewModel.screenState
    runCatching {
        val bytes = viewModel.container.updateRepository.downloadApk()
        // A failure in either the download or the save reaches the same onFailure branch.
        withContext(Dispatchers.IO, SaveApkFile(targetFile, bytes, null) as suspend CoroutineScope.() -> File)
    }
        .onSuccess { file -> stateHolder.value = UpdateReady(file) }
        .onFailure { err ->
            stateHolder.value = UpdateErrorState(
                err.message ?: "Не удалось скачать обновление",
            )
        }
}

/** The home screen's download (ActionRunner kind 10): [cacheDir] is the app's cache folder. */
class DownloadUpdateJob(
    private val viewModel: DashboardViewModel,
    private val cacheDir: File,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DownloadUpdateJob(viewModel, cacheDir)
}
