/*
 * Request body naming one user by id, with value equality on that id.
 * PromoteGroupAdminRequestSerializer uses the bitmask constructor when decoding, while code
 * building a request uses the plain constructor.
 */
package app.remote;

import com.peltatix.app.data.remote.PromoteGroupAdminRequest$Companion;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;

@Serializable
public final /* data */ class PromoteGroupAdminRequest {

    public static final PromoteGroupAdminRequest$Companion Companion = new PromoteGroupAdminRequest$Companion();
    public final long userId;

    /**
     * Bit 0 of seen records that userId was decoded. Because userId is a primitive, a missing key
     * would otherwise silently leave 0, so construction throws a missing-field exception instead.
     */
    public PromoteGroupAdminRequest(int seen, long userId) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PromoteGroupAdminRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PromoteGroupAdminRequest)) {
            return false;
        }
        return this.userId == ((PromoteGroupAdminRequest) obj).userId;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.userId);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PromoteGroupAdminRequest(userId=");
        return HashUtil.appendLong(this.userId, ")", builder);
    }

    public PromoteGroupAdminRequest(long userId) {
        this.userId = userId;
    }
}
