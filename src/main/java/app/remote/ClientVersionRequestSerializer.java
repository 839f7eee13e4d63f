/*
 * Converts ClientVersionRequest to and from kotlinx.serialization encoders and decoders using a
 * two-element descriptor in which both elements are required. Decoding collects appVersion and
 * appVersionCode in any order, marks each in a bitmask, and lets the request's constructor reject
 * input that lacks either. Encoding writes both elements unconditionally since neither has a
 * default.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class ClientVersionRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ClientVersionRequestSerializer INSTANCE = new ClientVersionRequestSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // Index 0 is appVersion and index 1 is appVersionCode. deserialize, serialize and
        // childSerializers all rely on this order.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ClientVersionRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("appVersion", false);
        pluginGeneratedSerialDescriptor.addElement("appVersionCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String appVersion = null;
        boolean decoding = true;
        // Bit 1 marks appVersion and bit 2 marks appVersionCode, so only seen = 3 passes the
        // constructor's check.
        int seen = 0;
        int appVersionCode = 0;
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    appVersion = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        // An index other than -1, 0 or 1 stops decoding with an error.
                        throw new kotlinx.serialization.UnknownFieldException(iDecodeElementIndex);
                    }
                    appVersionCode = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The version string is passed before the mask because that is the parameter order of
        // ClientVersionRequest's decoding constructor.
        return new ClientVersionRequest(appVersion, seen, appVersionCode);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ClientVersionRequest request = (ClientVersionRequest) value;
        Intrinsics.checkNotNullParameter(request, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // There are no shouldEncodeElementDefault checks: both fields are written every time, so
        // decoding always sees both bits.
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, request.appVersion);
        encoderBeginStructure.encodeIntElement(serialDescriptor, 1, request.appVersionCode);
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
