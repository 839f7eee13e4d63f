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

import java.util.List;

/**
 * Serializer for CreateStatusRequest. Index 0 is the contentType string and index 1 the
 * recipients list of StatusRecipientDto; both are required.
 */
public final class CreateStatusRequestSerializer implements GeneratedSerializer<CreateStatusRequest> {
    public static final CreateStatusRequestSerializer INSTANCE = new CreateStatusRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.CreateStatusRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("contentType", false);
        pluginGeneratedSerialDescriptor.addElement("recipients", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, CreateStatusRequest.$childSerializers[1]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final CreateStatusRequest deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(desc);
        String contentType = null;
        List recipients = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    contentType = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    recipients = (List) composite.decodeSerializableElement(desc, 1, CreateStatusRequest.$childSerializers[1], recipients);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new CreateStatusRequest(seen, contentType, recipients);
    }

    @Override
    public final void serialize(Encoder encoder, CreateStatusRequest value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.contentType);
        output.encodeSerializableElement(desc, 1, CreateStatusRequest.$childSerializers[1], value.recipients);
        output.endStructure(desc);
    }
}
