// Stand-in for androidx.room.CoroutinesRoom (Room runtime, an AAR not on Maven Central): called members only.
// Suspending DAO calls run their Callable off the caller's thread (or straight away inside a transaction of this
// thread); a query Flow runs its Callable once, then again after every transaction that wrote one of its tables.
package androidx.room

import android.os.CancellationSignal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import java.util.concurrent.Callable

class CoroutinesRoom private constructor() {
    companion object {
        @JvmStatic
        suspend fun <R> execute(db: RoomDatabase, inTransaction: Boolean, callable: Callable<R>): R {
            if (db.isOpen && db.inTransaction()) {
                return callable.call()
            }
            return withContext(Dispatchers.IO) { callable.call() }
        }

        @JvmStatic
        suspend fun <R> execute(
            db: RoomDatabase, inTransaction: Boolean, cancellationSignal: CancellationSignal?, callable: Callable<R>,
        ): R {
            try {
                return execute(db, inTransaction, callable)
            } catch (e: kotlinx.coroutines.CancellationException) {
                cancellationSignal?.cancel()
                throw e
            }
        }

        @JvmStatic
        fun <R> createFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, callable: Callable<R>): Flow<R> =
            flow {
                val signals = Channel<Unit>(Channel.CONFLATED)
                val observer = object : InvalidationTracker.Observer(tableNames) {
                    override fun onInvalidated(tables: Set<String>) {
                        signals.trySend(Unit)
                    }
                }
                signals.trySend(Unit)
                // Opening the database first lets the tracker's triggers exist before the observer is added.
                withContext(Dispatchers.IO) { db.openHelper.writableDatabase }
                db.invalidationTracker.addObserver(observer)
                try {
                    for (signal in signals) {
                        emit(withContext(Dispatchers.IO) { callable.call() })
                    }
                } finally {
                    db.invalidationTracker.removeObserver(observer)
                }
            }
    }
}
