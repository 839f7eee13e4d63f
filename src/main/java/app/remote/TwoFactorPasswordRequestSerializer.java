/*
 * Encodes and decodes TwoFactorPasswordRequest as a structure with one required string element,
 * currentPassword, at index 0. The shared INSTANCE holds the descriptor that both directions use.
 * Decoding collects the value and a presence mask and hands both to the request's two-argument
 * constructor, while encoding always writes the password.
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

public final class TwoFactorPasswordRequestSerializer implements GeneratedSerializer {
    public static final TwoFactorPasswordRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TwoFactorPasswordRequestSerializer twoFactorPasswordRequestSerializer = new TwoFactorPasswordRequestSerializer();
        INSTANCE = twoFactorPasswordRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.TwoFactorPasswordRequest", twoFactorPasswordRequestSerializer, 1);
        // false marks currentPassword as required, so serialize writes it unconditionally.
        pluginGeneratedSerialDescriptor.addElement("currentPassword", false);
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
            // -1 is the end-of-structure signal.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                // The mask is 1 once the password has been read. A repeated key overwrites str and
                // leaves the mask at 1.
                i = 1;
            }
        }
        beginStructure.endStructure(descriptor2);
        // If the key never appeared, the mask is still 0 when it reaches the constructor.
        return new TwoFactorPasswordRequest(i, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TwoFactorPasswordRequest twoFactorPasswordRequest = (TwoFactorPasswordRequest) obj;
        Intrinsics.checkNotNullParameter(twoFactorPasswordRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, twoFactorPasswordRequest.currentPassword);
        beginStructure.endStructure(serialDescriptor);
    }
}
