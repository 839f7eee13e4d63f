/*
 * Single-field request value wrapping a capability string, with equality and hash taken from that
 * string alone. RelayPrepareRequest carries a list of these, and RelayGrantSerializer builds
 * instances through the mask constructor.
 */
package app.remote;

import app.util.HashUtil;
import com.peltatix.app.data.remote.RelayGrant$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RelayGrant {
    public static final RelayGrant$Companion Companion = new RelayGrant$Companion();
    public final String capability;

    public RelayGrant(String capability) {
        Intrinsics.checkNotNullParameter(capability, "capability");
        this.capability = capability;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelayGrant)) {
            return false;
        }
        RelayGrant that = (RelayGrant) other;
        if (!Intrinsics.areEqual(this.capability, that.capability)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.capability.hashCode();
    }

    @Override
    public final String toString() {
        // Appends the capability and the closing parenthesis to a builder that already holds the
        // class prefix.
        return HashUtil.appendTwoStrings(new StringBuilder("RelayGrant(capability="), this.capability, ")");
    }

    public RelayGrant(int seen0, String str) {
        // The capability is required: bit 1 must be set in seen0, otherwise decoding fails with a
        // missing-field exception.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, RelayGrantSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.capability = str;
    }
}
