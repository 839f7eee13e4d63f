package app.ui.settings

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.model.SetupState2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPathBitmap(
    source: SetupState2?,
    target: MutableState<Bitmap?>,
) {
    val path = source?.data?.otpauthUri
    target.value =
        path?.let {
            // Decoding runs on Dispatchers.Default; no path or an unreadable file sets the target
            // to null.
            withContext(Dispatchers.Default) {
                BitmapFactory.decodeFile(it)
            }
        }
}
