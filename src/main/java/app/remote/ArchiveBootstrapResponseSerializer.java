/*
 * Converts ArchiveBootstrapResponse to and from any kotlinx.serialization format. A single shared
 * descriptor lists the two elements by index: state at 0 and readSession at 1. deserialize maps
 * each decoded index to a field and a presence bit, and serialize writes both elements in index
 * order. Nested values are handled by the state and session serializers.
 */
package app.remote;

public final class ArchiveBootstrapResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {

    public static final ArchiveBootstrapResponseSerializer INSTANCE = new ArchiveBootstrapResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The element count 2 must match the addElement calls. The false flag marks each element
        // as not optional, so neither may be left out of input.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor(
                "com.peltatix.app.data.remote.ArchiveBootstrapResponse", INSTANCE, 2);
        serialDescriptor.addElement("state", false);
        serialDescriptor.addElement("readSession", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The order follows the element indices: state first, readSession second.
        return new kotlinx.serialization.KSerializer[]{ArchiveStateResponseSerializer.INSTANCE, ArchiveSessionResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ArchiveBootstrapResponseSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(descriptor);
        ArchiveStateResponse state = null;
        int reading = 1;
        int seenMask = 0;
        ArchiveSessionResponse readSession = null;
        while (reading != 0) {
            // Formats may return elements in any order. -1 marks the end of the structure, and any
            // other value is an index from the descriptor.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                // The previous value is passed in so that a repeated key can be merged or
                // replaced, as the decoder decides. Bit 1 records that state was seen.
                state = (ArchiveStateResponse) composite.decodeSerializableElement(descriptor, 0, ArchiveStateResponseSerializer.INSTANCE,
                        state);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Only indices 0 and 1 exist, so any other index is rejected.
                    throw new kotlinx.serialization.UnknownFieldException(index);
                }
                readSession = (ArchiveSessionResponse) composite.decodeSerializableElement(descriptor, 1,
                        ArchiveSessionResponseSerializer.INSTANCE, readSession);
                seenMask |= 2;
            }
        }
        composite.endStructure(descriptor);
        // The constructor rejects the result unless both bits 1 and 2 were set.
        return new ArchiveBootstrapResponse(seenMask, state, readSession);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ArchiveBootstrapResponse response = (ArchiveBootstrapResponse) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "value");
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = ArchiveBootstrapResponseSerializer.descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Both elements are written on every call, since neither has a default.
        composite.encodeSerializableElement(descriptor, 0, ArchiveStateResponseSerializer.INSTANCE, response.state);
        composite.encodeSerializableElement(descriptor, 1, ArchiveSessionResponseSerializer.INSTANCE, response.readSession);
        composite.endStructure(descriptor);
    }
}
