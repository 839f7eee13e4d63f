/*
 * Converts BackupMessageDto to and from any kotlinx.serialization format, using a 23-element
 * descriptor whose indices follow the field order. Decoding loops over decodeElementIndex and
 * stores each element in a local. It also sets bit 1 << index in a presence mask, then passes
 * locals and mask to the DTO constructor that rejects missing required elements. Encoding always
 * writes required elements, and writes optional ones only when they differ from their default or
 * the encoder asks for defaults. The descriptor is built once in the static initializer and shared
 * by both directions, so its indices, the switch cases and childSerializers must stay aligned.
 */
package app.backup;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BackupMessageDtoSerializer implements GeneratedSerializer {
    /**
     * Built once in the static block and reused for every beginStructure and element call.
     */
    private static final SerialDescriptor descriptor;
    /**
     * Singleton shared by BackupMessageDtoCompanion and by BackupPayload's list serializer for
     * messages.
     */
    public static final BackupMessageDtoSerializer INSTANCE = new BackupMessageDtoSerializer();

    public BackupMessageDtoSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every beginStructure here is paired with the endStructure after the loop; the format may
        // check that the structure was fully consumed.
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Placeholders. For a required element a placeholder never reaches the object, because the
        // constructor throws when that bit is unset; for an optional one the constructor stores
        // its own default.
        String id = null;
        Long mediaSizeBytes = null;
        String type = null;
        String text = null;
        Long relayEncryptedSizeBytes = null;
        String mediaBase64 = null;
        String mediaMimeType = null;
        Long senderUserId = null;
        String mediaDisplayName = null;
        String relayBaseUrl = null;
        String relayBlobId = null;
        String relayCapability = null;
        String relayKeyBase64 = null;
        String relayNonceBase64 = null;
        String relayStatus = null;
        String channelUsed = null;
        // Presence mask: bit n is set once element n has been read.
        int i = 0;
        long chatUserId = 0;
        long mediaDurationMs = 0;
        long timestamp = 0;
        boolean isOutgoing = false;
        boolean decoding = true;
        boolean delivered = false;
        boolean read = false;
        boolean readReceiptPending = false;
        while (decoding) {
            // The index of the next element present, in whatever order the format yields it, or -1
            // when the structure ends. A repeated element overwrites the earlier local.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    // A required string is decoded with the non-null string decoder.
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    continue;
                case 1:
                    chatUserId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    i |= 2;
                    continue;
                case 2:
                    isOutgoing = compositeDecoder.decodeBooleanElement(serialDescriptor, 2);
                    i |= 4;
                    continue;
                case 3:
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    i |= 8;
                    continue;
                case 4:
                    // The previous value is passed in case a format merges repeated elements. An
                    // explicit null in the input still sets the bit, but the field ends up null,
                    // the same as when the element is absent.
                    text = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, text);
                    i |= 16;
                    continue;
                case 5:
                    mediaBase64 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, mediaBase64);
                    i |= 32;
                    continue;
                case 6:
                    mediaMimeType = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, mediaMimeType);
                    i |= 64;
                    continue;
                case 7:
                    mediaDisplayName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, mediaDisplayName);
                    i |= 128;
                    continue;
                case 8:
                    mediaSizeBytes = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, mediaSizeBytes);
                    i |= 256;
                    continue;
                case 9:
                    // Decoded as a plain long with no null case, matching the primitive field.
                    mediaDurationMs = compositeDecoder.decodeLongElement(serialDescriptor, 9);
                    i |= 512;
                    continue;
                case 10:
                    relayBaseUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, relayBaseUrl);
                    i |= 1024;
                    continue;
                case 11:
                    relayBlobId = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, relayBlobId);
                    i |= 2048;
                    continue;
                case 12:
                    relayCapability = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, relayCapability);
                    i |= 4096;
                    continue;
                case 13:
                    relayKeyBase64 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, relayKeyBase64);
                    i |= 8192;
                    continue;
                case 14:
                    relayNonceBase64 = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, relayNonceBase64);
                    i |= 16384;
                    continue;
                case 15:
                    relayEncryptedSizeBytes = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, relayEncryptedSizeBytes);
                    i |= 32768;
                    continue;
                case 16:
                    relayStatus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, relayStatus);
                    i |= 65536;
                    continue;
                case 17:
                    timestamp = compositeDecoder.decodeLongElement(serialDescriptor, 17);
                    i |= 131072;
                    continue;
                case 18:
                    channelUsed = compositeDecoder.decodeStringElement(serialDescriptor, 18);
                    i |= 262144;
                    continue;
                case 19:
                    // Decoded into a temporary and assigned after the bit is set; the effect
                    // matches the other cases.
                    boolean decodedDelivered = compositeDecoder.decodeBooleanElement(serialDescriptor, 19);
                    i |= 524288;
                    delivered = decodedDelivered;
                    continue;
                case 20:
                    boolean decodedRead = compositeDecoder.decodeBooleanElement(serialDescriptor, 20);
                    i |= 1048576;
                    read = decodedRead;
                    continue;
                case 21:
                    boolean decodedReadReceiptPending = compositeDecoder.decodeBooleanElement(serialDescriptor, 21);
                    i |= 2097152;
                    readReceiptPending = decodedReadReceiptPending;
                    continue;
                case 22:
                    senderUserId = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 22, LongSerializer.INSTANCE, senderUserId);
                    i |= 4194304;
                    continue;
                default:
                    // Any index other than -1 and 0 through 22 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // For input with only the eight required elements, i is 1966095, which passes the
        // constructor's check and leaves every optional field at its default.
        return new BackupMessageDto(i, id, chatUserId, isOutgoing, type, text, mediaBase64, mediaMimeType, mediaDisplayName, mediaSizeBytes, mediaDurationMs, relayBaseUrl, relayBlobId, relayCapability, relayKeyBase64, relayNonceBase64, relayEncryptedSizeBytes, relayStatus, timestamp, channelUsed, delivered, read, readReceiptPending, senderUserId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null check, so the argument must be a BackupMessageDto.
        BackupMessageDto backupMessageDto = (BackupMessageDto) obj;
        Intrinsics.checkNotNullParameter(backupMessageDto, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Indices 0 to 3 are required, so they are always written in index order.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, backupMessageDto.id);
        compositeEncoder.encodeLongElement(serialDescriptor, 1, backupMessageDto.chatUserId);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 2, backupMessageDto.isOutgoing);
        compositeEncoder.encodeStringElement(serialDescriptor, 3, backupMessageDto.type);
        // With default encoder settings a null text is left out. Decoding then leaves bit 16
        // clear, and the constructor stores null again, so the round trip keeps the value.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || backupMessageDto.text != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, backupMessageDto.text);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || backupMessageDto.mediaBase64 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, backupMessageDto.mediaBase64);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || backupMessageDto.mediaMimeType != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, backupMessageDto.mediaMimeType);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || backupMessageDto.mediaDisplayName != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, backupMessageDto.mediaDisplayName);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || backupMessageDto.mediaSizeBytes != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, backupMessageDto.mediaSizeBytes);
        }
        // The default here is 0, not null, matching the value the constructor substitutes for an
        // absent element.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || backupMessageDto.mediaDurationMs != 0) {
            compositeEncoder.encodeLongElement(serialDescriptor, 9, backupMessageDto.mediaDurationMs);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || backupMessageDto.relayBaseUrl != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, backupMessageDto.relayBaseUrl);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || backupMessageDto.relayBlobId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, backupMessageDto.relayBlobId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || backupMessageDto.relayCapability != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, backupMessageDto.relayCapability);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || backupMessageDto.relayKeyBase64 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, backupMessageDto.relayKeyBase64);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 14) || backupMessageDto.relayNonceBase64 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 14, StringSerializer.INSTANCE, backupMessageDto.relayNonceBase64);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 15) || backupMessageDto.relayEncryptedSizeBytes != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, backupMessageDto.relayEncryptedSizeBytes);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 16) || backupMessageDto.relayStatus != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, backupMessageDto.relayStatus);
        }
        // Indices 17 to 20 are required, so they are written unconditionally, between the optional
        // groups, in index order.
        compositeEncoder.encodeLongElement(serialDescriptor, 17, backupMessageDto.timestamp);
        compositeEncoder.encodeStringElement(serialDescriptor, 18, backupMessageDto.channelUsed);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 19, backupMessageDto.delivered);
        compositeEncoder.encodeBooleanElement(serialDescriptor, 20, backupMessageDto.read);
        // Written only when true, because an absent element decodes to false.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 21) || backupMessageDto.readReceiptPending) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 21, backupMessageDto.readReceiptPending);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 22) || backupMessageDto.senderUserId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 22, LongSerializer.INSTANCE, backupMessageDto.senderUserId);
        }
        // Closes the structure opened above; formats finalize their output here.
        compositeEncoder.endStructure(serialDescriptor);
    }

    static {
        // Runs after INSTANCE is assigned, because static field initializers and static blocks run
        // in textual order, so the descriptor gets a non-null owning serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.app.data.backup.BackupMessageDto", INSTANCE, 23);
        // The second argument marks the element optional; the eight elements added with false are
        // exactly the bits in the constructor's 1966095 mask.
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("chatUserId", false);
        pluginGeneratedSerialDescriptor.addElement("isOutgoing", false);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        // Optional elements may be absent from input, in which case the DTO constructor supplies
        // their defaults.
        pluginGeneratedSerialDescriptor.addElement("text", true);
        pluginGeneratedSerialDescriptor.addElement("mediaBase64", true);
        pluginGeneratedSerialDescriptor.addElement("mediaMimeType", true);
        pluginGeneratedSerialDescriptor.addElement("mediaDisplayName", true);
        pluginGeneratedSerialDescriptor.addElement("mediaSizeBytes", true);
        pluginGeneratedSerialDescriptor.addElement("mediaDurationMs", true);
        pluginGeneratedSerialDescriptor.addElement("relayBaseUrl", true);
        pluginGeneratedSerialDescriptor.addElement("relayBlobId", true);
        pluginGeneratedSerialDescriptor.addElement("relayCapability", true);
        pluginGeneratedSerialDescriptor.addElement("relayKeyBase64", true);
        pluginGeneratedSerialDescriptor.addElement("relayNonceBase64", true);
        pluginGeneratedSerialDescriptor.addElement("relayEncryptedSizeBytes", true);
        pluginGeneratedSerialDescriptor.addElement("relayStatus", true);
        pluginGeneratedSerialDescriptor.addElement("timestamp", false);
        pluginGeneratedSerialDescriptor.addElement("channelUsed", false);
        pluginGeneratedSerialDescriptor.addElement("delivered", false);
        pluginGeneratedSerialDescriptor.addElement("read", false);
        pluginGeneratedSerialDescriptor.addElement("readReceiptPending", true);
        pluginGeneratedSerialDescriptor.addElement("senderUserId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // One entry per element, in descriptor index order. Nullable fields go through
        // BuiltinSerializersKt.getNullable, while mediaDurationMs (index 9) stays a plain long.
        return new KSerializer[]{stringSerializer, longSerializer, booleanSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), longSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), longSerializer, stringSerializer, booleanSerializer, booleanSerializer, booleanSerializer, BuiltinSerializersKt.getNullable(longSerializer)};
    }
}
