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

public final class ArchiveModeRequestSerializer implements GeneratedSerializer {
    public static final ArchiveModeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ArchiveModeRequestSerializer archiveModeRequestSerializer = new ArchiveModeRequestSerializer();
        INSTANCE = archiveModeRequestSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveModeRequest", archiveModeRequestSerializer, 3);
        pluginDescriptor.l("mode", false);
        pluginDescriptor.l("keyEpoch", false);
        pluginDescriptor.l("archiveGen", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.m(serialDescriptor);
        // bit n is set once element n has been read
        int mask = 0;
        long archiveGen = 0;
        boolean reading = true;
        long keyEpoch = 0;
        String mode = null;
        while (reading) {
            int index = composite.z(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        archiveGen = composite.a(serialDescriptor, 2);
                        mask |= 4;
                    } else {
                        keyEpoch = composite.a(serialDescriptor, 1);
                        mask |= 2;
                    }
                } else {
                    mode = composite.l(serialDescriptor, 0);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.r(serialDescriptor);
        return new ArchiveModeRequest(mask, mode, keyEpoch, archiveGen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(K6.B_2 encoder, Object obj) {
        ArchiveModeRequest value = (ArchiveModeRequest) obj;
        Intrinsics.f(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        K6.B_2 composite = encoder.a(serialDescriptor);
        composite.u(serialDescriptor, 0, value.mode);
        composite.n(serialDescriptor, 1, value.keyEpoch);
        composite.n(serialDescriptor, 2, value.archiveGen);
        composite.v(serialDescriptor);
    }
}
