/*
 * Lets only one request run at a time per slot: a new call cancels and waits for the previous
 * caller's job before running its action, then frees the slot unless a later request has replaced
 * it.
 */
package app.sync2

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job

private class ExclusiveRunner(
    private val scope: CoroutineScope,
    private val slot: AtomicReference<PendingRequest<*>?>,
) {

    suspend fun <T, R> execute(
        block: (CoroutineScope) -> T,
        action: suspend (T) -> R,
    ): R {
        // The request records the caller's own coroutine job, so a later call cancels this whole
        // caller.
        val request = PendingRequest(currentCoroutineContext().job, block(scope))
        val previous = slot.getAndSet(request)
        if (previous != null) {
            // Waits for the cancelled caller to finish, so its finally block runs before this
            // action starts.
            previous.job.cancelAndJoin()
        }
        try {
            return action(request.content)
        } finally {
            // Clear the slot only while it still holds this request.
            spin@ while (true) {
                if (slot.compareAndSet(request, null)) {
                    break
                }
                if (slot.get() != request) {
                    break
                }
            }
        }
    }
}
