/*
 * Encodes and decodes CallSessionResponse, whose six elements are all marked optional. deserialize
 * collects whatever elements arrive plus a seen bitmask and leaves defaults to the
 * CallSessionResponse constructor. serialize writes each element only when it differs from that
 * default or when the encoder asks for defaults, so a reply at its defaults encodes as an empty
 * structure. The defaults tested here (true, GATEWAY, null, empty list) mirror the constructor and
 * must stay identical.
 */
package app.remote;

import com.peltatix.app.data.remote.CallSessionResponse$Companion;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class CallSessionResponseSerializer implements GeneratedSerializer {

    public static final CallSessionResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        CallSessionResponseSerializer callSessionResponseSerializer = new CallSessionResponseSerializer();
        INSTANCE = callSessionResponseSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.data.remote.CallSessionResponse", callSessionResponseSerializer, 6);
        // The true flags mark each element optional, so input missing any of them still decodes.
        // Their order fixes the indices 0 to 5 used in deserialize and serialize.
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        pluginGeneratedSerialDescriptor.addElement("gatewayUrl", true);
        pluginGeneratedSerialDescriptor.addElement("token", true);
        pluginGeneratedSerialDescriptor.addElement("expiresAt", true);
        pluginGeneratedSerialDescriptor.addElement("iceServers", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = CallSessionResponse.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Index order matches the descriptor: mode is a non-null string, while gatewayUrl, token
        // and expiresAt are wrapped as nullable, and the ICE server list reuses the serializer
        // declared on CallSessionResponse.
        return new KSerializer[]{BooleanSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), serializers[5]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] serializers = CallSessionResponse.childSerializers;
        // These starting values never reach the result for an absent element, because the
        // constructor replaces every field whose seen bit is clear. enabled starting false still
        // becomes true when its element is missing.
        boolean enabled = false;
        int seen = 0;
        String mode = null;
        String gatewayUrl = null;
        String token = null;
        Long expiresAt = null;
        List iceServers = null;
        boolean decoding = true;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // Each case decodes one element and sets its bit in seen. When a scalar key repeats in
            // the input it is decoded again and the later value replaces the earlier one, while
            // the bit is simply set again.
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    enabled = compositeDecoder.decodeBooleanElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    mode = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // decodeNullableSerializableElement accepts an explicit null and still sets
                    // bit 4. That gives the same null gatewayUrl as an absent key, since the
                    // default is also null.
                    gatewayUrl = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, gatewayUrl);
                    seen |= 4;
                    break;
                case 3:
                    token = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, token);
                    seen |= 8;
                    break;
                case 4:
                    expiresAt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, expiresAt);
                    seen |= 16;
                    break;
                case 5:
                    iceServers = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, serializers[5], iceServers);
                    seen |= 32;
                    break;
                default:
                    // Indices outside 0 to 5 do not match the descriptor and abort decoding.
                    throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new CallSessionResponse(seen, enabled, mode, gatewayUrl, token, expiresAt, iceServers);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        CallSessionResponse callSessionResponse = (CallSessionResponse) obj;
        Intrinsics.checkNotNullParameter(callSessionResponse, "value");
        SerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        CallSessionResponse$Companion companion = CallSessionResponse.Companion;
        // Rule for every element below: write when shouldEncodeElementDefault says so, otherwise
        // only when the value differs from the default. For instance, enabled false is written and
        // enabled true is skipped.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !callSessionResponse.enabled) {
            structureEncoder.encodeBooleanElement(serialDescriptor, 0, callSessionResponse.enabled);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(callSessionResponse.mode, "GATEWAY")) {
            structureEncoder.encodeStringElement(serialDescriptor, 1, callSessionResponse.mode);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || callSessionResponse.gatewayUrl != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, callSessionResponse.gatewayUrl);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || callSessionResponse.token != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, callSessionResponse.token);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || callSessionResponse.expiresAt != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 4, LongSerializer.INSTANCE, callSessionResponse.expiresAt);
        }
        // Intrinsics.areEqual uses the list's equals, so any empty list, not only
        // EmptyList.INSTANCE itself, counts as the default and is skipped.
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(callSessionResponse.iceServers, EmptyList.INSTANCE)) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 5, CallSessionResponse.childSerializers[5], callSessionResponse.iceServers);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
