/*
 * Saves and reads archive sync state rows of the archive_sync_state table, one per target type and
 * id. Writes run in a Room transaction, reads run outside one, and both suspend through the passed
 * continuation.
 */
package app.archive;

import androidx.room.SharedSQLiteStatement;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import app.secure.RoomStatementFactory;

import com.peltatix.app.data.local.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Archive sync state access over AppDatabase_Impl: the database and the insert adapter of the archive_sync_state table.
 */
public final class ArchiveSyncDao {
    public final AppDatabase_Impl database;
    public final Object insertAdapter;
    public final Object clearStatement;

    public ArchiveSyncDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RoomStatementFactory(database, 9);
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // SharedSQLiteStatement compiles this once and reuses it, so every row goes, not
                // one target's.
                return "DELETE FROM archive_sync_state";
            }
        };
    }

    // Writes the row in one transaction through DatabaseCallable kind 3.
    public Object saveSyncState(ArchiveSyncState entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(3, this, entity), continuation);
    }

    public Object queryArchiveSyncState(long targetId, String targetType, Continuation<? super ArchiveSyncState> continuation) {
        // Placeholders follow the SQL, not the parameter order: targetType binds to index 1 and
        // targetId to index 2; LIMIT 1 keeps at most one row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM archive_sync_state WHERE targetType = ? AND targetId = ? LIMIT 1", 2);
        query.bindString(1, targetType);
        query.bindLong(2, targetId);
        // Room cancels the running query through this signal if the calling coroutine is
        // cancelled.
        CancellationSignal signal = new CancellationSignal();
        DatabaseCallable callable = new DatabaseCallable(4, this, query);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, signal, callable, continuation);
    }
}
