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

public final class LegalAcceptanceRequestSerializer implements GeneratedSerializer {
    public static final LegalAcceptanceRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        LegalAcceptanceRequestSerializer legalAcceptanceRequestSerializer = new LegalAcceptanceRequestSerializer();
        INSTANCE = legalAcceptanceRequestSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.LegalAcceptanceRequest", legalAcceptanceRequestSerializer, 10);
        pluginDescriptor.l("termsVersion", false);
        pluginDescriptor.l("termsAccepted", false);
        pluginDescriptor.l("termsSha256", false);
        pluginDescriptor.l("privacyVersion", false);
        pluginDescriptor.l("privacyAccepted", false);
        pluginDescriptor.l("privacySha256", false);
        pluginDescriptor.l("personalDataConsentVersion", false);
        pluginDescriptor.l("personalDataConsentAccepted", false);
        pluginDescriptor.l("personalDataConsentSha256", false);
        pluginDescriptor.l("ageConfirmed", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, booleanSerializer, stringSerializer, stringSerializer, booleanSerializer, stringSerializer, stringSerializer, booleanSerializer, stringSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.m(serialDescriptor);
        boolean reading = true;
        // bit n is set once element n has been read
        int mask = 0;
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
            int index = composite.z(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    termsVersion = composite.l(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    termsAccepted = composite.v(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    termsSha256 = composite.l(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    privacyVersion = composite.l(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    privacyAccepted = composite.v(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    privacySha256 = composite.l(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    personalDataConsentVersion = composite.l(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    personalDataConsentAccepted = composite.v(serialDescriptor, 7);
                    mask |= 128;
                    break;
                case 8:
                    personalDataConsentSha256 = composite.l(serialDescriptor, 8);
                    mask |= 256;
                    break;
                case 9:
                    ageConfirmed = composite.v(serialDescriptor, 9);
                    mask |= 512;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.r(serialDescriptor);
        return new LegalAcceptanceRequest(mask, termsVersion, termsAccepted, termsSha256, privacyVersion, privacyAccepted, privacySha256, personalDataConsentVersion, personalDataConsentAccepted, personalDataConsentSha256, ageConfirmed);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(K6.B_2 encoder, Object obj) {
        LegalAcceptanceRequest value = (LegalAcceptanceRequest) obj;
        Intrinsics.f(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        K6.B_2 composite = encoder.a(serialDescriptor);
        composite.u(serialDescriptor, 0, value.termsVersion);
        composite.c(serialDescriptor, 1, value.termsAccepted);
        composite.u(serialDescriptor, 2, value.termsSha256);
        composite.u(serialDescriptor, 3, value.privacyVersion);
        composite.c(serialDescriptor, 4, value.privacyAccepted);
        composite.u(serialDescriptor, 5, value.privacySha256);
        composite.u(serialDescriptor, 6, value.personalDataConsentVersion);
        composite.c(serialDescriptor, 7, value.personalDataConsentAccepted);
        composite.u(serialDescriptor, 8, value.personalDataConsentSha256);
        composite.c(serialDescriptor, 9, value.ageConfirmed);
        composite.v(serialDescriptor);
    }
}
