package app.remote;

import com.peltatix.app.data.remote.ArchiveEnsureTargetRequest$Companion;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Request body that asks the archive to hold a target: its storage mode, the time the archive
 * starts from, and an optional quota. Written from ArchiveEnsureTargetRequestSerializer, whose
 * decoding constructor is the only one called.
 */
@Serializable
public final class ArchiveEnsureTargetRequest {
    public static final ArchiveEnsureTargetRequest$Companion Companion = new ArchiveEnsureTargetRequest$Companion();
    public final String storageMode;
    public final long archiveSinceMs;
    public final Long quotaBytes;

    public ArchiveEnsureTargetRequest(int seen, String storageMode, long archiveSinceMs, Long quotaBytes) {
        // storageMode and archiveSinceMs (bits 1 and 2) are required; quotaBytes defaults to null.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ArchiveEnsureTargetRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.storageMode = storageMode;
        this.archiveSinceMs = archiveSinceMs;
        this.quotaBytes = (seen & 4) == 0 ? null : quotaBytes;
    }
}
