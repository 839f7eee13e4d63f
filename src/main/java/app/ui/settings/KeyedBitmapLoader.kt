/*
 * Fetches bytes for a key and decodes them into a Compose bitmap state on Dispatchers.Default.
 */
package app.ui.settings

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.ui2.DecodeBitmapCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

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

    // requestId goes first and key second, and a null result leaves the target null.
    val bytes = fetcher(requestId, key)
    @Suppress("UNCHECKED_CAST")
    target.value = bytes?.let { withContext(Dispatchers.Default, DecodeBitmapCoroutine(it, null) as suspend CoroutineScope.() -> Bitmap?) }
}
