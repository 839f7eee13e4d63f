/*
 * Reads and writes AvatarResponse with kotlinx.serialization through a descriptor of two required
 * strings: imageBase64 at index 0 and mimeType at index 1. deserialize collects the values in any
 * order, marks each with its own bit and lets AvatarResponse's mask constructor reject input that
 * lacks either. serialize emits both elements in index order between beginStructure and
 * endStructure.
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

public final class AvatarResponseSerializer implements GeneratedSerializer {
    public static final AvatarResponseSerializer INSTANCE = new AvatarResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 2 matches the two addElement calls, whose order defines the indices the decode
        // and encode steps use.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.AvatarResponse", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("imageBase64", false);
        pluginGeneratedSerialDescriptor.addElement("mimeType", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both elements are strings, so the same StringSerializer appears twice in index order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String imageBase64 = null;
        String mimeType = null;
        // Reading stops when decodeElementIndex returns -1. Index 0 sets bit 1 and index 1 sets
        // bit 2, so a complete input always ends with seen 3 in either order. If only mimeType
        // arrives, seen is 2 and the constructor throws. Any other index throws
        // UnknownFieldException immediately.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                imageBase64 = composite.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                mimeType = composite.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        return new AvatarResponse(seen, imageBase64, mimeType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        AvatarResponse self = (AvatarResponse) value;
        // A null value is rejected here, before the structure is opened, so nothing partial is
        // written.
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, self.imageBase64);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, self.mimeType);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
