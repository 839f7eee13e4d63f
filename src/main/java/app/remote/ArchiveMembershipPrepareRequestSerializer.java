/*
 * Maps ArchiveMembershipPrepareRequest to a four-element structure: userId, keyEpoch and
 * archiveGen as required longs at indices 0 to 2, and wrappedKey as an optional nullable string at
 * index 3. deserialize reads each element into a local, sets one mask bit per index, and leaves
 * the required-field check to the request's decoding constructor. serialize always writes the
 * three longs but writes the key only under the condition noted there. An absent key and an
 * explicit null both decode to null.
 */
package app.remote;

public final class ArchiveMembershipPrepareRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ArchiveMembershipPrepareRequestSerializer INSTANCE = new ArchiveMembershipPrepareRequestSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveMembershipPrepareRequest", INSTANCE, 4);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("keyEpoch", false);
        pluginGeneratedSerialDescriptor.addElement("archiveGen", false);
        // Marked optional, so leaving it out is not a missing-field error; the decoding
        // constructor then sets the key to null.
        pluginGeneratedSerialDescriptor.addElement("wrappedKey", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The order here must match the descriptor indices: three longs, then a nullable string
        // for index 3.
        kotlinx.serialization.KSerializer kSerializerNullable = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE);
        kotlinx.serialization.internal.LongSerializer longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        return new kotlinx.serialization.KSerializer[]{longSerializer, longSerializer, longSerializer, kSerializerNullable};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // bit mask of the fields that were present
        int i = 0;
        // The longs start at 0 but count only when their mask bit is set; the constructor checks
        // bits 1, 2 and 4.
        String wrappedKey = null;
        long userId = 0;
        long keyEpoch = 0;
        long archiveGen = 0;
        boolean continueLoop = true;
        // Loops until the decoder reports -1 for end of structure; any index above 3 throws
        // UnknownFieldException.
        while (continueLoop) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                            }
                            // Decoded as nullable, so an explicit null still sets bit 8 and leaves
                            // wrappedKey null.
                            wrappedKey = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, wrappedKey);
                            i |= 8;
                        } else {
                            archiveGen = beginStructure.decodeLongElement(serialDescriptor, 2);
                            i |= 4;
                        }
                    } else {
                        keyEpoch = beginStructure.decodeLongElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    userId = beginStructure.decodeLongElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                continueLoop = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: a payload with only userId and archiveGen gives mask 1|4 = 5, so the
        // constructor throws because bit 2 (keyEpoch) is missing.
        return new ArchiveMembershipPrepareRequest(userId, keyEpoch, wrappedKey, i, archiveGen);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object single) {
        ArchiveMembershipPrepareRequest self = (ArchiveMembershipPrepareRequest) single;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeLongElement(serialDescriptor, 0, self.userId);
        beginStructure.encodeLongElement(serialDescriptor, 1, self.keyEpoch);
        beginStructure.encodeLongElement(serialDescriptor, 2, self.archiveGen);
        // the optional key is written only when defaults are encoded or it is set
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || self.wrappedKey != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, self.wrappedKey);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
