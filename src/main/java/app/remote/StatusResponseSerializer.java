/*
 * Converts StatusResponse through kotlinx.serialization using five required elements: id,
 * authorUserId, contentType, createdAt and expiresAt. Four of them are longs and only contentType
 * is a string. deserialize gathers the elements in any order along with a presence mask and passes
 * both to the StatusResponse constructor, leaving the mask check to that constructor. serialize
 * writes all five elements in index order on every call.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StatusResponseSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE is assigned before the static block runs, so the descriptor can refer to it.
     */
    public static final StatusResponseSerializer INSTANCE = new StatusResponseSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.StatusResponse", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("authorUserId", false);
        pluginGeneratedSerialDescriptor.addElement("contentType", false);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("expiresAt", false);
        // Registration order fixes the indexes: id 0, authorUserId 1, contentType 2, createdAt 3
        // and expiresAt 4.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Entry i must match element i, with longs at 0, 1, 3 and 4 and the string at 2; one
        // LongSerializer reference serves all four long entries.
        return new KSerializer[]{longSerializer, longSerializer, StringSerializer.INSTANCE, longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int seenFields = 0;
        // Every long starts at 0L, so a missing createdAt or expiresAt looks like zero except for
        // its bit in seenFields.
        long id = 0L;
        long authorUserId = 0L;
        long createdAt = 0L;
        long expiresAt = 0L;
        String contentType = null;
        boolean reading = true;
        while (reading) {
            // The bits are id 1, authorUserId 2, contentType 4, createdAt 8 and expiresAt 0x10, so
            // a complete record ends with 0x1F, which is 31.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    authorUserId = composite.decodeLongElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    contentType = composite.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    createdAt = composite.decodeLongElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    expiresAt = composite.decodeLongElement(serialDescriptor, 4);
                    seenFields |= 0x10;
                    break;
                default:
                    // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // Values follow element order after the mask, and this method never tests the mask.
        return new StatusResponse(seenFields, id, authorUserId, contentType, createdAt, expiresAt);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StatusResponse value = (StatusResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderA = encoder.beginStructure(serialDescriptor);
        // Nothing is optional, so no shouldEncodeElementDefault call appears and every element is
        // written.
        encoderA.encodeLongElement(serialDescriptor, 0, value.id);
        encoderA.encodeLongElement(serialDescriptor, 1, value.authorUserId);
        encoderA.encodeStringElement(serialDescriptor, 2, value.contentType);
        encoderA.encodeLongElement(serialDescriptor, 3, value.createdAt);
        encoderA.encodeLongElement(serialDescriptor, 4, value.expiresAt);
        encoderA.endStructure(serialDescriptor);
    }
}
