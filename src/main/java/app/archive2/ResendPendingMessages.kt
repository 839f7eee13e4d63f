/*
 * Loops until cancelled, retrying pending messages every five seconds and logging any failure
 * without ending the loop.
 */
package app.archive2

import android.util.Log
import kotlinx.coroutines.delay

/** Фоновый цикл переотправки неотправленных сообщений. */
internal class ResendPendingMessages(
    private val repository: ChatRepository
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        while (true) {
            // The delay comes before each attempt, so none runs immediately.
            delay(5_000)
            try {
                repository.resendPendingMessages()
            } catch (t: Throwable) {
                Log.w("ChatRepository", "Ошибка в вотчдоге переотправки сообщений", t)
            }
        }
    }
}
