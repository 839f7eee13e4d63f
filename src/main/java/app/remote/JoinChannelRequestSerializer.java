/*
 * Encodes and decodes JoinChannelRequest via kotlinx.serialization, using a descriptor with one
 * required string element, inviteCode at index 0. deserialize sets bit 1 of a mask when that
 * element appears and passes the mask to the request's checking constructor. serialize writes the
 * single element between beginStructure and endStructure.
 */
package app.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class JoinChannelRequestSerializer implements GeneratedSerializer {
    public static final JoinChannelRequestSerializer INSTANCE = new JoinChannelRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element count 1 matches the single addElement call, and inviteCode is marked
        // non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.JoinChannelRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("inviteCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One element, so one child serializer, a string, at index 0.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String inviteCode = null;
        // The loop runs until decodeElementIndex reports -1. Index 0 stores the code and sets seen
        // to 1, and any other index throws UnknownFieldException. An input with no inviteCode
        // leaves seen at 0, so the constructor throws rather than building a request with a null
        // code.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                inviteCode = composite.decodeStringElement(serialDescriptor, 0);
                seen = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new JoinChannelRequest(seen, inviteCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JoinChannelRequest self = (JoinChannelRequest) value;
        // A null argument fails here, before any encoding starts.
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, self.inviteCode);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
