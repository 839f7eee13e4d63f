/*
 * Encodes and decodes TwoFactorLoginRequest as a structure with two required string elements,
 * challengeToken at index 0 and code at index 1. deserialize reads elements in whatever order the
 * decoder yields them and ORs a bit into seen for each. The TwoFactorLoginRequest bitmask
 * constructor rejects input lacking either element. serialize always writes both.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TwoFactorLoginRequestSerializer implements GeneratedSerializer {

    public static final TwoFactorLoginRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TwoFactorLoginRequestSerializer twoFactorLoginRequestSerializer = new TwoFactorLoginRequestSerializer();
        INSTANCE = twoFactorLoginRequestSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.TwoFactorLoginRequest", twoFactorLoginRequestSerializer, 2);
        // Both elements are flagged non-optional, matching the mask 3 that the
        // TwoFactorLoginRequest constructor checks.
        pluginGeneratedSerialDescriptor.addElement("challengeToken", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seen = 0;
        String challengeToken = null;
        String code = null;
        while (decoding) {
            // Elements may arrive in any order. -1 ends the loop, indices 0 and 1 are decoded as
            // plain strings, and any other index fails.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                challengeToken = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                // Bit 1 is for challengeToken and bit 2 for code, so after reading both in either
                // order seen is 3.
                seen |= 1;
            } else {
                if (index != 1) {
                    // An index beyond 1 is not in the two-element descriptor, so decoding aborts
                    // with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                code = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // If either element was missing, for example only code arrived and seen is 2, the
        // constructor throws a missing-field exception.
        return new TwoFactorLoginRequest(seen, challengeToken, code);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TwoFactorLoginRequest twoFactorLoginRequest = (TwoFactorLoginRequest) obj;
        Intrinsics.checkNotNullParameter(twoFactorLoginRequest, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Both strings are written with no default check, since neither element is optional.
        structureEncoder.encodeStringElement(serialDescriptor, 0, twoFactorLoginRequest.challengeToken);
        structureEncoder.encodeStringElement(serialDescriptor, 1, twoFactorLoginRequest.code);
        structureEncoder.endStructure(serialDescriptor);
    }
}
