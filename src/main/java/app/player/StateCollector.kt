/*
 * Runs the pointer-gesture loop for a player surface, handing each gesture to one StateUpdater
 * built per invocation.
 */
package app.player

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputScope

internal class StateCollector(
    private val holder: StateHolder,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        val updateState = StateUpdater(holder)
        scope.awaitEachGesture { with(updateState) { invoke() } }
    }
}
