/*
 * Runs a prepared contacts query on the repository's database and turns each result row into a
 * ContactEntity. The kind picks the result: 0 returns the first row or null, 1 returns every row
 * as a list and then releases the statement, and any other value also returns a list but does not
 * release the statement in call; for kind 2, finalize releases it. Column positions are looked up
 * by name on each run, so the mapping depends on the column names, not on their order.
 */
package app.archive;

import androidx.room.util.DBUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ContactQuery implements Callable {
    /**
     * Controls both the branch in call and whether finalize releases the statement; call tests
     * only 0 and 1, and finalize tests only 2.
     */
    public final int kind;
    public final ContactRepository repository;
    /**
     * Kinds 0 and 1 release this query in call's finally block, after the cursor is closed.
     */
    public final RoomSQLiteQuery statement;

    public ContactQuery(ContactRepository contactRepository, RoomSQLiteQuery roomSqlQuery, int i) {
        this.kind = i;
        this.repository = contactRepository;
        this.statement = roomSqlQuery;
    }

    @Override // java.lang.Object
    public final void finalize() throws Throwable {
        // Kind 2 does not release its statement after a run, so it is released here.
        switch (this.kind) {
            case 2:
                // release returns the query object to Room's shared pool; here that happens only
                // when the task itself is garbage-collected.
                this.statement.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                // Passing false tells DBUtil.query not to copy the cursor into memory, and null
                // means no cancellation signal, so rows are read directly from the database
                // cursor.
                Cursor cursorQueryWith = DBUtil.query((AppDatabase_Impl) this.repository.database, this.statement, false, null);
                try {
                    // getColumnIndexOrThrow throws if a column is missing, so a table without any
                    // of these six names fails here before any row is read.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursorQueryWith, "userId");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith, "username");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith, "nickname");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith, "identityKeyPublicBase64");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith, "avatarVersion");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith, "localAlias");
                    ContactEntity contactEntity = null;
                    // Only the first row is read: an empty result returns null, and any further
                    // rows are ignored.
                    if (cursorQueryWith.moveToFirst()) {
                        long userId = cursorQueryWith.getLong(columnIndex);
                        // username is read without an isNull check; a null value there would make
                        // the ContactEntity constructor throw.
                        String username = cursorQueryWith.getString(columnIndex2);
                        // Each nullable column is checked with isNull first, so a SQL NULL becomes
                        // a Java null instead of a value read from an empty column.
                        String nickname = cursorQueryWith.isNull(columnIndex3) ? null : cursorQueryWith.getString(columnIndex3);
                        String identityKey = cursorQueryWith.isNull(columnIndex4) ? null : cursorQueryWith.getString(columnIndex4);
                        Long avatarVersion = cursorQueryWith.isNull(columnIndex5) ? null : Long.valueOf(cursorQueryWith.getLong(columnIndex5));
                        String localAlias = null;
                        if (!cursorQueryWith.isNull(columnIndex6)) {
                            localAlias = cursorQueryWith.getString(columnIndex6);
                        }
                        contactEntity = new ContactEntity(userId, username, nickname, identityKey, avatarVersion, localAlias);
                    }
                    return contactEntity;
                } finally {
                    // The cursor is closed before the statement is released, and both happen
                    // whether the mapping succeeded or threw.
                    cursorQueryWith.close();
                    this.statement.release();
                }
            case 1:
                Cursor cursorQueryWith2 = DBUtil.query((AppDatabase_Impl) this.repository.database, this.statement, false, null);
                try {
                    int columnIndex7 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith2, "userId");
                    int columnIndex8 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith2, "username");
                    int columnIndex9 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith2, "nickname");
                    int columnIndex10 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith2, "identityKeyPublicBase64");
                    int columnIndex11 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith2, "avatarVersion");
                    int columnIndex12 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith2, "localAlias");
                    // getCount sizes the list to the row count, so an empty result gives an empty
                    // list, never null.
                    ArrayList arrayList = new ArrayList(cursorQueryWith2.getCount());
                    // The cursor starts before the first row, so moveToNext visits every row once,
                    // in cursor order.
                    while (cursorQueryWith2.moveToNext()) {
                        long listedUserId = cursorQueryWith2.getLong(columnIndex7);
                        String listedUsername = cursorQueryWith2.getString(columnIndex8);
                        arrayList.add(new ContactEntity(listedUserId, listedUsername, cursorQueryWith2.isNull(columnIndex9) ? null : cursorQueryWith2.getString(columnIndex9), cursorQueryWith2.isNull(columnIndex10) ? null : cursorQueryWith2.getString(columnIndex10), cursorQueryWith2.isNull(columnIndex11) ? null : Long.valueOf(cursorQueryWith2.getLong(columnIndex11)), cursorQueryWith2.isNull(columnIndex12) ? null : cursorQueryWith2.getString(columnIndex12)));
                    }
                    return arrayList;
                } finally {
                    cursorQueryWith2.close();
                    this.statement.release();
                }
            default:
                // Same mapping as kind 1, but the finally block only closes the cursor and leaves
                // the statement unreleased.
                Cursor cursorQueryWith3 = DBUtil.query((AppDatabase_Impl) this.repository.database, this.statement, false, null);
                try {
                    int columnIndex13 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith3, "userId");
                    int columnIndex14 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith3, "username");
                    int columnIndex15 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith3, "nickname");
                    int columnIndex16 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith3, "identityKeyPublicBase64");
                    int columnIndex17 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith3, "avatarVersion");
                    int columnIndex18 = CursorUtil.getColumnIndexOrThrow(cursorQueryWith3, "localAlias");
                    ArrayList arrayList2 = new ArrayList(cursorQueryWith3.getCount());
                    while (cursorQueryWith3.moveToNext()) {
                        long observedUserId = cursorQueryWith3.getLong(columnIndex13);
                        String observedUsername = cursorQueryWith3.getString(columnIndex14);
                        arrayList2.add(new ContactEntity(observedUserId, observedUsername, cursorQueryWith3.isNull(columnIndex15) ? null : cursorQueryWith3.getString(columnIndex15), cursorQueryWith3.isNull(columnIndex16) ? null : cursorQueryWith3.getString(columnIndex16), cursorQueryWith3.isNull(columnIndex17) ? null : Long.valueOf(cursorQueryWith3.getLong(columnIndex17)), cursorQueryWith3.isNull(columnIndex18) ? null : cursorQueryWith3.getString(columnIndex18)));
                    }
                    return arrayList2;
                } finally {
                    cursorQueryWith3.close();
                }
        }
    }
}
