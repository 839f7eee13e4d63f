/*
 * Converts StatusFeedItemResponse to and from kotlinx.serialization formats through one shared
 * instance and a descriptor of ten elements, two of them optional. Element indexes 0 to 9 link the
 * descriptor, childSerializers, the decode switch with its mask bits, and the encode calls. The
 * required set encoded in the response constructor's 447 mask must match the optional flags here.
 * Decoding fills locals and a presence mask for the constructor to check. Encoding always writes
 * the eight required elements and writes mimeType and seenAt only when the rule below allows.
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

public final class StatusFeedItemResponseSerializer implements GeneratedSerializer {
    public static final StatusFeedItemResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StatusFeedItemResponseSerializer statusFeedItemResponseSerializer = new StatusFeedItemResponseSerializer();
        INSTANCE = statusFeedItemResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.StatusFeedItemResponse", statusFeedItemResponseSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("authorUserId", false);
        pluginGeneratedSerialDescriptor.addElement("contentType", false);
        pluginGeneratedSerialDescriptor.addElement("ciphertext", false);
        pluginGeneratedSerialDescriptor.addElement("nonce", false);
        pluginGeneratedSerialDescriptor.addElement("hmacSha256", false);
        pluginGeneratedSerialDescriptor.addElement("mimeType", true);
        pluginGeneratedSerialDescriptor.addElement("createdAt", false);
        pluginGeneratedSerialDescriptor.addElement("expiresAt", false);
        pluginGeneratedSerialDescriptor.addElement("seenAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Slots 6 and 9 wrap the String and Long serializers with getNullable so those elements
        // accept null; the other slots use the plain serializers.
        return new KSerializer[]{longSerializer, longSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, longSerializer, BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        String strDecodeStringElement3 = null;
        String strDecodeStringElement4 = null;
        // Longs default to 0 and strings to null until they are read. l and the mimeType object
        // are also passed back as the previous value when a nullable element repeats.
        Long l = null;
        Object objDecodeNullableSerializableElement = null;
        boolean z = true;
        int i2 = 0;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        long j4 = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // Index n sets bit 2 to the power n in i2; for example, createdAt at index 7 sets 128
            // and seenAt at index 9 sets 512. Within a case, the order of the decode call and the
            // or makes no difference to the result.
            switch (iDecodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    i2 |= 1;
                    j = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                    break;
                case 1:
                    j2 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i2 |= 4;
                    break;
                case 3:
                    strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    strDecodeStringElement3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                    i2 |= 16;
                    break;
                case 5:
                    strDecodeStringElement4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 5);
                    i2 |= 32;
                    break;
                case 6:
                    // mimeType is read as a nullable string, so an explicit null still sets bit
                    // 64, and the field ends up null either way.
                    objDecodeNullableSerializableElement = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, objDecodeNullableSerializableElement);
                    i2 |= 64;
                    break;
                case 7:
                    j3 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 7);
                    i2 |= 128;
                    break;
                case 8:
                    i2 |= 256;
                    j4 = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 8);
                    break;
                case 9:
                    // seenAt is read as a nullable Long, with the prior value passed in as for
                    // mimeType.
                    l = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, l);
                    i2 |= 512;
                    break;
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // The structure is closed before the response is built. The mimeType object is cast to
        // String because only the String serializer fills it.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new StatusFeedItemResponse(i2, j, j2, strDecodeStringElement, strDecodeStringElement2, strDecodeStringElement3, strDecodeStringElement4, (String) objDecodeNullableSerializableElement, j3, j4, l);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        // Rejects a null value before opening the structure.
        StatusFeedItemResponse statusFeedItemResponse = (StatusFeedItemResponse) value;
        Intrinsics.checkNotNullParameter(statusFeedItemResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeLongElement(serialDescriptor, 0, statusFeedItemResponse.id);
        encoderBeginStructure.encodeLongElement(serialDescriptor, 1, statusFeedItemResponse.authorUserId);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 2, statusFeedItemResponse.contentType);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 3, statusFeedItemResponse.ciphertext);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 4, statusFeedItemResponse.nonce);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 5, statusFeedItemResponse.hmacSha256);
        // An optional element is written when the format asks for defaults or when the value is
        // non-null. Otherwise a null mimeType is omitted, decoding then leaves bit 64 clear, and
        // the same null comes back.
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || statusFeedItemResponse.mimeType != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, statusFeedItemResponse.mimeType);
        }
        encoderBeginStructure.encodeLongElement(serialDescriptor, 7, statusFeedItemResponse.createdAt);
        encoderBeginStructure.encodeLongElement(serialDescriptor, 8, statusFeedItemResponse.expiresAt);
        // seenAt follows the same rule, so an unseen item round-trips with seenAt null whether or
        // not the format writes defaults.
        if (encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || statusFeedItemResponse.seenAt != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 9, LongSerializer.INSTANCE, statusFeedItemResponse.seenAt);
        }
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
