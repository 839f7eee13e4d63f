/*
 * Converts AddGroupMemberRequest to and from a structured format through kotlinx.serialization.
 * The static descriptor fixes one required element, userId at index 0, and childSerializers,
 * deserialize and serialize all rely on that index. deserialize records in a bit mask whether the
 * element appeared and hands the mask to the request's checking constructor, which rejects input
 * that lacks userId.
 */
package app.remote;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

public final class AddGroupMemberRequestSerializer implements GeneratedSerializer {
    public static final AddGroupMemberRequestSerializer INSTANCE = new AddGroupMemberRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The last argument is the element count, one here, matching the single addElement call
        // below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.AddGroupMemberRequest", INSTANCE, 1);
        // false marks userId as not optional, so input without it counts as missing rather than
        // defaulting.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        long userId = 0;
        // Loops until decodeElementIndex returns -1, which ends the structure, and any index other
        // than 0 throws UnknownFieldException. Input with userId 42 gives seen 1 and a request
        // with userId 42. Empty input leaves seen 0, and the constructor throws. If index 0 is
        // yielded twice, the later value wins.
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                userId = composite.decodeLongElement(serialDescriptor, 0);
                seen = 1;
            }
        }
        composite.endStructure(serialDescriptor);
        return new AddGroupMemberRequest(seen, userId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        AddGroupMemberRequest self = (AddGroupMemberRequest) value;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeLongElement(serialDescriptor, 0, self.userId);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
