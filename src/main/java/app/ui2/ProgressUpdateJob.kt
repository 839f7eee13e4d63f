package app.ui2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the progress update for the given value on the main dispatcher. */
class ProgressUpdateJob(
    private val progress: androidx.compose.runtime.MutableState<Float>
) {
    suspend operator fun invoke(value: Float) {
        // Main.immediate skips a redispatch when the caller is already on the main thread.
        withContext(
            Dispatchers.Main.immediate,
        ) { progress.value = value }
    }
}
