package app.ui.settings

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import L.b0_2

suspend fun loadKeyedBitmap(
    key: Long?,
    fetcher: suspend (Long, Long) -> ByteArray?,
    requestId: Long,
    target: b0_2<Bitmap?>,
) {
    if (key == null) {
        target.value = null
        return
    }

    val bytes = fetcher(requestId, key)
    // A missing or undecodable payload clears the target instead of keeping the previous bitmap.
    target.value = bytes?.let { runCatching { BitmapFactory.decodeByteArray(it, 0, it.size) }.getOrNull() }
}
