/*
 * Reads and writes ArchiveKeyWrapUpsertRequest through kotlinx.serialization as a structure of
 * five elements: keyEpoch as an Int, userId as a Long and three strings. One static instance owns
 * the descriptor. childSerializers, deserialize and serialize all use element indices 0 to 4 in
 * the order the descriptor registers the names, so adding or reordering a field must change all
 * four places together.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ArchiveKeyWrapUpsertRequestSerializer implements GeneratedSerializer {

    public static final ArchiveKeyWrapUpsertRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{IntSerializer.INSTANCE, LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The loop calls decodeElementIndex, which returns element indices in whatever order the
        // input gives them and -1 when the structure ends. Each decoded field sets its own bit in
        // seenFields, and a repeated field overwrites its earlier value. Absent strings stay null
        // and absent numbers stay 0; the target constructor then throws if any of the five bits is
        // missing.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int keyEpoch = 0;
        int seenFields = 0;
        long userId = 0;
        String wrappedCiphertext = null;
        String wrappedNonce = null;
        String wrappedHmac = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    keyEpoch = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    userId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    wrappedCiphertext = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else if (index == 3) {
                    wrappedNonce = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                } else {
                    if (index != 4) {
                        // An index past 4 is an element this descriptor does not define, so
                        // decoding stops with UnknownFieldException carrying that index.
                        throw new UnknownFieldException(index);
                    }
                    wrappedHmac = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ArchiveKeyWrapUpsertRequest(seenFields, keyEpoch, userId, wrappedCiphertext, wrappedNonce, wrappedHmac);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast fails first for any other type; a null value passes the cast and is rejected by
        // the check. All five fields are then written in index order with none skipped.
        ArchiveKeyWrapUpsertRequest value = (ArchiveKeyWrapUpsertRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeIntElement(serialDescriptor, 0, value.keyEpoch);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, value.userId);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.wrappedCiphertext);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.wrappedNonce);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, value.wrappedHmac);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor takes the
        // serializer as an argument. The count 5 must equal the number of addElement calls, and
        // each element is registered with false for optional, so all five are required on input.
        ArchiveKeyWrapUpsertRequestSerializer serializer = new ArchiveKeyWrapUpsertRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveKeyWrapUpsertRequest", serializer, 5);
        pluginGeneratedSerialDescriptor.addElement("keyEpoch", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("wrappedCiphertext", false);
        pluginGeneratedSerialDescriptor.addElement("wrappedNonce", false);
        pluginGeneratedSerialDescriptor.addElement("wrappedHmac", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
