/*
 * Reads and writes ArchiveSessionResponse through kotlinx.serialization using seven required
 * elements: baseUrl, token, expiresAt, targetType, targetId, op and role. deserialize stores each
 * element it meets in a local and sets that element's bit in seenFields, then hands every value
 * and the mask to the ArchiveSessionResponse constructor. serialize writes all seven elements in
 * index order on each call. The targetType, targetId and op elements have the same names and types
 * as the three fields of ArchiveSessionRequest.
 */
package app.remote;

public final class ArchiveSessionResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
    public static final ArchiveSessionResponseSerializer INSTANCE = new ArchiveSessionResponseSerializer();

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveSessionResponse", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("baseUrl", false);
        pluginGeneratedSerialDescriptor.addElement("token", false);
        pluginGeneratedSerialDescriptor.addElement("expiresAt", false);
        pluginGeneratedSerialDescriptor.addElement("targetType", false);
        pluginGeneratedSerialDescriptor.addElement("targetId", false);
        pluginGeneratedSerialDescriptor.addElement("op", false);
        // Seven elements take indexes 0 to 6 in this order, and the count of 7 passed to the
        // descriptor constructor must match it.
        pluginGeneratedSerialDescriptor.addElement("role", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // There is one entry per index: strings at 0, 1, 3, 5 and 6, and longs at 2 for expiresAt
        // and 4 for targetId.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, kotlinx.serialization.internal.LongSerializer.INSTANCE, stringSerializer, kotlinx.serialization.internal.LongSerializer.INSTANCE, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int seenFields = 0;
        String baseUrl = null;
        String token = null;
        String targetType = null;
        String op = null;
        String role = null;
        // The long locals start at 0L, so an absent expiresAt or targetId can be told apart from a
        // real zero only by its bit in seenFields.
        long expiresAt = 0L;
        long targetId = 0L;
        boolean reading = true;
        while (reading) {
            // Index n sets bit 1 << n, so a record with all seven elements ends with seenFields
            // equal to 0x7F, which is 127.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    baseUrl = composite.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    token = composite.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    expiresAt = composite.decodeLongElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    targetType = composite.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    targetId = composite.decodeLongElement(serialDescriptor, 4);
                    seenFields |= 0x10;
                    break;
                case 5:
                    op = composite.decodeStringElement(serialDescriptor, 5);
                    seenFields |= 0x20;
                    break;
                case 6:
                    role = composite.decodeStringElement(serialDescriptor, 6);
                    seenFields |= 0x40;
                    break;
                default:
                    // An index outside 0 to 6 stops decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Values are passed in element order after the mask. This method never checks the mask, so
        // an incomplete record is caught, if at all, by the constructor.
        return new ArchiveSessionResponse(seenFields, baseUrl, token, expiresAt, targetType, targetId, op, role);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ArchiveSessionResponse value = (ArchiveSessionResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder encoderA = encoder.beginStructure(serialDescriptor);
        // No element is optional, so no shouldEncodeElementDefault check appears and every element
        // is written on every call.
        encoderA.encodeStringElement(serialDescriptor, 0, value.baseUrl);
        encoderA.encodeStringElement(serialDescriptor, 1, value.token);
        encoderA.encodeLongElement(serialDescriptor, 2, value.expiresAt);
        encoderA.encodeStringElement(serialDescriptor, 3, value.targetType);
        encoderA.encodeLongElement(serialDescriptor, 4, value.targetId);
        encoderA.encodeStringElement(serialDescriptor, 5, value.op);
        encoderA.encodeStringElement(serialDescriptor, 6, value.role);
        encoderA.endStructure(serialDescriptor);
    }
}
