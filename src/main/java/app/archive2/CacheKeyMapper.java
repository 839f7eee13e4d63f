/*
 * Remapping function for a per-key chunk cache: given a string key and the current entry, it
 * returns that entry unchanged, or, when there is none, a new ChunkCache stamped with
 * cacheTimestamp and holding one empty slot per chunk in schema.total.
 */
package app.archive2;

import app.data.history.HistoryChunkPayload;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the existing chunk cache for a key, or creates an empty one sized by the schema's total.
 */
public final class CacheKeyMapper implements Function2 {
    public final long cacheTimestamp;
    public final HistoryChunkPayload schema;

    public CacheKeyMapper(long cacheTimestamp, HistoryChunkPayload schema) {
        this.cacheTimestamp = cacheTimestamp;
        this.schema = schema;
    }

    @Override
    public final Object invoke(Object key, Object current) {
        // A null current value means the key has no cache yet.
        ChunkCache cacheEntry = (ChunkCache) current;
        // The cast throws if the key is not a String, and the check throws if it is null.
        Intrinsics.checkNotNullParameter((String) key, "<unused var>");
        if (cacheEntry == null) {
            long time2 = this.cacheTimestamp;
            int i2 = this.schema.total;
            // With schema.total 4 the new entry gets the value 4 and an array of four null slots
            // to fill later.
            cacheEntry = new ChunkCache(
                time2,
                i2,
                new HistoryChunkPayload[i2]
            );
        } else {
            int i = this.schema.total;
            // Whatever this branch works out, the existing entry is the one returned below.
            if (cacheEntry.count == i) {
                long receiptTime = cacheEntry.timestamp;
                long time = this.cacheTimestamp;
                int comparison = receiptTime < time ? -1 : receiptTime == time ? 0 : 1;
            }
        }
        return cacheEntry;
    }
}
