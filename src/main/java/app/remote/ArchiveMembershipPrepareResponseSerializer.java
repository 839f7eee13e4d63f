/*
 * Reads and writes ArchiveMembershipPrepareResponse as a seven-element structure, with every
 * element marked required in the descriptor. prepareId and targetType are strings at indices 0 and
 * 1. targetId, userId, keyEpoch, archiveGen and expiresAt are longs at indices 2 to 6. deserialize
 * loops over whatever elements the decoder yields and records each in a local and in a bit mask.
 * It then passes the mask to the response's constructor, which throws unless all seven bits are
 * set. serialize emits every element in index order with no optional branches.
 */
package app.remote;

public final class ArchiveMembershipPrepareResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final ArchiveMembershipPrepareResponseSerializer INSTANCE = new ArchiveMembershipPrepareResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The element order defines the indices that deserialize and serialize use, and the mask
        // bits (index n sets bit 1 << n). Reordering these lines changes which payload field maps
        // to which property.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveMembershipPrepareResponse", INSTANCE, 7);
        pluginGeneratedSerialDescriptor.addElement("prepareId", false);
        pluginGeneratedSerialDescriptor.addElement("targetType", false);
        pluginGeneratedSerialDescriptor.addElement("targetId", false);
        pluginGeneratedSerialDescriptor.addElement("userId", false);
        pluginGeneratedSerialDescriptor.addElement("keyEpoch", false);
        pluginGeneratedSerialDescriptor.addElement("archiveGen", false);
        pluginGeneratedSerialDescriptor.addElement("expiresAt", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        kotlinx.serialization.internal.LongSerializer longSerializer = kotlinx.serialization.internal.LongSerializer.INSTANCE;
        // Array positions match the descriptor indices: two strings, then five longs.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, stringSerializer, longSerializer, longSerializer, longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // bit mask of the fields that were present
        int i = 0;
        // Strings start null and longs start at 0. These starting values never reach a response,
        // because the constructor's full-mask check fails whenever one of them is left unread.
        String prepareId = null;
        String targetType = null;
        long targetId = 0;
        long userId = 0;
        long keyEpoch = 0;
        long archiveGen = 0;
        long expiresAt = 0;
        boolean continueLoop = true;
        // Stops when the decoder reports -1 for end of structure. Indices 0 and 1 are handled by
        // the outer branches, and 2 to 6 by the switch.
        while (continueLoop) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        switch (decodeElementIndex) {
                            case 2:
                                targetId = beginStructure.decodeLongElement(serialDescriptor, 2);
                                i |= 4;
                                break;
                            case 3:
                                userId = beginStructure.decodeLongElement(serialDescriptor, 3);
                                i |= 8;
                                break;
                            case 4:
                                keyEpoch = beginStructure.decodeLongElement(serialDescriptor, 4);
                                i |= 16;
                                break;
                            case 5:
                                archiveGen = beginStructure.decodeLongElement(serialDescriptor, 5);
                                i |= 32;
                                break;
                            case 6:
                                expiresAt = beginStructure.decodeLongElement(serialDescriptor, 6);
                                i |= 64;
                                break;
                            // An index beyond 6 is not in the descriptor, so decoding aborts with
                            // UnknownFieldException.
                            default:
                                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        targetType = beginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                    }
                } else {
                    prepareId = beginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                }
            } else {
                continueLoop = false;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: all seven elements present give 1+2+4+8+16+32+64 = 127 and a response. Omitting
        // expiresAt gives 63 and a missing-field error.
        return new ArchiveMembershipPrepareResponse(i, prepareId, targetType, targetId, userId, keyEpoch, archiveGen, expiresAt);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object single) {
        ArchiveMembershipPrepareResponse self = (ArchiveMembershipPrepareResponse) single;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Writes in index order, while the decoding loop accepts the elements in any order.
        beginStructure.encodeStringElement(serialDescriptor, 0, self.prepareId);
        beginStructure.encodeStringElement(serialDescriptor, 1, self.targetType);
        beginStructure.encodeLongElement(serialDescriptor, 2, self.targetId);
        beginStructure.encodeLongElement(serialDescriptor, 3, self.userId);
        beginStructure.encodeLongElement(serialDescriptor, 4, self.keyEpoch);
        beginStructure.encodeLongElement(serialDescriptor, 5, self.archiveGen);
        beginStructure.encodeLongElement(serialDescriptor, 6, self.expiresAt);
        beginStructure.endStructure(serialDescriptor);
    }
}
