package app.remote;

import app.util.HashUtil;
import com.peltatix.app.data.remote.RelayPrepareResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reply of the file relay's POST /v1/blobs/prepare. uploadPath is where the bytes go next; the
 * uploader passes it to FileRelayClient.uploadBytes, which accepts only "/v1/blobs/{blobId}".
 */
@Serializable
public final class RelayPrepareResponse {
    public static final RelayPrepareResponse$Companion Companion = new RelayPrepareResponse$Companion();
    public final String uploadPath;

    public RelayPrepareResponse(String uploadPath) {
        Intrinsics.checkNotNullParameter(uploadPath, "uploadPath");
        this.uploadPath = uploadPath;
    }

    /** Used by deserialization; bit 0 of seen0 must be set. */
    public RelayPrepareResponse(int seen0, String uploadPath) {
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, RelayPrepareResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.uploadPath = uploadPath;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelayPrepareResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.uploadPath, ((RelayPrepareResponse) other).uploadPath);
    }

    @Override
    public final int hashCode() {
        return this.uploadPath.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.appendTwoStrings(new StringBuilder("RelayPrepareResponse(uploadPath="), this.uploadPath, ")");
    }
}
