/*
 * Checks the container's session every 400 ms and increments the counter each time the reference
 * changes, so readers of the counter can react to a new session.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.archive2.ChatRepository
import app.container.AppContainer

class PollLoop(
    val container: AppContainer,
    val counter: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    // Bumps the counter every time the container's session object is replaced.
    override suspend fun invoke(scope: CoroutineScope) {
        var last: ChatRepository? = container.session
        // The loop ends only by cancellation, which delay observes.
        while (true) {
            val v: ChatRepository? = container.session
            // Identity compare: an equal but new object still counts, and so does a change to or
            // from null.
            if (v !== last) {
                counter.value = counter.value + 1
                last = v
            }
            delay(400)
        }
    }
}
