/*
 * Stores and reads the single session row through Room coroutines. The constructor builds the
 * insert adapter and the clearing statement once from the given database. saveSession runs its
 * write with the transaction flag set, while loadSession runs a read outside a transaction with
 * its own cancellation signal and lets SessionQueryCallable map the cursor, so cancelling the
 * coroutine can stop the query.
 */
package app.archive;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.secure.RoomStatementFactory;

import com.peltatix.app.data.local.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Session access over AppDatabase_Impl: the database the insert adapter of the session table and its clearing statement.
 */
public final class SessionDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object clearStatement;

    public SessionDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RoomStatementFactory(database, 21);
        this.clearStatement = new SqlStatementSource(database, 4);
    }

    // Writes the row in one transaction through DatabaseCallable kind 15.
    public Object saveSession(Session entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(15, this, entity), continuation);
    }

    public Object loadSession(Continuation<? super Session> continuation) {
        // The SQL has no placeholders, so the argument count is 0; it asks only for the row with
        // id 0, and LIMIT 1 caps the result at that one row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM session WHERE id = 0 LIMIT 1", 0);
        CancellationSignal signal = new CancellationSignal();
        SessionQueryCallable callable = new SessionQueryCallable(this, query, 0);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, signal, callable, continuation);
    }
}
