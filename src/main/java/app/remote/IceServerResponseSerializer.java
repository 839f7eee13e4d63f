/*
 * Reads and writes IceServerResponse through a three-element descriptor: urls, username and
 * credential. serialize always writes urls, using the list serializer borrowed from
 * IceServerResponse.childSerializers, and writes the nullable strings only when needed.
 * deserialize loops over element indices and records each one it sees in a bit mask. It passes
 * that mask to the IceServerResponse constructor, which throws when urls is absent.
 */
package app.remote;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class IceServerResponseSerializer implements GeneratedSerializer {
    public static final IceServerResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        IceServerResponseSerializer iceServerResponseSerializer = new IceServerResponseSerializer();
        INSTANCE = iceServerResponseSerializer;
        // Only urls is non-optional; username and credential may be absent from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.IceServerResponse", iceServerResponseSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("urls", false);
        pluginGeneratedSerialDescriptor.addElement("username", true);
        pluginGeneratedSerialDescriptor.addElement("credential", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Element 0 reuses the list serializer from IceServerResponse, so both directions share
        // one instance; the two strings are nullable.
        return new KSerializer[]{IceServerResponse.childSerializers[0], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        IceServerResponse value = (IceServerResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 0, IceServerResponse.childSerializers[0], value.urls);
        // username and credential are written when the encoder wants defaults or when they are
        // non-null, so null values are usually omitted.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || value.username != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, value.username);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || value.credential != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.credential);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // A local reference to the shared array, so element 0 decodes with the same list
        // serializer that serialize uses.
        KSerializer[] kSerializerArr = IceServerResponse.childSerializers;
        List list = null;
        String str4 = null;
        String str5 = null;
        int i2 = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            // -1 marks the end of the structure.
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                // Bits 1, 2 and 4 record urls, username and credential. For example, a payload
                // with urls and credential only gives i2 = 5, so the constructor keeps credential
                // and sets username to null.
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, kSerializerArr[0], list);
                i2 |= 1;
            } else if (iDecodeElementIndex == 1) {
                str4 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, str4);
                i2 |= 2;
            } else {
                // Any index other than -1, 0, 1 or 2 reaches this branch and is rejected.
                if (iDecodeElementIndex != 2) {
                    throw new UnknownFieldException(iDecodeElementIndex);
                }
                str5 = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str5);
                i2 |= 4;
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // If urls never arrived, bit 1 is clear and the constructor throws a missing-field
        // exception instead of building an object with a null list.
        return new IceServerResponse(i2, list, str4, str5);
    }
}
