/*
 * Writes and reads a CreateGroupRequest as a two-element structure: the name as a string at index
 * 0 and memberUserIds at index 1, through the list serializer stored in
 * CreateGroupRequest.$childSerializers. deserialize loops over the indices the decoder reports and
 * records each one in a bit mask. It then hands the mask and values to the request's mask
 * constructor, which requires both fields to be present.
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

import java.util.List;

public final class CreateGroupRequestSerializer implements GeneratedSerializer<CreateGroupRequest> {
    /**
     * This initializer runs before the static block below, so INSTANCE is already set when the
     * descriptor is built from it; putting that block above this field would pass null.
     */
    public static final CreateGroupRequestSerializer INSTANCE = new CreateGroupRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Takes the list serializer from the request class, so encoding, decoding and this array
        // all use the same object.
        return new KSerializer[]{StringSerializer.INSTANCE, CreateGroupRequest.$childSerializers[1]};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final CreateGroupRequest deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder composite$iv = decoder.beginStructure(descriptor2);
        KSerializer[] serializerArr = CreateGroupRequest.$childSerializers;
        String str = null;
        List list = null;
        int flagMask$iv = 0;
        boolean doRead$iv = true;
        while (doRead$iv) {
            int index2 = composite$iv.decodeElementIndex(descriptor2);
            switch (index2) {
                case -1:
                    doRead$iv = false;
                    break;
                case 0:
                    str = composite$iv.decodeStringElement(descriptor2, 0);
                    flagMask$iv |= 1;
                    break;
                case 1:
                    // The list decoded so far is passed as the previous value, which the decoder
                    // can use if the key appears twice.
                    list = (List) composite$iv.decodeSerializableElement(descriptor2, 1, serializerArr[1], list);
                    flagMask$iv |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index2);
            }
        }
        composite$iv.endStructure(descriptor2);
        // Bit 1 is name and bit 2 is memberUserIds; a full input yields 3.
        return new CreateGroupRequest(flagMask$iv, str, list);
    }

    @Override
    public final void serialize(Encoder encoder, CreateGroupRequest value) {
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output$iv = encoder.beginStructure(serialDesc);
        output$iv.encodeStringElement(serialDesc, 0, value.name);
        output$iv.encodeSerializableElement(serialDesc, 1, CreateGroupRequest.$childSerializers[1], value.memberUserIds);
        output$iv.endStructure(serialDesc);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.CreateGroupRequest", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        // Both elements are required, and the count 2 given above matches these two calls.
        pluginGeneratedSerialDescriptor.addElement("memberUserIds", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
