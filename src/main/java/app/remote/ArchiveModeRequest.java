/*
 * Immutable serializable value holding a mode string and two long counters, keyEpoch and
 * archiveGen. ArchiveModeRequestSerializer builds it through the mask-checking constructor, and
 * equality, hashing and the text form all use the same three fields.
 */
package app.remote;

import com.peltatix.app.data.remote.ArchiveModeRequest$Companion;
import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class ArchiveModeRequest {
    public static final ArchiveModeRequest$Companion Companion = new ArchiveModeRequest$Companion();
    public final String mode;
    public final long keyEpoch;
    public final long archiveGen;

    /**
     * Bits 0, 1 and 2 of mask stand for mode, keyEpoch and archiveGen, in that order. All three
     * are required, so a mask of 5 (binary 101, keyEpoch never read) makes mask & 7 differ from 7
     * and throws a missing-field exception built from the serializer's descriptor.
     */
    public ArchiveModeRequest(int mask, String mode, long keyEpoch, long archiveGen) {
        if (7 != (mask & 7)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(mask, 7, ArchiveModeRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mode = mode;
        this.keyEpoch = keyEpoch;
        this.archiveGen = archiveGen;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArchiveModeRequest)) {
            return false;
        }
        ArchiveModeRequest archiveModeRequest = (ArchiveModeRequest) obj;
        String mode = this.mode;
        if (!Intrinsics.areEqual(mode, archiveModeRequest.mode)) {
            return false;
        }
        if (this.keyEpoch != archiveModeRequest.keyEpoch) {
            return false;
        }
        if (this.archiveGen != archiveModeRequest.archiveGen) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from mode's hash times 31 and folds in keyEpoch; archiveGen's hash is
        // added last, so every field that equals compares feeds the result.
        int hash = ChatStrings.combineLong(this.keyEpoch, this.mode.hashCode() * 31, 31);
        return Long.hashCode(this.archiveGen) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ArchiveModeRequest(mode=");
        sb.append(this.mode);
        sb.append(", keyEpoch=");
        sb.append(this.keyEpoch);
        sb.append(", archiveGen=");
        return HashUtil.appendAndBuild(this.archiveGen, ")", sb);
    }
}
