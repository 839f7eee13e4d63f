/*
 * Gets bytes from a caller-supplied fetcher and decodes them into a Compose bitmap state. A null
 * key clears the state without calling the fetcher.
 */
package app.ui.settings

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import app.ui2.BitmapDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadFetchedBitmap(
    key: Long?,
    fetcher: suspend () -> ByteArray?,
    target: MutableState<Bitmap?>,
) {
    if (key == null) {
        target.value = null
        return
    }

    // The fetcher runs on the caller's dispatcher and only the decode moves off it, so null bytes
    // set the target to null without decoding.
    val bytes = fetcher()
    // Decoded on Dispatchers.Default (BitmapDecoder); undecodable bytes give null.
    @Suppress("UNCHECKED_CAST")
    target.value = bytes?.let { withContext(Dispatchers.Default, BitmapDecoder(it, null) as suspend CoroutineScope.() -> Bitmap?) }
}
