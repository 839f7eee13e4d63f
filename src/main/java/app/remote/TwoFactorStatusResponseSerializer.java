/*
 * Converts TwoFactorStatusResponse to and from kotlinx.serialization formats with a shared
 * descriptor: enabled at 0, confirmedAt at 1 and recoveryCodesRemaining at 2. deserialize loops
 * over the elements present, sets a presence bit for each and lets the response's mask constructor
 * enforce the required field and fill in defaults. serialize always writes enabled, and writes the
 * other two only when they differ from their defaults or the format asks for defaults.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TwoFactorStatusResponseSerializer implements GeneratedSerializer {

    public static final TwoFactorStatusResponseSerializer INSTANCE = new TwoFactorStatusResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.peltatix.app.data.remote.TwoFactorStatusResponse", INSTANCE, 3);
        // enabled is required. confirmedAt and recoveryCodesRemaining are optional, matching the
        // constructor's defaults of null and 0.
        serialDescriptor.addElement("enabled", false);
        serialDescriptor.addElement("confirmedAt", true);
        serialDescriptor.addElement("recoveryCodesRemaining", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // confirmedAt needs the nullable wrapper, while the count uses the plain long serializer.
        KSerializer nullableLongSerializer = BuiltinSerializersKt.getNullable(longSerializer);
        return new KSerializer[]{BooleanSerializer.INSTANCE, nullableLongSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TwoFactorStatusResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int seenMask = 0;
        boolean enabled = false;
        // These locals start at the constructor's defaults.
        Long confirmedAt = null;
        long recoveryCodesRemaining = 0L;
        int reading = 1;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the loop. Indices 0, 1 and 2 set bits 1, 2 and 4, and any other index raises
            // UnknownFieldException.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                enabled = composite.decodeBooleanElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                // Passing the previous value lets the decoder merge or replace on a repeated key.
                // An explicit null in input also sets bit 2 and stays null.
                confirmedAt = (Long) composite.decodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, confirmedAt);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                recoveryCodesRemaining = composite.decodeLongElement(descriptor, 2);
                seenMask |= 4;
            }
        }
        composite.endStructure(descriptor);
        return new TwoFactorStatusResponse(seenMask, enabled, confirmedAt, recoveryCodesRemaining);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TwoFactorStatusResponse response = (TwoFactorStatusResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor descriptor = TwoFactorStatusResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeBooleanElement(descriptor, 0, response.enabled);
        // A null confirmedAt is skipped unless the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || response.confirmedAt != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, LongSerializer.INSTANCE, response.confirmedAt);
        }
        // A count of 0 is omitted by default. Status (true, null, 0) encodes only enabled, while
        // (true, null, 3) also writes the count.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || response.recoveryCodesRemaining != 0L) {
            composite.encodeLongElement(descriptor, 2, response.recoveryCodesRemaining);
        }
        composite.endStructure(descriptor);
    }
}
