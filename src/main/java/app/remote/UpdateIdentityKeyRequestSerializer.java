/*
 * Converts UpdateIdentityKeyRequest to and from kotlinx.serialization formats using a one-element
 * descriptor for identityKeyPublic. deserialize accepts only index 0, notes its presence and
 * passes the mask with the decoded string to the request's mask constructor. serialize writes the
 * key string on every call.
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

public final class UpdateIdentityKeyRequestSerializer implements GeneratedSerializer {

    public static final UpdateIdentityKeyRequestSerializer INSTANCE = new UpdateIdentityKeyRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.peltatix.app.data.remote.UpdateIdentityKeyRequest", INSTANCE, 1);
        // Marked non-optional, so there is no default to fall back on.
        serialDescriptor.addElement("identityKeyPublic", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UpdateIdentityKeyRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String identityKey = null;
        int reading = 1;
        int seenMask = 0;
        while (reading != 0) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                reading = 0;
            } else {
                // Any index other than 0 or -1 raises UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                identityKey = composite.decodeStringElement(descriptor, 0);
                // Plain assignment is enough with a single bit. A repeated key overwrites
                // identityKey and leaves the mask at 1.
                seenMask = 1;
            }
        }
        composite.endStructure(descriptor);
        // If identityKeyPublic never appeared in input, the mask is still 0 and the string is null
        // here.
        return new UpdateIdentityKeyRequest(seenMask, identityKey);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UpdateIdentityKeyRequest request = (UpdateIdentityKeyRequest) value;
        Intrinsics.checkNotNullParameter(request, "value");
        SerialDescriptor descriptor = UpdateIdentityKeyRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Written unconditionally, since the element has no default.
        composite.encodeStringElement(descriptor, 0, request.identityKeyPublic);
        composite.endStructure(descriptor);
    }
}
