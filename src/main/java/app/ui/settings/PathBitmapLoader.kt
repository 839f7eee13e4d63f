package app.ui.settings

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.model.SetupState2
import L.b0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPathBitmap(
    source: SetupState2?,
    target: b0_2<Bitmap?>,
) {
    val path = source?.data?.path
    target.value =
        path?.let {
            // Decoding runs on Dispatchers.Default; no path or an unreadable file sets the target
            // to null.
            withContext(Dispatchers.Default) {
                BitmapFactory.decodeFile(it)
            }
        }
}
