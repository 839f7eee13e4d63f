@file:JvmName("WallpaperBox")

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toComposeImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.wallpaper.ChatMode
import app.wallpaper.ChatOptions
import java.io.File

/**
 * Draws a screen's wallpaper behind [content]: the colour of a COLOR wallpaper, the picture of an
 * IMAGE wallpaper, nothing for DEFAULT (or when the picture can't be read). [overlay] is not drawn.
 */
@Composable
fun WallpaperBackground(options: ChatOptions?, modifier: Modifier, overlay: Any? = null, content: @Composable () -> Unit) {
    val color = options?.color?.takeIf { options.mode == ChatMode.COLOR }
    Box(if (color != null) modifier.background(Color(color)) else modifier) {
        val path = options?.imagePath?.takeIf { options.mode == ChatMode.IMAGE }
        if (path != null) {
            val image = remember(path) {
                runCatching { org.jetbrains.skia.Image.makeFromEncoded(File(path).readBytes()).toComposeImageBitmap() }.getOrNull()
            }
            if (image != null) Image(image, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        content()
    }
}
