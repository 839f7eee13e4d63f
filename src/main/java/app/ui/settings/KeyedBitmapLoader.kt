package app.ui.settings

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState

suspend fun loadKeyedBitmap(
    key: Long?,
    fetcher: suspend (Long, Long) -> ByteArray?,
    requestId: Long,
    target: MutableState<Bitmap?>,
) {
    if (key == null) {
        target.value = null
        return
    }

    val bytes = fetcher(requestId, key)
    // A missing or undecodable payload clears the target instead of keeping the previous bitmap.
    target.value = bytes?.let { runCatching { BitmapFactory.decodeByteArray(it, 0, it.size) }.getOrNull() }
}
