package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.components.ChatRef
import kotlin.coroutines.Continuation

/** A group's or channel's avatar: [imageSrc] is the bound suspend call (id, avatarId) that gives the picture's bytes. */
object ChatAvatar {
    @JvmStatic
    @Composable
    fun avatar(name: String, id: Long, avatarId: Long?, size: Float, imageSrc: Function3<*, *, *, *>) {
        val loader = remember(imageSrc, id, avatarId) {
            @Suppress("UNCHECKED_CAST")
            val call = imageSrc as Function3<Any?, Any?, Any?, Any?>
            { cont: Continuation<Any?> -> call(id, avatarId, cont) }
        }
        ChatRef.FloatContent(name, avatarId, size, loader)
    }
}
