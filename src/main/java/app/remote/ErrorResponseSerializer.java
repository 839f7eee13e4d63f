/*
 * Reads and writes ErrorResponse through one shared INSTANCE whose descriptor lists error, message
 * and code as indices 0, 1 and 2, each marked optional. deserialize collects whichever of the
 * three appear, in any order, together with a seen bitmask. serialize skips a null field unless
 * the encoder asks for defaults. Since every field falls back to null, an empty input decodes
 * without error.
 */
package app.remote;

public final class ErrorResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ErrorResponseSerializer INSTANCE = new ErrorResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ErrorResponse", INSTANCE, 3);
        // true marks the element optional. This matches the constructor, which substitutes null
        // for any field whose bit is missing.
        serialDescriptor.addElement("error", true);
        serialDescriptor.addElement("message", true);
        serialDescriptor.addElement("code", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // Each element is a nullable string, so getNullable wraps the same StringSerializer once
        // per index.
        kotlinx.serialization.KSerializer errorSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        kotlinx.serialization.KSerializer messageSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        kotlinx.serialization.KSerializer codeSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        return new kotlinx.serialization.KSerializer[]{errorSerializer, messageSerializer, codeSerializer};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String error = null;
        boolean reading = true;
        int seen = 0;
        String message = null;
        String code = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current local is given as the previous value. An explicit null in the input
                // still sets bit 1 and yields a null field, the same result as an absent key.
                error = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, error);
                seen |= 1;
            } else if (index == 1) {
                message = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, message);
                seen |= 2;
            } else if (index != 2) {
                throw new kotlinx.serialization.UnknownFieldException(index);
            } else {
                code = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, code);
                seen |= 4;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new ErrorResponse(seen, error, message, code);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ErrorResponse value = (ErrorResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder localEncoder = encoder.beginStructure(serialDescriptor);
        // An element is written when the encoder wants defaults or when the value is not null.
        // Example: with defaults off and error null, the error key is left out entirely.
        boolean shouldEncodeElementDefault = localEncoder.shouldEncodeElementDefault(serialDescriptor, 0);
        String error = value.error;
        if (shouldEncodeElementDefault || error != null) {
            localEncoder.encodeNullableSerializableElement(serialDescriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, error);
        }
        boolean shouldEncodeElementDefault2 = localEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        String message = value.message;
        if (shouldEncodeElementDefault2 || message != null) {
            localEncoder.encodeNullableSerializableElement(serialDescriptor, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, message);
        }
        boolean shouldEncodeElementDefault3 = localEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        String code = value.code;
        if (shouldEncodeElementDefault3 || code != null) {
            localEncoder.encodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, code);
        }
        localEncoder.endStructure(serialDescriptor);
    }
}
