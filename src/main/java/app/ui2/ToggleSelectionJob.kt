package app.ui2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import app.chat.ui.AttachmentUi
import androidx.compose.ui.input.pointer.PointerInputScope

class ToggleSelectionJob(
    private val selection: PointerInputScope,
    private val animate: Boolean,
    private val fromSize: MutableFloatState,
    private val listener: (Any?) -> Any?,
    private val startValue: MutableFloatState,
    private val endValue: MutableFloatState
) {
    suspend fun toggleSelection() {
        // The animated mode reports pan and zoom together. The other mode reacts only to pinches
        // with two or more fingers.
        if (this.animate) {
            this.selection.detectTransformGestures(
                panZoomLock = false,
                onGesture = { _, pan, zoom, _ ->
                    // The zoom is relative to the last event, so it multiplies the current size.
                    AttachmentUi.applyZoomScale(this.listener, this.fromSize, this.startValue, this.endValue, this.fromSize.floatValue * zoom, pan.x, pan.y)
                }
            )
        } else {
            // A single instance is shared by every gesture, so all of them update the same size
            // states.
            val resizeJob = ResizeSelectionJob(
                this.fromSize,
                this.listener,
                this.startValue,
                this.endValue
            )
            // Each new gesture starts a fresh resize loop after all pointers lift.
            this.selection.awaitEachGesture {
                with(resizeJob) { resizeSelection() }
            }
        }
    }
}
