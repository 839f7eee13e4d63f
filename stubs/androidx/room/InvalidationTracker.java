// Stand-in for androidx.room.InvalidationTracker (Room runtime, an AAR not on Maven Central): called members only.
// As in Room, temporary triggers mark a table in a temporary log when a row of it is written; after each outermost
// transaction the log is read and cleared, and the observers of the marked tables are told.
package androidx.room;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class InvalidationTracker {
    private final RoomDatabase database;
    private final String[] tableNames;
    private final List<Observer> observers = new CopyOnWriteArrayList<>();
    private volatile SupportSQLiteDatabase initialized;

    /**
     * The shadow-table and view maps are ignored in this stub; Room uses them to resolve an
     * observed view or FTS table to the tables behind it, while here only names in tableNames pass
     * addObserver.
     */
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    /** Receives the names of the written tables among those it observes. */
    public abstract static class Observer {
        final String[] tables;

        protected Observer(String[] tables) {
            this.tables = Arrays.copyOf(tables, tables.length);
        }

        public abstract void onInvalidated(Set<String> tables);
    }

    void internalInit(SupportSQLiteDatabase db) {
        synchronized (this) {
            if (initialized == db) {
                return;
            }
            db.execSQL("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            // Triggers are made for every table once per connection here; Room adds and drops them
            // as tables gain and lose observers.
            for (int id = 0; id < tableNames.length; id++) {
                db.execSQL("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)", new Object[]{id});
                for (String trigger : new String[]{"UPDATE", "DELETE", "INSERT"}) {
                    db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `room_table_modification_trigger_" + tableNames[id] + "_" + trigger + "` AFTER " + trigger + " ON `" + tableNames[id] + "` BEGIN UPDATE room_table_modification_log SET invalidated = 1 WHERE table_id = " + id + " AND invalidated = 0; END");
                }
            }
            initialized = db;
        }
    }

    public void addObserver(Observer observer) {
        for (String table : observer.tables) {
            if (!Arrays.asList(tableNames).contains(table.toLowerCase(Locale.US)) && !Arrays.asList(tableNames).contains(table)) {
                throw new IllegalArgumentException("There is no table with name " + table);
            }
        }
        observers.add(observer);
    }

    public void removeObserver(Observer observer) {
        observers.remove(observer);
    }

    /** Reads and clears the log on the writing connection, then tells the observers. */
    public void refreshVersions() {
        SupportSQLiteDatabase db = initialized;
        if (db == null || !db.isOpen()) {
            return;
        }
        Set<String> written = new HashSet<>();
        synchronized (this) {
            db.beginTransaction();
            try {
                Cursor cursor = db.query("SELECT * FROM room_table_modification_log WHERE invalidated = 1", new Object[0]);
                try {
                    while (cursor.moveToNext()) {
                        written.add(tableNames[cursor.getInt(0)]);
                    }
                } finally {
                    cursor.close();
                }
                if (!written.isEmpty()) {
                    db.execSQL("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        if (written.isEmpty()) {
            return;
        }
        for (Observer observer : observers) {
            Set<String> seen = new HashSet<>();
            for (String table : observer.tables) {
                if (written.contains(table)) {
                    seen.add(table);
                }
            }
            if (!seen.isEmpty()) {
                observer.onInvalidated(seen);
            }
        }
    }
}
