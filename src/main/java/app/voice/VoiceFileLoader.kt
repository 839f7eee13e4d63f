/*
 * Loads a voice message for one request and writes the bytes to a cached file on the IO
 * dispatcher. If the request is still current, it plays the file through the controller's player
 * and starts a ProgressTicker. A stale result deletes the file. A failure stores an error message
 * in the controller's state flow.
 */
package app.voice

import android.net.Uri
import androidx.media3.common.MediaItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

internal class VoiceFileLoader(
    private val viewModel: VoicePlaybackController,
    private val requestId: Long,
    private val url: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // runCatching also catches CancellationException, so a cancellation is handled below
        // rather than rethrown.
        val result = runCatching {
            val bytes = viewModel.messageSource.load(url) ?: error("Не удалось загрузить голосовое сообщение")
            withContext(Dispatchers.IO) {
                (AudioCacheWriter(viewModel, url, requestId, bytes, null) as suspend (CoroutineScope) -> File).invoke(this)
            }
        }
        val file = result.getOrNull()
        val exception = result.exceptionOrNull()

        // A released controller or a newer request makes this download stale.
        if (viewModel.released || requestId != viewModel.playbackToken || viewModel.featureFlag.invoke() != true) {
            file?.delete()
            return
        }

        when {
            // A cancelled load leaves file null, so only a finished write reaches playback.
            exception == null || exception is CancellationException -> file?.let { prepareAndPlay(it) }
        }

        when (exception) {
            null, is CancellationException -> return
            else -> {
                // Stores the exception text, or the fallback message, in a copy of the current
                // state.
                viewModel.stateFlow.value = VoicePlaybackState.copy(
                    viewModel.stateFlow.value, null, false, false, 0L, 0L, null,
                    exception.localizedMessage ?: "Не удалось загрузить голосовое сообщение", 57,
                )
            }
        }
    }

    private suspend fun prepareAndPlay(file: File) {
        viewModel.currentFile = file
        val uri = Uri.fromFile(file)
        viewModel.player.setMediaItem(MediaItem.fromUri(uri))
        viewModel.player.setPlaybackSpeed(viewModel.stateFlow.value.speed.speed)
        viewModel.player.prepare()
        viewModel.player.play()
        // The previous ticker is cancelled first, so a repeated load does not leave a second poll
        // loop running.
        viewModel.progressJob?.cancel()
        viewModel.progressJob = viewModel.scope.launch { ProgressTicker(viewModel).invoke(this) }
    }
}
