package app.ui

import com.peltatix.app.MainActivity
import kotlinx.coroutines.CoroutineScope

class ActivityCheckLoop(
    val host: MainActivity
) {
    // Failures of either step are ignored.
    suspend operator fun invoke(scope: CoroutineScope) {
        runCatching {
            host.container.runActivityCheckLoop()
        }
        // Runs even when the update fetch failed; the two steps run in order.
        runCatching {
            host.container.featureFlagsLoader.load()
        }
    }
}
