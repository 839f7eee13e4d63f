package app.remote;

import E6.KSerializer;
import E6.UnknownFieldException;
import G6.SerialDescriptor;
import H6.CompositeDecoder;
import H6.Decoder;
import I6.GeneratedSerializer;
import I6.LongSerializer;
import I6.PluginGeneratedSerialDescriptor;
import k6.Intrinsics;

/**
 * Serializer for PromoteGroupAdminRequest as a one-element structure. userId is its only element,
 * at index 0.
 */
public final class PromoteGroupAdminRequestSerializer implements GeneratedSerializer {
    public static final PromoteGroupAdminRequestSerializer INSTANCE = new PromoteGroupAdminRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.PromoteGroupAdminRequest", INSTANCE, 1);
        // The order of elements here sets their indices. userId is index 0, and deserialize and
        // serialize both hard-code that index.
        pluginGeneratedSerialDescriptor.l("userId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.a};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.m(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        long userId = 0;
        // Reads until index -1. Any index other than 0 throws UnknownFieldException. A repeated
        // userId overwrites the earlier value. If userId never arrives, seen stays 0 and the
        // constructor refuses the object.
        while (reading) {
            int index = composite.z(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                userId = composite.a(serialDescriptor, 0);
                seen = 1;
            }
        }
        composite.r(serialDescriptor);
        return new PromoteGroupAdminRequest(seen, userId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(K6.B_2 encoder, Object value) {
        PromoteGroupAdminRequest self = (PromoteGroupAdminRequest) value;
        Intrinsics.f(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        K6.B_2 compositeEncoder = encoder.a(serialDescriptor);
        // Writes index 0 and then ends the structure. The index must match the descriptor.
        compositeEncoder.n(serialDescriptor, 0, self.userId);
        compositeEncoder.v(serialDescriptor);
    }
}
