/*
 * Converts ResetPasswordRequest to and from a kotlinx.serialization structure of three required
 * strings: username, code and newPassword at indices 0, 1 and 2. The descriptor built once in the
 * static block fixes those indices for childSerializers, deserialize and serialize.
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

public final class ResetPasswordRequestSerializer implements GeneratedSerializer {

    public static final ResetPasswordRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Fields may arrive in any order, and each one sets its bit in seenFields and overwrites
        // any earlier value for that index. The loop stops when decodeElementIndex returns -1, and
        // the constructor then throws unless all three bits of mask 7 are set. For example, input
        // with only username and newPassword yields 5 and fails.
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seenFields = 0;
        String username = null;
        String code = null;
        String newPassword = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index == 0) {
                    username = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    code = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    if (index != 2) {
                        // An index of 3 or higher, or any negative index other than -1, is outside
                        // the descriptor and aborts with UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    newPassword = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenFields |= 4;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ResetPasswordRequest(seenFields, username, code, newPassword);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast comes first, so a value of another type fails there; null passes the cast and
        // is rejected by the check.
        ResetPasswordRequest value = (ResetPasswordRequest) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.username);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, value.code);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, value.newPassword);
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // The serializer instance must exist before the descriptor, which takes it as an argument.
        // The count 3 matches the three addElement calls, each marked non-optional.
        ResetPasswordRequestSerializer serializer = new ResetPasswordRequestSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ResetPasswordRequest", serializer, 3);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("code", false);
        pluginGeneratedSerialDescriptor.addElement("newPassword", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
