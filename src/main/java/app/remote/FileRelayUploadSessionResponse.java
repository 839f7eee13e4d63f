/*
 * Immutable result of opening a file relay upload session: base URL, blob id, upload token, expiry
 * time and a list of per-recipient capabilities. The only constructor takes a seen-bits mask as
 * produced while decoding and refuses incomplete input. equals, hashCode and toString cover all
 * five fields, and the recipients list is compared through its own equals.
 */
package app.remote;

import l.ChatStrings;
import app.util.HashUtil;
import com.peltatix.app.data.remote.FileRelayUploadSessionResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

@Serializable
public final class FileRelayUploadSessionResponse {

    public static final FileRelayUploadSessionResponse$Companion Companion = new FileRelayUploadSessionResponse$Companion();
    // Only the recipients list needs its own element serializer
    public static final KSerializer[] childSerializers = {null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(FileRelayRecipientCapabilitySerializer.INSTANCE)};
    public final String baseUrl;
    public final String blobId;
    public final String uploadToken;
    public final long expiresAt;
    public final List<FileRelayRecipientCapability> recipients;

    /**
     * Bits 0 to 4 of i mark baseUrl, blobId, uploadToken, expiresAt and recipients as present. All
     * five are required, so each of the low five bits must be set. For example, a mask of 15
     * (recipients missing) gives 15 & 31 = 15, and the constructor throws a missing-field
     * exception before assigning anything.
     */
    public FileRelayUploadSessionResponse(int i, String str, String str2, String str3, long j, List list) {
        if (31 == (i & 31)) {
            this.baseUrl = str;
            this.blobId = str2;
            this.uploadToken = str3;
            this.expiresAt = j;
            this.recipients = list;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(i, 31, FileRelayUploadSessionResponseSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileRelayUploadSessionResponse)) {
            return false;
        }
        FileRelayUploadSessionResponse fileRelayUploadSessionResponse = (FileRelayUploadSessionResponse) other;
        if (!Intrinsics.areEqual(this.baseUrl, fileRelayUploadSessionResponse.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blobId, fileRelayUploadSessionResponse.blobId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uploadToken, fileRelayUploadSessionResponse.uploadToken)) {
            return false;
        }
        if (this.expiresAt != fileRelayUploadSessionResponse.expiresAt) {
            return false;
        }
        return Intrinsics.areEqual(this.recipients, fileRelayUploadSessionResponse.recipients);
    }

    @Override
    public final int hashCode() {
        // Folds the three strings onto baseUrl's hash, passing 31 as the factor argument, then
        // folds in expiresAt and finally adds the recipients list hash.
        int hashCodeCombine = HashUtil.combine(this.uploadToken, HashUtil.combine(this.blobId, this.baseUrl.hashCode() * 31, 31), 31);
        return this.recipients.hashCode() + ChatStrings.combineLong(this.expiresAt, hashCodeCombine, 31);
    }

    @Override
    public final String toString() {
        return "FileRelayUploadSessionResponse(baseUrl=" + this.baseUrl + ", blobId=" + this.blobId + ", uploadToken=" + this.uploadToken
                + ", expiresAt=" + this.expiresAt + ", recipients=" + this.recipients + ")";
    }
}
