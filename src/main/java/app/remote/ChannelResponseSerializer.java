/*
 * Converts ChannelResponse to and from any kotlinx.serialization format. The single shared
 * INSTANCE owns a descriptor that lists the 14 elements in index order, and deserialize, serialize
 * and childSerializers all use those same indices, so all three must stay aligned with it.
 * Decoding takes elements in whatever order the format yields them, records each one in a bitmask,
 * and leaves the required-field check and the defaults to the ChannelResponse constructor.
 * Encoding always writes required elements and writes optional ones only when they differ from
 * those defaults or when the format asks for defaults.
 */
package app.remote;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChannelResponseSerializer implements GeneratedSerializer {
    /**
     * Created in the static block before the descriptor, because the descriptor takes this
     * serializer as its owner.
     */
    public static final ChannelResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChannelResponseSerializer channelResponseSerializer = new ChannelResponseSerializer();
        INSTANCE = channelResponseSerializer;
        // 14 is the element count and must match the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ChannelResponse", channelResponseSerializer, 14);
        // The second argument marks an element optional. The true entries are exactly the fields
        // the ChannelResponse constructor fills with a default when their bit is clear.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("description", true);
        pluginGeneratedSerialDescriptor.addElement("ownerId", false);
        pluginGeneratedSerialDescriptor.addElement("avatarVersion", true);
        pluginGeneratedSerialDescriptor.addElement("isPublic", false);
        pluginGeneratedSerialDescriptor.addElement("inviteCode", true);
        pluginGeneratedSerialDescriptor.addElement("myRole", false);
        pluginGeneratedSerialDescriptor.addElement("memberCount", false);
        pluginGeneratedSerialDescriptor.addElement("members", true);
        pluginGeneratedSerialDescriptor.addElement("storageMode", true);
        pluginGeneratedSerialDescriptor.addElement("archiveSince", true);
        pluginGeneratedSerialDescriptor.addElement("keyEpoch", true);
        pluginGeneratedSerialDescriptor.addElement("archiveState", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = ChannelResponse.childSerializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(longSerializer);
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable4 = BuiltinSerializersKt.getNullable(kSerializerArr[9]);
        KSerializer nullable5 = BuiltinSerializersKt.getNullable(longSerializer);
        return new KSerializer[]{longSerializer, stringSerializer, nullable, longSerializer, nullable2, BooleanSerializer.INSTANCE, nullable3, stringSerializer, IntSerializer.INSTANCE, nullable4, stringSerializer, nullable5, IntSerializer.INSTANCE, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] kSerializerArr = ChannelResponse.childSerializers;
        // Locals start at zero values, which remain only for elements the input lacks; the
        // constructor then replaces them with its defaults or rejects the input. For example, a
        // missing storageMode leaves str5 null and bit 1024 clear, so the constructor stores
        // "LEGACY_FANOUT".
        Long l = null;
        Long l2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        List list = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        long j = 0;
        long j2 = 0;
        int i = 0;
        boolean z = true;
        boolean z2 = false;
        int i2 = 0;
        int i3 = 0;
        // Each case stores its value and sets bit 1 << index in i, so the mask records exactly
        // which elements appeared.
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // -1 is the decoder's end-of-structure signal and ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    j = beginStructure.decodeLongElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    str = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    // The value decoded so far is passed back in, so a repeated key hands the
                    // decoder the earlier value.
                    str2 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                    break;
                case 3:
                    j2 = beginStructure.decodeLongElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    l = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 4, LongSerializer.INSTANCE, l);
                    i |= 16;
                    break;
                case 5:
                    z2 = beginStructure.decodeBooleanElement(descriptor2, 5);
                    i |= 32;
                    break;
                case 6:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, str3);
                    i |= 64;
                    break;
                case 7:
                    str4 = beginStructure.decodeStringElement(descriptor2, 7);
                    i |= 128;
                    break;
                case 8:
                    i2 = beginStructure.decodeIntElement(descriptor2, 8);
                    i |= 256;
                    break;
                case 9:
                    // members uses the shared list serializer from
                    // ChannelResponse.childSerializers, the same one that childSerializers() wraps
                    // as nullable.
                    list = (List) beginStructure.decodeNullableSerializableElement(descriptor2, 9, kSerializerArr[9], list);
                    i |= 512;
                    break;
                case 10:
                    str5 = beginStructure.decodeStringElement(descriptor2, 10);
                    i |= 1024;
                    break;
                case 11:
                    l2 = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 11, LongSerializer.INSTANCE, l2);
                    i |= 2048;
                    break;
                case 12:
                    i3 = beginStructure.decodeIntElement(descriptor2, 12);
                    i |= 4096;
                    break;
                case 13:
                    str6 = beginStructure.decodeStringElement(descriptor2, 13);
                    i |= 8192;
                    break;
                // An index outside 0..13 names an element this descriptor lacks, so decoding stops
                // with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // The structure is closed before the object is built, so a decoder failure on closing
        // surfaces before construction.
        beginStructure.endStructure(descriptor2);
        // Example: input holding only id, name, ownerId, isPublic, myRole and memberCount gives i
        // = 427 and passes. Leaving out myRole gives 299, and the constructor throws a
        // missing-field exception.
        return new ChannelResponse(i, j, str, str2, j2, l, z2, str3, str4, i2, list, str5, l2, i3, str6);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ChannelResponse channelResponse = (ChannelResponse) obj;
        Intrinsics.checkNotNullParameter(channelResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements are written in index order 0..13, and the required ones are written
        // unconditionally.
        beginStructure.encodeLongElement(serialDescriptor, 0, channelResponse.id);
        beginStructure.encodeStringElement(serialDescriptor, 1, channelResponse.name);
        // An optional element is written when the format requests defaults or when the value
        // differs from what the constructor fills in on absence, so an omitted value decodes back
        // unchanged.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || channelResponse.description != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, channelResponse.description);
        }
        beginStructure.encodeLongElement(serialDescriptor, 3, channelResponse.ownerId);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || channelResponse.avatarVersion != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, channelResponse.avatarVersion);
        }
        beginStructure.encodeBooleanElement(serialDescriptor, 5, channelResponse.isPublic);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || channelResponse.inviteCode != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, channelResponse.inviteCode);
        }
        beginStructure.encodeStringElement(serialDescriptor, 7, channelResponse.myRole);
        beginStructure.encodeIntElement(serialDescriptor, 8, channelResponse.memberCount);
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || channelResponse.members != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, ChannelResponse.childSerializers[9], channelResponse.members);
        }
        // This literal must match the constructor default. If the two differed, a channel holding
        // this string would be omitted and then decode as the other value.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(channelResponse.storageMode, "LEGACY_FANOUT")) {
            beginStructure.encodeStringElement(serialDescriptor, 10, channelResponse.storageMode);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || channelResponse.archiveSince != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, channelResponse.archiveSince);
        }
        // keyEpoch 0 is left out unless defaults are requested. Decoding then leaves bit 4096
        // clear and restores 0.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || channelResponse.keyEpoch != 0) {
            beginStructure.encodeIntElement(serialDescriptor, 12, channelResponse.keyEpoch);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || !Intrinsics.areEqual(channelResponse.archiveState, "DISABLED")) {
            beginStructure.encodeStringElement(serialDescriptor, 13, channelResponse.archiveState);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
