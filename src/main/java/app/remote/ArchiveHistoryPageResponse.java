/*
 * Holds one page of archive history as a serializable value: a required list of
 * ArchiveHistoryItemResponse items, an optional nextCursor string and a hasMore flag. The
 * constructor takes a seen bitmask from ArchiveHistoryPageResponseSerializer, rejects input that
 * has no items and fills in fixed values for the other two fields. equals, hashCode and toString
 * all cover the same three fields.
 */
package app.remote;

import com.peltatix.app.data.remote.ArchiveHistoryPageResponse$Companion;

import java.util.List;

@kotlinx.serialization.Serializable
public final class ArchiveHistoryPageResponse {
    public static final ArchiveHistoryPageResponse$Companion Companion = new ArchiveHistoryPageResponse$Companion();
    /**
     * Holds the per-field serializers in descriptor order. The items list uses an
     * ArrayListSerializer over ArchiveHistoryItemResponseSerializer, and the two null entries mark
     * nextCursor and hasMore as fields with no cached serializer.
     */
    public static final kotlinx.serialization.KSerializer[] $childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(ArchiveHistoryItemResponseSerializer.INSTANCE), null, null};
    public final boolean hasMore;
    public final List<ArchiveHistoryItemResponse> items;
    public final String nextCursor;

    /**
     * Bit 1 of seen marks items as decoded, bit 2 marks nextCursor and bit 4 marks hasMore.
     * Without bit 1 the call throws a missing-field exception. A missing cursor becomes null and a
     * missing hasMore becomes false. Example: seen = 5 keeps items and hasMore and sets nextCursor
     * to null.
     */
    public ArchiveHistoryPageResponse(int seen, List items, String nextCursor, boolean hasMore) {
        if (1 != (seen & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 1, ArchiveHistoryPageResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        if ((seen & 2) == 0) {
            this.nextCursor = null;
        } else {
            this.nextCursor = nextCursor;
        }
        if ((seen & 4) == 0) {
            this.hasMore = false;
        } else {
            this.hasMore = hasMore;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveHistoryPageResponse)) {
            return false;
        }
        ArchiveHistoryPageResponse archiveHistoryPageResponse = (ArchiveHistoryPageResponse) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, archiveHistoryPageResponse.items)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.nextCursor, archiveHistoryPageResponse.nextCursor)) {
            return false;
        }
        return this.hasMore == archiveHistoryPageResponse.hasMore;
    }

    public final int hashCode() {
        int hashCode = this.items.hashCode() * 31;
        String cursor = this.nextCursor;
        // Folds items, nextCursor (counted as 0 when null) and hasMore with the multiplier 31, so
        // it covers the same fields that equals compares.
        return Boolean.hashCode(this.hasMore) + ((hashCode + (cursor == null ? 0 : cursor.hashCode())) * 31);
    }

    public final String toString() {
        return "ArchiveHistoryPageResponse(items=" + this.items + ", nextCursor=" + this.nextCursor + ", hasMore=" + this.hasMore + ")";
    }
}
