package app.ui2

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.ui.components.ChatRef
import app.ui.settings.loadKeyedBitmap

/**
 * A group's or channel's avatar: [imageSrc] is the suspend call (id, avatarId) that gives the
 * picture's bytes, loaded for [id] and [avatarId] by KeyedBitmapLoader; the initials of [name] until
 * then or without a picture.
 */
object ChatAvatar {
    @JvmStatic
    @Composable
    fun avatar(name: String, id: Long, avatarId: Long?, size: Float, imageSrc: Function3<*, *, *, *>) {
        val bitmap = remember(imageSrc, id, avatarId) { mutableStateOf<Bitmap?>(null) }
        LaunchedEffect(imageSrc, id, avatarId) {
            @Suppress("UNCHECKED_CAST")
            loadKeyedBitmap(avatarId, imageSrc as suspend (Long, Long) -> ByteArray?, id, bitmap)
        }
        ChatRef.Picture(name, size, bitmap.value, null)
    }
}
