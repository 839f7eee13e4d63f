/*
 * Singleton kotlinx.serialization serializer for FileRelayRecipientCapability with two required
 * elements: userId at index 0 and capability at index 1. That order is shared by childSerializers,
 * the decode branches, the mask bits and the encode calls. Decoding records each element read in a
 * bit mask and passes it to the constructor, which throws unless both are present. Encoding always
 * writes both fields in index order.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FileRelayRecipientCapabilitySerializer implements GeneratedSerializer {
    public static final FileRelayRecipientCapabilitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance must exist first because the descriptor below is constructed with it.
        FileRelayRecipientCapabilitySerializer fileRelayRecipientCapabilitySerializer = new FileRelayRecipientCapabilitySerializer();
        INSTANCE = fileRelayRecipientCapabilitySerializer;
        // The element count 2 must match the two addElement calls; false marks both elements as
        // required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.FileRelayRecipientCapability", fileRelayRecipientCapabilitySerializer, 2);
        pluginDescriptor.addElement("userId", false);
        pluginDescriptor.addElement("capability", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions follow element indices: Long for userId, String for capability.
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // bit n is set once element n has been read
        int mask = 0;
        // The zero and null defaults never survive into a built object, since a missing element
        // leaves its mask bit clear and the constructor throws.
        long userId = 0;
        String capability = null;
        while (reading) {
            // An index of -1 ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException. Example: input with capability only gives a mask of 2, and
            // the constructor rejects it for missing userId.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    capability = composite.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    userId = composite.decodeLongElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure pairs with beginStructure and runs only after every element has been
        // consumed.
        composite.endStructure(serialDescriptor);
        return new FileRelayRecipientCapability(userId, capability, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        FileRelayRecipientCapability value = (FileRelayRecipientCapability) obj;
        // A null value throws before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, userId first, with no optional check.
        composite.encodeLongElement(serialDescriptor, 0, value.userId);
        composite.encodeStringElement(serialDescriptor, 1, value.capability);
        composite.endStructure(serialDescriptor);
    }
}
