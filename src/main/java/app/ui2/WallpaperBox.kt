/*
 * Draws a chat screen's wallpaper layer under its content. The colour and the picture are each
 * used only when the options' mode matches: a stored colour under IMAGE mode, or a stored path
 * under COLOR mode, is ignored. The picture is loaded asynchronously, keyed to its path, and
 * appears once the load completes. The function opens its own restart group and registers
 * MultiRenderLambda as its recompose scope.
 */
@file:JvmName("WallpaperBox")

package app.ui2

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import app.ui.settings.MultiRenderLambda
import app.ui.settings.loadCachingBitmap
import app.wallpaper.ChatMode
import app.wallpaper.ChatOptions

/**
 * Draws a screen's wallpaper behind [content], clipped to [shape] when one is given: the colour of
 * a COLOR wallpaper, the picture of an IMAGE wallpaper (CachingBitmapLoader), nothing for DEFAULT
 * (or when the picture can't be read). Its restart lambda is MultiRenderLambda kind 1.
 */
@Composable
@NonRestartableComposable
fun WallpaperBackground(options: ChatOptions?, modifier: Modifier, shape: Shape? = null, content: @Composable () -> Unit) {
    // The composer is taken once, so the restart group is started and ended on the same instance.
    val composer = currentComposer
    composer.startRestartGroup(-1371851240)
    // Null options, a missing colour, or any other mode all give null, which means no background
    // is drawn.
    val color = options?.color?.takeIf { options.mode == ChatMode.COLOR }
    // The clip comes before the background, so the colour fills only the shape rather than the
    // full rectangle.
    val clipped = if (shape != null) modifier.clip(shape) else modifier
    Box(if (color != null) clipped.background(Color(color)) else clipped) {
        val path = options?.imagePath?.takeIf { options.mode == ChatMode.IMAGE }
        if (path != null) {
            // This is keyed on the path, so a new path starts from null and the previous
            // wallpaper's picture is not shown while the new one loads.
            val bitmap = remember(path) { mutableStateOf<Bitmap?>(null) }
            // The effect restarts when the path changes, cancelling the earlier load; the
            // remembered state is handed to the loader.
            LaunchedEffect(path) { loadCachingBitmap(path, bitmap) }
            // The conversion is redone only when the bitmap changes. It stays null until loading
            // finishes, so nothing is drawn until then.
            val image = remember(bitmap.value) { bitmap.value?.asImageBitmap() }
            if (image != null) Image(image, null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        // The content is placed after the image inside the Box, so it draws on top of the picture.
        content()
    }
    // endRestartGroup returns null when nothing in the group needs recomposition, and then no
    // scope is set.
    @Suppress("UNCHECKED_CAST")
    composer.endRestartGroup()?.updateScope(MultiRenderLambda(options, modifier, shape, content as ComposableLambda, 0, 0) as (Composer, Int) -> Unit)
}
