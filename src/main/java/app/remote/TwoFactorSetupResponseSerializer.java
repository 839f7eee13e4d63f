/*
 * Converts TwoFactorSetupResponse to and from kotlinx.serialization encoders and decoders with a
 * two-element descriptor of required strings, secret at index 0 and otpauthUri at index 1.
 * Decoding reads both in any order, sets one mask bit per element and leaves the presence check to
 * the response's constructor. Encoding writes both strings every time.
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

public final class TwoFactorSetupResponseSerializer implements GeneratedSerializer {
    public static final TwoFactorSetupResponseSerializer INSTANCE = new TwoFactorSetupResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count 2 must match the addElement calls, and their order sets the indexes
        // used in the decode branches and encode calls.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.TwoFactorSetupResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("secret", false);
        pluginGeneratedSerialDescriptor.addElement("otpauthUri", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer per element, reused for both indexes.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String secret = null;
        String otpauthUri = null;
        boolean decoding = true;
        // Bit 1 records secret and bit 2 records otpauthUri. Input holding only otpauthUri ends
        // with seen = 2, and the constructor throws.
        int seen = 0;
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    secret = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        // Indexes other than 0 and 1 fail instead of being ignored.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    otpauthUri = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // An absent secret or otpauthUri is still null here, and the constructor's mask check
        // keeps it from reaching a field.
        return new TwoFactorSetupResponse(seen, secret, otpauthUri);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TwoFactorSetupResponse response = (TwoFactorSetupResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // Secret is written first, then otpauthUri, matching the descriptor indexes.
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, response.secret);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 1, response.otpauthUri);
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
