/*
 * Reads and writes GroupMember through one shared instance and a five-element descriptor built in
 * the static block. serialize always writes the first four elements, null or not. It writes role
 * only when it is not "MEMBER" or the format asks for defaults. deserialize collects elements in
 * the format's order into a seen mask and leaves the required-field check and the role default to
 * GroupMember's seen-mask constructor.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GroupMemberSerializer implements GeneratedSerializer<GroupMember> {
    public static final GroupMemberSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, GroupMember groupMember) {
        Intrinsics.checkNotNullParameter(groupMember, "value");
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeLongElement(serialDescriptor, 0, groupMember.userId);
        composite.encodeStringElement(serialDescriptor, 1, groupMember.username);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // nickname and identityKeyPublic are written even when null, because the descriptor marks
        // them required and GroupMember's constructor would reject output that lacked them.
        composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, groupMember.nickname);
        composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, groupMember.identityKeyPublic);
        // A role of "MEMBER" is left out unless the format requests defaults. The reader restores
        // "MEMBER" when role is absent, so the value survives the round trip.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(groupMember.role, "MEMBER")) {
            composite.encodeStringElement(serialDescriptor, 4, groupMember.role);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element order must match the descriptor: Long for userId, plain String for username and
        // role, and nullable String for nickname and identityKeyPublic.
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
    }

    @Override
    public GroupMember deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean decoding = true;
        int seen = 0;
        long userId = 0;
        String username = null;
        String nickname = null;
        String identityKeyPublic = null;
        String role = null;
        // Each element read sets bit 1 << index. For example, reading userId, username and
        // nickname gives seen = 7, which the constructor rejects because identityKeyPublic is
        // missing.
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                userId = composite.decodeLongElement(serialDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                username = composite.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else if (index == 2) {
                nickname = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, nickname);
                seen |= 4;
            } else if (index == 3) {
                identityKeyPublic = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, identityKeyPublic);
                seen |= 8;
            } else {
                // Index 4 is the last known element, so any other index besides -1 throws an
                // UnknownFieldException.
                if (index != 4) {
                    throw new UnknownFieldException(index);
                }
                // role is decoded as a non-null string, unlike nickname and identityKeyPublic.
                role = composite.decodeStringElement(serialDescriptor, 4);
                seen |= 16;
            }
        }
        composite.endStructure(serialDescriptor);
        // role stays null when absent; the constructor then replaces it with "MEMBER" because bit
        // 16 is clear.
        return new GroupMember(seen, userId, username, nickname, identityKeyPublic, role);
    }

    static {
        GroupMemberSerializer groupMemberSerializer;
        INSTANCE = (groupMemberSerializer = new GroupMemberSerializer());
        // addElement's second argument marks optional elements. Only role is optional, which
        // matches the mask 15 that the constructor requires.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.model.GroupMember", groupMemberSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        pluginGeneratedSerialDescriptor.addElement("identityKeyPublic", false);
        pluginGeneratedSerialDescriptor.addElement("role", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
