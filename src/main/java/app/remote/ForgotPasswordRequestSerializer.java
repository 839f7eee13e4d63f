/*
 * Encodes and decodes ForgotPasswordRequest with a descriptor that holds one required element,
 * username, at index 0. Decoding reads elements until the decoder signals the end and records in a
 * one-bit mask whether username arrived. The request's mask constructor then rejects input that
 * lacks it. Encoding writes the single string element.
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

public final class ForgotPasswordRequestSerializer implements GeneratedSerializer {
    public static final ForgotPasswordRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ForgotPasswordRequestSerializer forgotPasswordRequestSerializer = new ForgotPasswordRequestSerializer();
        INSTANCE = forgotPasswordRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ForgotPasswordRequest", forgotPasswordRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean z = true;
        String strDecodeStringElement = null;
        int i = 0;
        // A repeated username element is accepted and the last value read wins. If the structure
        // ends with no username, i stays 0 and the constructor throws.
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else {
                // Index 0 is the only element; any other index aborts decoding with
                // UnknownFieldException.
                if (iDecodeElementIndex != 0) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                // i is assigned rather than or-ed because there is only one bit to record.
                i = 1;
            }
        }
        // Closes the structure before building the request, so the format sees the end of the
        // object even when the constructor then throws.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new ForgotPasswordRequest(i, strDecodeStringElement);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ForgotPasswordRequest forgotPasswordRequest = (ForgotPasswordRequest) value;
        Intrinsics.checkNotNullParameter(forgotPasswordRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, forgotPasswordRequest.username);
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
