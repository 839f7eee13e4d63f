/*
 * Value holder for an attachment's name, MIME type and bytes, as returned by FileUriReader; it
 * defines field-wise equality, a hash and a text form.
 */
package app.chat;

import app.util.HashUtil;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import app.ui.NavHelpers;

public final class SharedAttachment {
    public final byte[] bytes;
    public final String fileName;
    public final String mimeType;

    public SharedAttachment(String fileName, String mimeType, byte[] bytes) {
        this.bytes = bytes;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedAttachment)) {
            return false;
        }
        SharedAttachment sharedAttachment = (SharedAttachment) obj;
        byte[] otherBytes = sharedAttachment.bytes;
        // Arrays are compared by reference through equals, so two instances holding equal bytes in
        // separate arrays are unequal.
        if (!Intrinsics.areEqual(this.bytes, otherBytes)) {
            return false;
        }
        return Intrinsics.areEqual(this.fileName, sharedAttachment.fileName) && Intrinsics.areEqual(this.mimeType, sharedAttachment.mimeType);
    }

    public final int hashCode() {
        // mimeType.hashCode() throws NullPointerException if mimeType is null; the bytes enter by
        // content through Arrays.hashCode.
        return this.mimeType.hashCode() + HashUtil.combine(this.fileName, Arrays.hashCode(this.bytes) * 31, 31);
    }

    public final String toString() {
        // Arrays.toString lists every byte, so the text grows with the size of the attachment.
        return NavHelpers.appendTwoStrings(NavHelpers.concatThree("SharedAttachment(bytes=", Arrays.toString(this.bytes), ", fileName=").append(this.fileName).append(", mimeType="), this.mimeType, ")");
    }
}
