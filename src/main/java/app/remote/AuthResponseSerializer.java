/*
 * Serializer for AuthResponse. A single shared instance owns a descriptor naming six elements, and
 * serialize and deserialize both walk those elements by index. Encoding writes accessToken,
 * refreshToken, userId and username unconditionally, and writes the two optional nullable elements
 * only when needed. Decoding reads elements in whatever order the decoder yields them, records
 * which ones arrived in a bit mask, and hands that mask to the AuthResponse constructor.
 */
package app.remote;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final AuthResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AuthResponseSerializer authResponseSerializer = new AuthResponseSerializer();
        INSTANCE = authResponseSerializer;
        // The element order here fixes indices 0 to 5, which childSerializers, serialize and
        // deserialize all use. The true flag passed to addElement marks nickname and avatarVersion
        // as optional, so payloads may omit them.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.AuthResponse", authResponseSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("accessToken", false);
        pluginGeneratedSerialDescriptor.addElement("refreshToken", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("username", false);
        pluginGeneratedSerialDescriptor.addElement("nickname", true);
        pluginGeneratedSerialDescriptor.addElement("avatarVersion", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // One serializer per element index. nickname and avatarVersion are wrapped as nullable so
        // that an explicit null decodes without error.
        return new KSerializer[]{stringSerializer, stringSerializer, longSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        AuthResponse value = (AuthResponse) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, value.accessToken);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, value.refreshToken);
        compositeEncoderBeginStructure.encodeLongElement(descriptor2, 2, value.userId);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 3, value.username);
        // Optional elements are written only when the encoder is configured to emit defaults or
        // the value is non-null. A null nickname is therefore normally left out of the output
        // rather than written as null.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4) || value.nickname != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, value.nickname);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5) || value.avatarVersion != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, value.avatarVersion);
        }
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        // i collects bit n for each decoded element at index n. For example, a payload with all
        // four required fields and no optional ones yields 1|2|4|8 = 15.
        int i = 0;
        Long avatarVersion = null;
        String accessToken = null;
        String refreshToken = null;
        String username = null;
        String nickname = null;
        long userId = 0;
        boolean z = true;
        while (z) {
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
            switch (iDecodeElementIndex) {
                // -1 is the decoder's end-of-structure signal and stops the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    accessToken = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                    break;
                case 1:
                    refreshToken = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                    break;
                case 2:
                    userId = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 2);
                    i |= 4;
                    break;
                case 3:
                    username = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 3);
                    i |= 8;
                    break;
                case 4:
                    // The value decoded so far is passed as the previous value, and the result may
                    // be null.
                    nickname = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, nickname);
                    i |= 16;
                    break;
                case 5:
                    avatarVersion = (Long) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, avatarVersion);
                    i |= 32;
                    break;
                // An index outside 0 to 5 is rejected instead of being skipped.
                default:
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // Fields that never arrived stay null or 0 here. The mask i goes to the AuthResponse
        // constructor alongside them, so that constructor can tell which values were actually
        // present.
        return new AuthResponse(i, userId, avatarVersion, accessToken, refreshToken, username, nickname);
    }
}
