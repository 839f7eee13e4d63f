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
 * Serializer for AiChatMessageDto. role is index 0 and content is index 1. Both are required.
 */
public final class AiChatMessageDtoSerializer implements GeneratedSerializer {
    public static final AiChatMessageDtoSerializer INSTANCE = new AiChatMessageDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.AiChatMessageDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.l("role", false);
        // The order of elements here sets their indices, and the decode branches and the encode
        // order rely on it.
        pluginGeneratedSerialDescriptor.l("content", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.a;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.m(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        String role = null;
        String content = null;
        // role sets bit 1 and content sets bit 2. Reading only content leaves seen at 2, which
        // fails the constructor's check against 3. A repeated element overwrites its value and its
        // bit stays set.
        while (reading) {
            int index = composite.z(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                role = composite.l(serialDescriptor, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Index 0 and index -1 are handled above, so only 1 is valid here. Anything
                    // else throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                content = composite.l(serialDescriptor, 1);
                seen |= 2;
            }
        }
        composite.r(serialDescriptor);
        return new AiChatMessageDto(seen, role, content);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(K6.B_2 encoder, Object value) {
        AiChatMessageDto self = (AiChatMessageDto) value;
        Intrinsics.f(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        K6.B_2 compositeEncoder = encoder.a(serialDescriptor);
        // Writes elements in index order 0, then 1, and then ends the structure.
        compositeEncoder.u(serialDescriptor, 0, self.role);
        compositeEncoder.u(serialDescriptor, 1, self.content);
        compositeEncoder.v(serialDescriptor);
    }
}
