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
 * Archive key access over AppDatabase_Impl: the database and the insert adapter of the archive_keys table.
 */
public final class ArchiveKeyDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object clearStatement;

    public ArchiveKeyDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RoomStatementFactory(database, 7);
        this.clearStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM archive_keys";
            }
        };
    }

    // Writes the row in one transaction through DatabaseCallable kind 0.
    public Object insert(ArchiveKeyEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(0, this, entity), continuation);
    }

    // The key of one target and epoch, or null; DatabaseCallable kind 1 reads the first row and releases the query.
    public Object findKey(String targetType, long targetId, int keyEpoch, Continuation<? super ArchiveKeyEntity> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM archive_keys WHERE targetType = ? AND targetId = ? AND keyEpoch = ? LIMIT 1", 3);
        query.bindString(1, targetType);
        query.bindLong(2, targetId);
        query.bindLong(3, keyEpoch);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, new CancellationSignal(), new DatabaseCallable(1, this, query), continuation);
    }
}
