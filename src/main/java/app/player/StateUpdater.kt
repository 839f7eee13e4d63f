/*
 * Handles one gesture by consuming the first press and storing its position in the holder as a new
 * PlayerState. It then consumes the matching release if one arrives.
 */
package app.player

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

internal class StateUpdater(
    private val holder: StateHolder,
) {
    suspend operator fun AwaitPointerEventScope.invoke() {
        val event = awaitFirstDown()
        event.consume()

        holder.setState(PlayerState(event.position))

        // This returns null when the gesture is cancelled, so there is nothing to consume in that
        // case.
        val next = waitForUpOrCancellation(PointerEventPass.Main)
        next?.consume()
    }
}
