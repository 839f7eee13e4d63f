/*
 * Runs the container's activity check loop, then loads the feature flags.
 */
package app.ui

import com.peltatix.app.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class ActivityCheckLoop(
    val host: MainActivity
) {
    // Failures of either step are ignored.
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            host.container.runActivityCheckLoop()
        }.onFailure { if (it is CancellationException) throw it }
        runCatching {
            host.container.featureFlagsLoader.load()
        }
    }
}
