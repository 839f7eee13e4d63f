/*
 * Converts SetAvatarRequest to and from a structure of two required strings: imageBase64 at index
 * 0 and mimeType at index 1. deserialize gathers whichever elements arrive into locals and a
 * presence mask. It then relies on the request's decoding constructor to reject any mask other
 * than 3. serialize writes both elements in index order.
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

public final class SetAvatarRequestSerializer implements GeneratedSerializer {
    /**
     * Shared singleton; the static descriptor below is built with it.
     */
    public static final SetAvatarRequestSerializer INSTANCE = new SetAvatarRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.SetAvatarRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("imageBase64", false);
        pluginGeneratedSerialDescriptor.addElement("mimeType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One string serializer for each descriptor element, in index order.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean continueLoop = true;
        String imageBase64 = null;
        String mimeType = null;
        // bit mask of the fields that were present
        int i = 0;
        // Runs until decodeElementIndex returns -1 for end of structure. Elements may arrive in
        // any order, and an index other than 0 or 1 throws UnknownFieldException.
        while (continueLoop) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                continueLoop = false;
            } else if (decodeElementIndex != 0) {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                mimeType = beginStructure.decodeStringElement(serialDescriptor, 1);
                // Bits are OR-ed in, so a repeated or reordered element still leaves each field's
                // bit set once.
                i |= 2;
            } else {
                imageBase64 = beginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: a payload with only mimeType gives mask 2, so the constructor throws for the
        // missing imageBase64; with both present the mask is 3.
        return new SetAvatarRequest(i, imageBase64, mimeType);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetAvatarRequest self = (SetAvatarRequest) obj;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, self.imageBase64);
        beginStructure.encodeStringElement(serialDescriptor, 1, self.mimeType);
        beginStructure.endStructure(serialDescriptor);
    }
}
