/*
 * Request carrying a list of RelayGrant entries, with equality and hash delegated to the list. The
 * static block creates the companion and the $childSerializers array that
 * RelayPrepareRequestSerializer reads. That serializer builds instances through the mask
 * constructor after decoding.
 */
package app.remote;

import com.peltatix.app.data.remote.RelayPrepareRequest$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class RelayPrepareRequest {
    public static final RelayPrepareRequest$Companion Companion;
    public static final KSerializer[] $childSerializers;
    public final List<RelayGrant> grants;

    static {
        Companion = new RelayPrepareRequest$Companion();
        // Wraps RelayGrantSerializer.INSTANCE in a list serializer at index 0; the serializer
        // class takes this same object for both encoding and decoding.
        $childSerializers = new KSerializer[]{new ArrayListSerializer(RelayGrantSerializer.INSTANCE)};
    }

    public RelayPrepareRequest(List<RelayGrant> grants) {
        this.grants = grants;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelayPrepareRequest)) {
            return false;
        }
        RelayPrepareRequest that = (RelayPrepareRequest) other;
        if (!Intrinsics.areEqual(this.grants, that.grants)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.grants.hashCode();
    }

    @Override
    public final String toString() {
        return "RelayPrepareRequest(grants=" + this.grants + ")";
    }

    public RelayPrepareRequest(int seen0, List list) {
        // grants is required: without bit 1 in seen0 the constructor throws before assigning
        // anything.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, RelayPrepareRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.grants = list;
    }
}
