/*
 * Reads and writes SetChannelVisibilityRequest as a structure with one required boolean element,
 * isPublic, at index 0. deserialize loops over the decoder's elements, keeps the last isPublic
 * value and sets a presence flag. It passes both to the request's decoding constructor, which
 * throws if the flag is unset. serialize always writes the single boolean.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class SetChannelVisibilityRequestSerializer implements GeneratedSerializer {
    /**
     * Single instance that the request's decoding constructor uses to get the descriptor for its
     * error report.
     */
    public static final SetChannelVisibilityRequestSerializer INSTANCE = new SetChannelVisibilityRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.SetChannelVisibilityRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("isPublic", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // false is only a starting value. It never becomes a default, because the constructor
        // refuses mask 0.
        boolean isPublic = false;
        // bit mask of the fields that were present
        int i = 0;
        boolean continueLoop = true;
        // Ends when the decoder returns -1. Any index other than 0 raises UnknownFieldException,
        // since the descriptor has one element.
        while (continueLoop) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                continueLoop = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                isPublic = beginStructure.decodeBooleanElement(serialDescriptor, 0);
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: an empty object leaves i at 0 and the constructor throws; one isPublic element
        // gives i = 1 and a request.
        return new SetChannelVisibilityRequest(i, isPublic);
    }

    @Override
    public final void serialize(Encoder encoder, Object single) {
        SetChannelVisibilityRequest self = (SetChannelVisibilityRequest) single;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeBooleanElement(serialDescriptor, 0, self.isPublic);
        beginStructure.endStructure(serialDescriptor);
    }
}
