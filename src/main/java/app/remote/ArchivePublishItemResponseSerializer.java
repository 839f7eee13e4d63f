/*
 * Converts ArchivePublishItemResponse to and from any kotlinx.serialization format through one
 * shared instance and one descriptor that lists four required elements. Element indexes 0 to 3
 * (id, sequence, archiveProof, created) tie together the descriptor, childSerializers, the decode
 * loop and the encode calls, so all four must change together. Decoding collects the values plus a
 * seen-bits mask and hands both to the response's mask-checking constructor, which enforces that
 * every element is present.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ArchivePublishItemResponseSerializer implements GeneratedSerializer {
    public static final ArchivePublishItemResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ArchivePublishItemResponseSerializer archivePublishItemResponseSerializer = new ArchivePublishItemResponseSerializer();
        INSTANCE = archivePublishItemResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchivePublishItemResponse", archivePublishItemResponseSerializer, 4);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("sequence", false);
        pluginGeneratedSerialDescriptor.addElement("archiveProof", false);
        pluginGeneratedSerialDescriptor.addElement("created", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, LongSerializer.INSTANCE, stringSerializer, BooleanSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        // z keeps the loop running until the decoder reports the end of the structure, and i gains
        // one bit for each element read. The other locals keep their start values only if an
        // element never arrives, and in that case the constructor rejects the result.
        boolean z = true;
        int i = 0;
        long j = 0;
        boolean zDecodeBooleanElement = false;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the kotlinx CompositeDecoder.DECODE_DONE value, meaning no more elements.
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (iDecodeElementIndex == 1) {
                j = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 1);
                i |= 2;
            } else if (iDecodeElementIndex == 2) {
                strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else {
                // Index 3 is the last known element; any other index aborts decoding with
                // UnknownFieldException.
                if (iDecodeElementIndex != 3) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 3);
                i |= 8;
            }
        }
        // endStructure runs after the loop so the format consumes the end of the object before the
        // response is built.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new ArchivePublishItemResponse(i, strDecodeStringElement, j, strDecodeStringElement2, zDecodeBooleanElement);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        ArchivePublishItemResponse archivePublishItemResponse = (ArchivePublishItemResponse) value;
        Intrinsics.checkNotNullParameter(archivePublishItemResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, archivePublishItemResponse.id);
        encoderBeginStructure.encodeLongElement(serialDescriptor, 1, archivePublishItemResponse.sequence);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 2, archivePublishItemResponse.archiveProof);
        encoderBeginStructure.encodeBooleanElement(serialDescriptor, 3, archivePublishItemResponse.created);
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
