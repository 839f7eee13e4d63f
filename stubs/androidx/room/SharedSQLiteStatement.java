// Stand-in for androidx.room.SharedSQLiteStatement (Room runtime, an AAR not on Maven Central): called members only.
// One compiled statement is reused while nobody holds it; a second holder gets a fresh one.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class SharedSQLiteStatement {
    private final RoomDatabase database;
    private SupportSQLiteStatement shared;
    private boolean inUse;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public synchronized SupportSQLiteStatement acquire() {
        if (inUse) {
            return database.compileStatement(createQuery());
        }
        if (shared == null) {
            shared = database.compileStatement(createQuery());
        }
        inUse = true;
        return shared;
    }

    public synchronized void release(SupportSQLiteStatement statement) {
        if (statement == shared) {
            shared.clearBindings();
            inUse = false;
        }
    }
}
