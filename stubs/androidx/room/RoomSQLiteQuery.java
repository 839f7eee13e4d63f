// Stand-in for androidx.room.RoomSQLiteQuery (Room runtime, an AAR not on Maven Central): called members only.
// Holds the SQL and its bound arguments until a cursor is opened; no pooling.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    private final String sql;
    private final Object[] args;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.args = new Object[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public int getArgCount() {
        return args.length;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        for (int i = 0; i < args.length; i++) {
            Object value = args[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof Long) {
                statement.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                statement.bindDouble(i + 1, (Double) value);
            } else if (value instanceof byte[]) {
                statement.bindBlob(i + 1, (byte[]) value);
            } else {
                statement.bindString(i + 1, (String) value);
            }
        }
    }

    @Override
    public void bindNull(int index) {
        args[index - 1] = null;
    }

    @Override
    public void bindLong(int index, long value) {
        args[index - 1] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        args[index - 1] = value;
    }

    @Override
    public void bindString(int index, String value) {
        args[index - 1] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        args[index - 1] = value;
    }

    @Override
    public void clearBindings() {
        java.util.Arrays.fill(args, null);
    }

    /**
     * Room's release puts the query back in a shared pool, where a later acquire may reuse it.
     * This stub does nothing here, so a released query keeps its SQL and bindings.
     */
    public void release() {
    }

    @Override
    public void close() {
    }
}
