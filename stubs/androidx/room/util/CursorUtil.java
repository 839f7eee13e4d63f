// Stand-in for androidx.room.util.CursorUtil (Room runtime, an AAR not on Maven Central): called members only.
package androidx.room.util;

import android.database.Cursor;

public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndex(Cursor cursor, String name) {
        int index = cursor.getColumnIndex(name);
        return index >= 0 ? index : cursor.getColumnIndex("`" + name + "`");
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        int index = getColumnIndex(cursor, name);
        if (index >= 0) {
            return index;
        }
        throw new IllegalArgumentException("column '" + name + "' does not exist");
    }
}
