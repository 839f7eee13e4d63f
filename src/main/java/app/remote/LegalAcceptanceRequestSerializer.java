/*
 * Singleton kotlinx.serialization serializer for LegalAcceptanceRequest with ten required
 * elements. Terms, privacy and personal-data consent each get a Version string, an Accepted
 * boolean and a Sha256 string, followed by an ageConfirmed boolean. Element indices 0 to 9 follow
 * the addElement order and are shared by childSerializers, the decode switch, the mask bits and
 * the encode calls, so inserting or reordering an element means updating all four together.
 * Decoding collects values in any order and tracks them with a bit mask handed to the constructor;
 * encoding writes all ten in index order.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class LegalAcceptanceRequestSerializer implements GeneratedSerializer {
    public static final LegalAcceptanceRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor is constructed with a reference to
        // it.
        LegalAcceptanceRequestSerializer legalAcceptanceRequestSerializer = new LegalAcceptanceRequestSerializer();
        INSTANCE = legalAcceptanceRequestSerializer;
        // The count 10 must equal the number of addElement calls and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.LegalAcceptanceRequest", legalAcceptanceRequestSerializer, 10);
        pluginDescriptor.addElement("termsVersion", false);
        pluginDescriptor.addElement("termsAccepted", false);
        pluginDescriptor.addElement("termsSha256", false);
        pluginDescriptor.addElement("privacyVersion", false);
        pluginDescriptor.addElement("privacyAccepted", false);
        pluginDescriptor.addElement("privacySha256", false);
        pluginDescriptor.addElement("personalDataConsentVersion", false);
        pluginDescriptor.addElement("personalDataConsentAccepted", false);
        pluginDescriptor.addElement("personalDataConsentSha256", false);
        pluginDescriptor.addElement("ageConfirmed", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The array repeats string, boolean, string for each of the three groups and ends with a
        // boolean for ageConfirmed; position i must be the serializer for element i.
        return new KSerializer[]{stringSerializer, booleanSerializer, stringSerializer, stringSerializer, booleanSerializer, stringSerializer, stringSerializer, booleanSerializer, stringSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // bit n is set once element n has been read
        int mask = 0;
        // These null and false defaults are what the constructor receives for any element not
        // read; the mask passed with them tells which values were really decoded.
        String termsVersion = null;
        boolean termsAccepted = false;
        String termsSha256 = null;
        String privacyVersion = null;
        boolean privacyAccepted = false;
        String privacySha256 = null;
        String personalDataConsentVersion = null;
        boolean personalDataConsentAccepted = false;
        String personalDataConsentSha256 = null;
        boolean ageConfirmed = false;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // An index of -1 ends the loop. Case k stores element k and sets bit 2^k; for example,
            // case 9 sets 512, and a fully read object yields a mask of 1023 (the ten low bits). A
            // repeated index overwrites the value without changing the mask.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    termsVersion = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    termsAccepted = composite.decodeBooleanElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    termsSha256 = composite.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    privacyVersion = composite.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    privacyAccepted = composite.decodeBooleanElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    privacySha256 = composite.decodeStringElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    personalDataConsentVersion = composite.decodeStringElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    personalDataConsentAccepted = composite.decodeBooleanElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    personalDataConsentSha256 = composite.decodeStringElement(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    ageConfirmed = composite.decodeBooleanElement(serialDescriptor, 9);
                    mask |= 512;
                    break;
                default:
                    // Any index above 9 aborts decoding with UnknownFieldException, leaving the
                    // structure unclosed.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder sees the structure closed after its
        // last element.
        composite.endStructure(serialDescriptor);
        // The mask comes first, then the ten values in element order; swapping two same-typed
        // arguments here would compile but mix up fields.
        return new LegalAcceptanceRequest(mask, termsVersion, termsAccepted, termsSha256, privacyVersion, privacyAccepted, privacySha256, personalDataConsentVersion, personalDataConsentAccepted, personalDataConsentSha256, ageConfirmed);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        LegalAcceptanceRequest value = (LegalAcceptanceRequest) obj;
        // A null value throws before any element is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // All ten elements are written unconditionally in index order, so each output carries
        // every field, including false flags.
        composite.encodeStringElement(serialDescriptor, 0, value.termsVersion);
        composite.encodeBooleanElement(serialDescriptor, 1, value.termsAccepted);
        composite.encodeStringElement(serialDescriptor, 2, value.termsSha256);
        composite.encodeStringElement(serialDescriptor, 3, value.privacyVersion);
        composite.encodeBooleanElement(serialDescriptor, 4, value.privacyAccepted);
        composite.encodeStringElement(serialDescriptor, 5, value.privacySha256);
        composite.encodeStringElement(serialDescriptor, 6, value.personalDataConsentVersion);
        composite.encodeBooleanElement(serialDescriptor, 7, value.personalDataConsentAccepted);
        composite.encodeStringElement(serialDescriptor, 8, value.personalDataConsentSha256);
        composite.encodeBooleanElement(serialDescriptor, 9, value.ageConfirmed);
        composite.endStructure(serialDescriptor);
    }
}
