package app.pointer

import kotlinx.coroutines.delay

/** Через [timeoutMillis] мс завершает ожидающее событие [owner] исключением таймаута. */
internal class TimeoutDelayTask(
    private val timeoutMillis: Long,
    private val owner: SuspendingPointerScope,
) {
    suspend fun execute() {
        // Together, the two delays wait timeoutMillis. A non-positive delay returns immediately,
        // so any timeout of 1 or less waits about 1 ms.
        delay(timeoutMillis - 1L)
        delay(1L)
        // Whatever continuation is pending when the delay ends is failed. If none is pending,
        // nothing happens.
        owner.pendingContinuation?.resumeWith(Result.failure(PointerTimeoutException(timeoutMillis)))
    }
}
