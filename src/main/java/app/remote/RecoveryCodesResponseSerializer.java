/*
 * Turns RecoveryCodesResponse to and from a structure with one required element, recoveryCodes.
 * deserialize loops over element indices until the decoder returns -1, tracks in seen whether
 * index 0 arrived, and leaves the missing-key check to the RecoveryCodesResponse constructor.
 * serialize always writes the list.
 */
package app.remote;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class RecoveryCodesResponseSerializer implements GeneratedSerializer {

    public static final RecoveryCodesResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RecoveryCodesResponseSerializer recoveryCodesResponseSerializer = new RecoveryCodesResponseSerializer();
        INSTANCE = recoveryCodesResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.RecoveryCodesResponse", recoveryCodesResponseSerializer, 1);
        // false marks the element required. With this single element, index 0 is the only valid
        // index in deserialize.
        pluginGeneratedSerialDescriptor.addElement("recoveryCodes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{RecoveryCodesResponse.childSerializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = RecoveryCodesResponse.childSerializers;
        List recoveryCodes = null;
        boolean decoding = true;
        int seen = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else {
                // Any other index does not exist in this descriptor and ends decoding with
                // UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                recoveryCodes = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, serializers[0], recoveryCodes);
                // Assigning 1 instead of OR-ing is enough with a single element. A repeated key
                // simply decodes again and sets the same value.
                seen = 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // With seen still 0, the constructor throws a missing-field exception, so input lacking
        // recoveryCodes never produces a response with a null list.
        return new RecoveryCodesResponse(seen, recoveryCodes);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RecoveryCodesResponse recoveryCodesResponse = (RecoveryCodesResponse) obj;
        Intrinsics.checkNotNullParameter(recoveryCodesResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Written unconditionally because the element has no default to compare against.
        structureEncoder.encodeSerializableElement(serialDescriptor, 0, RecoveryCodesResponse.childSerializers[0], recoveryCodesResponse.recoveryCodes);
        structureEncoder.endStructure(serialDescriptor);
    }
}
