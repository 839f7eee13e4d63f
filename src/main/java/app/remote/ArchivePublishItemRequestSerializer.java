/*
 * Converts ArchivePublishItemRequest to and from any kotlinx.serialization format through a fixed
 * descriptor of fifteen elements, indexed 0 to 14 in field order. The static block builds the
 * descriptor once; it marks the first four elements as required and the rest as optional.
 * deserialize takes elements in whatever order the decoder reports, records each seen index as a
 * bit, and hands the mask to the request's mask constructor. That constructor rejects input that
 * lacks a required element. serialize always writes the required elements and writes an optional
 * one only when it is set or the format asks for defaults. The element indices in the descriptor,
 * deserialize and serialize must stay identical.
 */
package app.remote;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ArchivePublishItemRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * The single shared instance. It is created in the static block before the descriptor, because
     * the descriptor takes it as its serializer.
     */
    public static final ArchivePublishItemRequestSerializer INSTANCE;
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        ArchivePublishItemRequestSerializer archivePublishItemRequestSerializer = new ArchivePublishItemRequestSerializer();
        INSTANCE = archivePublishItemRequestSerializer;
        // The count 15 must equal the number of addElement calls below. The name string is the
        // serial name formats see for the type.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchivePublishItemRequest", archivePublishItemRequestSerializer, 15);
        // The second argument marks the element as optional. false makes id required, which
        // matches the mask-15 check in the request's constructor.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("itemKind", false);
        pluginGeneratedSerialDescriptor.addElement("createdAtMs", false);
        pluginGeneratedSerialDescriptor.addElement("contentMode", false);
        // Every element from here on is optional, matching the bits 16 to 16384 that the request's
        // constructor checks one by one.
        pluginGeneratedSerialDescriptor.addElement("ciphertext", true);
        pluginGeneratedSerialDescriptor.addElement("nonce", true);
        pluginGeneratedSerialDescriptor.addElement("hmacSha256", true);
        pluginGeneratedSerialDescriptor.addElement("plaintextJson", true);
        pluginGeneratedSerialDescriptor.addElement("keyEpoch", true);
        pluginGeneratedSerialDescriptor.addElement("payloadJson", true);
        pluginGeneratedSerialDescriptor.addElement("replyToId", true);
        pluginGeneratedSerialDescriptor.addElement("parentId", true);
        pluginGeneratedSerialDescriptor.addElement("blobId", true);
        pluginGeneratedSerialDescriptor.addElement("editedAtMs", true);
        pluginGeneratedSerialDescriptor.addElement("deleted", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Returns one serializer per element in descriptor order. The nullable wrappers are on exactly
     * the elements that may carry null: keyEpoch uses an int serializer, editedAtMs a long one,
     * and the rest are strings. deleted uses a plain boolean serializer.
     */
    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        kotlinx.serialization.internal.LongSerializer longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, longSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
    }

    /**
     * Loops on decodeElementIndex until it returns -1, the end of the structure, decoding each
     * reported index into its local and setting bit 1 << index. Example: input with id, itemKind,
     * createdAtMs, contentMode and deleted gives mask 15 + 16384 = 16399. The constructor then
     * keeps deleted and leaves every other optional field null. A repeated element overwrites the
     * earlier value.
     */
    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder b = decoder.beginStructure(serialDescriptor);
        // One bit per decoded element
        int i = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        Long l = null;
        // Placeholders for the values that cannot be null. If a bit stays clear, the constructor
        // either rejects the input (createdAtMs) or ignores the placeholder (deleted).
        long j = 0;
        boolean z = false;
        // Loop flag, cleared only when the decoder reports the end.
        boolean z2 = true;
        Integer num = null;
        while (z2) {
            int z3 = b.decodeElementIndex(serialDescriptor);
            switch (z3) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    str = b.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = b.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    j = b.decodeLongElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str3 = b.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // The current value is passed as the previous value for the decoder. The bit
                    // is set even when the decoded value is null.
                    str4 = (String) b.decodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, str4);
                    i |= 16;
                    break;
                case 5:
                    str5 = (String) b.decodeNullableSerializableElement(serialDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, str5);
                    i |= 32;
                    break;
                case 6:
                    str6 = (String) b.decodeNullableSerializableElement(serialDescriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, str6);
                    i |= 64;
                    break;
                case 7:
                    str7 = (String) b.decodeNullableSerializableElement(serialDescriptor, 7, kotlinx.serialization.internal.StringSerializer.INSTANCE, str7);
                    i |= 128;
                    break;
                case 8:
                    num = (Integer) b.decodeNullableSerializableElement(serialDescriptor, 8, kotlinx.serialization.internal.IntSerializer.INSTANCE, num);
                    i |= 256;
                    break;
                case 9:
                    str8 = (String) b.decodeNullableSerializableElement(serialDescriptor, 9, kotlinx.serialization.internal.StringSerializer.INSTANCE, str8);
                    i |= 512;
                    break;
                case 10:
                    str9 = (String) b.decodeNullableSerializableElement(serialDescriptor, 10, kotlinx.serialization.internal.StringSerializer.INSTANCE, str9);
                    i |= 1024;
                    break;
                case 11:
                    str10 = (String) b.decodeNullableSerializableElement(serialDescriptor, 11, kotlinx.serialization.internal.StringSerializer.INSTANCE, str10);
                    i |= 2048;
                    break;
                case 12:
                    str11 = (String) b.decodeNullableSerializableElement(serialDescriptor, 12, kotlinx.serialization.internal.StringSerializer.INSTANCE, str11);
                    i |= 4096;
                    break;
                case 13:
                    l = (Long) b.decodeNullableSerializableElement(serialDescriptor, 13, kotlinx.serialization.internal.LongSerializer.INSTANCE, l);
                    i |= 8192;
                    break;
                case 14:
                    z = b.decodeBooleanElement(serialDescriptor, 14);
                    i |= 16384;
                    break;
                default:
                    // An index outside 0 to 14 stops decoding with an exception instead of being
                    // skipped.
                    throw new kotlinx.serialization.UnknownFieldException(z3);
            }
        }
        // Finishes reading the structure before the object is built, so the decoder is done with
        // this input before the mask is checked.
        b.endStructure(serialDescriptor);
        // The mask goes first, and the remaining arguments must follow the mask constructor's
        // parameter order exactly.
        return new ArchivePublishItemRequest(i, str, str2, j, str3, str4, str5, str6, str7, num, str8, str9, str10, str11, l, z);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes the four required elements unconditionally. Each optional one is written only if
     * shouldEncodeElementDefault allows it or the value differs from its default: non-null, or
     * true for deleted. Example: a message request with only replyToId set writes elements 0 to 3
     * and 10 when the format does not ask for defaults.
     */
    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ArchivePublishItemRequest archivePublishItemRequest = (ArchivePublishItemRequest) obj;
        // Throws on a null value before anything is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(archivePublishItemRequest, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder b = encoder.beginStructure(serialDescriptor);
        b.encodeStringElement(serialDescriptor, 0, archivePublishItemRequest.id);
        b.encodeStringElement(serialDescriptor, 1, archivePublishItemRequest.itemKind);
        b.encodeLongElement(serialDescriptor, 2, archivePublishItemRequest.createdAtMs);
        b.encodeStringElement(serialDescriptor, 3, archivePublishItemRequest.contentMode);
        // Optional elements are written only when non-default or when the format asks for defaults
        if (b.shouldEncodeElementDefault(serialDescriptor, 4) || archivePublishItemRequest.ciphertext != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, archivePublishItemRequest.ciphertext);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 5) || archivePublishItemRequest.nonce != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, archivePublishItemRequest.nonce);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 6) || archivePublishItemRequest.hmacSha256 != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, archivePublishItemRequest.hmacSha256);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 7) || archivePublishItemRequest.plaintextJson != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 7, kotlinx.serialization.internal.StringSerializer.INSTANCE, archivePublishItemRequest.plaintextJson);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 8) || archivePublishItemRequest.keyEpoch != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 8, kotlinx.serialization.internal.IntSerializer.INSTANCE, archivePublishItemRequest.keyEpoch);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 9) || archivePublishItemRequest.payloadJson != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 9, kotlinx.serialization.internal.StringSerializer.INSTANCE, archivePublishItemRequest.payloadJson);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 10) || archivePublishItemRequest.replyToId != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 10, kotlinx.serialization.internal.StringSerializer.INSTANCE, archivePublishItemRequest.replyToId);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 11) || archivePublishItemRequest.parentId != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 11, kotlinx.serialization.internal.StringSerializer.INSTANCE, archivePublishItemRequest.parentId);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 12) || archivePublishItemRequest.blobId != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 12, kotlinx.serialization.internal.StringSerializer.INSTANCE, archivePublishItemRequest.blobId);
        }
        if (b.shouldEncodeElementDefault(serialDescriptor, 13) || archivePublishItemRequest.editedAtMs != null) {
            b.encodeNullableSerializableElement(serialDescriptor, 13, kotlinx.serialization.internal.LongSerializer.INSTANCE, archivePublishItemRequest.editedAtMs);
        }
        // The default for deleted is false, so a false flag is skipped unless defaults are
        // requested. Reading it back without the element also gives false.
        if (b.shouldEncodeElementDefault(serialDescriptor, 14) || archivePublishItemRequest.deleted) {
            b.encodeBooleanElement(serialDescriptor, 14, archivePublishItemRequest.deleted);
        }
        // Pairs with beginStructure above so the format can close the object.
        b.endStructure(serialDescriptor);
    }
}
