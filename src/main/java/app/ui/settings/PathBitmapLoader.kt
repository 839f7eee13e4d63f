package app.ui.settings

import android.graphics.Bitmap
import app.model.SetupState2
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPathBitmap(
    source: SetupState2?,
    target: MutableState<Bitmap?>,
) {
    val path = source?.data?.otpauthUri
    target.value =
        path?.let {
            // The QR of the otpauth URI is drawn on Dispatchers.Default (TextSuspendLambda); no URI,
            // or one that cannot be encoded, sets the target to null.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.Default, TextSuspendLambda(it, null) as suspend CoroutineScope.() -> Bitmap?)
        }
}
