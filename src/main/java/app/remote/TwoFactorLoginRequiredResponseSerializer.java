/*
 * Encodes and decodes TwoFactorLoginRequiredResponse: a two-factor-required flag, a challenge
 * token and an expiry in seconds. deserialize gathers the elements with a seen bitmask for the
 * TwoFactorLoginRequiredResponse constructor. serialize always writes challengeToken, and drops
 * the flag when true and the expiry when 300, unless the encoder asks for default values.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class TwoFactorLoginRequiredResponseSerializer implements GeneratedSerializer {

    public static final TwoFactorLoginRequiredResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TwoFactorLoginRequiredResponseSerializer twoFactorLoginRequiredResponseSerializer = new TwoFactorLoginRequiredResponseSerializer();
        INSTANCE = twoFactorLoginRequiredResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.TwoFactorLoginRequiredResponse", twoFactorLoginRequiredResponseSerializer, 3);
        // twoFactorRequired and expiresInSeconds are optional and challengeToken is required. The
        // indices 0, 1 and 2 set here drive both deserialize and serialize.
        pluginGeneratedSerialDescriptor.addElement("twoFactorRequired", true);
        pluginGeneratedSerialDescriptor.addElement("challengeToken", false);
        pluginGeneratedSerialDescriptor.addElement("expiresInSeconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The primitive locals start at false and 0. Whether a value was actually read is carried
        // only by seen (bits 1, 2 and 4), which is passed on to the constructor.
        boolean twoFactorRequired = false;
        boolean decoding = true;
        int seen = 0;
        String challengeToken = null;
        long expiresInSeconds = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                twoFactorRequired = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                challengeToken = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                if (index != 2) {
                    // Only indices 0 to 2 exist in this descriptor, and any other aborts with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                expiresInSeconds = compositeDecoder.decodeLongElement(serialDescriptor, 2);
                seen |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Input holding only challengeToken reaches here with seen 2. What the missing flag and
        // expiry become is decided by the constructor.
        return new TwoFactorLoginRequiredResponse(seen, twoFactorRequired, challengeToken, expiresInSeconds);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TwoFactorLoginRequiredResponse twoFactorLoginRequiredResponse = (TwoFactorLoginRequiredResponse) obj;
        Intrinsics.checkNotNullParameter(twoFactorLoginRequiredResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // The flag is written only when false or when shouldEncodeElementDefault is true, so a
        // response with twoFactorRequired true normally omits the key.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !twoFactorLoginRequiredResponse.twoFactorRequired) {
            structureEncoder.encodeBooleanElement(serialDescriptor, 0, twoFactorLoginRequiredResponse.twoFactorRequired);
        }
        // challengeToken is required and is always written.
        structureEncoder.encodeStringElement(serialDescriptor, 1, twoFactorLoginRequiredResponse.challengeToken);
        // expiresInSeconds is compared against 300: a value of 300 is skipped, while 600 is
        // written.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || twoFactorLoginRequiredResponse.expiresInSeconds != 300) {
            structureEncoder.encodeLongElement(serialDescriptor, 2, twoFactorLoginRequiredResponse.expiresInSeconds);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
