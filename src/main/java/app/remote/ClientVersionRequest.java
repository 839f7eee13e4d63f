/*
 * Holds the client's version name and numeric version code as a serializable request with value
 * equality. The no-argument constructor fills both from fixed values, while the bitmask
 * constructor used for decoding requires both fields to have been present.
 */
package app.remote;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.peltatix.app.data.remote.ClientVersionRequest$Companion;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class ClientVersionRequest {
    public static final ClientVersionRequest$Companion Companion = new ClientVersionRequest$Companion();
    public final String appVersion;
    public final int appVersionCode;

    // Deserialization constructor: the bits of seen1 mark which fields were present in the input.
    public ClientVersionRequest(String appVersion, int seen1, int appVersionCode) {
        // Both fields are required. seen1 must have bits 1 (appVersion) and 2 (appVersionCode)
        // set, otherwise the helper throws and nothing is assigned.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, ClientVersionRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.appVersion = appVersion;
        this.appVersionCode = appVersionCode;
    }

    public ClientVersionRequest() {
        this.appVersion = "0.19.28";
        this.appVersionCode = 122;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClientVersionRequest)) return false;
        ClientVersionRequest clientVersionRequest = (ClientVersionRequest) other;
        return Intrinsics.areEqual(this.appVersion, clientVersionRequest.appVersion) && this.appVersionCode == clientVersionRequest.appVersionCode;
    }

    @Override
    public final int hashCode() {
        // The hash is appVersion's hash times 31 plus the version code's hash, which for an int is
        // the int itself.
        return Integer.hashCode(this.appVersionCode) + (this.appVersion.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ClientVersionRequest(appVersion=" + this.appVersion + ", appVersionCode=" + this.appVersionCode + ")";
    }
}
