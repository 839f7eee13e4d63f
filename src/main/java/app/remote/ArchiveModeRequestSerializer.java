/*
 * Singleton kotlinx.serialization serializer for ArchiveModeRequest whose descriptor lists three
 * required elements: mode, keyEpoch, archiveGen. That index order is shared by childSerializers,
 * the decode branches, the mask bits and the encode calls, so changing one means changing all of
 * them. Decoding takes elements in whatever order the decoder yields them and records each one in
 * a bit mask. It then hands the mask to the ArchiveModeRequest constructor, which rejects any
 * missing field. Encoding always writes all three.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ArchiveModeRequestSerializer implements GeneratedSerializer {
    public static final ArchiveModeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // this serializer as an argument.
        ArchiveModeRequestSerializer archiveModeRequestSerializer = new ArchiveModeRequestSerializer();
        INSTANCE = archiveModeRequestSerializer;
        // The element count 3 must equal the number of addElement calls below; the false flag
        // marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveModeRequest", archiveModeRequestSerializer, 3);
        pluginDescriptor.addElement("mode", false);
        pluginDescriptor.addElement("keyEpoch", false);
        pluginDescriptor.addElement("archiveGen", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index i here is the serializer for element i: String for mode, then Long for keyEpoch
        // and for archiveGen.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        // bit n is set once element n has been read
        int mask = 0;
        // These zero and null starting values never reach a built object unread, because the
        // constructor throws unless all three mask bits are set.
        long archiveGen = 0;
        boolean reading = true;
        long keyEpoch = 0;
        String mode = null;
        while (reading) {
            // An index of -1 means the decoder has no more elements. A repeated index overwrites
            // the earlier value and leaves the mask unchanged. Example: input with only keyEpoch
            // and mode leaves the mask at 3, so the constructor reports archiveGen as missing.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        archiveGen = composite.decodeLongElement(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        keyEpoch = composite.decodeLongElement(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    mode = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        // endStructure closes the structure opened by beginStructure and must run only after the
        // loop has consumed every element.
        composite.endStructure(serialDescriptor);
        return new ArchiveModeRequest(mask, mode, keyEpoch, archiveGen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ArchiveModeRequest value = (ArchiveModeRequest) obj;
        // A null value throws here, before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order with no optional or default check, so every output
        // holds all three fields.
        composite.encodeStringElement(serialDescriptor, 0, value.mode);
        composite.encodeLongElement(serialDescriptor, 1, value.keyEpoch);
        composite.encodeLongElement(serialDescriptor, 2, value.archiveGen);
        composite.endStructure(serialDescriptor);
    }
}
