// Stand-in for androidx.room.DatabaseConfiguration (Room runtime, an AAR not on Maven Central): called members only.
package androidx.room;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Set;

public final class DatabaseConfiguration {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;
    public final RoomDatabase.MigrationContainer migrationContainer;
    public final Set<Integer> migrationNotRequiredFrom;

    public DatabaseConfiguration(Context context, String name, SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,
                                 RoomDatabase.MigrationContainer migrationContainer, Set<Integer> migrationNotRequiredFrom) {
        this.context = context;
        this.name = name;
        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;
        this.migrationContainer = migrationContainer;
        this.migrationNotRequiredFrom = migrationNotRequiredFrom;
    }

    /** A missing path is an error unless the start version was left to destructive migration. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        return fromVersion <= toVersion ? !migrationNotRequiredFrom.contains(fromVersion) : true;
    }
}
