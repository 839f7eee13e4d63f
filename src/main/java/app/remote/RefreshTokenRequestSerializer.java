/*
 * Encodes and decodes RefreshTokenRequest as a structure with a single required string element,
 * refreshToken, at index 0. The shared INSTANCE owns the descriptor that both directions use, and
 * decoding passes a presence mask to the request's mask constructor, which reports a missing
 * token.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class RefreshTokenRequestSerializer implements GeneratedSerializer {
    public static final RefreshTokenRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RefreshTokenRequestSerializer refreshTokenRequestSerializer = new RefreshTokenRequestSerializer();
        INSTANCE = refreshTokenRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.RefreshTokenRequest", refreshTokenRequestSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("refreshToken", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        boolean z = true;
        int i = 0;
        String str = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // -1 marks the end of the structure.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                // The mask becomes 1 once the token is read. If the key never appears, it stays 0
                // and the constructor throws a missing-field exception; a repeated key keeps the
                // last value.
                i = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        return new RefreshTokenRequest(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RefreshTokenRequest refreshTokenRequest = (RefreshTokenRequest) obj;
        Intrinsics.checkNotNullParameter(refreshTokenRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The token is written unconditionally because the element is not optional.
        beginStructure.encodeStringElement(serialDescriptor, 0, refreshTokenRequest.refreshToken);
        beginStructure.endStructure(serialDescriptor);
    }
}
