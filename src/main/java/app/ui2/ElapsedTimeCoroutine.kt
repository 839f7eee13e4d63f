package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Updates [elapsed] with the time since [startTime] every 200 ms, forever.
 */
class ElapsedTimeCoroutine(
    private val startTime: Long,
    private val elapsed: MutableState<Long>
) {
    suspend operator fun invoke() {
        // Loops until the coroutine is cancelled; delay is where cancellation takes effect.
        while (true) {
            elapsed.value = System.currentTimeMillis() - startTime
            delay(200)
        }
    }
}
