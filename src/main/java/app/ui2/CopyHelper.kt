package app.ui2

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.chat.ChatViewModel2
import app.chat.ImagePreview
import app.chat.ImagePreviewLoader
import app.model.ChatMessage
import app.util.createAttachment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Prepares one message of a message action (its text, or its attachment as a file) and hands it to
 * [action] (copy or share). A failure puts [errorText] into [errorState] and shows it; [busyState]
 * is cleared at the end either way.
 */
class CopyHelper(
    private val viewModel: ChatViewModel2,
    private val message: ChatMessage,
    private val action: (app.message.ChatMessage) -> Unit,
    private val context: Context,
    private val errorState: MutableState<String?>,
    private val errorText: String,
    private val busyState: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val preview = withContext(Dispatchers.IO) { ImagePreviewLoader(message, viewModel).load() }
            // An attachment's bytes become a shared file (AttachmentBytesLoader); a text stays text.
            @Suppress("UNCHECKED_CAST")
            val shared = if (preview is ImagePreview.Loaded) {
                withContext(Dispatchers.IO, AttachmentBytesLoader(context, preview.bytes, message, null) as suspend CoroutineScope.() -> app.message.ChatMessage)
            } else {
                createAttachment(context, preview, message.id)
            }
            action(shared)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorState.value = errorText
            Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
        } finally {
            busyState.value = false
        }
    }
}
