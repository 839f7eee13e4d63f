/*
 * Serializes SetNicknameRequest as a structure with one required string element, nickname, at
 * index 0. deserialize reads elements until the decoder reports the end and uses a mask to record
 * whether nickname appeared. It then passes the mask and the value to the SetNicknameRequest(int,
 * String) constructor. serialize writes the nickname field as the only element.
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

public final class SetNicknameRequestSerializer implements GeneratedSerializer {
    /**
     * Shared instance; the descriptor is registered with it.
     */
    public static final SetNicknameRequestSerializer INSTANCE = new SetNicknameRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.SetNicknameRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean continueLoop = true;
        // Stays null when nickname is absent. In that case i stays 0, and the constructor receives
        // both.
        String string = null;
        // bit mask of the fields that were present
        int i = 0;
        // Stops on -1 from decodeElementIndex. Any index other than 0 is unknown for this
        // one-element descriptor and throws.
        while (continueLoop) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                continueLoop = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                string = beginStructure.decodeStringElement(serialDescriptor, 0);
                // Assigned rather than OR-ed because there is only one field; a repeated nickname
                // keeps the last value.
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new SetNicknameRequest(i, string);
    }

    @Override
    public final void serialize(Encoder encoder, Object single) {
        SetNicknameRequest self = (SetNicknameRequest) single;
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, self.nickname);
        beginStructure.endStructure(serialDescriptor);
    }
}
