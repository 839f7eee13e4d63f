/*
 * Binds one long-press action to a pointer input scope. clearAll decides, once per call, whether
 * the press runs the source callback or a StateActionHandler over output with code 19, which
 * receives the press offset.
 */
package app.ui2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import app.model.ChatMessage
import app.ui.StateActionHandler

/**
 * Installs a long-press handler on the pointer input scope.
 */
class CacheFlushCoroutine(
    private val clearAll: Boolean,
    private val entry: ChatMessage,
    private val source: () -> Unit,
    private val output: MutableState<Any?>
) {
    /**
     * detectTapGestures suspends while it watches for gestures, so this call lasts as long as the
     * pointer input coroutine that runs it.
     */
    suspend operator fun invoke(session: PointerInputScope) {
        if (clearAll) {
            session.detectTapGestures(onLongPress = { source() })
        } else {
            session.detectTapGestures(onLongPress = { StateActionHandler(output, 19).invoke(it) })
        }
    }
}
