/*
 * Serializer for ProfileResponse over a ten-element descriptor whose order fixes the indices used
 * throughout this class. serialize writes userId and username directly and always writes nickname,
 * even when null. It writes the seven optional elements only when they differ from their defaults
 * or the encoder asks for defaults. deserialize accepts elements in any order the decoder yields
 * and remembers each seen index as a bit in a mask. It leaves the required-field check to the
 * ProfileResponse constructor, which throws unless bits 1, 2 and 4 are all set.
 */
package app.remote;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class ProfileResponseSerializer implements GeneratedSerializer {
    public static final ProfileResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProfileResponseSerializer profileResponseSerializer = new ProfileResponseSerializer();
        INSTANCE = profileResponseSerializer;
        // The false flag marks userId, username and nickname as required keys. The seven elements
        // added with true may be absent, and the ProfileResponse constructor then falls back to
        // defaults.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ProfileResponse", profileResponseSerializer, 10);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        pluginGeneratedSerialDescriptor.addElement("avatarVersion", true);
        pluginGeneratedSerialDescriptor.addElement("age", true);
        pluginGeneratedSerialDescriptor.addElement("gender", true);
        pluginGeneratedSerialDescriptor.addElement("telegramUsername", true);
        pluginGeneratedSerialDescriptor.addElement("telegramLinked", true);
        pluginGeneratedSerialDescriptor.addElement("inviteCode", true);
        pluginGeneratedSerialDescriptor.addElement("deletionRequestedAt", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Index-aligned with the descriptor. nickname is required but nullable, telegramLinked is
        // a plain boolean, and every optional element except telegramLinked is wrapped as
        // nullable.
        return new KSerializer[]{longSerializer, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ProfileResponse value = (ProfileResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        compositeEncoderBeginStructure.encodeLongElement(descriptor2, 0, value.userId);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.username);
        // One StringSerializer instance is reused for nickname and for the nullable string
        // elements below.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // nickname has no presence check: because it is required, it is written even when null, so
        // the key always appears in the output.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 2, stringSerializer, value.nickname);
        // Each optional element below is written only if the encoder is configured to emit
        // defaults or the value differs from its default of null.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3) || value.avatarVersion != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, value.avatarVersion);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4) || value.age != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, value.age);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5) || value.gender != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, stringSerializer, value.gender);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6) || value.telegramUsername != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, stringSerializer, value.telegramUsername);
        }
        // telegramLinked defaults to false, so the test here is the value itself. true is always
        // written; false is written only when defaults are requested.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 7) || value.telegramLinked) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 7, value.telegramLinked);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 8) || value.inviteCode != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 8, stringSerializer, value.inviteCode);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 9) || value.deletionRequestedAt != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 9, LongSerializer.INSTANCE, value.deletionRequestedAt);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        String telegramUsername = null;
        String username = null;
        String nickname = null;
        Long avatarVersion = null;
        Integer age = null;
        String gender = null;
        // userId's 0 never reaches an object, because its absence makes the constructor throw.
        // telegramLinked's false matches the constructor's own default.
        long userId = 0;
        // i gathers bit 1<<index for every element decoded. For example, userId, username,
        // nickname and age give 1+2+4+16 = 23.
        int i = 0;
        boolean telegramLinked = false;
        String inviteCode = null;
        Long deletionRequestedAt = null;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                // -1 means there are no more elements and ends the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    userId = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    username = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    // Decoded through a nullable serializer, so an explicit null still sets bit 4
                    // and satisfies the required-field check.
                    nickname = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, nickname);
                    i |= 4;
                    break;
                case 3:
                    avatarVersion = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, avatarVersion);
                    i |= 8;
                    break;
                case 4:
                    age = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, age);
                    i |= 16;
                    break;
                case 5:
                    gender = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, gender);
                    i |= 32;
                    break;
                case 6:
                    telegramUsername = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, telegramUsername);
                    i |= 64;
                    break;
                case 7:
                    // Sets bit 128 so that the constructor keeps this value instead of
                    // substituting false.
                    telegramLinked = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 7);
                    i |= 128;
                    break;
                case 8:
                    inviteCode = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, inviteCode);
                    i |= 256;
                    break;
                case 9:
                    deletionRequestedAt = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 9, LongSerializer.INSTANCE, deletionRequestedAt);
                    i |= 512;
                    break;
                // Indices beyond 9 are rejected with UnknownFieldException rather than ignored.
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // endStructure runs only after the loop has seen -1, so the whole structure is consumed
        // before the object is built.
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The argument order follows the constructor: i comes first, then the fields in element
        // order. A payload missing, say, username leaves bit 2 clear, so the constructor's mask
        // check against 7 fails and it throws.
        return new ProfileResponse(i, userId, username, nickname, avatarVersion, age, gender, telegramUsername, telegramLinked, inviteCode, deletionRequestedAt);
    }
}
