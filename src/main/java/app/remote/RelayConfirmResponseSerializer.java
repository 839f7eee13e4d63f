/*
 * Converts RelayConfirmResponse to and from kotlinx.serialization formats using a shared
 * three-element descriptor: blobId at 0, confirmed at 1 and deleted at 2. deserialize reads
 * elements in whatever order the input gives and records each in a presence bit. It then hands the
 * mask to the response's constructor for the required-field check. serialize always writes all
 * three elements, since none is optional.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class RelayConfirmResponseSerializer implements GeneratedSerializer {

    public static final RelayConfirmResponseSerializer INSTANCE = new RelayConfirmResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.peltatix.app.data.remote.RelayConfirmResponse", INSTANCE, 3);
        // All three elements are marked non-optional, matching the constructor's mask of 7.
        serialDescriptor.addElement("blobId", false);
        serialDescriptor.addElement("confirmed", false);
        serialDescriptor.addElement("deleted", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The same boolean serializer serves both flags, and the order follows the element
        // indices.
        return new KSerializer[]{StringSerializer.INSTANCE, booleanSerializer, booleanSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RelayConfirmResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String blobId = null;
        int reading = 1;
        int seenMask = 0;
        // The flags start false, but a value missing from input never reaches an object, because
        // the constructor throws first.
        boolean confirmed = false;
        boolean deleted = false;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 ends the structure. Indices 0, 1 and 2 set bits 1, 2 and 4, and anything else
            // raises UnknownFieldException.
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                blobId = composite.decodeStringElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                confirmed = composite.decodeBooleanElement(descriptor, 1);
                seenMask |= 2;
            } else {
                if (index != 2) {
                    throw new UnknownFieldException(index);
                }
                deleted = composite.decodeBooleanElement(descriptor, 2);
                seenMask |= 4;
            }
        }
        composite.endStructure(descriptor);
        return new RelayConfirmResponse(seenMask, blobId, confirmed, deleted);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RelayConfirmResponse response = (RelayConfirmResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        SerialDescriptor descriptor = RelayConfirmResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // There are no default checks here; each field is written on every call.
        composite.encodeStringElement(descriptor, 0, response.blobId);
        composite.encodeBooleanElement(descriptor, 1, response.confirmed);
        composite.encodeBooleanElement(descriptor, 2, response.deleted);
        composite.endStructure(descriptor);
    }
}
