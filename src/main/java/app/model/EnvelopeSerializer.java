/*
 * Converts Envelope to and from any kotlinx.serialization format through one shared instance and a
 * sixteen-element descriptor built once in the static block. serialize always writes type and id,
 * and writes each other element only when it differs from its default or the format asks for
 * defaults. deserialize reads elements in whatever order the format yields them and records each
 * one in a seen bitmask. It then hands the values and the mask to Envelope's seen-mask
 * constructor, which applies defaults and rejects input missing type or id. Element indexes, bit
 * values and Envelope.$childSerializers must stay aligned.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.Map;

public final class EnvelopeSerializer implements GeneratedSerializer<Envelope> {
    /**
     * The sole instance is created in the static block before the descriptor, so the descriptor
     * can refer to it.
     */
    public static final EnvelopeSerializer INSTANCE;
    /**
     * Set once at class initialization and returned by getDescriptor, so every serialize and
     * deserialize call sees the same element names and indexes.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Envelope envelope) {
        Intrinsics.checkNotNullParameter(envelope, "value");
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure and the matching endStructure bracket the element writes. Each write
        // passes the index that the descriptor assigned to that element's name.
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, envelope.type);
        composite.encodeStringElement(serialDescriptor, 1, envelope.id);
        // A null optional is skipped unless shouldEncodeElementDefault returns true, which the
        // format decides (for example Json with encodeDefaults); in that case the null is written
        // explicitly.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || envelope.from != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, envelope.from);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || envelope.to != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, envelope.to);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || envelope.channel != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, envelope.channel);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || envelope.ciphertext != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, envelope.ciphertext);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || envelope.nonce != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, envelope.nonce);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || envelope.hmacSha256 != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, envelope.hmacSha256);
        }
        // The default for timestamp is the clock, so the comparison is made against
        // System.currentTimeMillis() at encode time. A timestamp from any other millisecond is
        // written. One equal to the current millisecond is left out, and on decoding it is
        // replaced by the reader's clock.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || envelope.timestamp != System.currentTimeMillis()) {
            composite.encodeLongElement(serialDescriptor, 8, envelope.timestamp);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || envelope.payload != null) {
            // Payload is the only element whose serializer comes from Envelope.$childSerializers.
            // Slot 9 writes the map as string keys to string values.
            KSerializer[] childSerializers = Envelope.$childSerializers;
            composite.encodeNullableSerializableElement(serialDescriptor, 9, childSerializers[9], envelope.payload);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || envelope.groupId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, envelope.groupId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || envelope.channelId != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, envelope.channelId);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 12) || envelope.archiveSequence != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, envelope.archiveSequence);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 13) || envelope.archiveProof != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, envelope.archiveProof);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 14) || envelope.keyEpoch != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, envelope.keyEpoch);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 15) || envelope.archiveGen != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, envelope.archiveGen);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer[] childSerializers = Envelope.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(childSerializers[9]), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
    }

    @Override
    public Envelope deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = getDescriptor();
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = Envelope.$childSerializers;
        String groupId = null;
        // decoding ends the loop. Every value variable starts at null (timestamp at 0) and keeps
        // that value when its element never appears, a case the seen mask later reports to the
        // constructor.
        boolean decoding = true;
        String archiveProof = null;
        String channelId = null;
        Map payload = null;
        String type = null;
        String from = null;
        String to = null;
        String channel = null;
        String ciphertext = null;
        String nonce = null;
        Integer keyEpoch = null;
        String hmacSha256 = null;
        String id = null;
        long timestamp = 0;
        Long archiveGen = null;
        Long archiveSequence = null;
        // seen gains bit 1 << index for each element read; for example, reading type, id and
        // payload gives 1 + 2 + 512 = 515.
        int seen = 0;
        while (decoding) {
            // The format returns element indexes in its own order, and -1 signals the end of the
            // structure.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    type = composite.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    id = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The current value is passed as the previous value, so if the same element
                    // arrives twice, the later string replaces the earlier one. The bit is set
                    // either way.
                    from = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, from);
                    seen |= 4;
                    break;
                case 3:
                    to = (String) composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, to);
                    seen |= 8;
                    break;
                case 4:
                    channel = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, channel);
                    seen |= 16;
                    break;
                case 5:
                    ciphertext = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, ciphertext);
                    seen |= 32;
                    break;
                case 6:
                    nonce = (String) composite.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, nonce);
                    seen |= 64;
                    break;
                case 7:
                    hmacSha256 = (String) composite.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, hmacSha256);
                    seen |= 128;
                    break;
                case 8:
                    // A present timestamp overwrites the 0 placeholder. When timestamp is absent,
                    // the placeholder goes unused because the constructor substitutes the clock.
                    timestamp = composite.decodeLongElement(serialDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    payload = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 9, childSerializers[9], payload);
                    seen |= 512;
                    break;
                case 10:
                    groupId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, groupId);
                    seen |= 1024;
                    break;
                case 11:
                    channelId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, channelId);
                    seen |= 2048;
                    break;
                case 12:
                    archiveSequence = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 12, LongSerializer.INSTANCE, archiveSequence);
                    seen |= 4096;
                    break;
                case 13:
                    archiveProof = (String) composite.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, archiveProof);
                    seen |= 8192;
                    break;
                case 14:
                    keyEpoch = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, keyEpoch);
                    seen |= 16384;
                    break;
                case 15:
                    archiveGen = (Long) composite.decodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, archiveGen);
                    seen |= 32768;
                    break;
                default:
                    // Any index outside -1 to 15 aborts decoding with an UnknownFieldException
                    // carrying that index.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure closes the structure before the Envelope is built. The check that type and
        // id were present runs afterwards, inside the Envelope constructor, using seen.
        composite.endStructure(serialDescriptor);
        return new Envelope(seen, type, id, from, to, channel, ciphertext, nonce, hmacSha256, timestamp, payload, groupId, channelId, archiveSequence, archiveProof, keyEpoch, archiveGen);
    }

    static {
        EnvelopeSerializer envelopeSerializer;
        INSTANCE = (envelopeSerializer = new EnvelopeSerializer());
        // The sixteen elements are registered in the same order as the indexes used above. The
        // second argument of addElement marks an element optional, so only type and id are
        // required in input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.peltatix.app.model.Envelope", envelopeSerializer, 16);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("from", true);
        pluginGeneratedSerialDescriptor.addElement("to", true);
        pluginGeneratedSerialDescriptor.addElement("channel", true);
        pluginGeneratedSerialDescriptor.addElement("ciphertext", true);
        pluginGeneratedSerialDescriptor.addElement("nonce", true);
        pluginGeneratedSerialDescriptor.addElement("hmacSha256", true);
        pluginGeneratedSerialDescriptor.addElement("timestamp", true);
        pluginGeneratedSerialDescriptor.addElement("payload", true);
        pluginGeneratedSerialDescriptor.addElement("groupId", true);
        pluginGeneratedSerialDescriptor.addElement("channelId", true);
        pluginGeneratedSerialDescriptor.addElement("archiveSequence", true);
        pluginGeneratedSerialDescriptor.addElement("archiveProof", true);
        pluginGeneratedSerialDescriptor.addElement("keyEpoch", true);
        pluginGeneratedSerialDescriptor.addElement("archiveGen", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
