/*
 * Serializer for TelegramLinkCodeResponse with three required elements: code, botUsername and
 * expiresInMinutes. serialize writes all three unconditionally. deserialize reads them in whatever
 * order the decoder yields, tracks each seen index in a bit mask, and passes the mask with the
 * values to the TelegramLinkCodeResponse constructor.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class TelegramLinkCodeResponseSerializer implements GeneratedSerializer {
    public static final TelegramLinkCodeResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TelegramLinkCodeResponseSerializer telegramLinkCodeResponseSerializer = new TelegramLinkCodeResponseSerializer();
        INSTANCE = telegramLinkCodeResponseSerializer;
        // All three elements are marked non-optional, so serialize needs no default-value checks.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.TelegramLinkCodeResponse", telegramLinkCodeResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("botUsername", false);
        pluginGeneratedSerialDescriptor.addElement("expiresInMinutes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index-aligned with the descriptor: two non-null strings, then a long for
        // expiresInMinutes.
        return new KSerializer[]{stringSerializer, stringSerializer, LongSerializer.INSTANCE};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        TelegramLinkCodeResponse value = (TelegramLinkCodeResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // With no optional elements, there are no shouldEncodeElementDefault checks and each value
        // is always written.
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, value.code);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.botUsername);
        compositeEncoderBeginStructure.encodeLongElement(descriptor2, 2, value.expiresInMinutes);
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // i gets bit 1, 2 or 4 as code, botUsername and expiresInMinutes arrive, so all three
        // present gives 7. str, stringElement2 and j stay null or 0 for any element that never
        // appears.
        int i = 0;
        String str = null;
        String stringElement2 = null;
        long j = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            // The nested ifs test the index against -1, 0, 1 and 2 from the outside in; any other
            // value reaches the innermost throw.
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex != 0) {
                    if (iDecodeElementIndex != 1) {
                        if (iDecodeElementIndex != 2) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        // expiresInMinutes is read as a long, matching the LongSerializer in
                        // childSerializers.
                        j = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 2);
                        i |= 4;
                    } else {
                        stringElement2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                        i |= 2;
                    }
                } else {
                    str = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The call passes the mask, then expiresInMinutes, then code and botUsername. Because the
        // two strings share a type, swapping them would still compile.
        return new TelegramLinkCodeResponse(i, j, str, stringElement2);
    }
}
