/*
 * Converts HistoryChunkPayload to and from a kotlinx.serialization format as a structure of four
 * required elements: requestId, index, total and messages. The single INSTANCE owns a descriptor
 * built once in the static block. childSerializers, deserialize and serialize all address elements
 * by the same indexes 0 to 3. Decoding records each element it sees as a bit and leaves the
 * all-present check to the payload's mask constructor, while encoding writes every element
 * unconditionally.
 */
package app.data.history;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HistoryChunkPayloadSerializer implements GeneratedSerializer {

    public static final HistoryChunkPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HistoryChunkPayloadSerializer instance = new HistoryChunkPayloadSerializer();
        INSTANCE = instance;
        // Each element is added with optional false, so all four are required. The order of the
        // addElement calls fixes the indexes used throughout this class.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.history.HistoryChunkPayload", instance, 4);
        serialDesc.addElement("requestId", false);
        serialDesc.addElement("index", false);
        serialDesc.addElement("total", false);
        serialDesc.addElement("messages", false);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the payload's shared list serializer for index 3, so this list and both encode
        // and decode agree on it. Slots 0 to 2 of the shared array are null and are filled here
        // with the String and Int serializers.
        KSerializer messageListSerializer = HistoryChunkPayload.childSerializers[3];
        IntSerializer intSer = IntSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, intSer, intSer, messageListSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        KSerializer[] $childSerializers = HistoryChunkPayload.childSerializers;

        String requestId = null;
        // Element i sets bit 1 << i. A payload missing total, for example, ends with 1 | 2 | 8 =
        // 11, and the mask constructor rejects it because 11 & 15 is not 15.
        int bitMask = 0;
        boolean notDone = true;
        int index2 = 0;
        int total = 0;
        List messages = null;

        // Elements may arrive in any order. -1 ends the loop, and any index outside 0 to 3 aborts
        // decoding with UnknownFieldException.
        while (notDone) {
            int elementIndex = compositeDecoder.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    requestId = compositeDecoder.decodeStringElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    bitMask |= 2;
                    index2 = compositeDecoder.decodeIntElement(desc, 1);
                    break;
                case 2:
                    bitMask |= 4;
                    total = compositeDecoder.decodeIntElement(desc, 2);
                    break;
                case 3:
                    bitMask |= 8;
                    // Passes the list decoded so far as the old value, so a repeated messages
                    // element hands the earlier list to the decoder. A repeated requestId, index
                    // or total simply overwrites its local.
                    messages = (List) compositeDecoder.decodeSerializableElement(desc, 3, $childSerializers[3], messages);
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }

        // endStructure runs before construction, so a missing-field failure is raised only after
        // the whole structure has been consumed.
        compositeDecoder.endStructure(desc);
        return new HistoryChunkPayload(bitMask, requestId, index2, total, messages);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HistoryChunkPayload $this$self = (HistoryChunkPayload) value;
        // The cast comes first, so a value of another type fails with ClassCastException before
        // this null check runs.
        Intrinsics.checkNotNullParameter($this$self, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder outEncoder = encoder.beginStructure(desc);
        // Writes elements in index order 0 to 3 with no default skipping, since none of them is
        // optional.
        outEncoder.encodeStringElement(desc, 0, $this$self.requestId);
        outEncoder.encodeIntElement(desc, 1, $this$self.index);
        outEncoder.encodeIntElement(desc, 2, $this$self.total);
        outEncoder.encodeSerializableElement(desc, 3, HistoryChunkPayload.childSerializers[3], $this$self.messages);
        outEncoder.endStructure(desc);
    }
}
