package app.archive;

import android.database.Cursor;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

/**
 * Both kinds map at most the first row to a ChannelCommentEntity and return null when there are no
 * rows. They differ only in when query.e() runs.
 */
public final class SessionQueryCallable implements Callable {
    public final int kind;
    public final AppUpdateRepository owner;
    public final D2.y_2 query;

    public SessionQueryCallable(AppUpdateRepository appUpdateRepository, D2.y_2 sqlQuery, int kind) {
        this.kind = kind;
        this.owner = appUpdateRepository;
        this.query = sqlQuery;
    }

    @Override
    public final void finalize() throws Throwable {
        // Kind 1 releases the query at finalization. Other kinds defer to Object.finalize, and
        // kind 0 releases it itself after reading.
        switch (this.kind) {
            case 1:
                this.query.e();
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
                AppDatabase_Impl database = (AppDatabase_Impl) this.owner.primary;
                D2.y_2 sqlQuery = this.query;
                Cursor cursor = m6.a_2.x0(database, sqlQuery);
                try {
                    int idIndex = e7.d_2.s(cursor, "id");
                    int userIdIndex = e7.d_2.s(cursor, "userId");
                    int usernameIndex = e7.d_2.s(cursor, "username");
                    int nicknameIndex = e7.d_2.s(cursor, "nickname");
                    int avatarVersionIndex = e7.d_2.s(cursor, "avatarVersion");
                    int accessTokenIndex = e7.d_2.s(cursor, "accessToken");
                    int refreshTokenIndex = e7.d_2.s(cursor, "refreshToken");
                    int inviteCodeIndex = e7.d_2.s(cursor, "inviteCode");
                    ChannelCommentEntity channelCommentEntity = null;
                    // Only the first row is used and any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        long userId = cursor.getLong(userIdIndex);
                        String username = cursor.getString(usernameIndex);
                        String nickname;
                        // Nickname, avatarVersion and inviteCode are nullable and are checked with
                        // isNull before reading. The other columns are read directly.
                        if (cursor.isNull(nicknameIndex)) {
                            nickname = null;
                        } else {
                            nickname = cursor.getString(nicknameIndex);
                        }
                        // isNull is needed because getLong has no way to report a NULL column.
                        Long avatarVersion = cursor.isNull(avatarVersionIndex) ? null : Long.valueOf(cursor.getLong(avatarVersionIndex));
                        String accessToken = cursor.getString(accessTokenIndex);
                        String refreshToken = cursor.getString(refreshTokenIndex);
                        String inviteCode;
                        if (cursor.isNull(inviteCodeIndex)) {
                            inviteCode = null;
                        } else {
                            inviteCode = cursor.getString(inviteCodeIndex);
                        }
                        channelCommentEntity = new ChannelCommentEntity(id, userId, username, nickname, avatarVersion, accessToken, refreshToken, inviteCode);
                    }
                    return channelCommentEntity;
                } finally {
                    // In kind 0 the cursor is closed and the query released on every exit,
                    // including when a read throws.
                    cursor.close();
                    sqlQuery.e();
                }
            }
            default: {
                AppDatabase_Impl database = (AppDatabase_Impl) this.owner.primary;
                D2.y_2 sqlQuery = this.query;
                Cursor cursor = m6.a_2.x0(database, sqlQuery);
                try {
                    int idIndex = e7.d_2.s(cursor, "id");
                    int userIdIndex = e7.d_2.s(cursor, "userId");
                    int usernameIndex = e7.d_2.s(cursor, "username");
                    int nicknameIndex = e7.d_2.s(cursor, "nickname");
                    int avatarVersionIndex = e7.d_2.s(cursor, "avatarVersion");
                    int accessTokenIndex = e7.d_2.s(cursor, "accessToken");
                    int refreshTokenIndex = e7.d_2.s(cursor, "refreshToken");
                    int inviteCodeIndex = e7.d_2.s(cursor, "inviteCode");
                    ChannelCommentEntity channelCommentEntity = null;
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
                        channelCommentEntity = new ChannelCommentEntity(id, userId, username, nickname, avatarVersion, accessToken, refreshToken, inviteCode);
                    }
                    return channelCommentEntity;
                } finally {
                    // Only the cursor is closed here. For kind 1, query.e() runs from finalize.
                    cursor.close();
                }
            }
        }
    }
}
