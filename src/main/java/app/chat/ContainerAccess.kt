package app.chat

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import app.archive.MessageQueryTask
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
    val statement = sessionDao.clearStatement as SharedSQLiteStatement
    CoroutinesRoom.execute(sessionDao.database as RoomDatabase, true, Callable {
        val compiled = statement.acquire()
        try {
            compiled.executeUpdateDelete()
        } finally {
            statement.release(compiled)
        }
    })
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

/** Deletes every call-history row. */
suspend fun CallHistoryRepository.clearAll() = deleteCalls("DELETE FROM call_history")

/** Deletes the call-history row [id]. */
suspend fun CallHistoryRepository.deleteEntry(id: Long) { dao!!.deleteById(id) }

private suspend fun CallHistoryRepository.deleteCalls(sql: String, vararg ids: Long) {
    val database = dao!!.database as RoomDatabase
    // In a transaction of its own, as Room's generated statements run: its end tells the call list.
    CoroutinesRoom.execute(database, true, Callable {
        database.beginTransaction()
        try {
            val statement = database.compileStatement(sql)
            ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id) }
            statement.executeUpdateDelete().also { database.setTransactionSuccessful() }
        } finally {
            database.endTransaction()
        }
    })
}
