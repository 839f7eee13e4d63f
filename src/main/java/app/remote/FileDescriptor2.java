/*
 * Describes one stored file: a blob id, a base URL, a capability string, a base64 key and nonce,
 * the file's name and MIME type, and its sizes before and after encryption.
 * FileDescriptorSerializer decodes it through the bit-mask constructor, which requires all nine
 * fields, while the plain constructor serves application code. Both the text form and the serial
 * name use FileDescriptor, without the trailing 2.
 */
package app.remote;

import com.peltatix.app.data.remote.FileDescriptor$Companion;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import l.ChatStrings;

@Serializable
public final class FileDescriptor2 {

    public static final FileDescriptor$Companion Companion = new FileDescriptor$Companion();
    public final String blobId;
    public final String baseUrl;
    public final String capability;
    public final String keyBase64;
    public final String nonceBase64;
    public final String fileName;
    public final String mimeType;
    public final long plaintextSize;
    public final long encryptedSize;

    /**
     * Requires bits 0 through 8, which is mask 511. For example, input lacking only encryptedSize
     * gives seenFields 255, which fails the check and throws the library's missing-field exception
     * built from FileDescriptorSerializer's descriptor.
     */
    public FileDescriptor2(int seenFields, String blobId, String baseUrl, String capability, String keyBase64, String nonceBase64, String fileName, String mimeType, long plaintextSize, long encryptedSize) {
        if (511 != (seenFields & 511)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 511, FileDescriptorSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.blobId = blobId;
        this.baseUrl = baseUrl;
        this.capability = capability;
        this.keyBase64 = keyBase64;
        this.nonceBase64 = nonceBase64;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.plaintextSize = plaintextSize;
        this.encryptedSize = encryptedSize;
    }

    /**
     * Null-checks blobId, baseUrl, capability, fileName and mimeType, throwing with the parameter
     * name on null; keyBase64 and nonceBase64 are stored without a check.
     */
    public FileDescriptor2(String blobId, String baseUrl, String capability, String keyBase64, String nonceBase64, String fileName, String mimeType, long plaintextSize, long encryptedSize) {
        Intrinsics.checkNotNullParameter(blobId, "blobId");
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(capability, "capability");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.blobId = blobId;
        this.baseUrl = baseUrl;
        this.capability = capability;
        this.keyBase64 = keyBase64;
        this.nonceBase64 = nonceBase64;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.plaintextSize = plaintextSize;
        this.encryptedSize = encryptedSize;
    }

    /**
     * Compares all nine fields in declaration order, the strings with null-tolerant equality and
     * the two sizes numerically, and stops at the first difference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileDescriptor2)) {
            return false;
        }
        FileDescriptor2 fileDescriptor = (FileDescriptor2) obj;
        if (!Intrinsics.areEqual(this.blobId, fileDescriptor.blobId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.baseUrl, fileDescriptor.baseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.capability, fileDescriptor.capability)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyBase64, fileDescriptor.keyBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nonceBase64, fileDescriptor.nonceBase64)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, fileDescriptor.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, fileDescriptor.mimeType)) {
            return false;
        }
        if (this.plaintextSize != fileDescriptor.plaintextSize) {
            return false;
        }
        if (this.encryptedSize != fileDescriptor.encryptedSize) {
            return false;
        }
        return true;
    }

    /**
     * Starts from blobId's hash times 31 and nests helper calls outward through each later string
     * and plaintextSize. It then adds encryptedSize's hash, so it covers the same fields as
     * equals.
     */
    public final int hashCode() {
        return Long.hashCode(this.encryptedSize) + ChatStrings.combineLong(this.plaintextSize, HashUtil.combineString(this.mimeType, HashUtil.combineString(this.fileName, HashUtil.combineString(this.nonceBase64, HashUtil.combineString(this.keyBase64, HashUtil.combineString(this.capability, HashUtil.combineString(this.baseUrl, this.blobId.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Appends the fields as name=value in declaration order, then passes encryptedSize, the
     * closing parenthesis and the builder to a helper whose result is returned.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("FileDescriptor(blobId=");
        sb.append(this.blobId);
        sb.append(", baseUrl=");
        sb.append(this.baseUrl);
        sb.append(", capability=");
        sb.append(this.capability);
        sb.append(", keyBase64=");
        sb.append(this.keyBase64);
        sb.append(", nonceBase64=");
        sb.append(this.nonceBase64);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", plaintextSize=");
        sb.append(this.plaintextSize);
        sb.append(", encryptedSize=");
        return HashUtil.appendLongAndClose(this.encryptedSize, ")", sb);
    }
}
