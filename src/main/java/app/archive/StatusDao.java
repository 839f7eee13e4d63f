/*
 * Reads and writes status rows through Room coroutines on the given database. The constructor
 * builds one insert adapter and four statement sources from it, each told apart by its kind
 * number. Writes (upsert, the two deletes, markViewed) pass true as the transaction flag and
 * suspend until they finish. Reads pass false, each get a fresh cancellation signal, and leave the
 * cursor to MessageQueryTask, whose kind number picks how the rows are read.
 * getExpiredImageFileNames and deleteExpired take the same cut-off time.
 */
package app.archive;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.secure.RoomStatementFactory;

import com.peltatix.app.data.local.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Status access over AppDatabase_Impl: the database the insert adapter of the statuses table and its four statements (seen, expire, delete one, delete all).
 */
public final class StatusDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object seenStatement;
    public final Object expireStatement;
    public final Object deleteStatement;
    public final Object clearStatement;

    public StatusDao(AppDatabase_Impl database) {
        this.database = database;
        // Kind numbers 22 and 5 to 8 tell these objects apart inside their factory classes; the
        // same classes serve the other DAOs under other numbers.
        this.insertAdapter = new RoomStatementFactory(database, 22);
        this.seenStatement = new SqlStatementSource(database, 5);
        this.expireStatement = new SqlStatementSource(database, 6);
        this.deleteStatement = new SqlStatementSource(database, 7);
        this.clearStatement = new SqlStatementSource(database, 8);
    }

    // Writes the row in one transaction through DatabaseCallable kind 16.
    public Object upsert(StatusEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(16, this, entity), continuation);
    }

    // One status row, or null; MessageQueryTask kind 1 reads the first row.
    public Object getStatus(long id, Continuation<? super StatusEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM statuses WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        // LIMIT 1 means at most one row reaches MessageQueryTask, which reads it with kind 1.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, new CancellationSignal(), new MessageQueryTask(this, query, 1), continuation);
    }

    // The image files of the statuses that deleteExpired removes at the same time.
    public Object getExpiredImageFileNames(long now, Continuation<? super List<String>> continuation) {
        // expiresAt <= now includes the boundary: with now = 1000, a row with expiresAt 1000 is
        // listed and one with 1001 is not. Rows whose imageFileName is NULL never appear.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT imageFileName FROM statuses WHERE expiresAt <= ? AND imageFileName IS NOT NULL", 1);
        query.bindLong(1, now);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, new CancellationSignal(), new MessageQueryTask(this, query, 2), continuation);
    }

    public Object deleteById(long id, Continuation<? super Unit> continuation) {
        // The id goes to SingleIdDeleteTask with kind 0, inside a write transaction.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new SingleIdDeleteTask(this, id, 0), continuation);
    }

    public Object deleteExpired(long now, Continuation<? super Unit> continuation) {
        // The same task class as deleteById with kind 1; the cut-off time is passed where
        // deleteById passes the id.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new SingleIdDeleteTask(this, now, 1), continuation);
    }

    public Object markViewed(long viewedAt, long statusId, Continuation<? super Unit> continuation) {
        // Both longs go to RangeDeleteTask in the order viewedAt, then statusId, and run in a
        // write transaction.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new RangeDeleteTask(this, viewedAt, statusId), continuation);
    }
}
