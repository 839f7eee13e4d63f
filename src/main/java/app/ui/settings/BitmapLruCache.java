/*
 * Restricts a LinkedHashMap to String keys and Bitmap values for lookups and removals, treating
 * any other key type as absent, while the eviction hook caps the size on every insert.
 */
package app.ui.settings;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;
import java.util.Map;

/* Map from String keys to Bitmaps that keeps at most four entries, dropping the eldest. */
public final class BitmapLruCache extends LinkedHashMap {
    @Override
    public final Object remove(Object obj) {
        // A key that is not a String returns null without consulting the map, so a wrongly typed
        // lookup can never remove an entry.
        if (obj instanceof String) {
            return (Bitmap) super.remove(obj);
        }
        return null;
    }

    @Override
    public final boolean containsKey(Object obj) {
        return obj instanceof String ? super.containsKey((String) obj) : false;
    }

    @Override
    public final boolean containsValue(Object obj) {
        return obj instanceof Bitmap ? super.containsValue((Bitmap) obj) : false;
    }

    @Override
    public final Object get(Object obj) {
        if (obj instanceof String) {
            return (Bitmap) super.get((String) obj);
        }
        return null;
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        return !(obj instanceof String) ? obj2 : (Bitmap) super.getOrDefault((String) obj, (Bitmap) obj2);
    }

    /**
     * LinkedHashMap calls this after each put; when a fifth entry arrives, size 5 > 4 evicts the
     * eldest.
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        return super.size() > 4;
    }

    /**
     * z is passed as accessOrder: true reorders entries on each get, making eviction
     * least-recently-used, while false evicts in insertion order.
     */
    public BitmapLruCache(int i, float f, boolean z) {
        super(i, f, z);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (obj instanceof String) {
            return (obj2 instanceof Bitmap) && super.remove((String) obj, (Bitmap) obj2);
        }
        return false;
    }
}
