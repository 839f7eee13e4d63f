package app.ui2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.archive2.DecryptMediaCoroutine
import app.chat.ChatViewModel2
import app.model.ChatMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the entry's media bytes, decodes them into a bitmap and publishes the result;
 * the error state is set when no bitmap could be produced.
 */
class BitmapDecodeCoroutine(
    private val repository: ChatViewModel2,
    private val entry: ChatMessage,
    private val bitmapLiveData: MutableState<Bitmap?>,
    private val errorLiveData: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // Media bytes are loaded on the IO dispatcher. A null result means nothing could be read,
        // and decoding is then skipped.
        val bytes = withContext(Dispatchers.IO, DecryptMediaCoroutine(entry, repository.requireChatRepository(), null) as suspend CoroutineScope.() -> ByteArray?)
        val bitmap = if (bytes != null) {
            withContext(Dispatchers.Default, BitmapDecodeTask(bytes, null) as suspend CoroutineScope.() -> Bitmap?)
        } else {
            null
        }
        // Both states are always written, so a failure replaces any earlier bitmap with null.
        bitmapLiveData.value = bitmap
        // The error flag always mirrors whether a bitmap exists.
        errorLiveData.value = bitmap == null
    }
}
