/*
 * kotlinx.serialization serializer for OutboxPayload. A static descriptor lists four elements by
 * index; serialize writes them in that order and omits default-valued optional fields, while
 * deserialize reads elements in whatever order the decoder yields, records which arrived in a bit
 * mask and hands both to OutboxPayload's mask constructor, which enforces the required fields.
 */
package app.archive2;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class OutboxPayloadSerializer implements GeneratedSerializer {
    public static final OutboxPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OutboxPayloadSerializer outboxPayloadSerializer = new OutboxPayloadSerializer();
        INSTANCE = outboxPayloadSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.repository.ArchiveRepository.OutboxPayload", outboxPayloadSerializer, 4);
        // Element indices follow addElement order: 0 messageId, 1 plaintext, 2 replyToId, 3
        // isPublicChannel; the boolean marks whether an element is optional, so only the last two
        // may be missing.
        pluginGeneratedSerialDescriptor.addElement("messageId", false);
        pluginGeneratedSerialDescriptor.addElement("plaintext", false);
        pluginGeneratedSerialDescriptor.addElement("replyToId", true);
        pluginGeneratedSerialDescriptor.addElement("isPublicChannel", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Child serializers line up with those indices; only replyToId accepts null.
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // Bits 1, 2, 4 and 8 record messageId, plaintext, replyToId and isPublicChannel arriving,
        // matching the checks in OutboxPayload's mask constructor.
        int presentFields = 0;
        boolean isPublicChannel = false;
        String messageId = null;
        String plaintext = null;
        String replyToId = null;
        boolean decoding = true;
        while (decoding) {
            int nextIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 from decodeElementIndex ends the structure.
            if (nextIndex == -1) {
                decoding = false;
            } else if (nextIndex == 0) {
                messageId = beginStructure.decodeStringElement(serialDescriptor, 0);
                presentFields |= 1;
            } else if (nextIndex == 1) {
                plaintext = beginStructure.decodeStringElement(serialDescriptor, 1);
                presentFields |= 2;
            } else if (nextIndex == 2) {
                // The previous replyToId is passed as the old value, and a repeated element
                // replaces it.
                replyToId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, replyToId);
                presentFields |= 4;
            } else {
                if (nextIndex != 3) {
                    // Indices outside 0 to 3 abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(nextIndex);
                }
                isPublicChannel = beginStructure.decodeBooleanElement(serialDescriptor, 3);
                presentFields |= 8;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // No required-field check happens here; input with only messageId and isPublicChannel
        // gives mask 9, and 9 & 3 = 1 makes the constructor throw.
        return new OutboxPayload(messageId, plaintext, replyToId, presentFields, isPublicChannel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        OutboxPayload value = (OutboxPayload) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.messageId);
        beginStructure.encodeStringElement(serialDescriptor, 1, value.plaintext);
        // replyToId is written when non-null, or when the format asks for defaults; otherwise it
        // is omitted and reads back as null.
        boolean shouldWrite = beginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
        String replyToId = value.replyToId;
        if (shouldWrite || replyToId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, replyToId);
        }
        boolean shouldWrite2 = beginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
        boolean isPublicChannel = value.isPublicChannel;
        // A true flag is always written; false is written only when defaults are encoded, and its
        // absence decodes back to false.
        if (shouldWrite2 || isPublicChannel) {
            beginStructure.encodeBooleanElement(serialDescriptor, 3, isPublicChannel);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
