package app.archive;

import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReactionQueryCallable implements Callable {
   public final int type;
   public final ChannelReactionDao dao;
   public final RoomSQLiteQuery query;

   public ReactionQueryCallable(ChannelReactionDao dao, RoomSQLiteQuery query, int type) {
      this.type = type;
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      switch (this.type) {
         case 0: {
            // columns by position: postId, emoji, count
            Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
            ArrayList<ChannelReactionCount> list;
            try {
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  String postId = cursor.getString(0);
                  String emoji = cursor.getString(1);
                  int count = cursor.getInt(2);
                  list.add(new ChannelReactionCount(count, postId, emoji));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
         default: {
            Cursor cursor = DBUtil.query((AppDatabase_Impl) this.dao.database, this.query, false, null);
            ArrayList<ChannelReactionEntity> list;
            try {
               int channelIdIndex = CursorUtil.getColumnIndex(cursor, "channelId");
               int postIdIndex = CursorUtil.getColumnIndex(cursor, "postId");
               int userIdIndex = CursorUtil.getColumnIndex(cursor, "userId");
               int emojiIndex = CursorUtil.getColumnIndex(cursor, "emoji");
               int updatedAtIndex = CursorUtil.getColumnIndex(cursor, "updatedAt");
               list = new ArrayList<>(cursor.getCount());
               while (cursor.moveToNext()) {
                  long channelId = cursor.getLong(channelIdIndex);
                  String postId = cursor.getString(postIdIndex);
                  long userId = cursor.getLong(userIdIndex);
                  String emoji = cursor.getString(emojiIndex);
                  long updatedAt = cursor.getLong(updatedAtIndex);
                  list.add(new ChannelReactionEntity(channelId, userId, updatedAt, postId, emoji));
               }
            } finally {
               cursor.close();
            }
            return list;
         }
      }
   }

   @Override
   public final void finalize() {
      switch (this.type) {
         case 0:
            this.query.release();
            return;
         default:
            this.query.release();
            return;
      }
   }
}
