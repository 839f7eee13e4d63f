/*
 * Converts CreateChannelRequest to and from kotlinx.serialization formats through a shared
 * descriptor of three indexed elements: name at 0, description at 1 and isPublic at 2. deserialize
 * loops over whatever elements the input holds and sets one presence bit per index. It leaves the
 * required-field check and the defaults to the request's mask constructor. serialize always writes
 * name, and writes the other two only when they differ from their defaults or the format asks for
 * defaults.
 */
package app.remote;

public final class CreateChannelRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final CreateChannelRequestSerializer INSTANCE = new CreateChannelRequestSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "com.peltatix.app.data.remote.CreateChannelRequest", INSTANCE, 3);
        // The second argument marks optionality. name is required, while description and isPublic
        // have defaults and may be absent.
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("description", true);
        serialDescriptor.addElement("isPublic", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // The order matches the indices, and description's serializer is wrapped to accept null.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = CreateChannelRequestSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
        String name = null;
        int reading = 1;
        int seenMask = 0;
        // These locals start at the same values the constructor uses as defaults.
        boolean isPublic = false;
        String description = null;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the loop. Bits 1, 2 and 4 record name, description and isPublic in that
            // order, and any index beyond 2 throws UnknownFieldException.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                name = composite.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // The previous value is passed so that a repeated key can be merged or replaced.
                // An explicit null in input still sets bit 2.
                description = (String) composite.decodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, description);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                isPublic = composite.decodeBooleanElement(descriptor, 2);
                seenMask |= 4;
            }
        }
        composite.endStructure(descriptor);
        return new CreateChannelRequest(seenMask, name, description, isPublic);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        CreateChannelRequest request = (CreateChannelRequest) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(request, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = CreateChannelRequestSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, request.name);
        // Defaults are omitted. A request named "general" with a null description and isPublic
        // false writes only name, unless the format encodes defaults. isPublic true is always
        // written.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || request.description != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, request.description);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || request.isPublic) {
            composite.encodeBooleanElement(descriptor, 2, request.isPublic);
        }
        composite.endStructure(descriptor);
    }
}
