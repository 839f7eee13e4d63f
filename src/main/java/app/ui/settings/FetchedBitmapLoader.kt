package app.ui.settings

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState

suspend fun loadFetchedBitmap(
    key: Long?,
    fetcher: suspend () -> ByteArray?,
    target: MutableState<Bitmap?>,
) {
    // A null key clears the target without calling the fetcher.
    if (key == null) {
        target.value = null
        return
    }

    val bytes = fetcher()
    target.value = bytes?.let { runCatching { BitmapFactory.decodeByteArray(it, 0, it.size) }.getOrNull() }
}
