/*
 * Reads and writes RelayGrant as a one-element structure holding the capability string at index 0.
 * Both directions use the descriptor built in the static block. deserialize records in a mask
 * whether index 0 arrived and leaves the required-field check to RelayGrant's mask constructor.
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

public final class RelayGrantSerializer implements GeneratedSerializer<RelayGrant> {
    /**
     * Assigned before the static block runs, since that block passes INSTANCE to the descriptor.
     */
    public static final RelayGrantSerializer INSTANCE = new RelayGrantSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final RelayGrant deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite$iv = decoder.beginStructure(descriptor2);
        String str = null;
        int flagMask$iv = 0;
        boolean doRead$iv = true;
        while (doRead$iv) {
            // -1 ends the loop; any index other than 0 is unknown and throws.
            int index2 = composite$iv.decodeElementIndex(descriptor2);
            switch (index2) {
                case -1:
                    doRead$iv = false;
                    break;
                case 0:
                    // If the key repeats, the last value read wins, because str is simply
                    // overwritten.
                    str = composite$iv.decodeStringElement(descriptor2, 0);
                    flagMask$iv |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index2);
            }
        }
        composite$iv.endStructure(descriptor2);
        // An empty structure leaves the mask at 0 and str null, and the constructor then throws
        // for the absent capability.
        return new RelayGrant(flagMask$iv, str);
    }

    @Override
    public final void serialize(Encoder encoder, RelayGrant value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc);
        output$iv.encodeStringElement(serialDesc, 0, value.capability);
        output$iv.endStructure(serialDesc);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.RelayGrant", INSTANCE, 1);
        // Added as required, matching the count of 1 passed to the descriptor.
        pluginGeneratedSerialDescriptor.addElement("capability", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
