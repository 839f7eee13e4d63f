package app.ui.settings

import android.graphics.Bitmap
import app.model.SetupState2
import app.ui2.qrBitmap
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
            // The QR of the otpauth URI is drawn on Dispatchers.Default; no URI, or one that cannot
            // be encoded, sets the target to null.
            withContext(Dispatchers.Default) {
                qrBitmap(it, 512)
            }
        }
}
