/*
 * Translates LegalDocument to and from kotlinx.serialization formats using one shared instance and
 * a descriptor of six required string elements. The element indexes 0 to 5 (type, version, title,
 * url, sha256, effectiveDate) must match across the descriptor, childSerializers, the decode
 * switch, the bit values or-ed into the mask, and the encode calls. Decoding gathers the strings
 * and a presence mask and leaves the missing-field check to the LegalDocument constructor.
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

public final class LegalDocumentSerializer implements GeneratedSerializer {
    public static final LegalDocumentSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LegalDocumentSerializer legalDocumentSerializer = new LegalDocumentSerializer();
        INSTANCE = legalDocumentSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.LegalDocument", legalDocumentSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("title", false);
        pluginGeneratedSerialDescriptor.addElement("url", false);
        pluginGeneratedSerialDescriptor.addElement("sha256", false);
        pluginGeneratedSerialDescriptor.addElement("effectiveDate", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // All six elements share the single String serializer instance.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String strDecodeStringElement = null;
        String strDecodeStringElement2 = null;
        String strDecodeStringElement3 = null;
        String strDecodeStringElement4 = null;
        String strDecodeStringElement5 = null;
        String strDecodeStringElement6 = null;
        // Each string starts as null and i starts at 0. A slot that is still null is always paired
        // with a clear bit in i, and that bit is what the constructor checks.
        boolean z = true;
        int i = 0;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // The bit or-ed in for index n is 2 to the power n; for example, index 4 (sha256) sets
            // 16. A repeated element overwrites the earlier string and sets the same bit again.
            switch (iDecodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
                case -1:
                    z = false;
                    break;
                case 0:
                    strDecodeStringElement = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    strDecodeStringElement2 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    strDecodeStringElement3 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    strDecodeStringElement4 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    strDecodeStringElement5 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    strDecodeStringElement6 = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                // Any index beyond 5 stops decoding with UnknownFieldException rather than being
                // ignored.
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // The structure is closed before the constructor runs, so a missing element is reported
        // only after the whole object has been read.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new LegalDocument(i, strDecodeStringElement, strDecodeStringElement2, strDecodeStringElement3, strDecodeStringElement4, strDecodeStringElement5, strDecodeStringElement6);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        LegalDocument legalDocument = (LegalDocument) value;
        Intrinsics.checkNotNullParameter(legalDocument, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 0, legalDocument.type);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 1, legalDocument.version);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 2, legalDocument.title);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 3, legalDocument.url);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 4, legalDocument.sha256);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 5, legalDocument.effectiveDate);
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
