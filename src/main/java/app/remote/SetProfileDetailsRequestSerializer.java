package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SetProfileDetailsRequestSerializer implements GeneratedSerializer {
    public static final SetProfileDetailsRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SetProfileDetailsRequestSerializer setProfileDetailsRequestSerializer = new SetProfileDetailsRequestSerializer();
        INSTANCE = setProfileDetailsRequestSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.SetProfileDetailsRequest", setProfileDetailsRequestSerializer, 2);
        pluginDescriptor.l("age", true);
        pluginDescriptor.l("gender", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{w1.g_2.G(IntSerializer.INSTANCE), w1.g_2.G(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.m(serialDescriptor);
        boolean reading = true;
        // bit n is set once element n has been read
        int mask = 0;
        Object age = null;
        Object gender = null;
        while (reading) {
            int index = composite.z(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    gender = composite.q(serialDescriptor, 1, StringSerializer.INSTANCE, gender);
                    mask |= 2;
                } else {
                    age = composite.q(serialDescriptor, 0, IntSerializer.INSTANCE, age);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.r(serialDescriptor);
        return new SetProfileDetailsRequest((String) gender, mask, (Integer) age);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(K6.B_2 encoder, Object obj) {
        SetProfileDetailsRequest value = (SetProfileDetailsRequest) obj;
        Intrinsics.f(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        K6.B_2 composite = encoder.a(serialDescriptor);
        if (composite.w(serialDescriptor) || value.age != null) {
            composite.p(serialDescriptor, 0, IntSerializer.INSTANCE, value.age);
        }
        if (composite.w(serialDescriptor) || value.gender != null) {
            composite.p(serialDescriptor, 1, StringSerializer.INSTANCE, value.gender);
        }
        composite.v(serialDescriptor);
    }
}
