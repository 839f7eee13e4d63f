/*
 * Opens a chat attachment in an external viewer. It gets the bytes from a local media lookup when
 * the message is marked downloaded, or from the chat repository otherwise, both on the IO
 * dispatcher. It writes them to a file and shares that file through a FileProvider URI in an
 * ACTION_VIEW intent. Failures become a user-facing message in label, and busy is cleared on every
 * exit path.
 */
package app.ui2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.compose.runtime.MutableState
import app.archive2.downloadFile
import app.chat.ChatViewModel2
import app.chat.ui.AttachmentUi
import app.model.ChatMessage
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OpenDownloadedFileJob(
    private val download: ChatMessage,
    private val repository: ChatViewModel2,
    private val context: Context,
    private val fileName: String,
    private val label: MutableState<String>,
    private val busy: MutableState<Boolean>
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * As a suspend function type, the job can be passed straight to a coroutine launcher; the
     * scope argument is ignored.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = openDownloadedFile()

    suspend fun openDownloadedFile() {
        try {
            val localBytes = if (download.relayStatus == "downloaded") {
                val chatRepository = repository.requireChatRepository()
                withContext(Dispatchers.IO) { app.archive2.mediaLookupCoroutine(download, chatRepository) as ByteArray? }
            } else {
                val chatRepository = repository.requireChatRepository()
                withContext(Dispatchers.IO) { chatRepository.downloadFile(download.id) }
            }
            // A null result from either source ends up in the generic Throwable handler below.
            val bytes = localBytes ?: throw IllegalStateException("Локальная копия файла не найдена")
            @Suppress("UNCHECKED_CAST")
            val target = withContext(Dispatchers.IO, WriteAttachmentCoroutine(null, context, download, fileName, bytes) as suspend kotlinx.coroutines.CoroutineScope.() -> java.io.File)
            // The authority must match the provider declared for packageName plus ".fileprovider",
            // or getUriForFile throws and the generic error message is shown.
            val uri = FileProvider.getUriForFile(
                context,
                context.packageName + ".fileprovider",
                target
            )
            // The read-permission flag lets the receiving app read the content URI without access
            // to the app's private storage.
            val intent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, AttachmentUi.normalizeMimeType(download.imageMimeType))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            context.startActivity(intent)
        } catch (error: ActivityNotFoundException) {
            label.value = "Нет приложения для открытия этого типа файла"
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops, instead of being reported as
            // a failed open.
            throw error
        } catch (error: Throwable) {
            // The message depends on the source: a local read failure versus a network download
            // failure.
            label.value = if (download.relayStatus == "downloaded") {
                "Не удалось открыть файл"
            } else {
                "Не удалось скачать файл — проверьте подключение и повторите"
            }
        } finally {
            // busy is reset even on cancellation, so the caller's progress state never stays
            // stuck.
            busy.value = false
        }
    }
}
