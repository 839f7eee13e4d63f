/*
 * Converts StatusRecipientDto through kotlinx.serialization using five elements: four required
 * ones and mimeType, which is optional and nullable. deserialize fills locals and a presence mask
 * in whatever order the elements arrive, then calls the StatusRecipientDto mask constructor. That
 * constructor enforces the four required elements and sets mimeType to null when it never arrived.
 * serialize writes the four required elements on every call and writes mimeType only when it is
 * non-null or the encoder asks for defaults.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class StatusRecipientDtoSerializer implements GeneratedSerializer {
    private static final SerialDescriptor descriptor;
    /**
     * INSTANCE is assigned before the static block runs, so the descriptor can refer to it.
     */
    public static final StatusRecipientDtoSerializer INSTANCE = new StatusRecipientDtoSerializer();

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.StatusRecipientDto", INSTANCE, 5);
        pluginGeneratedSerialDescriptor.addElement("recipientUserId", false);
        pluginGeneratedSerialDescriptor.addElement("ciphertext", false);
        pluginGeneratedSerialDescriptor.addElement("nonce", false);
        pluginGeneratedSerialDescriptor.addElement("hmacSha256", false);
        // Only mimeType is registered as optional, which matches the constructor's mask test of
        // 15, covering bits 1, 2, 4 and 8.
        pluginGeneratedSerialDescriptor.addElement("mimeType", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entries follow the registration order above, index 0 to 4. Only index 4 is wrapped by
        // BuiltinSerializersKt.getNullable, and mimeType is the one field that can be null.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int seenFields = 0;
        String ciphertext = null;
        String nonce = null;
        String hmacSha256 = null;
        String mimeType = null;
        // recipientUserId starts at 0L, so only bit 1 of seenFields shows whether it was decoded.
        long recipientUserId = 0L;
        boolean reading = true;
        while (reading) {
            // For example, input with recipientUserId, ciphertext, nonce and hmacSha256 but no
            // mimeType ends with seenFields equal to 1|2|4|8 = 15, and mimeType stays null.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    recipientUserId = composite.decodeLongElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    ciphertext = composite.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    nonce = composite.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    hmacSha256 = composite.decodeStringElement(serialDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    // An explicit null still sets bit 0x10, so the constructor keeps the decoded
                    // null; the result is the same as when mimeType is absent.
                    mimeType = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, mimeType);
                    seenFields |= 0x10;
                    break;
                default:
                    // Any index outside 0 to 4 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new StatusRecipientDto(seenFields, recipientUserId, ciphertext, nonce, hmacSha256, mimeType);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        StatusRecipientDto value = (StatusRecipientDto) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderA = encoder.beginStructure(serialDescriptor);
        encoderA.encodeLongElement(serialDescriptor, 0, value.recipientUserId);
        encoderA.encodeStringElement(serialDescriptor, 1, value.ciphertext);
        encoderA.encodeStringElement(serialDescriptor, 2, value.nonce);
        encoderA.encodeStringElement(serialDescriptor, 3, value.hmacSha256);
        // With defaults off, a null mimeType is omitted; with defaults on, it is written as an
        // explicit null.
        if (encoderA.shouldEncodeElementDefault(serialDescriptor, 4) || value.mimeType != null) {
            encoderA.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.mimeType);
        }
        encoderA.endStructure(serialDescriptor);
    }
}
