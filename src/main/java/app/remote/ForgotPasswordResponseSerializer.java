/*
 * Converts ForgotPasswordResponse to and from kotlinx.serialization formats using one static
 * descriptor with a single required element, message. deserialize loops until the decoder reports
 * no more elements and then lets the ForgotPasswordResponse constructor decide whether a missing
 * message is an error. serialize always writes the message.
 */
package app.remote;

public final class ForgotPasswordResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;
    /**
     * INSTANCE is assigned before the static block, so the descriptor can refer to it while it is
     * built.
     */
    public static final ForgotPasswordResponseSerializer INSTANCE = new ForgotPasswordResponseSerializer();

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ForgotPasswordResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("message", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String message = null;
        boolean reading = true;
        int seenFields = 0;
        while (reading) {
            // The loop ends only when decodeElementIndex returns -1.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    message = composite.decodeStringElement(serialDescriptor, 0);
                    // This assigns 1 rather than ORing a bit, which is the same thing here because
                    // message owns the only bit. A repeated message element overwrites the earlier
                    // value, so the last one wins.
                    seenFields = 1;
                    break;
                default:
                    // Any index other than 0 stops decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // An empty structure leaves a mask of 0 and message null, which the constructor rejects.
        return new ForgotPasswordResponse(seenFields, message);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ForgotPasswordResponse value = (ForgotPasswordResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder encoderA = encoder.beginStructure(serialDescriptor);
        // The element is written unconditionally because it is not optional.
        encoderA.encodeStringElement(serialDescriptor, 0, value.message);
        encoderA.endStructure(serialDescriptor);
    }
}
