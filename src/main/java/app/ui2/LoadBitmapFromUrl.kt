package app.ui2

import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Resets the bitmap state, then loads the bitmap off the main thread and flags a failed load.
class LoadBitmapFromUrl(
    private val imageUrl: String?,
    private val bitmapState: MutableState<Bitmap?>,
    private val hasError: MutableState<Boolean>
) {
    suspend fun load() {
        // Cleared first, so a null url leaves no old bitmap and no error.
        bitmapState.value = null
        hasError.value = false
        val url = imageUrl ?: return

        val bitmap: Bitmap? = withContext(Dispatchers.IO, ContactDeepLinkLambda(url, null) as suspend CoroutineScope.() -> Bitmap?)

        bitmapState.value = bitmap
        // A null result is the only failure signal; any bitmap clears the error.
        hasError.value = (bitmap == null)
    }
}
