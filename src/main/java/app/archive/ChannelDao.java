/*
 * Reads and writes channel rows and channel member rows through one shared database object,
 * running every operation as a suspending call through CoroutinesRoom. Each read builds a bound
 * RoomSQLiteQuery and hands it to a ChannelQueryCallable, whose type number picks how the cursor
 * is mapped and whether the query is released after one run. One-shot reads go through execute
 * with a CancellationSignal, while the observe methods go through createFlow with the table whose
 * writes should rerun them. Writes pass callables to execute with the transaction flag set, and
 * the two multi-step writes run their callables in array order inside one explicit transaction, so
 * all steps commit together or none do.
 */
package app.archive;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.peltatix.app.data.local.AppDatabase_Impl;

import app.secure.RoomStatementFactory;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Channel access over AppDatabase_Impl: the insert adapters of channels and channel members and the
 * shared deletes (one channel, all channels, one channel's members, all members).
 */
public final class ChannelDao {
    /**
     * Every ChannelQueryCallable built here reaches the database through this field of its owner,
     * so the DAO and its readers always share one database.
     */
    public final AppDatabase_Impl database;
    /**
     * Like the five fields after it, built once in the constructor over the same database and
     * never reassigned, since all six are final.
     */
    public final Object clientProvider;
    public final Object keyStoreProvider;
    public final Object queueProvider;
    public final Object executor;
    public final Object contextProvider;
    public final Object cryptoProvider;

    public ChannelDao(AppDatabase_Impl appDatabase_Impl) {
        this.database = appDatabase_Impl;
        this.clientProvider = new RoomStatementFactory(appDatabase_Impl, 12);
        this.keyStoreProvider = new RoomStatementFactory(appDatabase_Impl, 13);
        this.queueProvider = new SqlStatementQuery(appDatabase_Impl, 2);
        this.executor = new SqlStatementQuery(appDatabase_Impl, 3);
        this.contextProvider = new SqlStatementQuery(appDatabase_Impl, 4);
        this.cryptoProvider = new SqlStatementQuery(appDatabase_Impl, 5);
    }

    /**
     * Looks up one channel by id; the type 2 callable reads only the first row and yields null
     * when no row matches, so callers must handle a missing channel.
     */
    public Object findChannel(long j, Continuation<? super ChannelEntity> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM channels WHERE id = ? LIMIT 1", 1);
        acquire.bindLong(1, j);
        // The CancellationSignal lets the running query be stopped along with the calling
        // coroutine; false runs the read without a transaction, and the type 2 callable releases
        // the query after its single run.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, new CancellationSignal(), new ChannelQueryCallable(this, acquire, 2), continuation);
    }

    // Every channel, again after each write to channels.
    public Flow<List<ChannelEntity>> observeAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels", 0);
        // The query is not released in the callable, because the flow reruns it after each
        // channels write; ChannelQueryCallable.finalize releases it once the callable is
        // collected.
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"channels"}, new ChannelQueryCallable(this, query, 0));
    }

    // Every channel member, again after each write to channel_members.
    public Flow<List<ChannelMemberEntity>> observeAllMembers() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_members", 0);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"channel_members"}, new ChannelQueryCallable(this, query, 3));
    }

    // The members of one channel, again after each write to channel_members.
    public Flow<List<ChannelMemberEntity>> observeMembers(long channelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_members WHERE channelId = ?", 1);
        // Bound once here, so every rerun of the flow reads the same channel, e.g. channelId 7
        // always yields only the rows whose channelId is 7.
        query.bindLong(1, channelId);
        return CoroutinesRoom.createFlow((AppDatabase_Impl) this.database, false, new String[]{"channel_members"}, new ChannelQueryCallable(this, query, 4));
    }

    public Object insertChannel(ChannelEntity channel, Continuation<? super Unit> continuation) {
        // The true flag asks CoroutinesRoom to run the insert callable inside a transaction, as
        // every write in this class does.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(8, this, channel), continuation);
    }

    public Object insertMembers(List<ChannelMemberEntity> members, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(9, this, members), continuation);
    }

    // The channel row and its whole member list, replaced in one transaction.
    public Object insertChannelWithMembers(ChannelEntity channel, List<ChannelMemberEntity> members, Continuation<? super Unit> continuation) {
        AppDatabase_Impl db = (AppDatabase_Impl) this.database;
        // Order matters: the channel row is written first, then the same delete callable
        // deleteMembers builds clears that channel's old members, then the new list goes in;
        // swapping the last two steps would delete the rows just inserted.
        Callable[] steps = {new DatabaseCallable(8, this, channel), new LongUpdateCallable2(this, channel.id, 1), new DatabaseCallable(9, this, members)};
        return CoroutinesRoom.execute(db, true, () -> {
            db.beginTransaction();
            try {
                for (Callable step : steps) {
                    // If a step throws, setTransactionSuccessful is skipped, so endTransaction
                    // rolls back every earlier step and the exception reaches the caller.
                    step.call();
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    // Every channel, read once.
    public Object allChannels(Continuation<? super List<ChannelEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channels", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ChannelQueryCallable(this, query, 1), continuation);
    }

    // The members of one channel, read once.
    public Object members(long channelId, Continuation<? super List<ChannelMemberEntity>> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM channel_members WHERE channelId = ?", 1);
        query.bindLong(1, channelId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ChannelQueryCallable(this, query, 5), continuation);
    }

    // How many member rows one channel has stored.
    public Object countMembers(long channelId, Continuation<? super Integer> continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM channel_members WHERE channelId = ?", 1);
        query.bindLong(1, channelId);
        AppDatabase_Impl db = this.database;
        return CoroutinesRoom.execute(db, false, new CancellationSignal(), () -> {
            Cursor cursor = DBUtil.query(db, query, false, null);
            try {
                // COUNT(*) always yields one row, e.g. 0 for a channel with no members, so the 0
                // fallback only covers a cursor that has no row at all.
                return cursor.moveToFirst() ? cursor.getInt(0) : 0;
            } finally {
                cursor.close();
                // Released here because this one-shot query is never run again.
                query.release();
            }
        }, continuation);
    }

    // Deletes the channel row; its members stay until deleteMembers.
    public Object deleteChannel(long channelId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new LongUpdateCallable2(this, channelId, 0), continuation);
    }

    // Deletes every channel and every channel member in one transaction.
    public Object clearAll(Continuation<? super Unit> continuation) {
        AppDatabase_Impl db = this.database;
        // Run in array order inside one transaction, so either both tables are emptied or, if one
        // delete throws, neither change is kept.
        Callable[] steps = {new DeleteCallable(this, 0), new DeleteCallable(this, 1)};
        return CoroutinesRoom.execute(db, true, () -> {
            db.beginTransaction();
            try {
                for (Callable step : steps) {
                    step.call();
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    // Deletes the member rows of one channel.
    public Object deleteMembers(long channelId, Continuation<? super Unit> continuation) {
        // The same callable as the middle step of insertChannelWithMembers, here run alone under
        // the transaction flag.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new LongUpdateCallable2(this, channelId, 1), continuation);
    }
}
