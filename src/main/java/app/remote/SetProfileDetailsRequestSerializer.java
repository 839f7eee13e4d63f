/*
 * Singleton kotlinx.serialization serializer for SetProfileDetailsRequest with two optional,
 * nullable elements: age at index 0 and gender at index 1. Decoding accepts either, both or
 * neither and passes a bit mask, so the constructor keeps null for any absent field. Encoding
 * skips a null field unless the encoder asks for default values to be written.
 */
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public final class SetProfileDetailsRequestSerializer implements GeneratedSerializer {
    public static final SetProfileDetailsRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor is constructed with it.
        SetProfileDetailsRequestSerializer setProfileDetailsRequestSerializer = new SetProfileDetailsRequestSerializer();
        INSTANCE = setProfileDetailsRequestSerializer;
        // The element count 2 matches the addElement calls; true marks both elements optional, so
        // input that omits them is accepted.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.SetProfileDetailsRequest", setProfileDetailsRequestSerializer, 2);
        pluginDescriptor.addElement("age", true);
        pluginDescriptor.addElement("gender", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable lets either element hold an explicit null in the input instead of failing on
        // it.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // bit n is set once element n has been read
        int mask = 0;
        // These are typed Object because decodeNullableSerializableElement takes and returns the
        // previous value; they are cast back at construction.
        Object age = null;
        Object gender = null;
        while (reading) {
            // An index of -1 ends the loop, and any index other than 0 or 1 throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // An explicit null in the input stores null but still sets bit 1, which gives
                    // the same result as omitting gender.
                    gender = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, gender);
                    mask |= 2;
                } else {
                    age = composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, age);
                    mask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(serialDescriptor);
        // The arguments go gender, mask, age, which differs from element order; the mask decides
        // which fields keep their decoded value.
        return new SetProfileDetailsRequest((String) gender, mask, (Integer) age);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SetProfileDetailsRequest value = (SetProfileDetailsRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null field is written only if the encoder asks for defaults. For example, age null
        // with gender "x" produces only the gender element.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || value.age != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.age);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.gender != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.gender);
        }
        composite.endStructure(serialDescriptor);
    }
}
