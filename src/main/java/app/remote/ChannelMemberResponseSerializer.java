/*
 * Encodes and decodes ChannelMemberResponse: a channel member with a user id, a username, a
 * nullable nickname and public identity key, an optional avatar version, and a role. deserialize
 * gathers elements and a seen bitmask and passes them to the ChannelMemberResponse constructor.
 * serialize always writes every element except avatarVersion, which is left out when null unless
 * the encoder requests defaults.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ChannelMemberResponseSerializer implements GeneratedSerializer {

    public static final ChannelMemberResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ChannelMemberResponseSerializer channelMemberResponseSerializer = new ChannelMemberResponseSerializer();
        INSTANCE = channelMemberResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ChannelMemberResponse", channelMemberResponseSerializer, 6);
        // Only avatarVersion is flagged optional. The other five, including the nullable nickname
        // and identityKeyPublic, are declared as required elements.
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        pluginGeneratedSerialDescriptor.addElement("identityKeyPublic", false);
        pluginGeneratedSerialDescriptor.addElement("avatarVersion", true);
        pluginGeneratedSerialDescriptor.addElement("role", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the element indices: userId as a long, username and role as plain strings,
        // and nickname, identityKeyPublic and avatarVersion wrapped as nullable.
        return new KSerializer[]{longSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // seen bits are 1 userId, 2 username, 4 nickname, 8 identityKeyPublic, 16 avatarVersion
        // and 32 role. A member with every element but avatarVersion ends with seen 47
        // (1+2+4+8+32).
        int seen = 0;
        String nickname = null;
        String username = null;
        String identityKeyPublic = null;
        String role = null;
        Long avatarVersion = null;
        // userId is a primitive long, so it starts at 0 rather than null. The seen bit, not this
        // value, shows whether it was read.
        long userId = 0;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    username = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // nickname is read with the nullable decoder, so an explicit null still sets
                    // bit 4 and counts as present.
                    nickname = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nickname);
                    seen |= 4;
                    break;
                case 3:
                    identityKeyPublic = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, identityKeyPublic);
                    seen |= 8;
                    break;
                case 4:
                    avatarVersion = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, avatarVersion);
                    seen |= 16;
                    break;
                case 5:
                    role = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The argument order here differs from the element indices: avatarVersion comes right
        // after userId, ahead of the strings. Any change to the constructor signature must keep
        // this call aligned.
        return new ChannelMemberResponse(seen, userId, avatarVersion, username, nickname, identityKeyPublic, role);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ChannelMemberResponse channelMemberResponse = (ChannelMemberResponse) obj;
        Intrinsics.checkNotNullParameter(channelMemberResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // userId, username, nickname, identityKeyPublic and role are written unconditionally, with
        // nickname and identityKeyPublic possibly written as explicit nulls.
        structureEncoder.encodeLongElement(serialDescriptor, 0, channelMemberResponse.userId);
        structureEncoder.encodeStringElement(serialDescriptor, 1, channelMemberResponse.username);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, channelMemberResponse.nickname);
        structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, channelMemberResponse.identityKeyPublic);
        // avatarVersion is skipped when null, unless shouldEncodeElementDefault asks for it. A
        // decoded member without that key therefore re-encodes without it.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || channelMemberResponse.avatarVersion != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, channelMemberResponse.avatarVersion);
        }
        structureEncoder.encodeStringElement(serialDescriptor, 5, channelMemberResponse.role);
        structureEncoder.endStructure(serialDescriptor);
    }
}
