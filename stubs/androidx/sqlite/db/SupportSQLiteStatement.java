// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (androidx.sqlite, an AAR not on Maven Central): called members only.
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    void execute();

    int executeUpdateDelete();

    long executeInsert();
}
