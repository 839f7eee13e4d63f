// Stand-in for androidx.room.RoomDatabase (Room runtime, an AAR not on Maven Central): called members only.
// Works on the platform SQLite through androidx.sqlite's framework helper; the generated <Name>_Impl is
// found by name as Room does.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class RoomDatabase {
    private SupportSQLiteOpenHelper openHelper;
    private InvalidationTracker invalidationTracker;
    private volatile SupportSQLiteDatabase opened;
    // One thread runs every transaction that withTransaction opens.
    private final Executor transactionExecutor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "room-transaction");
        thread.setDaemon(true);
        return thread;
    });

    public RoomDatabase() {
    }

    public void init(DatabaseConfiguration configuration) {
        openHelper = createOpenHelper(configuration);
        invalidationTracker = createInvalidationTracker();
    }

    protected abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration);

    protected abstract InvalidationTracker createInvalidationTracker();

    public List<Migration> getAutoMigrations(Map<Class<?>, Object> autoMigrationSpecs) {
        return Collections.emptyList();
    }

    public Set<Class<?>> getRequiredAutoMigrationSpecs() {
        return Collections.emptySet();
    }

    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.emptyMap();
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public Executor getTransactionExecutor() {
        return transactionExecutor;
    }

    public InvalidationTracker getInvalidationTracker() {
        return invalidationTracker;
    }

    /** Called by the generated open callback once the database is open. */
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        opened = db;
        invalidationTracker.internalInit(db);
    }

    /** Whether the database has been opened and not closed since; asking does not open it. */
    public boolean isOpen() {
        SupportSQLiteDatabase db = opened;
        return db != null && db.isOpen();
    }

    public void close() {
        openHelper.close();
    }

    /**
     * No main-thread check here, unlike Room, which throws IllegalStateException when a query runs
     * on the main thread unless main-thread queries were allowed on the builder.
     */
    public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
        return openHelper.getWritableDatabase().query(query, signal);
    }

    public Cursor query(String sql, Object[] args) {
        return openHelper.getWritableDatabase().query(sql, args);
    }

    public SupportSQLiteStatement compileStatement(String sql) {
        return openHelper.getWritableDatabase().compileStatement(sql);
    }

    /**
     * Neither the main-thread check nor the trigger sync that Room runs before each transaction
     * begins happens in this stub.
     */
    public void beginTransaction() {
        openHelper.getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        openHelper.getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        SupportSQLiteDatabase db = openHelper.getWritableDatabase();
        db.endTransaction();
        // Observers learn of the tables written once the outermost transaction has ended.
        if (!db.inTransaction()) {
            // Here the log is read and observers are called on this thread before endTransaction
            // returns; Room instead only schedules that refresh on its query executor.
            invalidationTracker.refreshVersions();
        }
    }

    public boolean inTransaction() {
        return openHelper.getWritableDatabase().inTransaction();
    }

    public void runInTransaction(Runnable body) {
        beginTransaction();
        try {
            body.run();
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    /** Maps start version to end version to migration, as Room's container does. */
    public static class MigrationContainer {
        private final Map<Integer, TreeMap<Integer, Migration>> migrations = new HashMap<>();

        public void addMigrations(Migration... added) {
            for (Migration migration : added) {
                migrations.computeIfAbsent(migration.startVersion, k -> new TreeMap<>()).put(migration.endVersion, migration);
            }
        }

        /** The shortest chain of steps, each taking the farthest jump that does not pass the target; null if none. */
        public List<Migration> findMigrationPath(int start, int end) {
            if (start == end) {
                return Collections.emptyList();
            }
            boolean upgrade = end > start;
            List<Migration> path = new ArrayList<>();
            int current = start;
            while (upgrade ? current < end : current > end) {
                TreeMap<Integer, Migration> targets = migrations.get(current);
                if (targets == null) {
                    return null;
                }
                Migration chosen = null;
                for (Integer target : upgrade ? targets.descendingKeySet() : targets.navigableKeySet()) {
                    if (upgrade ? target <= end && target > current : target >= end && target < current) {
                        chosen = targets.get(target);
                        break;
                    }
                }
                if (chosen == null) {
                    return null;
                }
                path.add(chosen);
                current = chosen.endVersion;
            }
            return path;
        }
    }

    public static class Builder<T extends RoomDatabase> {
        private final Context context;
        private final Class<T> klass;
        private final String name;
        private final MigrationContainer migrationContainer = new MigrationContainer();
        private final Set<Integer> migrationStartAndEndVersions = new HashSet<>();
        private final Set<Integer> migrationsNotRequiredFrom = new LinkedHashSet<>();

        public Builder(Context context, Class<T> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public Builder<T> addMigrations(Migration... migrations) {
            for (Migration migration : migrations) {
                migrationStartAndEndVersions.add(migration.startVersion);
                migrationStartAndEndVersions.add(migration.endVersion);
            }
            migrationContainer.addMigrations(migrations);
            return this;
        }

        public Builder<T> fallbackToDestructiveMigrationFrom(int... startVersions) {
            for (int version : startVersions) {
                migrationsNotRequiredFrom.add(version);
            }
            return this;
        }

        public T build() {
            for (Integer version : migrationsNotRequiredFrom) {
                if (migrationStartAndEndVersions.contains(version)) {
                    throw new IllegalArgumentException("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: " + version);
                }
            }
            T database;
            // The binary name gives Outer$Inner_Impl for a nested class; Room builds the name from
            // the canonical name with dots turned into underscores, so it looks for
            // Outer_Inner_Impl.
            String implName = klass.getName() + "_Impl";
            try {
                database = klass.cast(Class.forName(implName, true, klass.getClassLoader()).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + implName, e);
            }
            database.init(new DatabaseConfiguration(context, name, new FrameworkSQLiteOpenHelperFactory(), migrationContainer, migrationsNotRequiredFrom));
            return database;
        }
    }
}
