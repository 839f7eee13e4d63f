/*
 * Converts AppVersionResponse to and from kotlinx.serialization encoders and decoders under a
 * four-element descriptor whose first two elements are required and last two optional. Decoding
 * reads elements in whatever order the decoder reports them, records each seen index as a bit, and
 * hands the mask to the response's constructor for the presence check and defaults. Encoding
 * always writes versionCode and versionName, then writes notes and hasUpdateApk only when they
 * differ from their defaults or the encoder asks for defaults.
 */
package app.remote;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersionResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final AppVersionResponseSerializer INSTANCE = new AppVersionResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // Element indexes follow the addElement order below and must match the indexes used in
        // deserialize, serialize and childSerializers. The true flag marks an element as optional.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.AppVersionResponse", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("versionCode", false);
        pluginGeneratedSerialDescriptor.addElement("versionName", false);
        pluginGeneratedSerialDescriptor.addElement("notes", true);
        pluginGeneratedSerialDescriptor.addElement("hasUpdateApk", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One serializer per descriptor element, in index order: int, string, string, boolean.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        boolean hasUpdateApk = false;
        String versionName = null;
        String notes = null;
        int versionCode = 0;
        int seen = 0;
        boolean decoding = true;
        while (decoding) {
            // Returns the next element index present in the input, or -1 once the structure is
            // exhausted.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex != -1) {
                if (iDecodeElementIndex == 0) {
                    versionCode = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                    // Bit values are 1 << index, so after reading indexes 0 and 1 seen is 3,
                    // exactly the mask the constructor requires.
                    seen |= 1;
                } else if (iDecodeElementIndex == 1) {
                    versionName = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (iDecodeElementIndex == 2) {
                    notes = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        // Any index beyond the four declared elements aborts decoding.
                        throw new kotlinx.serialization.UnknownFieldException(iDecodeElementIndex);
                    }
                    hasUpdateApk = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 3);
                    seen |= 8;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // Absent optional fields arrive here as null or false, and the constructor replaces them
        // based on the seen bits. A missing required field makes the constructor throw.
        return new AppVersionResponse(seen, versionCode, versionName, notes, hasUpdateApk);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        AppVersionResponse response = (AppVersionResponse) value;
        Intrinsics.checkNotNullParameter(response, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder encoderBeginStructure = encoder.beginStructure(serialDescriptor);
        encoderBeginStructure.encodeIntElement(serialDescriptor, 0, response.versionCode);
        encoderBeginStructure.encodeStringElement(serialDescriptor, 1, response.versionName);
        // Optional fields are written only when they differ from their defaults or defaults are encoded.
        boolean shouldEncodeNotes = encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2);
        String notes = response.notes;
        // With defaults not encoded, notes "" is skipped and decodes back to "" through the
        // constructor, while notes "fix" is always written.
        if (shouldEncodeNotes || !Intrinsics.areEqual(notes, "")) {
            encoderBeginStructure.encodeStringElement(serialDescriptor, 2, notes);
        }
        boolean shouldEncodeHasUpdateApk = encoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3);
        boolean hasUpdateApk = response.hasUpdateApk;
        if (shouldEncodeHasUpdateApk || hasUpdateApk) {
            encoderBeginStructure.encodeBooleanElement(serialDescriptor, 3, hasUpdateApk);
        }
        encoderBeginStructure.endStructure(serialDescriptor);
    }
}
