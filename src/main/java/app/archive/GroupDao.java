package app.archive;

import android.os.CancellationSignal;

import com.peltatix.app.data.local.AppDatabase_Impl;

import app.secure.RoomStatementFactory;
import app.util.a_2;
import c6.i_2;
import D2.y_2;

/**
 * Holds the database and six statement helpers, each created once per DAO with a fixed selector
 * number.
 */
public final class GroupDao {
    public Object database;
    public Object groupInsertAdapter;
    public Object memberInsertAdapter;
    public Object deleteGroupStatement;
    public Object deleteMemberStatement;
    public Object updateStatement;
    public Object updateRoleStatement;

    public GroupDao(AppDatabase_Impl database) {
        this.database = database;
        this.groupInsertAdapter = new RoomStatementFactory(database, 16);
        this.memberInsertAdapter = new RoomStatementFactory(database, 17);
        this.deleteGroupStatement = new NavArgumentsHelper(database, 12);
        this.deleteMemberStatement = new NavArgumentsHelper(database, 13);
        this.updateStatement = new NavArgumentsHelper(database, 14);
        this.updateRoleStatement = new NavArgumentsHelper(database, 15);
    }

    /**
     * Binds groupId to placeholder 1 and runs kind 2, which yields the matching GroupEntity or
     * null. A new CancellationSignal is created for each call.
     */
    public Object getGroup(long groupId, i_2 continuationImpl) {
        final y_2 roomSqlQuery =
                y_2.d(1, "SELECT * FROM groups WHERE id = ? LIMIT 1");
        roomSqlQuery.m(1, groupId);
        return a_2.O(
                (AppDatabase_Impl) this.database, new CancellationSignal(), new GroupQueryCallable(this, roomSqlQuery, 2), continuationImpl);
    }

    /**
     * Leaves every field null, so they must be assigned before any method here is used.
     */
    public GroupDao() {
    }
}
