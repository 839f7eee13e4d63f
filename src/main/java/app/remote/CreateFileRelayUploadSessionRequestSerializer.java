/*
 * Turns a CreateFileRelayUploadSessionRequest into a three-element structure and back through
 * kotlinx.serialization, with targetType at index 0 and targetId and sizeBytes as longs at indices
 * 1 and 2. The static block builds the shared INSTANCE and descriptor. serialize writes the
 * elements in index order, while deserialize reads them in whatever order the decoder reports and
 * marks each one in a bit mask. The required-field check is left to the request's mask
 * constructor.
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

public final class CreateFileRelayUploadSessionRequestSerializer implements GeneratedSerializer<CreateFileRelayUploadSessionRequest> {
    public static final CreateFileRelayUploadSessionRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Order must match the descriptor indices: one string, then two longs.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    static {
        CreateFileRelayUploadSessionRequestSerializer createFileRelayUploadSessionRequestSerializer = new CreateFileRelayUploadSessionRequestSerializer();
        INSTANCE = createFileRelayUploadSessionRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.CreateFileRelayUploadSessionRequest", createFileRelayUploadSessionRequestSerializer, 3);
        // Every element is added with false, so none is optional and a missing one fails decoding.
        pluginGeneratedSerialDescriptor.addElement("targetType", false);
        pluginGeneratedSerialDescriptor.addElement("targetId", false);
        pluginGeneratedSerialDescriptor.addElement("sizeBytes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, CreateFileRelayUploadSessionRequest value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc);
        output$iv.encodeStringElement(serialDesc, 0, value.targetType);
        output$iv.encodeLongElement(serialDesc, 1, value.targetId);
        // Both longs are always written; unlike an optional field, no default check comes before
        // them.
        output$iv.encodeLongElement(serialDesc, 2, value.sizeBytes);
        output$iv.endStructure(serialDesc);
    }

    @Override
    public final CreateFileRelayUploadSessionRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite$iv = decoder.beginStructure(descriptor2);
        // targetType starts null and the longs at 0; these values remain only if their index never
        // arrives, and in that case the mask check rejects the object.
        String targetType = null;
        long targetId = 0;
        long sizeBytes = 0;
        int flagMask$iv = 0;
        boolean doRead$iv = true;
        while (doRead$iv) {
            // -1 means the decoder has no further elements; any index above 2 is an unknown field
            // and aborts decoding.
            int index2 = composite$iv.decodeElementIndex(descriptor2);
            switch (index2) {
                case -1:
                    doRead$iv = false;
                    break;
                case 0:
                    targetType = composite$iv.decodeStringElement(descriptor2, 0);
                    flagMask$iv |= 1;
                    break;
                case 1:
                    targetId = composite$iv.decodeLongElement(descriptor2, 1);
                    flagMask$iv |= 2;
                    break;
                case 2:
                    sizeBytes = composite$iv.decodeLongElement(descriptor2, 2);
                    flagMask$iv |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index2);
            }
        }
        composite$iv.endStructure(descriptor2);
        // A complete input gives mask 7; input lacking sizeBytes gives 3, which the constructor
        // turns into a missing-field exception.
        return new CreateFileRelayUploadSessionRequest(flagMask$iv, targetType, targetId, sizeBytes);
    }
}
