/*
 * Encodes and decodes RenameChannelRequest through one shared INSTANCE. Its descriptor has name at
 * index 0, required, and description at index 1, optional. deserialize accepts the two elements in
 * any order and builds a seen bitmask for the constructor, which rejects input without a name.
 * serialize always writes name and writes description only when it is non-null or defaults are
 * requested.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RenameChannelRequestSerializer implements GeneratedSerializer {
    public static final RenameChannelRequestSerializer INSTANCE = new RenameChannelRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.RenameChannelRequest", INSTANCE, 2);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("description", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // name uses the plain StringSerializer, while description needs a nullable wrapper around
        // it.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer descriptionSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        return new KSerializer[]{stringSerializer, descriptionSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String name = null;
        boolean reading = true;
        int seen = 0;
        String description = null;
        // The loop ends when the index is -1, and any index other than 0 or 1 throws an
        // UnknownFieldException. A repeated key overwrites the earlier value.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                name = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index != 1) {
                throw new UnknownFieldException(index);
            } else {
                description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A missing name leaves the local null and seen without bit 1, so the constructor throws
        // instead of building a request with a null name.
        return new RenameChannelRequest(seen, name, description);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RenameChannelRequest value = (RenameChannelRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder localEncoder = encoder.beginStructure(serialDescriptor);
        localEncoder.encodeStringElement(serialDescriptor, 0, value.name);
        // Example: for a request whose description is null, an encoder that does not ask for
        // defaults writes only the name element.
        boolean shouldEncodeElementDefault = localEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        String description = value.description;
        if (shouldEncodeElementDefault || description != null) {
            localEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, description);
        }
        localEncoder.endStructure(serialDescriptor);
    }
}
