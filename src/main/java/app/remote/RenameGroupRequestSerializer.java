/*
 * Reads and writes RenameGroupRequest as a kotlinx.serialization structure with one required
 * string element, name, at index 0.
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
import kotlinx.serialization.internal.StringSerializer;

public final class RenameGroupRequestSerializer implements GeneratedSerializer {

    public static final RenameGroupRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // reading is an int used as a flag, and any nonzero value continues the loop. Each index-0
        // element sets seenFields to 1 and replaces name, so a repeated name keeps the last one.
        // If name never arrives, seenFields stays 0 and the constructor throws.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String name = null;
        int reading = 1;
        int seenFields = 0;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = 0;
            } else {
                if (index != 0) {
                    // Any index other than 0 or the -1 end marker is not part of this descriptor,
                    // so decoding stops.
                    throw new UnknownFieldException(index);
                }
                name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenFields = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new RenameGroupRequest(seenFields, name);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A null value is rejected after the cast, before anything is written.
        RenameGroupRequest value = (RenameGroupRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.name);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is set before the descriptor is built because the descriptor takes the
        // serializer; the count 1 matches the single element, which is registered as non-optional.
        RenameGroupRequestSerializer serializer = new RenameGroupRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.RenameGroupRequest", serializer, 1);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
