/*
 * Turns AiChatRequest to and from a structured encoding with a single required element named
 * messages. The static block builds the one shared instance and its descriptor. deserialize walks
 * element indices, records in a bitmask whether messages arrived and hands that to the bitmask
 * constructor, which rejects a missing messages element. serialize writes the list
 * unconditionally.
 */
package app.remote;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class AiChatRequestSerializer implements GeneratedSerializer {

    public static final AiChatRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AiChatRequestSerializer aiChatRequestSerializer = new AiChatRequestSerializer();
        INSTANCE = aiChatRequestSerializer;
        // The element count of 1 here and the false optional flag below must stay in step with the
        // index check in deserialize and the seen bit tested by AiChatRequest.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.AiChatRequest", aiChatRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("messages", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{AiChatRequest.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = AiChatRequest.childSerializers;
        List messages = null;
        boolean decoding = true;
        int seen = 0;
        while (decoding) {
            // The decoder reports each element by its descriptor index and returns -1 once the
            // structure has no more elements, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                // Any index other than 0 cannot belong to this one-element descriptor, so decoding
                // stops with UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                messages = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], messages);
                seen = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // seen stays 0 when messages never appeared, so this call throws a missing-field exception
        // rather than returning a request with a null list.
        return new AiChatRequest(seen, messages);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        AiChatRequest aiChatRequest = (AiChatRequest) obj;
        Intrinsics.checkNotNullParameter(aiChatRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // messages is always written because it is declared required and has no default to omit.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, AiChatRequest.childSerializers[0], aiChatRequest.messages);
        structureEncoder.endStructure(serialDescriptor);
    }
}
