/*
 * Holds a request id, an index, a total and a list of HistoryMessageDto values, all four required
 * and fixed after construction. HistoryChunkPayloadSerializer reads the public fields when
 * encoding and builds instances through the mask-checked constructor when decoding. Both paths
 * take the list serializer from the static childSerializers array.
 */
package app.data.history;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import l.ChatStrings;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Serializable
public final class HistoryChunkPayload {

    public static final HistoryChunkPayloadCompanion Companion = new HistoryChunkPayloadCompanion();

    /**
     * Indexed by descriptor element, and only slot 3 is filled. Both serialize and deserialize
     * read that slot, so its position must stay in step with the messages element.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{
        null, null, null, new ArrayListSerializer(HistoryMessageDtoSerializer.INSTANCE)
    };
    public final String requestId;
    public final int index;
    public final int total;
    public final List messages;

    /**
     * Rejects a null requestId or messages through Intrinsics. Index and total are stored as
     * given, so a pair such as index 5 with total 3 is accepted.
     */
    public HistoryChunkPayload(String requestId, int index, int total, List messages) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(messages, "messages");
        this.requestId = requestId;
        this.index = index;
        this.total = total;
        this.messages = messages;
    }

    /**
     * Decoding constructor. seen must have bits 0 to 3 all set (15); if any field is missing,
     * control goes to PluginExceptionsKt.throwMissingFieldException and no object is built.
     */
    public HistoryChunkPayload(int seen, String requestId, int index, int total, List messages) {
        if (15 != (seen & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, HistoryChunkPayloadSerializer.INSTANCE.getDescriptor());
            // The call above throws, so this statement only ends the branch abruptly, and the
            // final fields need no assignment on this path.
            throw null;
        } else {
            this.requestId = requestId;
            this.index = index;
            this.total = total;
            this.messages = messages;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoryChunkPayload)) return false;
        HistoryChunkPayload otherHistoryChunk = (HistoryChunkPayload) other;
        String otherId = otherHistoryChunk.requestId;
        if (!Intrinsics.areEqual(this.requestId, otherId)) return false;
        if (this.index != otherHistoryChunk.index) return false;
        if (this.total != otherHistoryChunk.total) return false;
        return Intrinsics.areEqual(this.messages, otherHistoryChunk.messages);
    }

    @Override
    public final int hashCode() {
        int result = this.requestId.hashCode();
        // Multiplies requestId's hash by 31, then folds in index and then total through
        // ChatStrings.hashStep. hashCode reads the same four fields as equals, which keeps equal
        // payloads hashing equally.
        result = ChatStrings.hashStep(this.index, result * 31, 31);
        result = ChatStrings.hashStep(this.total, result, 31);
        return this.messages.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "HistoryChunkPayload(requestId=" + this.requestId +
                ", index=" + this.index +
                ", total=" + this.total +
                ", messages=" + this.messages + ")";
    }
}
