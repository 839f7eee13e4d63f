/*
 * Converts HistoryMessageDto to and from a kotlinx.serialization format as a 21-element structure
 * whose indexes follow the field order. The static block builds INSTANCE and a descriptor with
 * four required and seventeen optional elements. deserialize collects elements in any order,
 * records each as bit 1 << index and passes values and mask to the decoding constructor, which
 * supplies defaults and enforces the required four. serialize always writes the required four and
 * writes an optional element only when it differs from its default or the encoder asks for
 * defaults. Index, bit, childSerializers position and constructor argument must stay aligned
 * across all of these.
 */
package app.data.history;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;


import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryMessageDtoSerializer implements GeneratedSerializer {

    public static final HistoryMessageDtoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        HistoryMessageDtoSerializer instance = new HistoryMessageDtoSerializer();
        INSTANCE = instance;
        // The element count of 21 must match the switch cases 0 to 20 in deserialize, the 21
        // entries returned by childSerializers and the decoding constructor's 21 value parameters.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.history.HistoryMessageDto", instance, 21);
        serialDesc.addElement("id", false);
        serialDesc.addElement("timestamp", false);
        serialDesc.addElement("isOutgoing", false);
        serialDesc.addElement("type", false);
        // From here on each element is added as optional. The decoding constructor fills in its
        // default when the element is absent, and serialize may leave it out.
        serialDesc.addElement("text", true);
        serialDesc.addElement("mediaMimeType", true);
        serialDesc.addElement("mediaDisplayName", true);
        serialDesc.addElement("mediaSizeBytes", true);
        serialDesc.addElement("mediaDurationMs", true);
        serialDesc.addElement("relayBaseUrl", true);
        serialDesc.addElement("relayBlobId", true);
        serialDesc.addElement("relayCapability", true);
        serialDesc.addElement("relayKeyBase64", true);
        serialDesc.addElement("relayNonceBase64", true);
        serialDesc.addElement("relayEncryptedSizeBytes", true);
        serialDesc.addElement("relayStatus", true);
        serialDesc.addElement("replyToId", true);
        serialDesc.addElement("replyPreview", true);
        serialDesc.addElement("editedAt", true);
        serialDesc.addElement("deleted", true);
        serialDesc.addElement("mediaOmitted", true);
        descriptor = serialDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSer = StringSerializer.INSTANCE;
        LongSerializer longSer = LongSerializer.INSTANCE;
        // One nullable wrapper per optional slot, each built separately. Long slots use LongSerializer.INSTANCE and
        // string slots use StringSerializer.INSTANCE.
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableStr2 = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableStr3 = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableLong = BuiltinSerializersKt.getNullable(longSer);
        KSerializer nullableRelay = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableBlobId = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableCapability = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableKey = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableNonce = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableEncSize = BuiltinSerializersKt.getNullable(longSer);
        KSerializer nullableStatus = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableReplyId = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableReplyPrev = BuiltinSerializersKt.getNullable(stringSer);
        KSerializer nullableEditedAt = BuiltinSerializersKt.getNullable(longSer);
        BooleanSerializer boolSer = BooleanSerializer.INSTANCE;
        // Array position must equal element index. For example, position 7 is the nullable Long
        // for mediaSizeBytes and position 8 is the plain Long for mediaDurationMs.
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            nullableString,
            nullableStr2,
            nullableStr3,
            nullableLong,
            LongSerializer.INSTANCE,
            nullableRelay,
            nullableBlobId,
            nullableCapability,
            nullableKey,
            nullableNonce,
            nullableEncSize,
            nullableStatus,
            nullableReplyId,
            nullableReplyPrev,
            nullableEditedAt,
            boolSer,
            boolSer
        };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        boolean notDone = true;
        // The locals start at the same values an absent field would get. Still, the constructor
        // decides from the mask alone and ignores these starting values when a bit is clear.
        int bitMask = 0;
        boolean isOutgoing = false;
        String id = null;
        String type = null;
        String text = null;
        String mediaMimeType = null;
        String mediaDisplayName = null;
        Long mediaSizeBytes = null;
        long mediaDurationMs = 0L;
        long timestamp = 0L;
        String relayBaseUrl = null;
        String relayBlobId = null;
        String relayCapability = null;
        String relayKeyBase64 = null;
        String relayNonceBase64 = null;
        Long relayEncryptedSizeBytes = null;
        String relayStatus = null;
        String replyToId = null;
        String replyPreview = null;
        Long editedAt = null;
        boolean deleted = false;
        boolean mediaOmitted = false;

        // Elements may arrive in any order. -1 ends the loop, and any index outside 0 to 20 aborts
        // decoding with UnknownFieldException.
        while (notDone) {
            int elementIndex = compositeDecoder.decodeElementIndex(desc);
            switch (elementIndex) {
                case -1:
                    notDone = false;
                    break;
                case 0:
                    id = compositeDecoder.decodeStringElement(desc, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    timestamp = compositeDecoder.decodeLongElement(desc, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    isOutgoing = compositeDecoder.decodeBooleanElement(desc, 2);
                    bitMask |= 4;
                    break;
                case 3:
                    type = compositeDecoder.decodeStringElement(desc, 3);
                    bitMask |= 8;
                    break;
                case 4:
                    // The current local is passed as the old value, so a repeated element gives
                    // the decoder the earlier value. An explicit null still sets bit 16.
                    text = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, text);
                    bitMask |= 16;
                    break;
                case 5:
                    mediaMimeType = (String) compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, mediaMimeType);
                    bitMask |= 32;
                    break;
                case 6:
                    mediaDisplayName = (String) compositeDecoder.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, mediaDisplayName);
                    bitMask |= 64;
                    break;
                case 7:
                    mediaSizeBytes = (Long) compositeDecoder.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, mediaSizeBytes);
                    bitMask |= 128;
                    break;
                case 8:
                    // Bit 256 is 1 << 8. An input duration of 0 sets the bit and stores 0, the
                    // same value an absent element would produce.
                    mediaDurationMs = compositeDecoder.decodeLongElement(desc, 8);
                    bitMask |= 256;
                    break;
                case 9:
                    relayBaseUrl = (String) compositeDecoder.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, relayBaseUrl);
                    bitMask |= 512;
                    break;
                case 10:
                    relayBlobId = (String) compositeDecoder.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, relayBlobId);
                    bitMask |= 1024;
                    break;
                case 11:
                    relayCapability = (String) compositeDecoder.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, relayCapability);
                    bitMask |= 2048;
                    break;
                case 12:
                    relayKeyBase64 = (String) compositeDecoder.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, relayKeyBase64);
                    bitMask |= 4096;
                    break;
                case 13:
                    relayNonceBase64 = (String) compositeDecoder.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, relayNonceBase64);
                    bitMask |= 8192;
                    break;
                case 14:
                    // Bit 16384 is 1 << 14. The cast to Long matches the LongSerializer passed
                    // here and the nullable Long wrapper at position 14 of childSerializers.
                    relayEncryptedSizeBytes = (Long) compositeDecoder.decodeNullableSerializableElement(desc, 14, LongSerializer.INSTANCE, relayEncryptedSizeBytes);
                    bitMask |= 16384;
                    break;
                case 15:
                    relayStatus = (String) compositeDecoder.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, relayStatus);
                    bitMask |= 32768;
                    break;
                case 16:
                    replyToId = (String) compositeDecoder.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, replyToId);
                    bitMask |= 65536;
                    break;
                case 17:
                    replyPreview = (String) compositeDecoder.decodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, replyPreview);
                    bitMask |= 131072;
                    break;
                case 18:
                    // Bit 262144 is 1 << 18. editedAt stays null unless a non-null value is
                    // decoded.
                    editedAt = (Long) compositeDecoder.decodeNullableSerializableElement(desc, 18, LongSerializer.INSTANCE, editedAt);
                    bitMask |= 262144;
                    break;
                case 19:
                    // Bit 524288 is 1 << 19. deleted is decoded as a plain boolean, unlike the
                    // nullable elements before it.
                    deleted = compositeDecoder.decodeBooleanElement(desc, 19);
                    bitMask |= 524288;
                    break;
                case 20:
                    // Bit 1048576 is 1 << 20. A further element would need its own case, bit,
                    // descriptor entry, childSerializers position and constructor parameter.
                    mediaOmitted = compositeDecoder.decodeBooleanElement(desc, 20);
                    bitMask |= 1048576;
                    break;
                default:
                    // Thrown before endStructure runs, so no object is built from a structure
                    // holding an index the descriptor does not define.
                    throw new UnknownFieldException(elementIndex);
            }
        }

        // endStructure comes before construction, so a missing required field is reported only
        // after the whole structure has been read.
        compositeDecoder.endStructure(desc);
        // Arguments must follow the decoding constructor's parameter order exactly. Many
        // neighbouring parameters share the type String, so swapping, say, relayKeyBase64 and
        // relayNonceBase64 would still compile.
        return new HistoryMessageDto(bitMask, id, timestamp, isOutgoing, type, text, mediaMimeType, mediaDisplayName, mediaSizeBytes, mediaDurationMs, relayBaseUrl, relayBlobId, relayCapability, relayKeyBase64, relayNonceBase64, relayEncryptedSizeBytes, relayStatus, replyToId, replyPreview, editedAt, deleted, mediaOmitted);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Required elements 0 to 3 are always written. Each optional one is written only if
        // outEncoder.shouldEncodeElementDefault(desc, 0) is true or its value differs from its default.
        HistoryMessageDto $this$self = (HistoryMessageDto) value;
        // The cast happens before this null check, so a value of another type fails with
        // ClassCastException first.
        Intrinsics.checkNotNullParameter($this$self, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder outEncoder = encoder.beginStructure(desc);
        // Writing in index order keeps the output order the same as descriptor order.
        outEncoder.encodeStringElement(desc, 0, $this$self.id);
        outEncoder.encodeLongElement(desc, 1, $this$self.timestamp);
        outEncoder.encodeBooleanElement(desc, 2, $this$self.isOutgoing);
        outEncoder.encodeStringElement(desc, 3, $this$self.type);
        // shouldWriteText starts true and is cleared only when defaults are not forced and text is
        // null. The other flags are assigned in every branch instead.
        boolean shouldWriteText = true;
        boolean shouldWriteMimeType;
        boolean shouldWriteDisplayName;
        boolean shouldWriteSizeBytes;
        boolean shouldWriteDurationMs;
        boolean shouldWriteBaseUrl;
        boolean shouldWriteBlobId;
        boolean shouldWriteCapability;
        boolean shouldWriteKeyBase64;
        boolean shouldWriteNonceBase64;
        boolean shouldWriteEncSizeBytes;
        boolean shouldWriteStatus;
        boolean shouldWriteReplyToId;
        boolean shouldWriteReplyPreview;
        boolean shouldWriteEditedAt;
        boolean shouldWriteDeleted;
        boolean shouldWriteMediaOmitted;

        // Both empty branches leave shouldWriteText true: forced defaults, or a non-null text.
        if (outEncoder.shouldEncodeElementDefault(desc, 4)) {
        } else if ($this$self.text != null) {
        } else {
            shouldWriteText = false;
        }

        if (shouldWriteText) {
            // A null text reaches this call only when the encoder forces defaults, and then an
            // explicit null is written.
            outEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, $this$self.text);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 5)) {
            shouldWriteMimeType = true;
        } else {
            // The default for every nullable optional element is null, so without forced defaults
            // only a non-null value is written.
            shouldWriteMimeType = $this$self.mediaMimeType != null;
        }

        if (shouldWriteMimeType) {
            outEncoder.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, $this$self.mediaMimeType);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 6)) {
            shouldWriteDisplayName = true;
        } else {
            shouldWriteDisplayName = $this$self.mediaDisplayName != null;
        }

        if (shouldWriteDisplayName) {
            outEncoder.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, $this$self.mediaDisplayName);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 7)) {
            shouldWriteSizeBytes = true;
        } else {
            shouldWriteSizeBytes = $this$self.mediaSizeBytes != null;
        }

        if (shouldWriteSizeBytes) {
            outEncoder.encodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, $this$self.mediaSizeBytes);
        }

        // Duration's default is 0, not null. A message with mediaDurationMs 0 writes nothing here,
        // and decoding it later yields 0 again through the clear bit.
        if (!outEncoder.shouldEncodeElementDefault(desc, 8) && $this$self.mediaDurationMs == 0L) {
            shouldWriteDurationMs = false;
        } else {
            shouldWriteDurationMs = true;
        }

        if (shouldWriteDurationMs) {
            // Any non-zero value is written, negative ones included, since the test is only
            // against 0.
            outEncoder.encodeLongElement(desc, 8, $this$self.mediaDurationMs);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 9)) {
            shouldWriteBaseUrl = true;
        } else {
            shouldWriteBaseUrl = $this$self.relayBaseUrl != null;
        }

        if (shouldWriteBaseUrl) {
            outEncoder.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, $this$self.relayBaseUrl);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 10)) {
            shouldWriteBlobId = true;
        } else {
            shouldWriteBlobId = $this$self.relayBlobId != null;
        }

        if (shouldWriteBlobId) {
            outEncoder.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, $this$self.relayBlobId);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 11)) {
            shouldWriteCapability = true;
        } else {
            shouldWriteCapability = $this$self.relayCapability != null;
        }

        if (shouldWriteCapability) {
            outEncoder.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, $this$self.relayCapability);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 12)) {
            shouldWriteKeyBase64 = true;
        } else {
            shouldWriteKeyBase64 = $this$self.relayKeyBase64 != null;
        }

        if (shouldWriteKeyBase64) {
            // The same null test as the other relay strings applies. The Base64 content is not
            // examined here.
            outEncoder.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, $this$self.relayKeyBase64);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 13)) {
            shouldWriteNonceBase64 = true;
        } else {
            shouldWriteNonceBase64 = $this$self.relayNonceBase64 != null;
        }

        if (shouldWriteNonceBase64) {
            outEncoder.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, $this$self.relayNonceBase64);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 14)) {
            shouldWriteEncSizeBytes = true;
        } else {
            shouldWriteEncSizeBytes = $this$self.relayEncryptedSizeBytes != null;
        }

        if (shouldWriteEncSizeBytes) {
            // Written with LongSerializer as element 14, matching the nullable Long wrapper at the
            // same childSerializers position.
            outEncoder.encodeNullableSerializableElement(desc, 14, LongSerializer.INSTANCE, $this$self.relayEncryptedSizeBytes);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 15)) {
            shouldWriteStatus = true;
        } else {
            shouldWriteStatus = $this$self.relayStatus != null;
        }

        if (shouldWriteStatus) {
            outEncoder.encodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, $this$self.relayStatus);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 16)) {
            shouldWriteReplyToId = true;
        } else {
            shouldWriteReplyToId = $this$self.replyToId != null;
        }

        if (shouldWriteReplyToId) {
            outEncoder.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, $this$self.replyToId);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 17)) {
            shouldWriteReplyPreview = true;
        } else {
            shouldWriteReplyPreview = $this$self.replyPreview != null;
        }

        if (shouldWriteReplyPreview) {
            outEncoder.encodeNullableSerializableElement(desc, 17, StringSerializer.INSTANCE, $this$self.replyPreview);
        }

        if (outEncoder.shouldEncodeElementDefault(desc, 18)) {
            shouldWriteEditedAt = true;
        } else {
            shouldWriteEditedAt = $this$self.editedAt != null;
        }

        if (shouldWriteEditedAt) {
            // A null editedAt means absent, so element 18 is left out unless defaults are forced.
            outEncoder.encodeNullableSerializableElement(desc, 18, LongSerializer.INSTANCE, $this$self.editedAt);
        }

        // Boolean defaults are false, so deleted is written only when it is true or defaults are
        // forced. For example, deleted false with no forcing leaves element 19 out, and decoding
        // restores false.
        if (!outEncoder.shouldEncodeElementDefault(desc, 19) && !$this$self.deleted) {
            shouldWriteDeleted = false;
        } else {
            shouldWriteDeleted = true;
        }

        if (shouldWriteDeleted) {
            outEncoder.encodeBooleanElement(desc, 19, $this$self.deleted);
        }

        // Element 20 follows the same rule as deleted: it is written only when mediaOmitted is
        // true or defaults are forced.
        if (!outEncoder.shouldEncodeElementDefault(desc, 20) && !$this$self.mediaOmitted) {
            shouldWriteMediaOmitted = false;
        } else {
            shouldWriteMediaOmitted = true;
        }

        if (shouldWriteMediaOmitted) {
            outEncoder.encodeBooleanElement(desc, 20, $this$self.mediaOmitted);
        }

        // Closes the structure opened at the start. Without forced defaults, a message with only
        // text set therefore carries elements 0 to 4 and nothing more.
        outEncoder.endStructure(desc);
    }
}
