/*
 * Runs one RoomSQLiteQuery against the DAO's database and turns the resulting cursor into
 * entities, with kind choosing the shape of the result. Kinds 0 and 1 return every row as a list
 * of GroupEntity, and kind 2 returns the first row as a GroupEntity or null. Kinds 3, 4 and any
 * other value return a list of GroupMemberEntity. Every kind closes its cursor in a finally block,
 * and kinds 1, 2 and the default also release the query there. GroupDao uses kind 2 for getGroup
 * and kind 1 for queryAll.
 */
package app.archive;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class GroupQueryCallable implements Callable {
    /**
     * Bound before construction and read each time call runs. Kinds 1, 2 and the default release
     * it at the end of call, after which RoomSQLiteQuery.acquire may hand it out again, so such a
     * callable runs once.
     */
    public final RoomSQLiteQuery query;
    /** Selects which query variant {@link #call()} runs. */
    public final int kind;
    /**
     * Only its database field is used, read and cast to AppDatabase_Impl each time call runs.
     */
    public final GroupDao dao;

    public GroupQueryCallable(GroupDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    // Variants 0, 3 and 4 do not release their query after running; it is released here instead.
    @Override
    public void finalize() throws Throwable {
        // Runs only when the garbage collector finalizes this object, so for these kinds the
        // query's release follows collection rather than the end of call.
        switch (kind) {
            case 0:
                this.query.release();
                return;
            case 3:
                this.query.release();
                return;
            case 4:
                this.query.release();
                return;
            default:
                // Kinds 1, 2 and the default already release inside call, so nothing is released
                // here for them.
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                // DBUtil.query with false and null returns the cursor without copying it and
                // without a cancellation signal.
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    // Columns are looked up by name, so the query may select them in any order or
                    // add extra columns. getColumnIndexOrThrow throws when any of the eight is
                    // missing.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int avatarVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarVersion");
                    int ownerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
                    int storageModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storageMode");
                    int archiveSinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveSince");
                    int keyEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyEpoch");
                    int archiveStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveState");
                    // Presized to the row count so adding rows does not grow the list. An empty
                    // result gives an empty list, not null.
                    ArrayList<GroupEntity> groups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.getString(nameIndex);
                        // isNull is checked first because getLong cannot report SQL NULL, so a
                        // NULL avatarVersion becomes null rather than 0.
                        Long avatarVersion = cursor.isNull(avatarVersionIndex) ? null : Long.valueOf(cursor.getLong(avatarVersionIndex));
                        long ownerId = cursor.getLong(ownerIdIndex);
                        String storageMode = cursor.getString(storageModeIndex);
                        Long archiveSince = cursor.isNull(archiveSinceIndex) ? null : Long.valueOf(cursor.getLong(archiveSinceIndex));
                        int keyEpoch = cursor.getInt(keyEpochIndex);
                        // name, storageMode and archiveState are read without a null check and
                        // passed to a constructor that rejects null.
                        String archiveState = cursor.getString(archiveStateIndex);
                        groups.add(new GroupEntity(id, name, avatarVersion, ownerId, storageMode, archiveSince, keyEpoch, archiveState));
                    }
                    return groups;
                } finally {
                    // The cursor is closed even if mapping throws, but this kind does not release
                    // the query here.
                    cursor.close();
                }
            }
            // Same mapping as kind 0 and used by queryAll. The difference is that the query is
            // released in the finally block below.
            case 1: {
                AppDatabase_Impl database = (AppDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor cursor = DBUtil.query(database, roomSqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int avatarVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarVersion");
                    int ownerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
                    int storageModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storageMode");
                    int archiveSinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveSince");
                    int keyEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyEpoch");
                    int archiveStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveState");
                    ArrayList<GroupEntity> groups = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.getString(nameIndex);
                        Long avatarVersion = cursor.isNull(avatarVersionIndex) ? null : Long.valueOf(cursor.getLong(avatarVersionIndex));
                        long ownerId = cursor.getLong(ownerIdIndex);
                        String storageMode = cursor.getString(storageModeIndex);
                        Long archiveSince = cursor.isNull(archiveSinceIndex) ? null : Long.valueOf(cursor.getLong(archiveSinceIndex));
                        int keyEpoch = cursor.getInt(keyEpochIndex);
                        String archiveState = cursor.getString(archiveStateIndex);
                        groups.add(new GroupEntity(id, name, avatarVersion, ownerId, storageMode, archiveSince, keyEpoch, archiveState));
                    }
                    return groups;
                } finally {
                    cursor.close();
                    // Runs after the cursor is closed and returns the query to Room's pool whether
                    // mapping succeeded or threw.
                    roomSqlQuery.release();
                }
            }
            // Single-row variant used by getGroup. Only the first row is read, so any further rows
            // are ignored and an empty result returns null.
            case 2: {
                AppDatabase_Impl database = (AppDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor cursor = DBUtil.query(database, roomSqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int avatarVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarVersion");
                    int ownerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
                    int storageModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storageMode");
                    int archiveSinceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveSince");
                    int keyEpochIndex = CursorUtil.getColumnIndexOrThrow(cursor, "keyEpoch");
                    int archiveStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archiveState");
                    Object group = null;
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String name = cursor.getString(nameIndex);
                        Long avatarVersion = cursor.isNull(avatarVersionIndex) ? null : Long.valueOf(cursor.getLong(avatarVersionIndex));
                        long ownerId = cursor.getLong(ownerIdIndex);
                        String storageMode = cursor.getString(storageModeIndex);
                        // Same null handling as avatarVersion, written as a plain if: archiveSince
                        // stays null unless the column holds a value, which is then boxed.
                        Long archiveSince = null;
                        if (!cursor.isNull(archiveSinceIndex)) {
                            archiveSince = cursor.getLong(archiveSinceIndex);
                        }
                        int keyEpoch = cursor.getInt(keyEpochIndex);
                        String archiveState = cursor.getString(archiveStateIndex);
                        group = new GroupEntity(id, name, avatarVersion, ownerId, storageMode, archiveSince, keyEpoch, archiveState);
                    }
                    return group;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Maps member rows over six columns and keeps nickname and identityKeyPublicBase64
            // null when the row holds NULL. The query stays acquired until finalize.
            case 3: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    int identityKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identityKeyPublicBase64");
                    int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    ArrayList<GroupMemberEntity> members = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long groupId = cursor.getLong(groupIdIndex);
                        long userId = cursor.getLong(userIdIndex);
                        // username and role are read without a null check and go to a constructor
                        // that rejects null.
                        String username = cursor.getString(usernameIndex);
                        String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                        String identityKey = cursor.isNull(identityKeyIndex) ? null : cursor.getString(identityKeyIndex);
                        String role = cursor.getString(roleIndex);
                        members.add(new GroupMemberEntity(groupId, userId, username, nickname, identityKey, role));
                    }
                    return members;
                } finally {
                    cursor.close();
                }
            }
            // Maps rows exactly as kind 3 does and, like it, leaves the query for finalize.
            case 4: {
                Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    int identityKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identityKeyPublicBase64");
                    int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    ArrayList<GroupMemberEntity> members = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long groupId = cursor.getLong(groupIdIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String username = cursor.getString(usernameIndex);
                        String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                        String identityKey = cursor.isNull(identityKeyIndex) ? null : cursor.getString(identityKeyIndex);
                        String role = cursor.getString(roleIndex);
                        members.add(new GroupMemberEntity(groupId, userId, username, nickname, identityKey, role));
                    }
                    return members;
                } finally {
                    cursor.close();
                }
            }
            // Any kind other than 0 through 4, for example 5 or -1, maps member rows like kinds 3
            // and 4 but releases the query in finally.
            default: {
                AppDatabase_Impl database = (AppDatabase_Impl) this.dao.database;
                RoomSQLiteQuery roomSqlQuery = this.query;
                Cursor cursor = DBUtil.query(database, roomSqlQuery, false, null);
                try {
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    int identityKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "identityKeyPublicBase64");
                    int roleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "role");
                    // An empty cursor gives an empty list, not null.
                    ArrayList<GroupMemberEntity> members = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long groupId = cursor.getLong(groupIdIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String username = cursor.getString(usernameIndex);
                        String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                        String identityKey = cursor.isNull(identityKeyIndex) ? null : cursor.getString(identityKeyIndex);
                        String role = cursor.getString(roleIndex);
                        members.add(new GroupMemberEntity(groupId, userId, username, nickname, identityKey, role));
                    }
                    return members;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
        }
    }
}
