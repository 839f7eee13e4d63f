/*
 * Holds an attachment's raw bytes, display name and mime type, with equals, hashCode and toString
 * built from all three fields.
 */
package app.ui2;

import app.ui.NavHelpers;
import app.util.HashUtil;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class SelectedAttachment {

    public final byte[] bytes;

    public final String displayName;

    public final String mimeType;

    public SelectedAttachment(String displayName, String mimeType, byte[] bytes) {
        // displayName and mimeType are checked for null here; bytes is not checked.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.bytes = bytes;
        this.displayName = displayName;
        this.mimeType = mimeType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectedAttachment)) {
            return false;
        }
        SelectedAttachment other = (SelectedAttachment) obj;
        byte[] otherBytes = other.bytes;
        return Intrinsics.areEqual(this.bytes, otherBytes) && Intrinsics.areEqual(this.displayName, other.displayName) && Intrinsics.areEqual(this.mimeType, other.mimeType);
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the byte contents, giving 0 for null. That value times 31 is
        // combined with displayName through HashUtil.hashStep, then mimeType's hash is added.
        int hash = HashUtil.hashStep(this.displayName, Arrays.hashCode(this.bytes) * 31, 31);
        return this.mimeType.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Arrays.toString lists the bytes, for example [1, 2] for a two-byte array.
        return NavHelpers.appendTwoStrings(NavHelpers.concatThree("SelectedAttachment(bytes=", Arrays.toString(this.bytes), ", displayName=").append(this.displayName).append(", mimeType="), this.mimeType, ")");
    }
}
