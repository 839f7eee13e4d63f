/*
 * Calls updateStateDefaults every 250 ms while the scope is active, the controller is not released
 * and a message is active.
 */
package app.voice

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class ProgressTicker(
    private val viewModel: VoicePlaybackController,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // These conditions are checked before each pass, so clearing activeMessageId stops the
        // loop within one delay.
        while (scope.isActive && !viewModel.released && viewModel.stateFlow.value.activeMessageId != null) {
            VoicePlaybackController.updateStateDefaults(viewModel, false, false, 3)
            delay(250)
        }
    }
}
