/*
 * Immutable message record with sixteen properties. Only type and id are required and non-null;
 * the rest are nullable and default to null, except timestamp, which defaults to the current clock
 * in milliseconds. Three constructors fill the same fields: a full one for direct use, a bitmask
 * one where set bits null out chosen arguments, and one fed by EnvelopeSerializer, where a seen
 * mask says which properties came from the input. Each property's bit is 1 shifted by its position
 * (type 1, id 2, from 4, up to archiveGen 32768), so reordering properties means changing the
 * masks, the serializer's descriptor and $childSerializers together.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import com.peltatix.app.model.Envelope$Companion;

import java.util.Map;

@Serializable
public final class Envelope {
    public static final Envelope$Companion Companion = new Envelope$Companion();
    public final String channel;
    public final String ciphertext;
    public final long timestamp;
    public final String from;
    public final String id;
    public final String nonce;
    public final String to;
    public final String type;
    public final String hmacSha256;
    public final Map<String, String> payload;
    public final String groupId;
    public final String channelId;
    public final Long archiveSequence;
    public final String archiveProof;
    public final Integer keyEpoch;
    public final Long archiveGen;
    /**
     * Per-property serializers indexed like the serial descriptor. Only slot 9 (payload) is
     * filled, with a LinkedHashMap serializer of string keys and string values; the other
     * properties use the String, Long and Int serializers that EnvelopeSerializer references
     * directly. Both serialize and deserialize read slot 9, so payload must keep that index.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, null, null, null, null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null, null, null, null, null, null};

    /**
     * Only type and id are null-checked, and either being null throws. Every other reference
     * argument is stored as given, so null means absent, and timestamp is kept exactly as passed
     * rather than read from the clock.
     */
    public Envelope(String type, String id, String from, String to, String channel, String ciphertext, String nonce, String hmacSha256, long timestamp, Map<String, String> payload, String groupId, String channelId, Long archiveSequence, String archiveProof, Integer keyEpoch, Long archiveGen) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        this.type = type;
        this.id = id;
        this.from = from;
        this.to = to;
        this.channel = channel;
        this.ciphertext = ciphertext;
        this.nonce = nonce;
        this.hmacSha256 = hmacSha256;
        this.timestamp = timestamp;
        this.payload = payload;
        this.groupId = groupId;
        this.channelId = channelId;
        this.archiveSequence = archiveSequence;
        this.archiveProof = archiveProof;
        this.keyEpoch = keyEpoch;
        this.archiveGen = archiveGen;
    }

    // Bits set in defaults make the matching argument fall back to null; from, channel and archiveGen are always null
    public Envelope(String type, String id, String to, String ciphertext, String nonce, String hmacSha256, Map payload, String groupId, String channelId, Long archiveSequence, String archiveProof, Integer keyEpoch, int defaults) {
        // Bit values match the serializer constructor's seen mask; for example defaults = 8 | 32 =
        // 40 nulls to and ciphertext while keeping nonce. The timestamp comes from the clock here,
        // so two envelopes built with equal arguments differ unless made in the same millisecond.
        this(type, id, null, (defaults & 8) != 0 ? null : to, null, (defaults & 32) != 0 ? null : ciphertext, (defaults & 64) != 0 ? null : nonce, (defaults & 128) != 0 ? null : hmacSha256, System.currentTimeMillis(), (defaults & 512) != 0 ? null : payload, (defaults & 1024) != 0 ? null : groupId, (defaults & 2048) != 0 ? null : channelId, (defaults & 4096) != 0 ? null : archiveSequence, (defaults & 8192) != 0 ? null : archiveProof, (defaults & 16384) != 0 ? null : keyEpoch, null);
    }

    // Used by the serializer; bits in seen mark which properties were present in the input
    public Envelope(int seen, String type, String id, String from, String to, String channel, String ciphertext, String nonce, String hmacSha256, long timestamp, Map payload, String groupId, String channelId, Long archiveSequence, String archiveProof, Integer keyEpoch, Long archiveGen) {
        // Mask 3 covers bit 1 (type) and bit 2 (id). If either is clear, for example seen = 1 when
        // id was absent, the library throws a missing-field exception listing the absent elements,
        // so type and id are set past this point.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, EnvelopeSerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.id = id;
        // Each optional property takes the decoded value only when its bit is set; a clear bit
        // means the key was absent, and the property becomes null whatever argument was passed.
        if ((seen & 4) == 0) {
            this.from = null;
        } else {
            this.from = from;
        }
        if ((seen & 8) == 0) {
            this.to = null;
        } else {
            this.to = to;
        }
        if ((seen & 16) == 0) {
            this.channel = null;
        } else {
            this.channel = channel;
        }
        if ((seen & 32) == 0) {
            this.ciphertext = null;
        } else {
            this.ciphertext = ciphertext;
        }
        if ((seen & 64) == 0) {
            this.nonce = null;
        } else {
            this.nonce = nonce;
        }
        if ((seen & 128) == 0) {
            this.hmacSha256 = null;
        } else {
            this.hmacSha256 = hmacSha256;
        }
        // Unlike the nullable properties, a missing timestamp (bit 256 clear) becomes the clock
        // value at decode time, not the 0 the serializer passes in that case.
        this.timestamp = (seen & 256) == 0 ? System.currentTimeMillis() : timestamp;
        if ((seen & 512) == 0) {
            this.payload = null;
        } else {
            this.payload = payload;
        }
        if ((seen & 1024) == 0) {
            this.groupId = null;
        } else {
            this.groupId = groupId;
        }
        if ((seen & 2048) == 0) {
            this.channelId = null;
        } else {
            this.channelId = channelId;
        }
        if ((seen & 4096) == 0) {
            this.archiveSequence = null;
        } else {
            this.archiveSequence = archiveSequence;
        }
        if ((seen & 8192) == 0) {
            this.archiveProof = null;
        } else {
            this.archiveProof = archiveProof;
        }
        if ((seen & 16384) == 0) {
            this.keyEpoch = null;
        } else {
            this.keyEpoch = keyEpoch;
        }
        if ((seen & 32768) == 0) {
            this.archiveGen = null;
        } else {
            this.archiveGen = archiveGen;
        }
    }

    /**
     * Rebuilds every property from the source, including its original timestamp, and replaces only
     * channel with newChannel, which may be null. The null checks on type and id pass for any
     * envelope whose fields were set through the constructors here.
     */
    public static Envelope copyWithChannel(Envelope envelope, String newChannel) {
        String type = envelope.type;
        Intrinsics.checkNotNullParameter(type, "type");
        String id = envelope.id;
        Intrinsics.checkNotNullParameter(id, "id");
        return new Envelope(type, id, envelope.from, envelope.to, newChannel, envelope.ciphertext, envelope.nonce, envelope.hmacSha256, envelope.timestamp, envelope.payload, envelope.groupId, envelope.channelId, envelope.archiveSequence, envelope.archiveProof, envelope.keyEpoch, envelope.archiveGen);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Envelope)) {
            return false;
        }
        Envelope envelope = (Envelope) other;
        // All sixteen properties must match. Payload maps compare by their entries through
        // Map.equals, so entry order does not matter, and a null matches only another null.
        if (!Intrinsics.areEqual(this.type, envelope.type) || !Intrinsics.areEqual(this.id, envelope.id) || !Intrinsics.areEqual(this.from, envelope.from) || !Intrinsics.areEqual(this.to, envelope.to) || !Intrinsics.areEqual(this.channel, envelope.channel) || !Intrinsics.areEqual(this.ciphertext, envelope.ciphertext) || !Intrinsics.areEqual(this.nonce, envelope.nonce) || !Intrinsics.areEqual(this.hmacSha256, envelope.hmacSha256) || this.timestamp != envelope.timestamp || !Intrinsics.areEqual(this.payload, envelope.payload) || !Intrinsics.areEqual(this.groupId, envelope.groupId) || !Intrinsics.areEqual(this.channelId, envelope.channelId) || !Intrinsics.areEqual(this.archiveSequence, envelope.archiveSequence) || !Intrinsics.areEqual(this.archiveProof, envelope.archiveProof) || !Intrinsics.areEqual(this.keyEpoch, envelope.keyEpoch) || !Intrinsics.areEqual(this.archiveGen, envelope.archiveGen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A 31-multiplier chain runs over the properties in declaration order, with each null
        // contributing 0; type and id are hashed directly because they are never null. For
        // example, type "a" (hash 97) and id "b" (hash 98) give (97 * 31 + 98) * 31 = 96255 before
        // from is added.
        int afterId = ((this.type.hashCode() * 31) + this.id.hashCode()) * 31;
        String from = this.from;
        int afterFrom = (afterId + (from == null ? 0 : from.hashCode())) * 31;
        String to = this.to;
        int afterTo = (afterFrom + (to == null ? 0 : to.hashCode())) * 31;
        String channel = this.channel;
        int afterChannel = (afterTo + (channel == null ? 0 : channel.hashCode())) * 31;
        String ciphertext = this.ciphertext;
        int afterCiphertext = (afterChannel + (ciphertext == null ? 0 : ciphertext.hashCode())) * 31;
        String nonce = this.nonce;
        int afterNonce = (afterCiphertext + (nonce == null ? 0 : nonce.hashCode())) * 31;
        String hmacSha256 = this.hmacSha256;
        // The hmacSha256 step and the timestamp step are folded into one expression; Long.hashCode
        // mixes the upper and lower 32 bits of the timestamp.
        int afterTimestamp = (((afterNonce + (hmacSha256 == null ? 0 : hmacSha256.hashCode())) * 31) + Long.hashCode(this.timestamp)) * 31;
        Map<String, String> payload = this.payload;
        int afterPayload = (afterTimestamp + (payload == null ? 0 : payload.hashCode())) * 31;
        String groupId = this.groupId;
        int afterGroupId = (afterPayload + (groupId == null ? 0 : groupId.hashCode())) * 31;
        String channelId = this.channelId;
        int afterChannelId = (afterGroupId + (channelId == null ? 0 : channelId.hashCode())) * 31;
        Long archiveSequence = this.archiveSequence;
        int afterArchiveSequence = (afterChannelId + (archiveSequence == null ? 0 : archiveSequence.hashCode())) * 31;
        String archiveProof = this.archiveProof;
        int afterArchiveProof = (afterArchiveSequence + (archiveProof == null ? 0 : archiveProof.hashCode())) * 31;
        Integer keyEpoch = this.keyEpoch;
        int afterKeyEpoch = (afterArchiveProof + (keyEpoch == null ? 0 : keyEpoch.hashCode())) * 31;
        Long archiveGen = this.archiveGen;
        return afterKeyEpoch + (archiveGen != null ? archiveGen.hashCode() : 0);
    }

    public String toString() {
        // Prints every property verbatim, including ciphertext, nonce, hmacSha256, archiveProof
        // and the full payload map.
        return "Envelope(type=" + this.type + ", id=" + this.id + ", from=" + this.from + ", to=" + this.to + ", channel=" + this.channel + ", ciphertext=" + this.ciphertext + ", nonce=" + this.nonce + ", hmacSha256=" + this.hmacSha256 + ", timestamp=" + this.timestamp + ", payload=" + this.payload + ", groupId=" + this.groupId + ", channelId=" + this.channelId + ", archiveSequence=" + this.archiveSequence + ", archiveProof=" + this.archiveProof + ", keyEpoch=" + this.keyEpoch + ", archiveGen=" + this.archiveGen + ")";
    }
}
