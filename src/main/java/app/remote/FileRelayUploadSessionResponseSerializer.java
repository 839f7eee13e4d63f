/*
 * Converts FileRelayUploadSessionResponse to and from kotlinx.serialization formats through a
 * five-element descriptor. The elements are a base URL, blob id and upload token as strings, an
 * expiry as a long, and a recipients list, all declared required. deserialize records each element
 * it sees as a bit and passes that mask with the values to the response's mask constructor. The
 * recipients list always uses the serializer at index 4 of the response's shared childSerializers
 * array. childSerializers, deserialize and serialize all use that entry, so the three stay in
 * step.
 */
package app.remote;

import java.util.List;

public final class FileRelayUploadSessionResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final FileRelayUploadSessionResponseSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        FileRelayUploadSessionResponseSerializer fileRelayUploadSessionResponseSerializer = new FileRelayUploadSessionResponseSerializer();
        INSTANCE = fileRelayUploadSessionResponseSerializer;
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.FileRelayUploadSessionResponse", fileRelayUploadSessionResponseSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("baseUrl", false);
        pluginGeneratedSerialDescriptor.addElement("blobId", false);
        pluginGeneratedSerialDescriptor.addElement("uploadToken", false);
        pluginGeneratedSerialDescriptor.addElement("expiresAt", false);
        pluginGeneratedSerialDescriptor.addElement("recipients", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Only index 4 comes from the response's shared array; the other four elements use built-in
     * serializers here.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] kSerializerArr = FileRelayUploadSessionResponse.childSerializers;
        kotlinx.serialization.KSerializer recipientsSerializer = kSerializerArr[4];
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, stringSerializer, kotlinx.serialization.internal.LongSerializer.INSTANCE, recipientsSerializer};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        kotlinx.serialization.KSerializer[] kSerializerArr = FileRelayUploadSessionResponse.childSerializers;
        boolean z = true;
        // One bit per decoded element
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        // expiresAt cannot be null, so 0 stands until element 3 is read.
        long j = 0;
        List list = null;
        while (z) {
            int z2 = b.decodeElementIndex(serialDescriptor);
            if (z2 == -1) {
                z = false;
            } else if (z2 == 0) {
                str = b.decodeStringElement(serialDescriptor, 0);
                i |= 1;
            } else if (z2 == 1) {
                str2 = b.decodeStringElement(serialDescriptor, 1);
                i |= 2;
            } else if (z2 == 2) {
                str3 = b.decodeStringElement(serialDescriptor, 2);
                i |= 4;
            } else if (z2 == 3) {
                j = b.decodeLongElement(serialDescriptor, 3);
                i |= 8;
            } else {
                // Any index other than -1 or 0 to 4 ends decoding with an exception.
                if (z2 != 4) {
                    throw new kotlinx.serialization.UnknownFieldException(z2);
                }
                // The current list is passed as the previous value, so a repeated recipients
                // element is decoded with the earlier list available.
                list = (List) b.decodeSerializableElement(serialDescriptor, 4, kSerializerArr[4], list);
                i |= 16;
            }
        }
        b.endStructure(serialDescriptor);
        // The mask goes first, then the values in element order.
        return new FileRelayUploadSessionResponse(i, str, str2, str3, j, list);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes all five elements every time. None is skipped as a default, which matches the
     * descriptor where none is optional.
     */
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        FileRelayUploadSessionResponse fileRelayUploadSessionResponse = (FileRelayUploadSessionResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileRelayUploadSessionResponse, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        b.encodeStringElement(serialDescriptor, 0, fileRelayUploadSessionResponse.baseUrl);
        b.encodeStringElement(serialDescriptor, 1, fileRelayUploadSessionResponse.blobId);
        b.encodeStringElement(serialDescriptor, 2, fileRelayUploadSessionResponse.uploadToken);
        b.encodeLongElement(serialDescriptor, 3, fileRelayUploadSessionResponse.expiresAt);
        b.encodeSerializableElement(serialDescriptor, 4, FileRelayUploadSessionResponse.childSerializers[4], fileRelayUploadSessionResponse.recipients);
        b.endStructure(serialDescriptor);
    }
}
