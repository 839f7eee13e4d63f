/*
 * Encodes and decodes ArchiveMembershipCommitRequest as a structure with one string element,
 * prepareId, at index 0. The static descriptor marks that element as required. Both directions use
 * it, and so does the request's decoding constructor when it reports a missing field. deserialize
 * collects the value and a presence mask and hands them to that constructor, which enforces the
 * requirement. serialize always writes the single element.
 */
package app.remote;

public final class ArchiveMembershipCommitRequestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Single shared instance; the descriptor built below refers to it.
     */
    public static final ArchiveMembershipCommitRequestSerializer INSTANCE = new ArchiveMembershipCommitRequestSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.ArchiveMembershipCommitRequest", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("prepareId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean continueLoop = true;
        String string = null;
        // bit mask of the fields that were present
        int i = 0;
        // Reads elements in whatever order the decoder yields them, until it reports -1 for end of
        // structure. Any index other than 0 is an unknown field and aborts decoding.
        while (continueLoop) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                continueLoop = false;
            } else if (decodeElementIndex != 0) {
                throw new kotlinx.serialization.UnknownFieldException(decodeElementIndex);
            } else {
                string = beginStructure.decodeStringElement(serialDescriptor, 0);
                // A repeated prepareId overwrites the earlier value, and the mask stays 1.
                i = 1;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // For an empty object i is still 0, so the constructor throws a missing-field error
        // instead of building a request.
        return new ArchiveMembershipCommitRequest(i, string);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object single) {
        ArchiveMembershipCommitRequest self = (ArchiveMembershipCommitRequest) single;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, self.prepareId);
        beginStructure.endStructure(serialDescriptor);
    }
}
