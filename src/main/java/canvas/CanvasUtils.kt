/*
 * Holds one shared Android Canvas for scratch use, and an extension that returns the native
 * Android canvas behind a Compose Canvas.
 */
package canvas

import android.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.Canvas as ComposeCanvas

internal object CanvasUtils {

    val scratchCanvas = Canvas()

    fun ComposeCanvas.toAndroidCanvas(): Canvas = nativeCanvas
}
