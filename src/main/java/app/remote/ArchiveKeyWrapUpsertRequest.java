/*
 * Holds one request body made of an integer key epoch, a user id and three wrapped strings, with
 * equality, hashing and a text form built over all five fields.
 * ArchiveKeyWrapUpsertRequestSerializer reads fields in any order and then builds instances
 * through the bit-mask constructor. Application code uses the plain constructor, which null-checks
 * the strings instead.
 */
package app.remote;

import com.peltatix.app.data.remote.ArchiveKeyWrapUpsertRequest$Companion;
import app.util.HashUtil;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import l.ChatStrings;

@Serializable
public final class ArchiveKeyWrapUpsertRequest {

    public static final ArchiveKeyWrapUpsertRequest$Companion Companion = new ArchiveKeyWrapUpsertRequest$Companion();
    public final int keyEpoch;
    public final long userId;
    public final String wrappedCiphertext;
    public final String wrappedNonce;
    public final String wrappedHmac;

    /**
     * The serializer's deserialize calls this with seenFields holding one bit per decoded field,
     * from bit value 1 for keyEpoch to 16 for wrappedHmac. All five fields are required, so every
     * bit of mask 31 must be set. For example, seenFields 27 lacks bit value 4, meaning
     * wrappedCiphertext was absent, and the library throws a missing-field exception built from
     * the serializer's descriptor.
     */
    public ArchiveKeyWrapUpsertRequest(int seenFields, int keyEpoch, long userId, String wrappedCiphertext, String wrappedNonce, String wrappedHmac) {
        if (31 != (seenFields & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, ArchiveKeyWrapUpsertRequestSerializer.INSTANCE.getDescriptor());
            // The library call above throws, so this statement is never reached; it only ends the
            // branch before any field is assigned.
            throw null;
        }
        this.keyEpoch = keyEpoch;
        this.userId = userId;
        this.wrappedCiphertext = wrappedCiphertext;
        this.wrappedNonce = wrappedNonce;
        this.wrappedHmac = wrappedHmac;
    }

    /**
     * Rejects null for each of the three strings with Kotlin's parameter check, which throws and
     * names the parameter; the int and long fields need no check.
     */
    public ArchiveKeyWrapUpsertRequest(int keyEpoch, long userId, String wrappedCiphertext, String wrappedNonce, String wrappedHmac) {
        Intrinsics.checkNotNullParameter(wrappedCiphertext, "wrappedCiphertext");
        Intrinsics.checkNotNullParameter(wrappedNonce, "wrappedNonce");
        Intrinsics.checkNotNullParameter(wrappedHmac, "wrappedHmac");
        this.keyEpoch = keyEpoch;
        this.userId = userId;
        this.wrappedCiphertext = wrappedCiphertext;
        this.wrappedNonce = wrappedNonce;
        this.wrappedHmac = wrappedHmac;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveKeyWrapUpsertRequest)) {
            return false;
        }
        ArchiveKeyWrapUpsertRequest archiveKeyWrapUpsertRequest = (ArchiveKeyWrapUpsertRequest) obj;
        if (this.keyEpoch != archiveKeyWrapUpsertRequest.keyEpoch) {
            return false;
        }
        if (this.userId != archiveKeyWrapUpsertRequest.userId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wrappedCiphertext, archiveKeyWrapUpsertRequest.wrappedCiphertext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wrappedNonce, archiveKeyWrapUpsertRequest.wrappedNonce)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wrappedHmac, archiveKeyWrapUpsertRequest.wrappedHmac)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from keyEpoch's hash times 31 and nests helper calls outward through userId,
     * wrappedCiphertext and wrappedNonce, each given the running value and 31. It then adds
     * wrappedHmac's hash, so it covers the same five fields that equals compares.
     */
    public final int hashCode() {
        return this.wrappedHmac.hashCode() + HashUtil.combineString(this.wrappedNonce, HashUtil.combineString(this.wrappedCiphertext, ChatStrings.combineLong(this.userId, Integer.hashCode(this.keyEpoch) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ArchiveKeyWrapUpsertRequest(keyEpoch=");
        sb.append(this.keyEpoch);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", wrappedCiphertext=");
        sb.append(this.wrappedCiphertext);
        sb.append(", wrappedNonce=");
        sb.append(this.wrappedNonce);
        sb.append(", wrappedHmac=");
        return HashUtil.appendTwoStrings(sb, this.wrappedHmac, ")");
    }
}
