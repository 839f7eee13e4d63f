/*
 * Converts ContactResponse to and from kotlinx.serialization encoders and decoders using a
 * nine-element descriptor. Elements 0 to 3 (userId, username, nickname, identityKeyPublic) are
 * required, although nickname and identityKeyPublic may carry null. Elements 4 to 8
 * (avatarVersion, gender, inviteCode, appVersion, appVersionCode) are optional and nullable.
 * Decoding gathers the values in any order with a presence bitmask and passes both to
 * ContactResponse's constructor. Encoding writes the four required elements every time and each
 * optional one only when it is non-null or defaults are requested.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class ContactResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ContactResponseSerializer INSTANCE = new ContactResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The addElement order fixes each element's index, which the switch in deserialize, the
        // encode calls in serialize and the array in childSerializers all assume.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ContactResponse", INSTANCE, 9);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", false);
        pluginGeneratedSerialDescriptor.addElement("identityKeyPublic", false);
        // The true flag on indexes 4 to 8 marks them optional, so input may leave them out
        // entirely.
        pluginGeneratedSerialDescriptor.addElement("avatarVersion", true);
        pluginGeneratedSerialDescriptor.addElement("gender", true);
        pluginGeneratedSerialDescriptor.addElement("inviteCode", true);
        pluginGeneratedSerialDescriptor.addElement("appVersion", true);
        pluginGeneratedSerialDescriptor.addElement("appVersionCode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.LongSerializer longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Nullable wrappers are applied to every element after username, so userId and username
        // are the only elements that cannot hold null.
        return new kotlinx.serialization.KSerializer[]{longSerializer, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(longSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String username = null;
        String nickname = null;
        String identityKeyPublic = null;
        Long avatarVersion = null;
        String gender = null;
        String inviteCode = null;
        String appVersion = null;
        Integer appVersionCode = null;
        // Each decoded index sets bit 1 << index: userId 1, username 2, nickname 4,
        // identityKeyPublic 8, up to appVersionCode 256. A record with only the four required
        // elements therefore gives 15.
        int seen = 0;
        long userId = 0;
        boolean decoding = true;
        while (decoding) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            // Elements may arrive in any order, and the loop ends when the decoder returns -1.
            switch (iDecodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userId = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    username = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current local is handed over as the previous value for the decoder to
                    // use if the element repeats. An explicit null in the input leaves nickname
                    // null while still setting its bit.
                    nickname = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, nickname);
                    seen |= 4;
                    break;
                case 3:
                    identityKeyPublic = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, identityKeyPublic);
                    seen |= 8;
                    break;
                case 4:
                    // A boxed Long rather than long, so an absent or null avatarVersion stays
                    // distinguishable from 0.
                    avatarVersion = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.LongSerializer.INSTANCE, avatarVersion);
                    seen |= 16;
                    break;
                case 5:
                    gender = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, gender);
                    seen |= 32;
                    break;
                case 6:
                    inviteCode = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, inviteCode);
                    seen |= 64;
                    break;
                case 7:
                    appVersion = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, kotlinx.serialization.internal.StringSerializer.INSTANCE, appVersion);
                    seen |= 128;
                    break;
                case 8:
                    appVersionCode = (Integer) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, kotlinx.serialization.internal.IntSerializer.INSTANCE, appVersionCode);
                    seen |= 256;
                    break;
                // An index outside 0 to 8 aborts decoding instead of being skipped.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask goes first so ContactResponse's constructor can decide which fields were
        // present. Its presence rules are applied there, not here.
        return new ContactResponse(seen, userId, username, nickname, identityKeyPublic, avatarVersion, gender, inviteCode, appVersion, appVersionCode);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        ContactResponse contact = (ContactResponse) value;
        Intrinsics.checkNotNullParameter(contact, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeLongElement(serialDescriptor, 0, contact.userId);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 1, contact.username);
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Nickname and identityKeyPublic are required elements, so they are written on every call
        // even when null. This produces an explicit null rather than an omitted element.
        encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, contact.nickname);
        encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, contact.identityKeyPublic);
        // Optional fields are written only when set or when defaults are encoded.
        boolean shouldEncodeAvatarVersion = encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4);
        Long avatarVersion = contact.avatarVersion;
        // With defaults not encoded, a contact whose avatarVersion is null has element 4 left out,
        // while avatarVersion 3 is written. Gender, inviteCode, appVersion and appVersionCode
        // below follow the same rule.
        if (shouldEncodeAvatarVersion || avatarVersion != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, kotlinx.serialization.internal.LongSerializer.INSTANCE, avatarVersion);
        }
        boolean shouldEncodeGender = encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5);
        String gender = contact.gender;
        if (shouldEncodeGender || gender != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, gender);
        }
        boolean shouldEncodeInviteCode = encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6);
        String inviteCode = contact.inviteCode;
        if (shouldEncodeInviteCode || inviteCode != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, inviteCode);
        }
        boolean shouldEncodeAppVersion = encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7);
        String appVersion = contact.appVersion;
        if (shouldEncodeAppVersion || appVersion != null) {
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, appVersion);
        }
        boolean shouldEncodeAppVersionCode = encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8);
        Integer appVersionCode = contact.appVersionCode;
        if (shouldEncodeAppVersionCode || appVersionCode != null) {
            // The boxed Integer goes to the nullable encode call without unboxing. A null
            // appVersionCode that is written because defaults are requested therefore comes out as
            // an explicit null.
            encoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, kotlinx.serialization.internal.IntSerializer.INSTANCE, appVersionCode);
        }
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
