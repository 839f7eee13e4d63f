/*
 * Converts GroupMemberResponse through kotlinx.serialization using six elements. userId and
 * username are required and non-null, nickname and identityKeyPublic are required but nullable,
 * and avatarVersion and role are optional. On output, avatarVersion is skipped when null and role
 * when it equals MEMBER, unless the encoder asks for defaults. deserialize records presence in
 * seenFields and passes the mask to the GroupMemberResponse constructor, so absent optional
 * elements can be told apart from decoded ones.
 */
package app.remote;

public final class GroupMemberResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
    public static final GroupMemberResponseSerializer INSTANCE = new GroupMemberResponseSerializer();

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.GroupMemberResponse", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        pluginGeneratedSerialDescriptor.addElement("identityKeyPublic", false);
        pluginGeneratedSerialDescriptor.addElement("avatarVersion", true);
        // The boolean marks an element as optional: true only for avatarVersion and role. nickname
        // and identityKeyPublic stay non-optional even though their serializers accept null.
        pluginGeneratedSerialDescriptor.addElement("role", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Entries are in index order: 0 is a Long, 1 a String, 2 and 3 nullable Strings, 4 a
        // nullable Long and 5 a String. role is optional but not nullable.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.LongSerializer.INSTANCE, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.LongSerializer.INSTANCE), stringSerializer};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        int seenFields = 0;
        // avatarVersion is a boxed Long so that null can stand for no value, unlike userId, which
        // starts at 0L.
        Long avatarVersion = null;
        String username = null;
        String nickname = null;
        String identityKeyPublic = null;
        String role = null;
        long userId = 0L;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    userId = composite.decodeLongElement(serialDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    username = composite.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    // decodeNullableSerializableElement receives the current local as its previous
                    // value; that local is null unless the same element already appeared in this
                    // structure.
                    nickname = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, nickname);
                    seenFields |= 4;
                    break;
                case 3:
                    identityKeyPublic = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, identityKeyPublic);
                    seenFields |= 8;
                    break;
                case 4:
                    avatarVersion = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.LongSerializer.INSTANCE, avatarVersion);
                    seenFields |= 0x10;
                    break;
                case 5:
                    // role goes through decodeStringElement, so a decoded role is never null.
                    role = composite.decodeStringElement(serialDescriptor, 5);
                    seenFields |= 0x20;
                    break;
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // The constructor's argument order is not element order: avatarVersion comes right after
        // userId and before username, so both orders must be kept in mind when editing.
        return new GroupMemberResponse(seenFields, userId, avatarVersion, username, nickname, identityKeyPublic, role);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        GroupMemberResponse value = (GroupMemberResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder encoderA = encoder.beginStructure(serialDescriptor);
        encoderA.encodeLongElement(serialDescriptor, 0, value.userId);
        encoderA.encodeStringElement(serialDescriptor, 1, value.username);
        encoderA.encodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.nickname);
        encoderA.encodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.identityKeyPublic);
        // The element is written when the encoder wants defaults or avatarVersion is non-null.
        // With defaults off, a null avatarVersion is left out entirely rather than written as
        // null.
        if (encoderA.shouldEncodeElementDefault(serialDescriptor, 4) || value.avatarVersion != null) {
            encoderA.encodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.LongSerializer.INSTANCE, value.avatarVersion);
        }
        // the role is only written when it differs from the default
        if (encoderA.shouldEncodeElementDefault(serialDescriptor, 5) || !kotlin.jvm.internal.Intrinsics.areEqual(value.role, "MEMBER")) {
            // The comparison uses equals and is case-sensitive. With defaults off, a role of
            // MEMBER writes nothing, while a role of member is written. With
            // shouldEncodeElementDefault true, every role is written.
            encoderA.encodeStringElement(serialDescriptor, 5, value.role);
        }
        encoderA.endStructure(serialDescriptor);
    }
}
