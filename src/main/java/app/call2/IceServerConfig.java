/*
 * Describes one ICE server for createSession: its URLs plus an optional username and credential.
 * CallController turns each entry into a WebRTC ICE server and adds the credentials only when both
 * are non-blank. Equality and hashing compare all three fields.
 */
package app.call2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class IceServerConfig {
    public final String credential;
    public final List urls;
    public final String username;

    /**
     * Only urls must be non-null; username and credential may be null.
     */
    public IceServerConfig(String username, String credential, List urls) {
        Intrinsics.checkNotNullParameter(urls, "urls");
        this.urls = urls;
        this.username = username;
        this.credential = credential;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IceServerConfig)) {
            return false;
        }
        IceServerConfig other = (IceServerConfig) o;
        if (!Intrinsics.areEqual(this.urls, other.urls)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.credential, other.credential)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.urls.hashCode() * 31;
        String str = this.username;
        int i2 = 0;
        // A null username or credential contributes 0 to the hash, consistent with equals treating
        // two nulls as equal.
        int i3 = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.credential;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return i3 + i2;
    }

    @Override
    public final String toString() {
        return new StringBuilder("IceServerConfig(urls=").append(this.urls).append(", username=").append(this.username).append(", credential=").append(this.credential).append(")").toString();
    }
}
