/*
 * Runs one Room query on the StatusDao's database when called and maps the cursor according to
 * kind. Kind 0 gives a list of StatusEntity rows, kind 1 gives the first row's StatusEntity or
 * null, and any other kind gives a list of the first column's strings. Each branch closes its
 * cursor in a finally block. Kinds other than 0 also release the query there, after their single
 * call.
 */
package app.archive;

import androidx.room.util.DBUtil;
import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class MessageQueryTask implements Callable {
    /**
     * Chosen by the caller; only 0 and 1 have their own branches, and every other value takes the
     * string-list branch.
     */
    public final int kind;
    public final RoomSQLiteQuery query;
    public final StatusDao dao;

    public MessageQueryTask(StatusDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                // The false and null arguments tell Room not to copy the cursor and to use no
                // cancellation signal.
                Cursor _cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop; a missing column
                    // throws IllegalArgumentException before any row is read.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfAuthorUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "authorUserId");
                    int _cursorIndexOfIsMine = CursorUtil.getColumnIndexOrThrow(_cursor, "isMine");
                    int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
                    int _cursorIndexOfTextEncryptedBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "textEncryptedBase64");
                    int _cursorIndexOfTextNonceBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "textNonceBase64");
                    int _cursorIndexOfImageFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "imageFileName");
                    int _cursorIndexOfImageIvBase64 = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIvBase64");
                    int _cursorIndexOfImageMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "imageMimeType");
                    int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
                    int _cursorIndexOfExpiresAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expiresAt");
                    int _cursorIndexOfSeenAt = CursorUtil.getColumnIndexOrThrow(_cursor, "seenAt");
                    // Sized to the row count so the list doesn't grow while filling; zero rows
                    // give an empty list, not null.
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Each nullable column is tested with isNull first; for seenAt, this is
                        // what turns an SQL NULL into a null Long instead of a number. isMine is
                        // true for any non-zero int, and contentType is read with no null check.
                        arrayList.add(new StatusEntity(_cursor.getLong(_cursorIndexOfId), _cursor.getLong(_cursorIndexOfAuthorUserId), _cursor.getInt(_cursorIndexOfIsMine) != 0, _cursor.getString(_cursorIndexOfContentType), _cursor.isNull(_cursorIndexOfTextEncryptedBase64) ? null : _cursor.getString(_cursorIndexOfTextEncryptedBase64), _cursor.isNull(_cursorIndexOfTextNonceBase64) ? null : _cursor.getString(_cursorIndexOfTextNonceBase64), _cursor.isNull(_cursorIndexOfImageFileName) ? null : _cursor.getString(_cursorIndexOfImageFileName), _cursor.isNull(_cursorIndexOfImageIvBase64) ? null : _cursor.getString(_cursorIndexOfImageIvBase64), _cursor.isNull(_cursorIndexOfImageMimeType) ? null : _cursor.getString(_cursorIndexOfImageMimeType), _cursor.getLong(_cursorIndexOfCreatedAt), _cursor.getLong(_cursorIndexOfExpiresAt), _cursor.isNull(_cursorIndexOfSeenAt) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfSeenAt))));
                    }
                    return arrayList;
                } finally {
                    _cursor.close();
                }
            case 1:
                Cursor _cursor2 = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    int _cursorIndexOfId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "id");
                    int _cursorIndexOfAuthorUserId2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "authorUserId");
                    int _cursorIndexOfIsMine2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "isMine");
                    int _cursorIndexOfContentType2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "contentType");
                    int _cursorIndexOfTextEncryptedBase642 = CursorUtil.getColumnIndexOrThrow(_cursor2, "textEncryptedBase64");
                    int _cursorIndexOfTextNonceBase642 = CursorUtil.getColumnIndexOrThrow(_cursor2, "textNonceBase64");
                    int _cursorIndexOfImageFileName2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "imageFileName");
                    int _cursorIndexOfImageIvBase642 = CursorUtil.getColumnIndexOrThrow(_cursor2, "imageIvBase64");
                    int _cursorIndexOfImageMimeType2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "imageMimeType");
                    int _cursorIndexOfCreatedAt2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "createdAt");
                    int _cursorIndexOfExpiresAt2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "expiresAt");
                    int _cursorIndexOfSeenAt2 = CursorUtil.getColumnIndexOrThrow(_cursor2, "seenAt");
                    Long lValueOf = null;
                    StatusEntity statusEntity = null;
                    // Only the first row is read; further rows are ignored, and an empty result
                    // returns null.
                    if (_cursor2.moveToFirst()) {
                        long j = _cursor2.getLong(_cursorIndexOfId2);
                        long j2 = _cursor2.getLong(_cursorIndexOfAuthorUserId2);
                        boolean z = _cursor2.getInt(_cursorIndexOfIsMine2) != 0;
                        String string = _cursor2.getString(_cursorIndexOfContentType2);
                        String string2 = _cursor2.isNull(_cursorIndexOfTextEncryptedBase642) ? null : _cursor2.getString(_cursorIndexOfTextEncryptedBase642);
                        String string3 = _cursor2.isNull(_cursorIndexOfTextNonceBase642) ? null : _cursor2.getString(_cursorIndexOfTextNonceBase642);
                        String string4 = _cursor2.isNull(_cursorIndexOfImageFileName2) ? null : _cursor2.getString(_cursorIndexOfImageFileName2);
                        String string5 = _cursor2.isNull(_cursorIndexOfImageIvBase642) ? null : _cursor2.getString(_cursorIndexOfImageIvBase642);
                        String string6 = _cursor2.isNull(_cursorIndexOfImageMimeType2) ? null : _cursor2.getString(_cursorIndexOfImageMimeType2);
                        long j3 = _cursor2.getLong(_cursorIndexOfCreatedAt2);
                        long j4 = _cursor2.getLong(_cursorIndexOfExpiresAt2);
                        // seenAt stays null unless the column holds a value.
                        if (!_cursor2.isNull(_cursorIndexOfSeenAt2)) {
                            lValueOf = Long.valueOf(_cursor2.getLong(_cursorIndexOfSeenAt2));
                        }
                        statusEntity = new StatusEntity(j, j2, z, string, string2, string3, string4, string5, string6, j3, j4, lValueOf);
                    }
                    return statusEntity;
                } finally {
                    _cursor2.close();
                    // Released after the cursor closes, whether the mapping succeeded or threw.
                    this.query.release();
                }
            default:
                Cursor _cursor3 = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
                try {
                    ArrayList arrayList2 = new ArrayList(_cursor3.getCount());
                    while (_cursor3.moveToNext()) {
                        // Reads column 0 of each row as a string, so the query's first selected
                        // column is the one returned; an SQL NULL there adds null to the list.
                        arrayList2.add(_cursor3.getString(0));
                    }
                    return arrayList2;
                } finally {
                    _cursor3.close();
                    this.query.release();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        // The list query of kind 0 is kept for reuse and released only here.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            // The other kinds already released their query in call, so they only delegate to
            // Object.finalize.
            default:
                super.finalize();
                return;
        }
    }
}
