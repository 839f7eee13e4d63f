/*
 * kotlinx.serialization serializer for PlaintextBody, with a required text element at index 0 and
 * an optional nullable replyToId at index 1. serialize writes text and skips a null replyToId
 * unless defaults are encoded; deserialize collects elements in decoder order, tracks arrivals in
 * a bit mask and passes mask, text and replyToId to PlaintextBody's three-argument constructor.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class PlaintextBodySerializer implements GeneratedSerializer {
    public static final PlaintextBodySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PlaintextBodySerializer plaintextBodySerializer = new PlaintextBodySerializer();
        INSTANCE = plaintextBodySerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.repository.ArchiveRepository.PlaintextBody", plaintextBodySerializer, 2);
        // The false and true flags mark text as required and replyToId as optional.
        pluginGeneratedSerialDescriptor.addElement("text", false);
        pluginGeneratedSerialDescriptor.addElement("replyToId", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches element indices: a plain string for text, a nullable string for replyToId.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        String text = null;
        boolean decoding = true;
        // Bit 1 records text and bit 2 records replyToId; a body with only text gives mask 1.
        int presentFields = 0;
        String replyToId = null;
        while (decoding) {
            int nextIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (nextIndex == -1) {
                decoding = false;
            } else if (nextIndex == 0) {
                text = beginStructure.decodeStringElement(serialDescriptor, 0);
                presentFields |= 1;
            } else {
                if (nextIndex != 1) {
                    // Any index other than 0 or 1 aborts with UnknownFieldException.
                    throw new UnknownFieldException(nextIndex);
                }
                // The previous value goes in as the old value; a repeated element replaces it.
                replyToId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, replyToId);
                presentFields |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // If text never arrived it is still null here, with bit 1 clear in the mask passed along.
        return new PlaintextBody(presentFields, text, replyToId);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PlaintextBody value = (PlaintextBody) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, value.text);
        boolean shouldWrite = beginStructure.shouldEncodeElementDefault(serialDescriptor, 1);
        String replyToId = value.replyToId;
        // A null replyToId is left out unless the format encodes defaults; when it is written, the
        // null is encoded explicitly.
        if (shouldWrite || replyToId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, replyToId);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
