package app.ui.settings;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;

// In-memory bitmap cache keyed by file path
public final class BitmapCache {
    public static final BitmapCache INSTANCE = new BitmapCache();
    // Access-ordered map, so each lookup refreshes the entry's recency
    public static final BitmapLruCache cache = new BitmapLruCache(4, 0.75F, true);

    /**
     * Synchronized because every lookup reorders the access-ordered map.
     */
    public final synchronized Bitmap get(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return (Bitmap) cache.get(path);
    }

    public final synchronized void put(String path, Bitmap bitmap) {
        cache.put(path, bitmap);
    }
}
