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
 * Contact access over AppDatabase_Impl: the contacts table's insert adapter and its three shared
 * statements (delete one contact, delete all, set the local alias).
 */
public final class ContactRepository {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteStatement;
    public final Object clearStatement;
    public final Object aliasStatement;

    public Object findContact(long userId, Continuation<? super ContactEntity> continuation) {
        // A new statement is built per call. ContactQuery kind 0 releases it after its one run.
        RoomSQLiteQuery roomSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM contacts WHERE userId = ? LIMIT 1", 1);
        roomSqlQuery.bindLong(1, userId);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, new CancellationSignal(), new ContactQuery(this, roomSqlQuery, 0), continuation);
    }

    // Every contact row; ContactQuery kind 1 maps the rows and releases the statement.
    public Object getAllContacts(Continuation<? super List<ContactEntity>> continuation) {
        RoomSQLiteQuery roomSqlQuery = RoomSQLiteQuery.acquire("SELECT * FROM contacts", 0);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, new CancellationSignal(), new ContactQuery(this, roomSqlQuery, 1), continuation);
    }

    // Writes the row through the insert adapter; a row with the same userId is replaced.
    public Object insertContact(ContactEntity contactEntity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(11, this, contactEntity), continuation);
    }

    // Deletes one contact row through RowDeleteTask kind 3.
    public Object deleteById(long userId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new RowDeleteTask(this, 3, userId), continuation);
    }

    public ContactRepository(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RoomStatementFactory(database, 15);
        this.deleteStatement = new SqlStatementQuery(database, 9);
        this.clearStatement = new SqlStatementQuery(database, 10);
        this.aliasStatement = new SqlStatementQuery(database, 11);
    }
}
