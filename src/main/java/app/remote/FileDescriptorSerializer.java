/*
 * Converts FileDescriptor2 to and from a kotlinx.serialization structure of nine elements: seven
 * strings followed by two longs. The one static instance holds a descriptor whose element order,
 * blobId through encryptedSize, fixes the indices used by childSerializers, deserialize and
 * serialize, and all three must keep that order. Decoding gathers the values and a seen-fields
 * mask, then hands both to FileDescriptor2's checking constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FileDescriptorSerializer implements GeneratedSerializer {

    public static final FileDescriptorSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // Positions 0 to 6 reuse one StringSerializer, and positions 7 and 8 use LongSerializer,
        // matching the descriptor's element types in order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Loops until decodeElementIndex returns -1 and accepts fields in any order. Each case
        // decodes its element by index and ORs in bit 1 << index, so after blobId, fileName and
        // plaintextSize arrive the mask is 1 + 32 + 128 = 161. A field that appears twice keeps
        // its last value. Unset strings stay null and unset sizes stay 0, and the constructor
        // rejects the result unless the mask is 511.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int seenFields = 0;
        long plaintextSize = 0;
        long encryptedSize = 0;
        String blobId = null;
        String baseUrl = null;
        String capability = null;
        String keyBase64 = null;
        String nonceBase64 = null;
        String fileName = null;
        String mimeType = null;
        boolean reading = true;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    blobId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    baseUrl = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    capability = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    keyBase64 = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    nonceBase64 = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    fileName = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    mimeType = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    plaintextSize = compositeDecoder.decodeLongElement(serialDescriptor, 7);
                    seenFields |= 128;
                    break;
                case 8:
                    encryptedSize = compositeDecoder.decodeLongElement(serialDescriptor, 8);
                    seenFields |= 256;
                    break;
                default:
                    // Any index outside 0 to 8, other than the -1 end marker, ends decoding with
                    // UnknownFieldException carrying that index.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new FileDescriptor2(seenFields, blobId, baseUrl, capability, keyBase64, nonceBase64, fileName, mimeType, plaintextSize, encryptedSize);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any other type before the null check runs; a null
        // value passes the cast and is rejected by the check.
        FileDescriptor2 value = (FileDescriptor2) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // Writes all nine elements in index order inside one beginStructure/endStructure pair, and
        // none is skipped, since every element is registered as required.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.blobId);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.baseUrl);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.capability);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, value.keyBase64);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, value.nonceBase64);
        compositeEncoder.encodeStringElement(serialDescriptor, 5, value.fileName);
        compositeEncoder.encodeStringElement(serialDescriptor, 6, value.mimeType);
        compositeEncoder.encodeLongElement(serialDescriptor, 7, value.plaintextSize);
        compositeEncoder.encodeLongElement(serialDescriptor, 8, value.encryptedSize);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // INSTANCE is assigned first because the descriptor constructor takes the serializer. The
        // count 9 must match the nine addElement calls, each registered with false so that none is
        // optional.
        FileDescriptorSerializer serializer = new FileDescriptorSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.FileDescriptor", serializer, 9);
        pluginGeneratedSerialDescriptor.addElement("blobId", false);
        pluginGeneratedSerialDescriptor.addElement("baseUrl", false);
        pluginGeneratedSerialDescriptor.addElement("capability", false);
        pluginGeneratedSerialDescriptor.addElement("keyBase64", false);
        pluginGeneratedSerialDescriptor.addElement("nonceBase64", false);
        pluginGeneratedSerialDescriptor.addElement("fileName", false);
        pluginGeneratedSerialDescriptor.addElement("mimeType", false);
        pluginGeneratedSerialDescriptor.addElement("plaintextSize", false);
        pluginGeneratedSerialDescriptor.addElement("encryptedSize", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
