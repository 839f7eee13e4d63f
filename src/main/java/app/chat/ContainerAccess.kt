package app.chat

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import app.archive.MessageQueryTask
import app.archive.TransactionCallable
import app.archive.StatusEntity
import app.archive2.SessionRepository
import app.archive2.StatusFlowFilter
import app.archive2.StatusRepository
import app.history.CallHistoryRepository
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Deletes the stored session row through the DAO's clearing statement ("DELETE FROM session"). */
suspend fun SessionRepository.clearSession() {
    CoroutinesRoom.execute(sessionDao.database as RoomDatabase, true, TransactionCallable(sessionDao, 9))
}

/** The statuses that have not expired at [now], re-emitted whenever the statuses table changes. */
fun StatusRepository.observeStatuses(now: Long): Flow<List<StatusEntity>> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM statuses WHERE expiresAt > ? ORDER BY createdAt ASC", 1)
    query.bindLong(1, now)
    @Suppress("UNCHECKED_CAST")
    return CoroutinesRoom.createFlow(
        statusDao.database as RoomDatabase, false, arrayOf("statuses"),
        MessageQueryTask(statusDao, query, 0) as Callable<List<StatusEntity>>
    )
}

/** Own active statuses, as a flat list. */
fun StatusRepository.observeActiveStatuses(): Flow<Any> = flow {
    observeStatuses(System.currentTimeMillis()).collect(StatusFlowFilter(1, this, this@observeActiveStatuses))
}

/** Others' active statuses, grouped by author. */
fun StatusRepository.observeActiveStatusItems(): Flow<Any> = flow {
    observeStatuses(System.currentTimeMillis()).collect(StatusFlowFilter(0, this, this@observeActiveStatusItems))
}

/** Deletes every call-history row, in a transaction of its own: its end tells the call list. */
suspend fun CallHistoryRepository.clearAll() {
    val dao = dao!!
    CoroutinesRoom.execute(dao.database as RoomDatabase, true, TransactionCallable(dao, 3))
}

/** Deletes the call-history row [id]. */
suspend fun CallHistoryRepository.deleteEntry(id: Long) { dao!!.deleteById(id) }
