package app.ui.settings;

import android.graphics.Bitmap;

// In-memory bitmap cache keyed by file path
public final class BitmapCache {
    public static final BitmapCache INSTANCE = new BitmapCache();
    // Access-ordered map, so each lookup refreshes the entry's recency
    public static final BitmapLruMap cache = new BitmapLruMap(4, 0.75F, true);

    /**
     * Synchronized because every lookup reorders the access-ordered map.
     */
    public final synchronized Bitmap get(String path) {
        k6.j_2.f(path, "path");
        return (Bitmap) cache.get(path);
    }
}
