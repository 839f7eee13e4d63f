/*
 * Suspending scope for pointer handling. awaitEvent records the wanted event type and parks its
 * continuation in pendingContinuation until something resumes it. awaitWithTimeout starts a
 * TimeoutDelayTask in the owner's scope that fails that continuation with PointerTimeoutException,
 * and withTimeoutOrNull maps that failure to null. When the scope finishes as a Continuation, it
 * removes itself from the owner's pointerInputLock set and forwards the result to
 * resultContinuation. Density conversions are delegated to the owner.
 */
package app.pointer

import androidx.compose.ui.layout.LayoutCoordinates
import app.audio.AudioInfo
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.max

/** Корутина обработчика событий указателя внутри [PointerInputOwner]; ожидающее продолжение — в [pendingContinuation]. */
public class SuspendingPointerScope internal constructor(
    private val owner: PointerInputOwner,
    private val resultContinuation: CancellableContinuation<Any?>,
) : AudioInfo, Continuation<Any?> {
    /**
     * Starts as Main, and each awaitEvent call overwrites it.
     */
    private var pointerEventType: PointerEventType = PointerEventType.Main

    /** Ждёт следующее событие заданного типа. */
    public suspend fun awaitEvent(eventType: PointerEventType): Any? {
        // Replaces any earlier parked continuation reference with the new one.
        return suspendCancellableCoroutine { cont ->
            pointerEventType = eventType
            pendingContinuation = cont
        }
    }

    /** Половина превышения размера из [getCoordinates] над [PointerInputOwner.viewportSize] по каждой оси (не меньше нуля). */
    public fun getCenterOffset(): Long {
        val sizePx = convertSize(getCoordinates().packedSize())
        val vp = owner.viewportSize
        // The viewport is packed with width in the high 32 bits and height in the low 32. For
        // example, content 1200x800 in a 1000x900 viewport gives (200, 0), so the offset is (100,
        // 0).
        val availW = max(0f, x(sizePx) - (vp shr 32).toInt())
        val availH = max(0f, y(sizePx) - (vp and 0xFFFFFFFFL).toInt())
        return Offset(availW / 2f, availH / 2f)
    }

    public fun getCoordinates(): LayoutCoordinates = owner.getRootCoordinates()

    /** Выполняет [block]; если он не завершился за [timeoutMillis] мс, ожидающее событие завершается исключением таймаута. */
    public suspend fun awaitWithTimeout(timeoutMillis: Long, block: suspend SuspendingPointerScope.() -> Any?): Any? {
        // A non-positive timeout fails the waiting event immediately, but the timer is still
        // started and block still runs.
        if (timeoutMillis <= 0L) {
            pendingContinuation?.resumeWith(Result.failure(PointerTimeoutException(timeoutMillis)))
        }
        // The timer runs in the owner's coroutine scope, so it is independent of the suspension
        // inside block.
        val timer = owner.getCoroutineScope().launch {
            TimeoutDelayTask(timeoutMillis, this@SuspendingPointerScope).execute()
        }
        try {
            return block()
        } finally {
            // Runs whether block returns or throws, so the timer cannot fail a later event after
            // block has ended.
            timer.cancel(TimeoutTimerCancellation)
        }
    }

    public suspend fun withTimeoutOrNull(timeoutMillis: Long, block: suspend SuspendingPointerScope.() -> Any?): Any? {
        return try {
            awaitWithTimeout(timeoutMillis, block)
        } catch (e: PointerTimeoutException) {
            null
        }
    }

    public var pendingContinuation: CancellableContinuation<Any?>? = null

    override fun getContext(): CoroutineContext = EmptyCoroutineContext

    /**
     * Completing the handler unregisters this scope under the owner's lock before passing the
     * result on.
     */
    override fun resumeWith(result: Result<Any?>) {
        synchronized(owner.pointerInputLock) {
            owner.pointerInputLock.remove(this)
        }
        // Resuming happens outside the lock.
        resultContinuation.resumeWith(result)
    }

    override fun convertSize(v: Long): Long = density.convertSize(v)

    override fun convertLongSize(v: Long): Long = density.convertLongSize(v)

    override fun densityFactor(): Float = density.densityFactor()

    /**
     * Computed locally from the density factor rather than delegated.
     */
    override fun toPx(dp: Float) = density.densityFactor() * dp

    override fun toDpFromPx(px: Int): Float = density.toDpFromPx(px)

    override fun toDpFromSize(sizePx: Long): Float = density.toDpFromSize(sizePx)

    override fun toSizeLong(dp: Float): Long = density.toSizeLong(dp)

    override fun dpToSpLong(dp: Float): Long = density.dpToSpLong(dp)

    override fun divideByDensity(px: Float): Float = px / density.densityFactor()

    override fun fontScale(): Float = density.fontScale()

    override fun roundSpToPx(sp: Long): Int = density.roundSpToPx(sp)

    override fun roundToPx(dp: Float): Int = density.roundToPx(dp)

    override fun spToPx(sp: Long): Float = density.spToPx(sp)

    /**
     * Refers to the owner, and is read only inside methods, so it is set before any conversion
     * runs.
     */
    private val density = owner
}
