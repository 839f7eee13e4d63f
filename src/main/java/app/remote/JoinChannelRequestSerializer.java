package app.remote;

import E6.KSerializer;
import E6.UnknownFieldException;
import G6.SerialDescriptor;
import H6.CompositeDecoder;
import H6.Decoder;
import I6.GeneratedSerializer;
import I6.PluginGeneratedSerialDescriptor;
import I6.StringSerializer;
import k6.Intrinsics;

/**
 * Serializer for JoinChannelRequest as a one-element structure. inviteCode is its only element, at
 * index 0.
 */
public final class JoinChannelRequestSerializer implements GeneratedSerializer {
    public static final JoinChannelRequestSerializer INSTANCE = new JoinChannelRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.JoinChannelRequest", INSTANCE, 1);
        // The order of elements here sets their indices. inviteCode is index 0, and deserialize
        // and serialize both hard-code that index.
        pluginGeneratedSerialDescriptor.l("inviteCode", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.m(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String inviteCode = null;
        // Reads until index -1. Any other index except 0 throws UnknownFieldException. If
        // inviteCode never arrives, it stays null with seen 0, and the constructor refuses the
        // object.
        while (reading) {
            int index = composite.z(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                inviteCode = composite.l(serialDescriptor, 0);
                seen = 1;
            }
        }
        composite.r(serialDescriptor);
        return new JoinChannelRequest(seen, inviteCode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(K6.B_2 encoder, Object value) {
        JoinChannelRequest self = (JoinChannelRequest) value;
        Intrinsics.f(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        K6.B_2 compositeEncoder = encoder.a(serialDescriptor);
        // Writes index 0 and then ends the structure. The index must match the descriptor.
        compositeEncoder.u(serialDescriptor, 0, self.inviteCode);
        compositeEncoder.v(serialDescriptor);
    }
}
