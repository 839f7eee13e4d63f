/*
 * Wraps one Room query for SessionDao so it can run as a Callable, building a Session from eight
 * columns looked up by name. Kind 0 releases the query in the finally block of call(), so that
 * instance must run only once. Kind 1 keeps the query across calls and releases it from finalize.
 * Both paths close the cursor in a finally block, so a failed column lookup or read still frees
 * it.
 */
package app.archive;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Both kinds map at most the first row to a Session and return null when there are no
 * rows. They differ only in when query.e() runs.
 */
public final class SessionQueryCallable implements Callable {
    public final int kind;
    public final SessionDao owner;
    public final RoomSQLiteQuery query;

    public SessionQueryCallable(SessionDao sessionDao, RoomSQLiteQuery sqlQuery, int kind) {
        this.kind = kind;
        this.owner = sessionDao;
        this.query = sqlQuery;
    }

    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 1:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                AppDatabase_Impl database = (AppDatabase_Impl) this.owner.database;
                RoomSQLiteQuery sqlQuery = this.query;
                // The false and null arguments ask DBUtil.query for no cursor copy and no
                // cancellation signal.
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    // getColumnIndexOrThrow throws if any of the eight columns is missing, before
                    // any row is read.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    int avatarVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarVersion");
                    int accessTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessToken");
                    int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
                    int inviteCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inviteCode");
                    Session channelCommentEntity = null;
                    // moveToFirst returns false on an empty result, which leaves the result null;
                    // rows after the first are never read.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String username = cursor.getString(usernameIndex);
                        String nickname;
                        // nickname, avatarVersion and inviteCode are checked with isNull because
                        // they may be empty. avatarVersion is boxed so that its null stays
                        // distinct from any number.
                        if (cursor.isNull(nicknameIndex)) {
                            nickname = null;
                        } else {
                            nickname = cursor.getString(nicknameIndex);
                        }
                        Long avatarVersion = cursor.isNull(avatarVersionIndex) ? null : Long.valueOf(cursor.getLong(avatarVersionIndex));
                        // username, accessToken and refreshToken are read with no null check, and
                        // the Session constructor gets whatever getString returns.
                        String accessToken = cursor.getString(accessTokenIndex);
                        String refreshToken = cursor.getString(refreshTokenIndex);
                        String inviteCode;
                        if (cursor.isNull(inviteCodeIndex)) {
                            inviteCode = null;
                        } else {
                            inviteCode = cursor.getString(inviteCodeIndex);
                        }
                        // Arguments follow the column order: id, userId, username, nickname,
                        // avatarVersion, accessToken, refreshToken, inviteCode.
                        channelCommentEntity = new Session(id, userId, username, nickname, avatarVersion, accessToken, refreshToken, inviteCode);
                    }
                    return channelCommentEntity;
                } finally {
                    cursor.close();
                    // Releasing the query here means this instance must not be called a second
                    // time.
                    sqlQuery.release();
                }
            }
            default: {
                AppDatabase_Impl database = (AppDatabase_Impl) this.owner.database;
                RoomSQLiteQuery sqlQuery = this.query;
                // Same row mapping as kind 0, but the query stays held after the call so the
                // callable can run again; finalize releases it.
                Cursor cursor = DBUtil.query(database, sqlQuery, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                    int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "username");
                    int nicknameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "nickname");
                    int avatarVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "avatarVersion");
                    int accessTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "accessToken");
                    int refreshTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "refreshToken");
                    int inviteCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "inviteCode");
                    Session channelCommentEntity = null;
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String username = cursor.getString(usernameIndex);
                        String nickname = cursor.isNull(nicknameIndex) ? null : cursor.getString(nicknameIndex);
                        Long avatarVersion = cursor.isNull(avatarVersionIndex) ? null : Long.valueOf(cursor.getLong(avatarVersionIndex));
                        String accessToken = cursor.getString(accessTokenIndex);
                        String refreshToken = cursor.getString(refreshTokenIndex);
                        String inviteCode;
                        if (cursor.isNull(inviteCodeIndex)) {
                            inviteCode = null;
                        } else {
                            inviteCode = cursor.getString(inviteCodeIndex);
                        }
                        channelCommentEntity = new Session(id, userId, username, nickname, avatarVersion, accessToken, refreshToken, inviteCode);
                    }
                    return channelCommentEntity;
                } finally {
                    // Only the cursor is closed here; the query is left for finalize.
                    cursor.close();
                }
            }
        }
    }
}
