package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FileRelayRecipientCapabilitySerializer implements GeneratedSerializer {
    public static final FileRelayRecipientCapabilitySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FileRelayRecipientCapabilitySerializer fileRelayRecipientCapabilitySerializer = new FileRelayRecipientCapabilitySerializer();
        INSTANCE = fileRelayRecipientCapabilitySerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.FileRelayRecipientCapability", fileRelayRecipientCapabilitySerializer, 2);
        pluginDescriptor.l("userId", false);
        pluginDescriptor.l("capability", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.m(serialDescriptor);
        boolean reading = true;
        // bit n is set once element n has been read
        int mask = 0;
        long userId = 0;
        String capability = null;
        while (reading) {
            int index = composite.z(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    capability = composite.l(serialDescriptor, 1);
                    mask |= 2;
                } else {
                    userId = composite.a(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.r(serialDescriptor);
        return new FileRelayRecipientCapability(userId, capability, mask);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(K6.B_2 encoder, Object obj) {
        FileRelayRecipientCapability value = (FileRelayRecipientCapability) obj;
        Intrinsics.f(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        K6.B_2 composite = encoder.a(serialDescriptor);
        composite.n(serialDescriptor, 0, value.userId);
        composite.u(serialDescriptor, 1, value.capability);
        composite.v(serialDescriptor);
    }
}
