/*
 * Converts RelayConfirmRequest to and from kotlinx.serialization encoders and decoders using a
 * descriptor with a single required string element, leaseId. Decoding reads that element, records
 * its presence in a mask and passes both to RelayConfirmRequest's constructor. Encoding writes
 * leaseId every time.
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

public final class RelayConfirmRequestSerializer implements GeneratedSerializer {
    public static final RelayConfirmRequestSerializer INSTANCE = new RelayConfirmRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.RelayConfirmRequest", INSTANCE, 1);
        // False marks leaseId as required, and index 0 is the only index deserialize and serialize
        // use.
        pluginGeneratedSerialDescriptor.addElement("leaseId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String leaseId = null;
        boolean decoding = true;
        int seen = 0;
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                decoding = false;
            } else {
                // Only index 0 exists, so any other non-terminal index is rejected as an unknown
                // field.
                if (iDecodeElementIndex != 0) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                leaseId = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                // Plain assignment rather than OR is enough with one element: the mask is 1
                // whenever leaseId was read and stays 0 if the input held no leaseId.
                seen = 1;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // When seen is 0, leaseId is still null, so the constructor receives both the value and
        // whether it was present.
        return new RelayConfirmRequest(seen, leaseId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RelayConfirmRequest request = (RelayConfirmRequest) value;
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Written unconditionally since the element has no default.
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, request.leaseId);
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
