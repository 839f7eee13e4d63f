/*
 * Holds the list of recovery code strings returned in one response, compared and hashed by that
 * list. RecoveryCodesResponseSerializer decodes into it through the bitmask constructor and
 * encodes its list with the shared childSerializers entry.
 */
package app.remote;

import com.peltatix.app.data.remote.RecoveryCodesResponse$Companion;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final /* data */ class RecoveryCodesResponse {

    public static final RecoveryCodesResponse$Companion Companion = new RecoveryCodesResponse$Companion();

    /**
     * List-of-strings serializer shared with RecoveryCodesResponseSerializer for both decoding and
     * encoding.
     */
    public static final KSerializer[] childSerializers = {new ArrayListSerializer(StringSerializer.INSTANCE)};
    public final List recoveryCodes;

    /**
     * Decode path only: seen must have bit 0 set. Otherwise, for example with seen 0 when the key
     * is missing, it throws a missing-field exception instead of storing a null list.
     */
    public RecoveryCodesResponse(int seen, List recoveryCodes) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RecoveryCodesResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.recoveryCodes = recoveryCodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryCodesResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.recoveryCodes, ((RecoveryCodesResponse) obj).recoveryCodes);
    }

    @Override
    public final int hashCode() {
        return this.recoveryCodes.hashCode();
    }

    @Override
    public final String toString() {
        return "RecoveryCodesResponse(recoveryCodes=" + this.recoveryCodes + ")";
    }
}
