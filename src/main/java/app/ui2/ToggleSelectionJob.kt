/*
 * Installs a pinch-to-resize handler on the given pointer input scope. When animate is true,
 * detectTransformGestures reports each zoom to ScrollOffsetAction. Otherwise a ResizeSelectionJob
 * handles the raw pointer events itself. Both paths receive the same listener and three float
 * states.
 */
package app.ui2

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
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
        if (this.animate) {
            // The zoom is relative to the last event, so ScrollOffsetAction multiplies the current size.
            @Suppress("UNCHECKED_CAST")
            this.selection.detectTransformGestures(
                panZoomLock = false,
                onGesture = ScrollOffsetAction(this.fromSize, this.listener, this.startValue, this.endValue) as (Offset, Offset, Float, Float) -> Unit
            )
        } else {
            // The states are passed in this order: fromSize as the base size, startValue as the
            // target size, endValue as the current size.
            val resizeJob = ResizeSelectionJob(
                this.fromSize,
                this.listener,
                this.startValue,
                this.endValue
            )
            // awaitEachGesture runs resizeSelection again after each gesture, which ends once all
            // pointers are up, so every new touch gets a fresh pinch.
            this.selection.awaitEachGesture {
                with(resizeJob) { resizeSelection() }
            }
        }
    }
}
