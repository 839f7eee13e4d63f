/*
 * Converts ArchiveSessionRequest to and from any kotlinx.serialization format through one shared
 * instance and one static descriptor. The descriptor lists targetType, targetId and op, none of
 * them optional, and the indexes 0 to 2 fixed by their registration order are the indexes
 * childSerializers, deserialize and serialize all use. deserialize records which elements arrived
 * in a bit mask and leaves the required-field check to the ArchiveSessionRequest constructor.
 */
package app.remote;

public final class ArchiveSessionRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
    /**
     * INSTANCE is assigned before the static block runs, so the descriptor built there can refer
     * to it; descriptor stays null until that block finishes.
     */
    public static final ArchiveSessionRequestSerializer INSTANCE = new ArchiveSessionRequestSerializer();

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveSessionRequest", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("targetType", false);
        pluginGeneratedSerialDescriptor.addElement("targetId", false);
        // Registration order sets the element indexes, targetType 0, targetId 1 and op 2, and it
        // must stay in step with the index cases in deserialize and serialize.
        pluginGeneratedSerialDescriptor.addElement("op", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int seenFields = 0;
        String targetType = null;
        String op = null;
        long targetId = 0L;
        boolean reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once the structure is exhausted. Elements may come in
            // any order, and each one found ORs its bit into seenFields, so an input carrying only
            // targetType leaves a mask of 1.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    targetType = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    targetId = composite.decodeLongElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    op = composite.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 stops decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask is not tested in this method. A missing element leaves its local at null or 0L,
        // and the constructor throws before that value can reach an instance.
        return new ArchiveSessionRequest(seenFields, targetId, targetType, op);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ArchiveSessionRequest value = (ArchiveSessionRequest) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder encoderA = encoder.beginStructure(serialDescriptor);
        // All three elements are written on every call, in index order, because none of them is
        // optional.
        encoderA.encodeStringElement(serialDescriptor, 0, value.targetType);
        encoderA.encodeLongElement(serialDescriptor, 1, value.targetId);
        encoderA.encodeStringElement(serialDescriptor, 2, value.op);
        encoderA.endStructure(serialDescriptor);
    }
}
