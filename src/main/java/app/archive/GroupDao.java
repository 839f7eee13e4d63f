/*
 * Wraps the group and member tables of an AppDatabase_Impl in suspend-style methods, each of which
 * hands one Callable to CoroutinesRoom.execute and returns its Object result. Reads build a
 * RoomSQLiteQuery and let GroupQueryCallable map the cursor: kind 2 gives one group and kind 1
 * gives a list. Writes pass DatabaseCallable or DeleteContactTask objects built with this DAO.
 * insertGroupWithMembers chains the same three write callables that insertGroup, deleteMembers and
 * insertMembers use, inside one transaction.
 */
package app.archive;

import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;

import android.os.CancellationSignal;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import com.peltatix.app.data.local.AppDatabase_Impl;

import app.secure.RoomStatementFactory;

public final class GroupDao {
    /**
     * Typed Object, so every method casts it to AppDatabase_Impl before use, and a value of any
     * other type fails with ClassCastException at call time.
     */
    public Object database;
    public Object groupInsertAdapter;
    public Object memberInsertAdapter;
    public Object deleteGroupStatement;
    public Object deleteMemberStatement;
    public Object updateStatement;
    public Object updateRoleStatement;

    /**
     * Creates one RoomStatementFactory or SqlStatementQuery per statement, all on the same
     * database and each given its own number.
     */
    public GroupDao(AppDatabase_Impl database) {
        this.database = database;
        this.groupInsertAdapter = new RoomStatementFactory(database, 16);
        this.memberInsertAdapter = new RoomStatementFactory(database, 17);
        this.deleteGroupStatement = new SqlStatementQuery(database, 12);
        this.deleteMemberStatement = new SqlStatementQuery(database, 13);
        this.updateStatement = new SqlStatementQuery(database, 14);
        this.updateRoleStatement = new SqlStatementQuery(database, 15);
    }

    /**
     * The continuation receives the first matching GroupEntity, or null when no row has that id.
     * GroupQueryCallable kind 2 reads only the first row and releases the query afterwards.
     */
    public Object getGroup(long groupId, Continuation<? super GroupEntity> continuationImpl) {
        final RoomSQLiteQuery roomSqlQuery =
                RoomSQLiteQuery.acquire("SELECT * FROM groups WHERE id = ? LIMIT 1", 1);
        roomSqlQuery.bindLong(1, groupId);
        return CoroutinesRoom.execute(
                (AppDatabase_Impl) this.database, false, new CancellationSignal(), new GroupQueryCallable(this, roomSqlQuery, 2), continuationImpl);
    }

    public Object insertGroup(GroupEntity group, Continuation<? super Unit> continuation) {
        // Passing true makes CoroutinesRoom run the write inside a transaction. DatabaseCallable
        // kind 12 is the same step insertGroupWithMembers uses for the group row.
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(12, this, group), continuation);
    }

    public Object insertMembers(List<GroupMemberEntity> members, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DatabaseCallable(13, this, members), continuation);
    }

    // Deletes the group row; its members stay until deleteMembers.
    public Object deleteGroup(long groupId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DeleteContactTask(this, groupId, 1), continuation);
    }

    // Every group row that the given query (over groups, without arguments) selects.
    public Object queryAll(String sql, Continuation<? super List<GroupEntity>> continuation) {
        // Nothing is bound, since the argument count is 0. GroupQueryCallable kind 1 releases the
        // query when done and throws if any group column is missing from the result.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, false, new CancellationSignal(), new GroupQueryCallable(this, query, 1), continuation);
    }

    // Deletes the member rows of one group.
    public Object deleteMembers(long groupId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute((AppDatabase_Impl) this.database, true, new DeleteContactTask(this, groupId, 0), continuation);
    }

    // The group row and its whole member list, replaced in one transaction.
    public Object insertGroupWithMembers(GroupEntity group, List<GroupMemberEntity> members, Continuation<? super Unit> continuation) {
        AppDatabase_Impl db = (AppDatabase_Impl) this.database;
        // Order matters: the group row is written first, then the task deleteMembers uses runs for
        // group.id, then the new member list is inserted.
        Callable[] steps = {new DatabaseCallable(12, this, group), new DeleteContactTask(this, group.id, 0), new DatabaseCallable(13, this, members)};
        return CoroutinesRoom.execute(db, true, () -> {
            db.beginTransaction();
            try {
                for (Callable step : steps) {
                    // A step that throws skips setTransactionSuccessful, so endTransaction rolls
                    // back every step already run.
                    step.call();
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Leaves every field null, so database must be assigned before any method here is called.
     */
    public GroupDao() {
    }
}
