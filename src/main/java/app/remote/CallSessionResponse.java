/*
 * Carries a call session reply: an enabled flag, a mode string, an optional gateway URL, token and
 * expiry, and a list of ICE servers. Every field may be absent on the wire. The bitmask
 * constructor fills absent fields with fixed defaults, and CallSessionResponseSerializer compares
 * against those same defaults when deciding what to omit, so the two must change together.
 */
package app.remote;

import com.peltatix.app.data.remote.CallSessionResponse$Companion;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.util.HashUtil;

@Serializable
public final /* data */ class CallSessionResponse {

    public static final CallSessionResponse$Companion Companion = new CallSessionResponse$Companion();

    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer(IceServerResponseSerializer.INSTANCE)};

    public final boolean enabled;

    public final String mode;

    public final String gatewayUrl;

    public final String token;

    public final Long expiresAt;

    public final List<IceServerResponse> iceServers;

    /**
     * Each bit of seen says whether the matching field was decoded: 1 enabled, 2 mode, 4
     * gatewayUrl, 8 token, 16 expiresAt, 32 iceServers. For example, seen 3 keeps the given
     * enabled and mode but sets gatewayUrl, token and expiresAt to null and iceServers to an empty
     * list. seen 0 yields enabled true and mode GATEWAY.
     */
    public CallSessionResponse(int seen, boolean enabled, String mode, String gatewayUrl, String token, Long expiresAt, List iceServers) {
        this.enabled = (seen & 1) == 0 ? true : enabled;
        if ((seen & 2) == 0) {
            this.mode = "GATEWAY";
        } else {
            this.mode = mode;
        }
        if ((seen & 4) == 0) {
            this.gatewayUrl = null;
        } else {
            this.gatewayUrl = gatewayUrl;
        }
        if ((seen & 8) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seen & 16) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = expiresAt;
        }
        if ((seen & 32) == 0) {
            this.iceServers = EmptyList.INSTANCE;
        } else {
            this.iceServers = iceServers;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CallSessionResponse)) {
            return false;
        }
        CallSessionResponse callSessionResponse = (CallSessionResponse) obj;
        if (this.enabled == callSessionResponse.enabled && Intrinsics.areEqual(this.mode, callSessionResponse.mode) && Intrinsics.areEqual(this.gatewayUrl, callSessionResponse.gatewayUrl) && Intrinsics.areEqual(this.token, callSessionResponse.token) && Intrinsics.areEqual(this.expiresAt, callSessionResponse.expiresAt) && Intrinsics.areEqual(this.iceServers, callSessionResponse.iceServers)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from the enabled hash
        // times 31 (1231 * 31 = 38161 when enabled is true). Null nullable fields contribute 0, so
        // gatewayUrl, token and expiresAt may be absent without failing here.
        int modeHash = HashUtil.hashWith(this.mode, Boolean.hashCode(this.enabled) * 31, 31);
        String gatewayUrl = this.gatewayUrl;
        int gatewayUrlHash = (modeHash + (gatewayUrl == null ? 0 : gatewayUrl.hashCode())) * 31;
        String token = this.token;
        int tokenHash = (gatewayUrlHash + (token == null ? 0 : token.hashCode())) * 31;
        Long expiresAt = this.expiresAt;
        int expiresAtHash = (tokenHash + (expiresAt != null ? expiresAt.hashCode() : 0)) * 31;
        return this.iceServers.hashCode() + expiresAtHash;
    }

    @Override
    public final String toString() {
        return "CallSessionResponse(enabled=" + this.enabled + ", mode=" + this.mode + ", gatewayUrl=" + this.gatewayUrl + ", token=" + this.token
                + ", expiresAt=" + this.expiresAt + ", iceServers=" + this.iceServers + ")";
    }
}
