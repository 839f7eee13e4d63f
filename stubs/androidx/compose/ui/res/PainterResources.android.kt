@file:JvmName("PainterResources_androidKt")

package androidx.compose.ui.res

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.platform.LocalContext
import org.jetbrains.skia.Image

/**
 * Stand-in for Compose Android's painterResource(id): reads the drawable's bytes (the PNGs in
 * res/drawable) through the context's resources and decodes them with skia.
 */
@Composable
fun painterResource(id: Int): Painter {
    val context = LocalContext.current
    return remember(id) {
        val bytes = context.resources.openRawResource(id).use { it.readBytes() }
        BitmapPainter(Image.makeFromEncoded(bytes).toComposeImageBitmap())
    }
}
