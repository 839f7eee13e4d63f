/*
 * Converts FeaturesResponse, a set of feature switches and endpoint settings, to and from
 * kotlinx.serialization formats through one shared INSTANCE. The static descriptor fixes eleven
 * elements with indices 0 to 10, and those indices link childSerializers, the decode switch and
 * the encode steps. Only voiceCallsEnabled is marked required. deserialize gathers elements in any
 * order into typed locals plus a seen bitmask and passes them all to the FeaturesResponse
 * constructor. serialize always writes voiceCallsEnabled and writes every other element only when
 * it differs from its default or the encoder asks for defaults.
 */
package app.remote;

import java.util.List;

public final class FeaturesResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final FeaturesResponseSerializer INSTANCE = new FeaturesResponseSerializer();
    private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

    static {
        // The count 11 must match the addElement calls below, and the order of those calls fixes
        // the index each element has in the other methods.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.FeaturesResponse", INSTANCE, 11);
        // voiceCallsEnabled is the only element added with false, so it is the only one the
        // descriptor reports as required.
        serialDescriptor.addElement("voiceCallsEnabled", false);
        serialDescriptor.addElement("callGatewayMode", true);
        serialDescriptor.addElement("callGatewayUrl", true);
        serialDescriptor.addElement("iceServers", true);
        serialDescriptor.addElement("fileRelayEnabled", true);
        serialDescriptor.addElement("fileRelayBaseUrl", true);
        serialDescriptor.addElement("aiAssistantEnabled", true);
        serialDescriptor.addElement("archiveEnabled", true);
        serialDescriptor.addElement("archiveBaseUrl", true);
        serialDescriptor.addElement("archiveSince", true);
        serialDescriptor.addElement("archiveMandatoryVersionCode", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // iceServers reuses the serializer cached at index 3 of FeaturesResponse.childSerializers,
        // while the other ten serializers are built here.
        kotlinx.serialization.KSerializer[] serializers = FeaturesResponse.childSerializers;
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        // In index order: booleans at 0, 4, 6 and 7, a non-null string for callGatewayMode at 1,
        // nullable strings at 2, 5 and 8, a nullable long at 9 and a nullable int at 10.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.BooleanSerializer.INSTANCE, stringSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), serializers[3], kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.LongSerializer.INSTANCE), kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The same cached array supplies the iceServers serializer when encoding, so both
        // directions handle that list with one serializer.
        kotlinx.serialization.KSerializer[] serializers = FeaturesResponse.childSerializers;
        boolean reading = true;
        // These locals are what gets passed for any element absent from the input: false for the
        // booleans and null for the objects. The seen mask passed alongside records which ones
        // were actually read.
        boolean voiceCallsEnabled = false;
        boolean fileRelayEnabled = false;
        boolean aiAssistantEnabled = false;
        boolean archiveEnabled = false;
        // seen gets the bit 1 << index for each element read. For input holding only
        // voiceCallsEnabled and archiveEnabled, it ends as 1 | 128 = 129.
        int seen = 0;
        String archiveBaseUrl = null;
        String callGatewayMode = null;
        List iceServers = null;
        String callGatewayUrl = null;
        Long archiveSince = null;
        String fileRelayBaseUrl = null;
        Integer archiveMandatoryVersionCode = null;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    voiceCallsEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    callGatewayMode = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // Nullable elements go through decodeNullableSerializableElement. An explicit
                    // null in the input still sets the bit and leaves the local null.
                    callGatewayUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, callGatewayUrl);
                    seen |= 4;
                    break;
                case 3:
                    // iceServers is decoded as a non-null list through the cached serializer,
                    // unlike the nullable strings around it.
                    iceServers = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, serializers[3], iceServers);
                    seen |= 8;
                    break;
                case 4:
                    fileRelayEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    fileRelayBaseUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, fileRelayBaseUrl);
                    seen |= 32;
                    break;
                case 6:
                    aiAssistantEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    archiveEnabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    archiveBaseUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, kotlinx.serialization.internal.StringSerializer.INSTANCE, archiveBaseUrl);
                    seen |= 256;
                    break;
                case 9:
                    // archiveSince and archiveMandatoryVersionCode are boxed as Long and Integer,
                    // which lets them hold null when the value is absent or explicitly null.
                    archiveSince = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, kotlinx.serialization.internal.LongSerializer.INSTANCE, archiveSince);
                    seen |= 512;
                    break;
                case 10:
                    archiveMandatoryVersionCode = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, kotlinx.serialization.internal.IntSerializer.INSTANCE, archiveMandatoryVersionCode);
                    seen |= 1024;
                    break;
                // An index outside -1..10 stops decoding with kotlinx.serialization.UnknownFieldException.
                default:
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // After seen, the arguments follow descriptor index order, 0 through 10.
        return new FeaturesResponse(seen, voiceCallsEnabled, callGatewayMode, callGatewayUrl, iceServers, fileRelayEnabled, fileRelayBaseUrl, aiAssistantEnabled, archiveEnabled, archiveBaseUrl, archiveSince, archiveMandatoryVersionCode);
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        FeaturesResponse value = (FeaturesResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.descriptors.SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder localEncoder = encoder.beginStructure(serialDescriptor);
        // voiceCallsEnabled is required, so it is written with no default check.
        localEncoder.encodeBooleanElement(serialDescriptor, 0, value.voiceCallsEnabled);
        boolean shouldEncodeElementDefault = localEncoder.shouldEncodeElementDefault(serialDescriptor, 1);
        String callGatewayMode = value.callGatewayMode;
        // callGatewayMode is skipped only when it equals "LEGACY" and the encoder does not ask for
        // defaults. Example: "LEGACY" with defaults off produces no callGatewayMode key, while any
        // other mode is always written.
        if (shouldEncodeElementDefault || !kotlin.jvm.internal.Intrinsics.areEqual(callGatewayMode, "LEGACY")) {
            localEncoder.encodeStringElement(serialDescriptor, 1, callGatewayMode);
        }
        boolean shouldEncodeElementDefault2 = localEncoder.shouldEncodeElementDefault(serialDescriptor, 2);
        String callGatewayUrl = value.callGatewayUrl;
        if (shouldEncodeElementDefault2 || callGatewayUrl != null) {
            localEncoder.encodeNullableSerializableElement(serialDescriptor, 2, kotlinx.serialization.internal.StringSerializer.INSTANCE, callGatewayUrl);
        }
        boolean shouldEncodeElementDefault3 = localEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        List iceServers = value.iceServers;
        // iceServers is left out when it equals kotlin.collections.CollectionsKt.emptyList().
        if (shouldEncodeElementDefault3 || !kotlin.jvm.internal.Intrinsics.areEqual(iceServers, kotlin.collections.CollectionsKt.emptyList())) {
            localEncoder.encodeSerializableElement(serialDescriptor, 3, FeaturesResponse.childSerializers[3], iceServers);
        }
        boolean shouldEncodeElementDefault4 = localEncoder.shouldEncodeElementDefault(serialDescriptor, 4);
        boolean fileRelayEnabled = value.fileRelayEnabled;
        // Booleans are written only when true or when defaults are requested, so false values at
        // indices 4, 6 and 7 disappear from the output when defaults are off.
        if (shouldEncodeElementDefault4 || fileRelayEnabled) {
            localEncoder.encodeBooleanElement(serialDescriptor, 4, fileRelayEnabled);
        }
        boolean shouldEncodeElementDefault5 = localEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
        String fileRelayBaseUrl = value.fileRelayBaseUrl;
        // The nullable elements at indices 2, 5, 8, 9 and 10 are written only when non-null or
        // when defaults are requested.
        if (shouldEncodeElementDefault5 || fileRelayBaseUrl != null) {
            localEncoder.encodeNullableSerializableElement(serialDescriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, fileRelayBaseUrl);
        }
        boolean shouldEncodeElementDefault6 = localEncoder.shouldEncodeElementDefault(serialDescriptor, 6);
        boolean aiAssistantEnabled = value.aiAssistantEnabled;
        if (shouldEncodeElementDefault6 || aiAssistantEnabled) {
            localEncoder.encodeBooleanElement(serialDescriptor, 6, aiAssistantEnabled);
        }
        boolean shouldEncodeElementDefault7 = localEncoder.shouldEncodeElementDefault(serialDescriptor, 7);
        boolean archiveEnabled = value.archiveEnabled;
        if (shouldEncodeElementDefault7 || archiveEnabled) {
            localEncoder.encodeBooleanElement(serialDescriptor, 7, archiveEnabled);
        }
        boolean shouldEncodeElementDefault8 = localEncoder.shouldEncodeElementDefault(serialDescriptor, 8);
        String archiveBaseUrl = value.archiveBaseUrl;
        if (shouldEncodeElementDefault8 || archiveBaseUrl != null) {
            localEncoder.encodeNullableSerializableElement(serialDescriptor, 8, kotlinx.serialization.internal.StringSerializer.INSTANCE, archiveBaseUrl);
        }
        boolean shouldEncodeElementDefault9 = localEncoder.shouldEncodeElementDefault(serialDescriptor, 9);
        Long archiveSince = value.archiveSince;
        if (shouldEncodeElementDefault9 || archiveSince != null) {
            localEncoder.encodeNullableSerializableElement(serialDescriptor, 9, kotlinx.serialization.internal.LongSerializer.INSTANCE, archiveSince);
        }
        boolean shouldEncodeElementDefault10 = localEncoder.shouldEncodeElementDefault(serialDescriptor, 10);
        Integer archiveMandatoryVersionCode = value.archiveMandatoryVersionCode;
        if (shouldEncodeElementDefault10 || archiveMandatoryVersionCode != null) {
            localEncoder.encodeNullableSerializableElement(serialDescriptor, 10, kotlinx.serialization.internal.IntSerializer.INSTANCE, archiveMandatoryVersionCode);
        }
        // endStructure closes the object opened by beginStructure. With defaults off,
        // voiceCallsEnabled is the only element certain to appear in the output.
        localEncoder.endStructure(serialDescriptor);
    }
}
