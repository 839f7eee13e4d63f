/*
 * Loads an item's image bytes through the supplied loader and writes the decoded bitmap into a
 * Compose state.
 */
package app.ui2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import app.model.StatusFeedItem

internal suspend fun loadBitmap(
    loadImageBytes: suspend (StatusFeedItem) -> ByteArray?,
    item: StatusFeedItem,
    bitmap: MutableState<Bitmap?>
) {
    val bytes = loadImageBytes(item)
    val decodedBitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
    // Null or undecodable bytes store null.
    bitmap.value = decodedBitmap
}
