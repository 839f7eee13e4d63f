/*
 * Encodes and decodes RelayPrepareRequest as a one-element structure whose only entry, grants at
 * index 0, goes through the list-of-RelayGrant serializer held in
 * RelayPrepareRequest.$childSerializers. Decoding marks index 0 in a bit mask and hands the mask
 * and list to the request's mask constructor, which rejects input without grants.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class RelayPrepareRequestSerializer implements GeneratedSerializer<RelayPrepareRequest> {
    /**
     * Initialized before the static block below, which needs INSTANCE for the descriptor.
     */
    public static final RelayPrepareRequestSerializer INSTANCE = new RelayPrepareRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Returns the request's own array entry, so the reported child serializer is the one the
        // coders use.
        return new KSerializer[]{RelayPrepareRequest.$childSerializers[0]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final RelayPrepareRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite$iv = decoder.beginStructure(descriptor2);
        KSerializer[] serializerArr = RelayPrepareRequest.$childSerializers;
        List list = null;
        int flagMask$iv = 0;
        boolean doRead$iv = true;
        while (doRead$iv) {
            int index2 = composite$iv.decodeElementIndex(descriptor2);
            switch (index2) {
                case -1:
                    doRead$iv = false;
                    break;
                case 0:
                    // Each grant is decoded by RelayGrantSerializer through the wrapped list
                    // serializer, and the earlier list is offered as the previous value if the key
                    // repeats.
                    list = (List) composite$iv.decodeSerializableElement(descriptor2, 0, serializerArr[0], list);
                    flagMask$iv |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index2);
            }
        }
        composite$iv.endStructure(descriptor2);
        // Mask 1 means grants arrived; 0 makes the constructor throw.
        return new RelayPrepareRequest(flagMask$iv, list);
    }

    @Override
    public final void serialize(Encoder encoder, RelayPrepareRequest value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc);
        // Writes the whole list as one element, and RelayGrantSerializer writes each entry.
        output$iv.encodeSerializableElement(serialDesc, 0, RelayPrepareRequest.$childSerializers[0], value.grants);
        output$iv.endStructure(serialDesc);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.RelayPrepareRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("grants", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
