// Stand-in for androidx.room.RoomDatabaseKt (Room runtime, an AAR not on Maven Central): called members only.
@file:JvmName("RoomDatabaseKt")

package androidx.room

import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs [block] in one transaction on the database's transaction thread; DAO calls made inside it run on that
 * thread within the transaction. Called inside a transaction of this thread, it joins that transaction.
 */
suspend fun <R> RoomDatabase.withTransaction(block: suspend () -> R): R {
    if (isOpen && inTransaction()) {
        return block()
    }
    return withContext(transactionExecutor.asCoroutineDispatcher()) {
        beginTransaction()
        try {
            val result = block()
            setTransactionSuccessful()
            result
        } finally {
            endTransaction()
        }
    }
}
