package app.archive;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.peltatix.app.data.local.AppDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ChannelUpdateCallable implements Callable {
   public final int type;
   public final Object dao;
   public final String stringValue;
   public final long longValue;

   public ChannelUpdateCallable(int type, long longValue, Object dao, String stringValue) {
      this.type = type;
      this.dao = dao;
      this.stringValue = stringValue;
      this.longValue = longValue;
   }

   public ChannelUpdateCallable(MessageDao dao, long longValue, String stringValue) {
      this.type = 2;
      this.dao = dao;
      this.longValue = longValue;
      this.stringValue = stringValue;
   }

   @Override
   public final Object call() {
      switch (this.type) {
         case 0: {
            ChannelReactionDao owner = (ChannelReactionDao) this.dao;
            SharedSQLiteStatement shared = (SqlStatementQuery) owner.deleteStatement;
            RoomDatabase database = (AppDatabase_Impl) owner.database;
            SupportSQLiteStatement statement = shared.acquire();
            statement.bindString(1, this.stringValue);
            statement.bindLong(2, this.longValue);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               shared.release(statement);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            ContactRepository owner = (ContactRepository) this.dao;
            SharedSQLiteStatement shared = (SqlStatementQuery) owner.aliasStatement;
            RoomDatabase database = (AppDatabase_Impl) owner.database;
            SupportSQLiteStatement statement = shared.acquire();
            String value = this.stringValue;
            if (value == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, value);
            }
            statement.bindLong(2, this.longValue);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               shared.release(statement);
            }

            return Unit.INSTANCE;
         }
         case 2: {
            MessageDao owner = (MessageDao) this.dao;
            SharedSQLiteStatement shared = owner.updateMessageArchiveStatement;
            RoomDatabase database = owner.database;
            SupportSQLiteStatement statement = shared.acquire();
            statement.bindLong(1, this.longValue);
            statement.bindString(2, "ARCHIVED");
            statement.bindString(3, this.stringValue);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               shared.release(statement);
            }

            return Unit.INSTANCE;
         }
         default: {
            MessageReactionDao owner = (MessageReactionDao) this.dao;
            SharedSQLiteStatement shared = (SqlStatementSource) owner.deleteStatement;
            RoomDatabase database = (AppDatabase_Impl) owner.database;
            SupportSQLiteStatement statement = shared.acquire();
            statement.bindString(1, this.stringValue);
            statement.bindLong(2, this.longValue);

            try {
               database.beginTransaction();

               try {
                  statement.executeUpdateDelete();
                  database.setTransactionSuccessful();
               } finally {
                  database.endTransaction();
               }
            } finally {
               shared.release(statement);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
