/*
 * Writes and reads an ArchiveEnsureTargetRequest as a three-element structure through
 * kotlinx.serialization: storageMode as a string at index 0, archiveSinceMs as a long at index 1
 * and quotaBytes as a nullable long at index 2. The static block creates the single INSTANCE and
 * the descriptor that both directions share, so every index used in serialize and deserialize must
 * match the addElement order there. Reading collects the values plus a bit mask of which indices
 * arrived, and passes both to the four-argument ArchiveEnsureTargetRequest constructor.
 */
package app.remote;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ArchiveEnsureTargetRequestSerializer implements GeneratedSerializer<ArchiveEnsureTargetRequest> {
    public static final ArchiveEnsureTargetRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Entries line up with descriptor indices 0 to 2; the third is wrapped with getNullable
        // because quotaBytes may hold null.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    static {
        ArchiveEnsureTargetRequestSerializer archiveEnsureTargetRequestSerializer = new ArchiveEnsureTargetRequestSerializer();
        INSTANCE = archiveEnsureTargetRequestSerializer;
        // The element count 3 has to equal the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveEnsureTargetRequest", archiveEnsureTargetRequestSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("storageMode", false);
        pluginGeneratedSerialDescriptor.addElement("archiveSinceMs", false);
        // Only quotaBytes is marked optional (true), so input may leave it out; the other two are
        // required.
        pluginGeneratedSerialDescriptor.addElement("quotaBytes", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, ArchiveEnsureTargetRequest value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc);
        output$iv.encodeStringElement(serialDesc, 0, value.storageMode);
        output$iv.encodeLongElement(serialDesc, 1, value.archiveSinceMs);
        // quotaBytes is optional: written only when defaults are encoded or it is set
        if (output$iv.shouldEncodeElementDefault(serialDesc, 2) || value.quotaBytes != null) {
            output$iv.encodeNullableSerializableElement(serialDesc, 2, LongSerializer.INSTANCE, value.quotaBytes);
        }
        output$iv.endStructure(serialDesc);
    }

    @Override
    public final ArchiveEnsureTargetRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite$iv = decoder.beginStructure(descriptor2);
        // Bit 1 marks storageMode, bit 2 archiveSinceMs and bit 4 quotaBytes; input carrying only
        // the first two ends with a mask of 3.
        int flagMask$iv = 0;
        String storageMode = null;
        Long quotaBytes = null;
        long archiveSinceMs = 0;
        boolean doRead$iv = true;
        while (doRead$iv) {
            // Returns -1 once the structure has no more elements, which ends the loop; an index
            // other than 0, 1 or 2 raises UnknownFieldException.
            int index2 = composite$iv.decodeElementIndex(descriptor2);
            switch (index2) {
                case -1:
                    doRead$iv = false;
                    break;
                case 0:
                    storageMode = composite$iv.decodeStringElement(descriptor2, 0);
                    flagMask$iv |= 1;
                    break;
                case 1:
                    archiveSinceMs = composite$iv.decodeLongElement(descriptor2, 1);
                    flagMask$iv |= 2;
                    break;
                case 2:
                    // The current quotaBytes is handed in as the previous value, for the decoder
                    // to use if the key repeats.
                    quotaBytes = (Long) composite$iv.decodeNullableSerializableElement(descriptor2, 2, LongSerializer.INSTANCE, quotaBytes);
                    flagMask$iv |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index2);
            }
        }
        composite$iv.endStructure(descriptor2);
        // archiveSinceMs starts at 0 and quotaBytes at null, so only the mask tells the
        // constructor whether a field was actually read.
        return new ArchiveEnsureTargetRequest(flagMask$iv, storageMode, archiveSinceMs, quotaBytes);
    }
}
