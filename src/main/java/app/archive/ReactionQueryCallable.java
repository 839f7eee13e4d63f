package app.archive;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.peltatix.app.data.local.AppDatabase_Impl;

import app.chat.ui.AttachmentUi;
import app.db.ColumnIndexUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class ReactionQueryCallable implements Callable {
   public final int type;
   public final ChannelReactionDao_Impl dao;
   public final RoomSQLiteQuery query;

   public ReactionQueryCallable(ChannelReactionDao_Impl dao, RoomSQLiteQuery query, int type) {
      this.type = type;
      this.dao = dao;
      this.query = query;
   }

   @Override
   public final Object call() {
      switch (this.type) {
         case 0: {
            // columns by position: postId, emoji, count
            Cursor cursor = AttachmentUi.queryWith((AppDatabase_Impl) this.dao.database, this.query);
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
            Cursor cursor = AttachmentUi.queryWith((AppDatabase_Impl) this.dao.database, this.query);
            ArrayList<ChannelReactionEntity> list;
            try {
               int channelIdIndex = ColumnIndexUtil.columnIndex(cursor, "channelId");
               int postIdIndex = ColumnIndexUtil.columnIndex(cursor, "postId");
               int userIdIndex = ColumnIndexUtil.columnIndex(cursor, "userId");
               int emojiIndex = ColumnIndexUtil.columnIndex(cursor, "emoji");
               int updatedAtIndex = ColumnIndexUtil.columnIndex(cursor, "updatedAt");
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
