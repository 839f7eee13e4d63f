package app.player

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

/** Where the latest press went down, as StateUpdater saw it. */
internal class PlayerState(val position: Offset)

/** Holds the latest [PlayerState] for composition to read. */
internal class StateHolder {
    var value: PlayerState? by mutableStateOf(null)
        private set

    fun setState(state: PlayerState) {
        value = state
    }
}
