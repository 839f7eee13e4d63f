/*
 * Holds the list of chat messages sent as one serializable request, with value equality over that
 * list. AiChatRequestSerializer builds it through the bitmask constructor when decoding and reads
 * messages and childSerializers when encoding.
 */
package app.remote;

import com.peltatix.app.data.remote.AiChatRequest$Companion;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final /* data */ class AiChatRequest {

    public static final AiChatRequest$Companion Companion = new AiChatRequest$Companion();

    /**
     * Serializer for the messages list, shared with AiChatRequestSerializer so both directions use
     * the same element serializer.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(AiChatMessageDtoSerializer.INSTANCE)};

    public final List<AiChatMessageDto> messages;

    /**
     * Decoder entry point: bit 0 of seen marks that messages was read. If that bit is clear, for
     * example seen 0 for input without the key, construction fails with a missing-field exception
     * instead of leaving messages unset.
     */
    public AiChatRequest(int seen, List messages) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AiChatRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AiChatRequest)) {
            return false;
        }
        return Intrinsics.areEqual(this.messages, ((AiChatRequest) obj).messages);
    }

    @Override
    public final int hashCode() {
        return this.messages.hashCode();
    }

    @Override
    public final String toString() {
        return "AiChatRequest(messages=" + this.messages + ")";
    }

    public AiChatRequest(ArrayList messages) {
        this.messages = messages;
    }
}
