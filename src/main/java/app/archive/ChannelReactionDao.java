package app.archive;

import androidx.room.CoroutinesRoom;

import app.secure.RoomStatementFactory;

import com.peltatix.app.data.local.AppDatabase_Impl;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Channel reaction access over AppDatabase_Impl: the database the insert adapter of the channel_reactions table and its deletes (one user's reaction, a channel's, all).
 */
public final class ChannelReactionDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteStatement;
    public final Object deleteChannelStatement;
    public final Object clearStatement;

    public ChannelReactionDao(AppDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RoomStatementFactory(database, 14);
        this.deleteStatement = new SqlStatementQuery(database, 6);
        this.deleteChannelStatement = new SqlStatementQuery(database, 7);
        this.clearStatement = new SqlStatementQuery(database, 8);
    }

    // Writes the row in one transaction through DatabaseCallable kind 10.
    public Object insert(ChannelReactionEntity entity, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(10, this, entity), continuation);
    }
}
