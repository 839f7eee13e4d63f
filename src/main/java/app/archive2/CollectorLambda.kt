package app.archive2

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** Error handler of a list observer: logs the failure and emits an empty list. */
internal class CollectorLambda(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        Log.w("GroupRepository", "Не удалось прочитать группы из локальной базы", error)
        collector.emit(emptyList<Any>())
    }
}
