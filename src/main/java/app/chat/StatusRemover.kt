package app.chat

import app.archive2.deleteStatus
import app.model.StatusFeedItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// After a successful delete, closes via the listener when no status is left, else keeps the index in range.
suspend fun statusRemover(session: AccountViewModel, status: StatusFeedItem, listener: () -> Unit) {
    // Only on success is the deleted id dropped from a copy of the items. An out-of-range index is
    // clamped: index 4 with 4 items left becomes 3.
    val statusId = status.id; val failure = runCatching { withContext(Dispatchers.IO) { session.requireSession().deleteStatus(statusId) } }.exceptionOrNull(); if (failure == null) { val items = session.itemsFlow.value.filterNot { it.id == statusId }; if (items.isEmpty()) listener.invoke() else if (session.indexFlow.value >= items.size) { session.indexFlow.value = items.lastIndex } }; if (failure != null) { session.errorFlow.value = failure.message ?: "Не удалось удалить статус" }
}

/** The delete job the status viewer launches (ActionRunner kind 21): [statusRemover] on [status]. */
class StatusRemover(
    private val session: AccountViewModel,
    private val status: StatusFeedItem,
    private val listener: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = statusRemover(session, status, listener)
}
