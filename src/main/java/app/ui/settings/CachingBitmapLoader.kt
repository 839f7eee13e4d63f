package app.ui.settings

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCachingBitmap(
    path: String?,
    target: MutableState<Bitmap?>,
) {
    if (path == null) {
        target.value = null
        return
    }

    // A cache hit is published at once and skips the disk read.
    BitmapCache.INSTANCE.get(path)?.let {
        target.value = it
        return
    }

    val decoded =
        withContext(Dispatchers.IO) {
            BitmapFactory.decodeFile(path)
        }

    target.value =
        if (decoded != null) {
            // Only successful decodes are cached, so a failed path is read again on the next call.
            synchronized(BitmapCache.INSTANCE) {
                BitmapCache.INSTANCE.put(path, decoded)
                decoded
            }
        } else {
            null
        }
}
