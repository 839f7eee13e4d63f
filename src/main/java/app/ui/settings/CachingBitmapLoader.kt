/*
 * Fills a Compose bitmap state from a file path. It first checks a shared cache keyed by path and
 * decodes only on a miss. Only successful decodes are stored in the cache.
 */
package app.ui.settings

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadCachingBitmap(
    path: String?,
    target: MutableState<Bitmap?>,
) {
    // A null path clears any bitmap left by an earlier call.
    if (path == null) {
        target.value = null
        return
    }

    // A cache hit is published at once, with no decode and no thread switch.
    BitmapCache.INSTANCE.get(path)?.let {
        target.value = it
        return
    }

    // Read and down-sampled on Dispatchers.IO (BitmapDecoder); a failed read gives null.
    @Suppress("UNCHECKED_CAST")
    val decoded = withContext(Dispatchers.IO, BitmapDecoder(path, null) as suspend CoroutineScope.() -> Bitmap?)

    target.value =
        if (decoded != null) {
            // A null decode is never cached, so a path that failed to decode is read again on the
            // next call.
            synchronized(BitmapCache.INSTANCE) {
                BitmapCache.INSTANCE.put(path, decoded)
                decoded
            }
        } else {
            null
        }
}
