/*
 * Handles one pinch gesture inside an AwaitPointerEventScope. After the first touch it reads
 * events until every pointer is lifted. Each event with two or more pressed pointers yields a
 * per-event scale factor, and that factor is applied to the size states through
 * AttachmentUi.applyZoomScale.
 */
package app.ui2

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import app.chat.ui.AttachmentUi

class ResizeSelectionJob(
    private val baseSize: MutableFloatState,
    private val animator: (Any?) -> Any?,
    private val targetSize: MutableFloatState,
    private val currentSize: MutableFloatState
) {
    suspend fun AwaitPointerEventScope.resizeSelection() {
        // The gesture starts even if another handler has already consumed the down.
        awaitFirstDown(requireUnconsumed = false)
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val count = event.changes.size
            var hasPressedPointer = false
            for (i in 0 until count) {
                if (event.changes[i].pressed) {
                    hasPressedPointer = true
                    break
                }
            }
            // Once no pointer remains pressed, the function returns and the gesture ends.
            if (hasPressedPointer) {
                val changes = event.changes
                if (changes.count { it.pressed } >= 2) {
                    // Pinch zoom: ratio of the current to the previous centroid size
                    val primary = event.calculateCentroidSize(true)
                    val secondary = event.calculateCentroidSize(false)
                    // A zero centroid size would divide by zero or give zero, so it falls back to
                    // 1, meaning no change. Example: a current size of 120 against a previous size
                    // of 100 gives 1.2.
                    val scale = if (primary == 0f || secondary == 0f) {
                        1f
                    } else {
                        primary / secondary
                    }
                    if (scale != 1f) {
                        // With baseSize 200 and scale 1.2, the requested size is 240.
                        val newSize = baseSize.floatValue * scale
                        AttachmentUi.applyZoomScale(
                            animator,
                            baseSize,
                            targetSize,
                            currentSize,
                            newSize
                        )
                        // Moved pointers are consumed only when a zoom was applied, so parent
                        // scroll handlers do not also react to the pinch.
                        val iterator = changes.iterator()
                        while (iterator.hasNext()) {
                            val change = iterator.next()
                            val positionChange = change.positionChange()
                            if (positionChange != Offset.Zero) {
                                change.consume()
                            }
                        }
                    }
                } else {
                    // A single finger is ignored but does not end the gesture, so a second finger
                    // can still start a pinch.
                    continue
                }
            } else {
                return
            }
        }
    }
}
