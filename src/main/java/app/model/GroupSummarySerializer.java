/*
 * Converts GroupSummary to and from kotlinx.serialization formats as a structure of ten indexed
 * elements: id, name, ownerId, avatarVersion, memberCount, unreadCount, storageMode, archiveSince,
 * keyEpoch and archiveState. The static block builds the singleton INSTANCE and the shared
 * descriptor once, and the GroupSummary decoding constructor also uses that descriptor to report
 * missing fields. deserialize records which indices it saw as a bitmask and hands it to that
 * constructor, which supplies defaults. serialize may leave out optional elements holding those
 * same defaults, so a round trip restores equal values. Element indices, the childSerializers
 * order, the addElement order and the bitmask bits must all stay aligned.
 */
package app.model;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class GroupSummarySerializer implements GeneratedSerializer {
    public static final GroupSummarySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    public GroupSummarySerializer() {
    }

    /**
     * Serializers per element index in descriptor order; indices 3 and 7 wrap the Long serializer
     * as nullable because avatarVersion and archiveSince may be null.
     */
    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSer = LongSerializer.INSTANCE;
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSer);
        KSerializer nullableLong2 = BuiltinSerializersKt.getNullable(longSer);
        IntSerializer intSer = IntSerializer.INSTANCE;
        StringSerializer strSer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                longSer,
                strSer,
                longSer,
                nullableLong,
                intSer,
                intSer,
                strSer,
                nullableLong2,
                intSer,
                strSer
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // Initial values of elements that never arrive are not used, because the constructor
        // substitutes its own default whenever the matching bit is clear.
        Long archiveSince = null;
        // Bit n set means element n was read; a repeated element overwrites its value and leaves
        // the bit set.
        int seenMask = 0;
        int memberCount = 0;
        int unreadCount = 0;
        int keyEpoch = 0;
        String name = null;
        Long avatarVersion = null;
        String storageMode = null;
        String archiveState = null;
        long id = 0L;
        long ownerId = 0L;
        boolean z2 = true;
        while (z2) {
            // -1 means the structure has no more elements and ends the loop; indices 0 to 9 follow
            // the descriptor.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    id = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    name = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    ownerId = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    avatarVersion = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, avatarVersion);
                    seenMask |= 8;
                    break;
                case 4:
                    memberCount = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    unreadCount = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    storageMode = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    archiveSince = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 7, LongSerializer.INSTANCE, archiveSince);
                    seenMask |= 128;
                    break;
                case 8:
                    keyEpoch = compositeDecoderBeginStructure.decodeIntElement(descriptor2, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    archiveState = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 9);
                    seenMask |= 512;
                    break;
                default:
                    // An index outside 0 to 9 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // The structure is closed before construction, so a missing required element is reported
        // only after the whole input has been read.
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // For input holding only id, name, ownerId and archiveState, the mask is 1 + 2 + 4 + 512 =
        // 519, so the constructor keeps those four and defaults the other six.
        return new GroupSummary(seenMask, id, name, ownerId, avatarVersion, memberCount, unreadCount, storageMode, archiveSince, keyEpoch, archiveState);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Writes id, name and ownerId unconditionally. Each optional element is written only when it
     * differs from its default or when shouldEncodeElementDefault asks for defaults.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GroupSummary value = (GroupSummary) obj;
        // The cast runs first; a null value passes the cast and is then rejected here.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        output.encodeLongElement(descriptor2, 0, value.id);
        output.encodeStringElement(descriptor2, 1, value.name);
        output.encodeLongElement(descriptor2, 2, value.ownerId);
        if (output.shouldEncodeElementDefault(descriptor2, 3) || value.avatarVersion != null) {
            output.encodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, value.avatarVersion);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 4) || value.memberCount != 0) {
            output.encodeIntElement(descriptor2, 4, value.memberCount);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 5) || value.unreadCount != 0) {
            output.encodeIntElement(descriptor2, 5, value.unreadCount);
        }
        // Example: a storageMode of LEGACY_FANOUT is left out when defaults are not encoded, and
        // decoding restores LEGACY_FANOUT because bit 64 stays clear.
        if (output.shouldEncodeElementDefault(descriptor2, 6) || !Intrinsics.areEqual(value.storageMode, "LEGACY_FANOUT")) {
            output.encodeStringElement(descriptor2, 6, value.storageMode);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 7) || value.archiveSince != null) {
            output.encodeNullableSerializableElement(descriptor2, 7, LongSerializer.INSTANCE, value.archiveSince);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 8) || value.keyEpoch != 0) {
            output.encodeIntElement(descriptor2, 8, value.keyEpoch);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 9) || !Intrinsics.areEqual(value.archiveState, "DISABLED")) {
            output.encodeStringElement(descriptor2, 9, value.archiveState);
        }
        output.endStructure(descriptor2);
    }

    static {
        // The singleton is created before the descriptor because the descriptor is built with a
        // reference to it.
        GroupSummarySerializer groupSummarySerializer = new GroupSummarySerializer();
        INSTANCE = groupSummarySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.app.model.GroupSummary", groupSummarySerializer, 10);
        // The boolean marks an element as optional: false for id, name and ownerId, true for
        // indices 3 to 9, matching the bits the decoding constructor requires and defaults.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("name", false);
        pluginGeneratedSerialDescriptor.addElement("ownerId", false);
        pluginGeneratedSerialDescriptor.addElement("avatarVersion", true);
        pluginGeneratedSerialDescriptor.addElement("memberCount", true);
        pluginGeneratedSerialDescriptor.addElement("unreadCount", true);
        pluginGeneratedSerialDescriptor.addElement("storageMode", true);
        pluginGeneratedSerialDescriptor.addElement("archiveSince", true);
        pluginGeneratedSerialDescriptor.addElement("keyEpoch", true);
        pluginGeneratedSerialDescriptor.addElement("archiveState", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
