/*
 * Converts ChatMessage values to and from any kotlinx.serialization format through one shared
 * serializer instance. A descriptor, built once in the static block, lists 25 elements by index
 * and marks five of them required. childSerializers supplies one serializer per index in that same
 * order. deserialize reads elements in whatever order the decoder yields them, records each index
 * in a seen bitmask, and passes that mask with the values to ChatMessage's constructor. serialize
 * always writes the required elements and skips each optional one still at its default, unless the
 * format asks for defaults.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ChatMessageSerializer implements GeneratedSerializer<ChatMessage> {

    /**
     * INSTANCE is declared before the static block, so it is already set when the block hands it
     * to the descriptor as the owning serializer.
     */
    public static final ChatMessageSerializer INSTANCE = new ChatMessageSerializer();

    /**
     * Element indices here must line up with the case numbers and seen bits in deserialize, with
     * the order of childSerializers, and with the indices used in serialize.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.peltatix.app.model.ChatMessage", INSTANCE, 25);
        // The second argument marks an element optional. false means required, which gives
        // required indices 0, 1, 2, 12 and 13.
        descriptor2.addElement("id", false);
        descriptor2.addElement("chatUserId", false);
        descriptor2.addElement("isOutgoing", false);
        descriptor2.addElement("type", true);
        descriptor2.addElement("plaintext", true);
        descriptor2.addElement("imageFileName", true);
        descriptor2.addElement("imageIvBase64", true);
        descriptor2.addElement("imageMimeType", true);
        descriptor2.addElement("mediaDisplayName", true);
        descriptor2.addElement("mediaSizeBytes", true);
        descriptor2.addElement("relayStatus", true);
        descriptor2.addElement("voiceDurationMs", true);
        descriptor2.addElement("timestamp", false);
        descriptor2.addElement("channelUsed", false);
        descriptor2.addElement("delivered", true);
        descriptor2.addElement("read", true);
        descriptor2.addElement("senderUserId", true);
        descriptor2.addElement("replyToId", true);
        descriptor2.addElement("replyPreview", true);
        descriptor2.addElement("editedAt", true);
        descriptor2.addElement("deleted", true);
        descriptor2.addElement("sendFailed", true);
        descriptor2.addElement("mediaGroupId", true);
        descriptor2.addElement("mediaGroupIndex", true);
        descriptor2.addElement("mediaGroupCount", true);
        descriptor = descriptor2;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public KSerializer<?>[] childSerializers() {
        // One serializer per element index. Index 9, mediaSizeBytes, is a nullable Long, while
        // index 11, voiceDurationMs, is a plain Long because its default is 0 rather than null.
        // type and plaintext are non-null strings.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, longSerializer, BooleanSerializer.INSTANCE, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, longSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
    public ChatMessage deserialize(Decoder decoder) {
        // Locals start at null, 0 or false. An element missing from the input leaves its local at
        // that value, so only the seen mask tells a read value apart from an untouched one.
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        String imageIvBase64 = null;
        Long senderUserId = null;
        String relayStatus = null;
        Long mediaSizeBytes = null;
        Integer mediaGroupCount = null;
        String mediaGroupId = null;
        Integer mediaGroupIndex = null;
        Long editedAt = null;
        String replyPreview = null;
        String replyToId = null;
        String imageFileName = null;
        String plaintext = null;
        String type = null;
        String id = null;
        String channelUsed = null;
        long voiceDurationMs = 0L;
        long timestamp = 0L;
        long chatUserId = 0L;
        int seen = 0;
        boolean isOutgoing = false;
        boolean delivered = false;
        boolean read = false;
        // Stays true until the decoder signals that the structure has no more elements.
        boolean reading = true;
        boolean deleted = false;
        boolean sendFailed = false;
        String imageMimeType = null;
        String mediaDisplayName = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE: no elements remain.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = beginStructure.decodeStringElement(descriptor2, 0);
                    // Each case sets bit 1 << index; for example, case 15 sets 32768, which is 1
                    // << 15. An element that appears twice is read again and overwrites the
                    // earlier value, and its bit is already set.
                    seen |= 1;
                    break;
                case 1:
                    chatUserId = beginStructure.decodeLongElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    isOutgoing = beginStructure.decodeBooleanElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    type = beginStructure.decodeStringElement(descriptor2, 3);
                    seen |= 0x8;
                    break;
                case 4:
                    plaintext = beginStructure.decodeStringElement(descriptor2, 4);
                    seen |= 0x10;
                    break;
                case 5:
                    // The value read so far is passed as the previous value. An explicit null in
                    // the input stores null and still sets the bit.
                    imageFileName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, imageFileName);
                    seen |= 0x20;
                    break;
                case 6:
                    imageIvBase64 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, imageIvBase64);
                    seen |= 0x40;
                    break;
                case 7:
                    imageMimeType = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, imageMimeType);
                    seen |= 0x80;
                    break;
                case 8:
                    mediaDisplayName = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, mediaDisplayName);
                    seen |= 0x100;
                    break;
                case 9:
                    mediaSizeBytes = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 9, LongSerializer.INSTANCE, mediaSizeBytes);
                    seen |= 0x200;
                    break;
                case 10:
                    relayStatus = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, relayStatus);
                    seen |= 0x400;
                    break;
                case 11:
                    // Decoded as a primitive long, so it cannot be null; when absent it stays 0.
                    voiceDurationMs = beginStructure.decodeLongElement(descriptor2, 11);
                    seen |= 0x800;
                    break;
                case 12:
                    timestamp = beginStructure.decodeLongElement(descriptor2, 12);
                    seen |= 0x1000;
                    break;
                case 13:
                    channelUsed = beginStructure.decodeStringElement(descriptor2, 13);
                    seen |= 0x2000;
                    break;
                case 14:
                    delivered = beginStructure.decodeBooleanElement(descriptor2, 14);
                    seen |= 0x4000;
                    break;
                case 15:
                    read = beginStructure.decodeBooleanElement(descriptor2, 15);
                    seen |= 32768;
                    break;
                case 16:
                    senderUserId = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 16, LongSerializer.INSTANCE, senderUserId);
                    seen |= 65536;
                    break;
                case 17:
                    replyToId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 17, StringSerializer.INSTANCE, replyToId);
                    seen |= 131072;
                    break;
                case 18:
                    replyPreview = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, replyPreview);
                    seen |= 262144;
                    break;
                case 19:
                    editedAt = (Long) beginStructure.decodeNullableSerializableElement(descriptor2, 19, LongSerializer.INSTANCE, editedAt);
                    seen |= 524288;
                    break;
                case 20:
                    deleted = beginStructure.decodeBooleanElement(descriptor2, 20);
                    seen |= 1048576;
                    break;
                case 21:
                    sendFailed = beginStructure.decodeBooleanElement(descriptor2, 21);
                    seen |= 2097152;
                    break;
                case 22:
                    mediaGroupId = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 22, StringSerializer.INSTANCE, mediaGroupId);
                    seen |= 4194304;
                    break;
                case 23:
                    mediaGroupIndex = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 23, IntSerializer.INSTANCE, mediaGroupIndex);
                    seen |= 8388608;
                    break;
                case 24:
                    mediaGroupCount = (Integer) beginStructure.decodeNullableSerializableElement(descriptor2, 24, IntSerializer.INSTANCE, mediaGroupCount);
                    // 16777216 is 1 << 24, the highest bit this mask uses.
                    seen |= 16777216;
                    break;
                default:
                    // An index outside 0 to 24 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure once the decoder reports no more elements, before the message is
        // built.
        beginStructure.endStructure(descriptor2);
        // For example, input holding only id, chatUserId, isOutgoing, timestamp and channelUsed
        // yields seen = 1 + 2 + 4 + 4096 + 8192 = 12295.
        return new ChatMessage(seen, id, chatUserId, isOutgoing, type, plaintext, imageFileName, imageIvBase64, imageMimeType, mediaDisplayName, mediaSizeBytes, relayStatus, voiceDurationMs, timestamp, channelUsed, delivered, read, senderUserId, replyToId, replyPreview, editedAt, deleted, sendFailed, mediaGroupId, mediaGroupIndex, mediaGroupCount);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy
    public SerialDescriptor getDescriptor() {
        // Returns the shared static descriptor, the same object on every call.
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public void serialize(Encoder encoder, ChatMessage value) {
        // A null message throws before anything is written.
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // Indices 0 to 2 are required, so they are written unconditionally, as are 12 and 13
        // below.
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, value.id);
        compositeEncoderBeginStructure.encodeLongElement(descriptor2, 1, value.chatUserId);
        compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 2, value.isOutgoing);
        // An optional element is written when shouldEncodeElementDefault says the format wants
        // defaults, or when its value differs from the default. Here type is skipped only when it
        // equals "text".
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(value.type, "text")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 3, value.type);
        }
        // plaintext is left out only when it is the empty string. A message of type "text" with
        // plaintext "hi" and every other optional element at its default writes id, chatUserId,
        // isOutgoing, plaintext, timestamp and channelUsed, and nothing more.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 4) || !Intrinsics.areEqual(value.plaintext, "")) {
            compositeEncoderBeginStructure.encodeStringElement(descriptor2, 4, value.plaintext);
        }
        // Nullable elements treat null as their default, so only non-null values are written
        // unless defaults are requested; in that case null is written explicitly in the nullable
        // form.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 5) || value.imageFileName != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, value.imageFileName);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 6) || value.imageIvBase64 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, value.imageIvBase64);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 7) || value.imageMimeType != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, value.imageMimeType);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 8) || value.mediaDisplayName != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, value.mediaDisplayName);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 9) || value.mediaSizeBytes != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 9, LongSerializer.INSTANCE, value.mediaSizeBytes);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 10) || value.relayStatus != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, value.relayStatus);
        }
        // voiceDurationMs counts 0 as its default.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 11) || value.voiceDurationMs != 0L) {
            compositeEncoderBeginStructure.encodeLongElement(descriptor2, 11, value.voiceDurationMs);
        }
        // timestamp and channelUsed are required and always written, in index order between the
        // optional elements.
        compositeEncoderBeginStructure.encodeLongElement(descriptor2, 12, value.timestamp);
        compositeEncoderBeginStructure.encodeStringElement(descriptor2, 13, value.channelUsed);
        // Boolean flags are left out while false.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 14) || value.delivered) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 14, value.delivered);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 15) || value.read) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 15, value.read);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 16) || value.senderUserId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 16, LongSerializer.INSTANCE, value.senderUserId);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 17) || value.replyToId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 17, StringSerializer.INSTANCE, value.replyToId);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 18) || value.replyPreview != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 18, StringSerializer.INSTANCE, value.replyPreview);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 19) || value.editedAt != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 19, LongSerializer.INSTANCE, value.editedAt);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 20) || value.deleted) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 20, value.deleted);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 21) || value.sendFailed) {
            compositeEncoderBeginStructure.encodeBooleanElement(descriptor2, 21, value.sendFailed);
        }
        // The values compared against here act as the defaults on the writing side. An element
        // skipped here reaches deserialize as absent, so its seen bit stays clear.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 22) || value.mediaGroupId != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 22, StringSerializer.INSTANCE, value.mediaGroupId);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 23) || value.mediaGroupIndex != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 23, IntSerializer.INSTANCE, value.mediaGroupIndex);
        }
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 24) || value.mediaGroupCount != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(descriptor2, 24, IntSerializer.INSTANCE, value.mediaGroupCount);
        }
        // Closes the structure after index 24; elements were written in ascending index order.
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }
}
