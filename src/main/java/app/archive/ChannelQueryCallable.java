/*
 * Maps the cursor of one bound channel or channel member query into entity objects and, depending
 * on its type, either releases the query after one run or leaves it for reuse. ChannelDao builds
 * one instance per read and hands it to CoroutinesRoom, which runs call() once for one-shot reads
 * or again after each write to the watched table for flows. Types 0, 3 and 4 back flows, so their
 * query stays alive until finalize; types 1, 2 and the rest back one-shot reads and release the
 * query at the end of call(). Every branch closes its cursor in a finally block, whether mapping
 * succeeds or throws.
 */
package app.archive;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * A raw Callable, so call() returns Object: a list of ChannelEntity, a list of
 * ChannelMemberEntity, or a single ChannelEntity or null, depending on type.
 */
public final class ChannelQueryCallable implements Callable {
    /**
     * Fixed at construction; it selects both the branch in call() and whether finalize releases
     * the query.
     */
    public final int type;
    /**
     * Used only for its database field, so every read runs on the DAO's own database.
     */
    public final ChannelDao owner;
    /**
     * Already bound by the caller; this class only runs it and, depending on type, releases it.
     */
    public final RoomSQLiteQuery query;

    public ChannelQueryCallable(ChannelDao owner, RoomSQLiteQuery query, int i) {
        this.type = i;
        this.owner = owner;
        this.query = query;
    }

    // Types 0 and 1 read channel lists, 2 a single channel, the others channel member lists.
    @Override
    public final Object call() {
        // Any type above 4 falls to default, which maps member rows; ChannelDao passes 5 for its
        // one-shot members read.
        switch (this.type) {
            case 0: {
                // Columns are looked up by name once per call rather than by position, so the
                // mapping does not depend on the column order SELECT * returns.
                Cursor queryCursor = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    int columnIndex = CursorUtil.getColumnIndex(queryCursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndex(queryCursor, "name");
                    int columnIndex3 = CursorUtil.getColumnIndex(queryCursor, "description");
                    int columnIndex4 = CursorUtil.getColumnIndex(queryCursor, "avatarVersion");
                    int columnIndex5 = CursorUtil.getColumnIndex(queryCursor, "ownerId");
                    int columnIndex6 = CursorUtil.getColumnIndex(queryCursor, "isPublic");
                    int columnIndex7 = CursorUtil.getColumnIndex(queryCursor, "inviteCode");
                    int columnIndex8 = CursorUtil.getColumnIndex(queryCursor, "myRole");
                    int columnIndex9 = CursorUtil.getColumnIndex(queryCursor, "memberCount");
                    int columnIndex10 = CursorUtil.getColumnIndex(queryCursor, "storageMode");
                    int columnIndex11 = CursorUtil.getColumnIndex(queryCursor, "archiveSince");
                    int columnIndex12 = CursorUtil.getColumnIndex(queryCursor, "keyEpoch");
                    int columnIndex13 = CursorUtil.getColumnIndex(queryCursor, "archiveState");
                    // Presized to the row count; an empty channels table gives an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(queryCursor.getCount());
                    while (queryCursor.moveToNext()) {
                        long id = queryCursor.getLong(columnIndex);
                        String name = queryCursor.getString(columnIndex2);
                        // Nullable columns are checked with isNull first, so a NULL description,
                        // avatarVersion, inviteCode or archiveSince becomes Java null instead of
                        // being read as a value.
                        String description = queryCursor.isNull(columnIndex3) ? null : queryCursor.getString(columnIndex3);
                        Long avatarVersion = queryCursor.isNull(columnIndex4) ? null : Long.valueOf(queryCursor.getLong(columnIndex4));
                        long ownerId = queryCursor.getLong(columnIndex5);
                        // Stored as an integer: 0 maps to false, and 1 or any other non-zero value
                        // maps to true.
                        boolean isPublic = queryCursor.getInt(columnIndex6) != 0;
                        String inviteCode = queryCursor.isNull(columnIndex7) ? null : queryCursor.getString(columnIndex7);
                        String myRole = queryCursor.getString(columnIndex8);
                        int memberCount = queryCursor.getInt(columnIndex9);
                        String storageMode = queryCursor.getString(columnIndex10);
                        Long archiveSince = queryCursor.isNull(columnIndex11) ? null : Long.valueOf(queryCursor.getLong(columnIndex11));
                        int keyEpoch = queryCursor.getInt(columnIndex12);
                        String archiveState = queryCursor.getString(columnIndex13);
                        // Arguments are passed by position, so they must follow the ChannelEntity
                        // constructor order; a swap among the several String or long arguments
                        // would still compile but store values in the wrong fields.
                        arrayList.add(new ChannelEntity(id, name, description, avatarVersion, ownerId, isPublic, inviteCode, myRole, memberCount, storageMode, archiveSince, keyEpoch, archiveState));
                    }
                    return arrayList;
                } finally {
                    // No query.release() here: observeAll's flow calls this again after each
                    // channels write with the same bound query, and finalize releases it instead.
                    queryCursor.close();
                }
            }
            // Same column mapping as case 0, used by the one-shot allChannels read.
            case 1: {
                Cursor queryCursor2 = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    int columnIndex14 = CursorUtil.getColumnIndex(queryCursor2, "id");
                    int columnIndex15 = CursorUtil.getColumnIndex(queryCursor2, "name");
                    int columnIndex16 = CursorUtil.getColumnIndex(queryCursor2, "description");
                    int columnIndex17 = CursorUtil.getColumnIndex(queryCursor2, "avatarVersion");
                    int columnIndex18 = CursorUtil.getColumnIndex(queryCursor2, "ownerId");
                    int columnIndex19 = CursorUtil.getColumnIndex(queryCursor2, "isPublic");
                    int columnIndex20 = CursorUtil.getColumnIndex(queryCursor2, "inviteCode");
                    int columnIndex21 = CursorUtil.getColumnIndex(queryCursor2, "myRole");
                    int columnIndex22 = CursorUtil.getColumnIndex(queryCursor2, "memberCount");
                    int columnIndex23 = CursorUtil.getColumnIndex(queryCursor2, "storageMode");
                    int columnIndex24 = CursorUtil.getColumnIndex(queryCursor2, "archiveSince");
                    int columnIndex25 = CursorUtil.getColumnIndex(queryCursor2, "keyEpoch");
                    int columnIndex26 = CursorUtil.getColumnIndex(queryCursor2, "archiveState");
                    ArrayList arrayList2 = new ArrayList(queryCursor2.getCount());
                    while (queryCursor2.moveToNext()) {
                        long id = queryCursor2.getLong(columnIndex14);
                        String name = queryCursor2.getString(columnIndex15);
                        String description = queryCursor2.isNull(columnIndex16) ? null : queryCursor2.getString(columnIndex16);
                        Long avatarVersion = queryCursor2.isNull(columnIndex17) ? null : Long.valueOf(queryCursor2.getLong(columnIndex17));
                        long ownerId = queryCursor2.getLong(columnIndex18);
                        boolean isPublic = queryCursor2.getInt(columnIndex19) != 0;
                        String inviteCode = queryCursor2.isNull(columnIndex20) ? null : queryCursor2.getString(columnIndex20);
                        String myRole = queryCursor2.getString(columnIndex21);
                        int memberCount = queryCursor2.getInt(columnIndex22);
                        String storageMode = queryCursor2.getString(columnIndex23);
                        Long archiveSince = queryCursor2.isNull(columnIndex24) ? null : Long.valueOf(queryCursor2.getLong(columnIndex24));
                        int keyEpoch = queryCursor2.getInt(columnIndex25);
                        String archiveState = queryCursor2.getString(columnIndex26);
                        arrayList2.add(new ChannelEntity(id, name, description, avatarVersion, ownerId, isPublic, inviteCode, myRole, memberCount, storageMode, archiveSince, keyEpoch, archiveState));
                    }
                    return arrayList2;
                } finally {
                    queryCursor2.close();
                    // Released after the single run since finalize skips type 1; this instance is
                    // not meant to be called again afterwards.
                    this.query.release();
                }
            }
            // Backs findChannel, whose query carries LIMIT 1.
            case 2: {
                Cursor queryCursor3 = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    int columnIndex27 = CursorUtil.getColumnIndex(queryCursor3, "id");
                    int columnIndex28 = CursorUtil.getColumnIndex(queryCursor3, "name");
                    int columnIndex29 = CursorUtil.getColumnIndex(queryCursor3, "description");
                    int columnIndex30 = CursorUtil.getColumnIndex(queryCursor3, "avatarVersion");
                    int columnIndex31 = CursorUtil.getColumnIndex(queryCursor3, "ownerId");
                    int columnIndex32 = CursorUtil.getColumnIndex(queryCursor3, "isPublic");
                    int columnIndex33 = CursorUtil.getColumnIndex(queryCursor3, "inviteCode");
                    int columnIndex34 = CursorUtil.getColumnIndex(queryCursor3, "myRole");
                    int columnIndex35 = CursorUtil.getColumnIndex(queryCursor3, "memberCount");
                    int columnIndex36 = CursorUtil.getColumnIndex(queryCursor3, "storageMode");
                    int columnIndex37 = CursorUtil.getColumnIndex(queryCursor3, "archiveSince");
                    int columnIndex38 = CursorUtil.getColumnIndex(queryCursor3, "keyEpoch");
                    int columnIndex39 = CursorUtil.getColumnIndex(queryCursor3, "archiveState");
                    // Stays null when no row matches, e.g. findChannel for an id with no stored
                    // channel returns null rather than throwing.
                    ChannelEntity channelEntity = null;
                    // moveToFirst reads only the first row, which LIMIT 1 makes the only one.
                    if (queryCursor3.moveToFirst()) {
                        long id = queryCursor3.getLong(columnIndex27);
                        String name = queryCursor3.getString(columnIndex28);
                        String description = queryCursor3.isNull(columnIndex29) ? null : queryCursor3.getString(columnIndex29);
                        Long avatarVersion = queryCursor3.isNull(columnIndex30) ? null : Long.valueOf(queryCursor3.getLong(columnIndex30));
                        long ownerId = queryCursor3.getLong(columnIndex31);
                        boolean isPublic = queryCursor3.getInt(columnIndex32) != 0;
                        String inviteCode = queryCursor3.isNull(columnIndex33) ? null : queryCursor3.getString(columnIndex33);
                        String myRole = queryCursor3.getString(columnIndex34);
                        int memberCount = queryCursor3.getInt(columnIndex35);
                        String storageMode = queryCursor3.getString(columnIndex36);
                        // The same null check as the list branches, written as a null default that
                        // a non-NULL column overrides.
                        Long archiveSince = null;
                        if (!queryCursor3.isNull(columnIndex37)) {
                            archiveSince = Long.valueOf(queryCursor3.getLong(columnIndex37));
                        }
                        // keyEpoch and archiveState are read inline here but in the same order and
                        // with the same getters as the list branches.
                        channelEntity = new ChannelEntity(id, name, description, avatarVersion, ownerId, isPublic, inviteCode, myRole, memberCount, storageMode, archiveSince, queryCursor3.getInt(columnIndex38), queryCursor3.getString(columnIndex39));
                    }
                    return channelEntity;
                } finally {
                    queryCursor3.close();
                    // Released here because finalize does nothing for type 2.
                    this.query.release();
                }
            }
            // Backs observeAllMembers and maps the six member columns by name.
            case 3: {
                Cursor queryCursor4 = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    int columnIndex40 = CursorUtil.getColumnIndex(queryCursor4, "channelId");
                    int columnIndex41 = CursorUtil.getColumnIndex(queryCursor4, "userId");
                    int columnIndex42 = CursorUtil.getColumnIndex(queryCursor4, "username");
                    int columnIndex43 = CursorUtil.getColumnIndex(queryCursor4, "nickname");
                    int columnIndex44 = CursorUtil.getColumnIndex(queryCursor4, "identityKeyPublicBase64");
                    int columnIndex45 = CursorUtil.getColumnIndex(queryCursor4, "role");
                    ArrayList arrayList3 = new ArrayList(queryCursor4.getCount());
                    while (queryCursor4.moveToNext()) {
                        long channelId = queryCursor4.getLong(columnIndex40);
                        long userId = queryCursor4.getLong(columnIndex41);
                        String username = queryCursor4.getString(columnIndex42);
                        // nickname and identityKeyPublicBase64 are the nullable member columns;
                        // username and role are read without a NULL check.
                        String nickname = queryCursor4.isNull(columnIndex43) ? null : queryCursor4.getString(columnIndex43);
                        String identityKey = queryCursor4.isNull(columnIndex44) ? null : queryCursor4.getString(columnIndex44);
                        arrayList3.add(new ChannelMemberEntity(channelId, userId, username, nickname, identityKey, queryCursor4.getString(columnIndex45)));
                    }
                    return arrayList3;
                } finally {
                    // Only the cursor is closed; the query is kept for later reruns of the flow
                    // and released in finalize.
                    queryCursor4.close();
                }
            }
            // Backs observeMembers; the channelId bound there is part of the query, so every rerun
            // returns only that channel's rows.
            case 4: {
                Cursor queryCursor5 = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    int columnIndex46 = CursorUtil.getColumnIndex(queryCursor5, "channelId");
                    int columnIndex47 = CursorUtil.getColumnIndex(queryCursor5, "userId");
                    int columnIndex48 = CursorUtil.getColumnIndex(queryCursor5, "username");
                    int columnIndex49 = CursorUtil.getColumnIndex(queryCursor5, "nickname");
                    int columnIndex50 = CursorUtil.getColumnIndex(queryCursor5, "identityKeyPublicBase64");
                    int columnIndex51 = CursorUtil.getColumnIndex(queryCursor5, "role");
                    ArrayList arrayList4 = new ArrayList(queryCursor5.getCount());
                    while (queryCursor5.moveToNext()) {
                        long channelId = queryCursor5.getLong(columnIndex46);
                        long userId = queryCursor5.getLong(columnIndex47);
                        String username = queryCursor5.getString(columnIndex48);
                        String nickname = queryCursor5.isNull(columnIndex49) ? null : queryCursor5.getString(columnIndex49);
                        String identityKey = queryCursor5.isNull(columnIndex50) ? null : queryCursor5.getString(columnIndex50);
                        arrayList4.add(new ChannelMemberEntity(channelId, userId, username, nickname, identityKey, queryCursor5.getString(columnIndex51)));
                    }
                    return arrayList4;
                } finally {
                    // As in case 3, the query outlives this run and is left for finalize.
                    queryCursor5.close();
                }
            }
            // Reached for type 5 from the one-shot members read and for any other type not listed
            // above.
            default: {
                Cursor queryCursor6 = DBUtil.query((AppDatabase_Impl) this.owner.database, this.query, false, null);
                try {
                    int columnIndex52 = CursorUtil.getColumnIndex(queryCursor6, "channelId");
                    int columnIndex53 = CursorUtil.getColumnIndex(queryCursor6, "userId");
                    int columnIndex54 = CursorUtil.getColumnIndex(queryCursor6, "username");
                    int columnIndex55 = CursorUtil.getColumnIndex(queryCursor6, "nickname");
                    int columnIndex56 = CursorUtil.getColumnIndex(queryCursor6, "identityKeyPublicBase64");
                    int columnIndex57 = CursorUtil.getColumnIndex(queryCursor6, "role");
                    ArrayList arrayList5 = new ArrayList(queryCursor6.getCount());
                    while (queryCursor6.moveToNext()) {
                        long channelId = queryCursor6.getLong(columnIndex52);
                        long userId = queryCursor6.getLong(columnIndex53);
                        String username = queryCursor6.getString(columnIndex54);
                        String nickname = queryCursor6.isNull(columnIndex55) ? null : queryCursor6.getString(columnIndex55);
                        // The identity key null check is inlined into the constructor call; the
                        // argument order matches cases 3 and 4.
                        arrayList5.add(new ChannelMemberEntity(channelId, userId, username, nickname, queryCursor6.isNull(columnIndex56) ? null : queryCursor6.getString(columnIndex56), queryCursor6.getString(columnIndex57)));
                    }
                    return arrayList5;
                } finally {
                    queryCursor6.close();
                    // Released after one run, matching the one-shot members read that builds this
                    // type.
                    this.query.release();
                }
            }
        }
    }

    // Queries that call() does not release are released when this callable is collected.
    @Override
    public void finalize() throws Throwable {
        // Types 0, 3 and 4 release here exactly once, because call() never releases their queries;
        // releasing types 1, 2 or 5 here would release a query that call() already released.
        switch (this.type) {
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
                // Other types only run Object's finalize, whose body does nothing.
                super.finalize();
                return;
        }
    }
}
