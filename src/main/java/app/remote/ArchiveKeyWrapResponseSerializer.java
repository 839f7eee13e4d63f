/*
 * Converts ArchiveKeyWrapResponse to and from kotlinx.serialization formats through one shared
 * INSTANCE and a descriptor built once in the static initializer. The descriptor names seven
 * elements, all required. Their indices 0 to 6 tie together childSerializers, the decode switch
 * and the encode calls, so all three must stay in the same order as the constructor parameters.
 * deserialize reads elements in whatever order the decoder reports them and builds a seen bitmask,
 * while serialize always writes all seven.
 */
package app.remote;

public final class ArchiveKeyWrapResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ArchiveKeyWrapResponseSerializer INSTANCE = new ArchiveKeyWrapResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The element count 7 passed here must equal the number of addElement calls that follow.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveKeyWrapResponse", INSTANCE, 7);
        // false marks each element as required, which agrees with the constructor demanding all
        // seven bits.
        serialDescriptor.addElement("keyEpoch", false);
        serialDescriptor.addElement("userId", false);
        serialDescriptor.addElement("wrappedCiphertext", false);
        serialDescriptor.addElement("wrappedNonce", false);
        serialDescriptor.addElement("wrappedHmac", false);
        serialDescriptor.addElement("wrappedByUserId", false);
        serialDescriptor.addElement("createdAtMs", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The order follows the descriptor indices: kotlinx.serialization.internal.IntSerializer for keyEpoch, kotlinx.serialization.internal.LongSerializer for the three long
        // fields, and kotlinx.serialization.internal.StringSerializer for the three strings.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        // beginStructure opens the object and must be matched by the endStructure call after the
        // loop.
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int keyEpoch = 0;
        // seen collects the bit 1 << index for each decoded element, and the constructor checks it
        // against 127.
        int seen = 0;
        long userId = 0;
        long wrappedByUserId = 0;
        long createdAtMs = 0;
        String wrappedCiphertext = null;
        String wrappedNonce = null;
        String wrappedHmac = null;
        // The loop runs until decodeElementIndex returns -1, which is
        // CompositeDecoder.DECODE_DONE. A repeated key overwrites the earlier value and sets the
        // same bit again.
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    keyEpoch = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    userId = compositeDecoder.decodeLongElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    wrappedCiphertext = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    wrappedNonce = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    wrappedHmac = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    wrappedByUserId = compositeDecoder.decodeLongElement(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    createdAtMs = compositeDecoder.decodeLongElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                // Any index outside 0 to 6 stops decoding with an UnknownFieldException.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Primitive locals start at 0 and strings at null, but those starting values never reach a
        // finished object, because the constructor throws unless all seven bits are set.
        return new ArchiveKeyWrapResponse(seen, keyEpoch, userId, wrappedCiphertext, wrappedNonce, wrappedHmac, wrappedByUserId, createdAtMs);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ArchiveKeyWrapResponse value = (ArchiveKeyWrapResponse) obj;
        // A null value fails here with Kotlin's null-parameter exception before anything is
        // written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder localEncoder = encoder.beginStructure(serialDescriptor);
        localEncoder.encodeIntElement(serialDescriptor, 0, value.keyEpoch);
        localEncoder.encodeLongElement(serialDescriptor, 1, value.userId);
        localEncoder.encodeStringElement(serialDescriptor, 2, value.wrappedCiphertext);
        localEncoder.encodeStringElement(serialDescriptor, 3, value.wrappedNonce);
        localEncoder.encodeStringElement(serialDescriptor, 4, value.wrappedHmac);
        localEncoder.encodeLongElement(serialDescriptor, 5, value.wrappedByUserId);
        localEncoder.encodeLongElement(serialDescriptor, 6, value.createdAtMs);
        localEncoder.endStructure(serialDescriptor);
    }
}
