// Stand-in for androidx.sqlite.db.SupportSQLiteQuery (androidx.sqlite, an AAR not on Maven Central): called members only.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram statement);

    int getArgCount();
}
