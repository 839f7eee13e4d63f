// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory (androidx.sqlite-framework, an AAR not on
// Maven Central): builds SupportSQLiteOpenHelper over the platform's android.database.sqlite classes.
package androidx.sqlite.db.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Lets the androidx interfaces run on android.database.sqlite. The helper passes each platform
 * lifecycle callback on with the database wrapped, and it reuses one wrapper while the platform
 * database object stays the same. Statements and programs pass their binds straight through.
 * Unlike the androidx framework helper, query(String, Object[]) binds every argument as text.
 */
public final class FrameworkSQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new Helper(configuration);
    }

    /** The platform open helper; each callback is handed on with the database wrapped. */
    static final class Helper implements SupportSQLiteOpenHelper {
        private final SupportSQLiteOpenHelper.Callback callback;
        private final SQLiteOpenHelper platform;
        private final String name;
        private FrameworkDatabase wrapped;

        Helper(SupportSQLiteOpenHelper.Configuration configuration) {
            this.callback = configuration.callback;
            this.name = configuration.name;
            this.platform = new SQLiteOpenHelper(configuration.context, configuration.name, null, configuration.callback.version) {
                @Override
                public void onConfigure(SQLiteDatabase db) {
                    callback.onConfigure(wrap(db));
                }

                @Override
                public void onCreate(SQLiteDatabase db) {
                    callback.onCreate(wrap(db));
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onUpgrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    callback.onDowngrade(wrap(db), oldVersion, newVersion);
                }

                @Override
                public void onOpen(SQLiteDatabase db) {
                    callback.onOpen(wrap(db));
                }
            };
        }

        private synchronized FrameworkDatabase wrap(SQLiteDatabase db) {
            FrameworkDatabase current = wrapped;
            if (current == null || current.delegate != db) {
                current = new FrameworkDatabase(db);
                wrapped = current;
            }
            return current;
        }

        @Override
        public String getDatabaseName() {
            return name;
        }

        @Override
        public SupportSQLiteDatabase getWritableDatabase() {
            return wrap(platform.getWritableDatabase());
        }

        @Override
        public void close() {
            platform.close();
        }
    }

    static final class FrameworkDatabase implements SupportSQLiteDatabase {
        final SQLiteDatabase delegate;

        FrameworkDatabase(SQLiteDatabase delegate) {
            this.delegate = delegate;
        }

        @Override
        public SupportSQLiteStatement compileStatement(String sql) {
            return new FrameworkStatement(delegate.compileStatement(sql));
        }

        @Override
        public void beginTransaction() {
            delegate.beginTransaction();
        }

        @Override
        public void setTransactionSuccessful() {
            delegate.setTransactionSuccessful();
        }

        @Override
        public void endTransaction() {
            delegate.endTransaction();
        }

        @Override
        public boolean inTransaction() {
            return delegate.inTransaction();
        }

        @Override
        public Cursor query(String sql, Object[] bindArgs) {
            // Each non-null argument becomes its toString text and null stays null, so an Integer
            // 7 is bound as the string "7". The androidx class sends such arguments through
            // SimpleSQLiteQuery, which binds each one by its type, so 7 would go in as the long 7.
            String[] args = new String[bindArgs == null ? 0 : bindArgs.length];
            for (int i = 0; i < args.length; i++) {
                args[i] = bindArgs[i] == null ? null : bindArgs[i].toString();
            }
            return delegate.rawQuery(sql, args);
        }

        @Override
        public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
            // The query binds its own arguments (longs stay longs) onto the platform program.
            return delegate.rawQueryWithFactory((db, driver, editTable, sqliteQuery) -> {
                query.bindTo(new FrameworkProgram(sqliteQuery));
                return new SQLiteCursor(driver, editTable, sqliteQuery);
            }, query.getSql(), new String[0], null, cancellationSignal);
        }

        @Override
        public void execSQL(String sql) {
            delegate.execSQL(sql);
        }

        @Override
        public void execSQL(String sql, Object[] bindArgs) {
            delegate.execSQL(sql, bindArgs);
        }

        @Override
        public int getVersion() {
            return delegate.getVersion();
        }

        @Override
        public boolean isOpen() {
            return delegate.isOpen();
        }

        @Override
        public void close() {
            delegate.close();
        }
    }

    static class FrameworkProgram implements SupportSQLiteProgram {
        private final SQLiteProgram program;

        FrameworkProgram(SQLiteProgram program) {
            this.program = program;
        }

        @Override
        public void bindNull(int index) {
            program.bindNull(index);
        }

        @Override
        public void bindLong(int index, long value) {
            program.bindLong(index, value);
        }

        @Override
        public void bindDouble(int index, double value) {
            program.bindDouble(index, value);
        }

        @Override
        public void bindString(int index, String value) {
            program.bindString(index, value);
        }

        @Override
        public void bindBlob(int index, byte[] value) {
            program.bindBlob(index, value);
        }

        @Override
        public void clearBindings() {
            program.clearBindings();
        }

        @Override
        public void close() {
            program.close();
        }
    }

    static final class FrameworkStatement extends FrameworkProgram implements SupportSQLiteStatement {
        private final SQLiteStatement statement;

        FrameworkStatement(SQLiteStatement statement) {
            super(statement);
            this.statement = statement;
        }

        @Override
        public void execute() {
            statement.execute();
        }

        @Override
        public int executeUpdateDelete() {
            return statement.executeUpdateDelete();
        }

        @Override
        public long executeInsert() {
            return statement.executeInsert();
        }
    }
}
