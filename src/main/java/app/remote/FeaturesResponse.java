/*
 * Holds a server feature set: switches for voice calls, file relay, an assistant and archiving,
 * plus a gateway mode and URLs, ICE servers and archive settings. When decoded, only
 * voiceCallsEnabled is required, and the bit-mask constructor fills every other absent field with
 * a fixed default. Equality, hashing and the text form cover all eleven fields in declaration
 * order.
 */
package app.remote;

import kotlin.collections.EmptyList;
import com.peltatix.app.data.remote.FeaturesResponse$Companion;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.util.HashUtil;
import l.ChatStrings;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FeaturesResponse {

    public static final FeaturesResponse$Companion Companion = new FeaturesResponse$Companion();
    /**
     * The array is indexed by element position. Only index 3, iceServers, holds an entry: a list
     * serializer built from IceServerResponseSerializer. The other ten entries are null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, new ArrayListSerializer(IceServerResponseSerializer.INSTANCE), null, null, null, null, null, null, null};
    public final boolean voiceCallsEnabled;
    public final String callGatewayMode;
    public final String callGatewayUrl;
    public final List<IceServerResponse> iceServers;
    public final boolean fileRelayEnabled;
    public final String fileRelayBaseUrl;
    public final boolean aiAssistantEnabled;
    public final boolean archiveEnabled;
    public final String archiveBaseUrl;
    public final Long archiveSince;
    public final Integer archiveMandatoryVersionCode;

    /**
     * seenFields has one bit per field in declaration order, from 1 for voiceCallsEnabled to 1024
     * for archiveMandatoryVersionCode. Only bit value 1 is checked as required, and every other
     * clear bit selects a default. For example, seenFields 1 yields mode "LEGACY", an empty
     * iceServers list, the three other flags false, and the URLs, archiveSince and the version
     * code all null. seenFields 9 gives the same result except that it keeps the decoded
     * iceServers.
     */
    public FeaturesResponse(int seenFields, boolean voiceCallsEnabled, String callGatewayMode, String callGatewayUrl, List iceServers, boolean fileRelayEnabled, String fileRelayBaseUrl, boolean aiAssistantEnabled, boolean archiveEnabled, String archiveBaseUrl, Long archiveSince, Integer archiveMandatoryVersionCode) {
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, FeaturesResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.voiceCallsEnabled = voiceCallsEnabled;
        if ((seenFields & 2) == 0) {
            // An absent mode yields the literal "LEGACY" rather than null.
            this.callGatewayMode = "LEGACY";
        } else {
            this.callGatewayMode = callGatewayMode;
        }
        if ((seenFields & 4) == 0) {
            this.callGatewayUrl = null;
        } else {
            this.callGatewayUrl = callGatewayUrl;
        }
        if ((seenFields & 8) == 0) {
            // An absent list becomes Kotlin's shared empty-list instance, so iceServers can be
            // iterated without a null check when the field was missing from the input.
            this.iceServers = EmptyList.INSTANCE;
        } else {
            this.iceServers = iceServers;
        }
        if ((seenFields & 16) == 0) {
            this.fileRelayEnabled = false;
        } else {
            this.fileRelayEnabled = fileRelayEnabled;
        }
        if ((seenFields & 32) == 0) {
            this.fileRelayBaseUrl = null;
        } else {
            this.fileRelayBaseUrl = fileRelayBaseUrl;
        }
        if ((seenFields & 64) == 0) {
            this.aiAssistantEnabled = false;
        } else {
            this.aiAssistantEnabled = aiAssistantEnabled;
        }
        if ((seenFields & 128) == 0) {
            this.archiveEnabled = false;
        } else {
            this.archiveEnabled = archiveEnabled;
        }
        if ((seenFields & 256) == 0) {
            this.archiveBaseUrl = null;
        } else {
            this.archiveBaseUrl = archiveBaseUrl;
        }
        if ((seenFields & 512) == 0) {
            this.archiveSince = null;
        } else {
            this.archiveSince = archiveSince;
        }
        if ((seenFields & 1024) == 0) {
            this.archiveMandatoryVersionCode = null;
        } else {
            this.archiveMandatoryVersionCode = archiveMandatoryVersionCode;
        }
    }

    /**
     * Compares the flags with != and every reference field with a null-tolerant equality,
     * returning false at the first mismatch. The iceServers lists compare element by element
     * through List.equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeaturesResponse)) {
            return false;
        }
        FeaturesResponse featuresResponse = (FeaturesResponse) obj;
        if (this.voiceCallsEnabled != featuresResponse.voiceCallsEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callGatewayMode, featuresResponse.callGatewayMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callGatewayUrl, featuresResponse.callGatewayUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iceServers, featuresResponse.iceServers)) {
            return false;
        }
        if (this.fileRelayEnabled != featuresResponse.fileRelayEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileRelayBaseUrl, featuresResponse.fileRelayBaseUrl)) {
            return false;
        }
        if (this.aiAssistantEnabled != featuresResponse.aiAssistantEnabled) {
            return false;
        }
        if (this.archiveEnabled != featuresResponse.archiveEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.archiveBaseUrl, featuresResponse.archiveBaseUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.archiveSince, featuresResponse.archiveSince)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.archiveMandatoryVersionCode, featuresResponse.archiveMandatoryVersionCode)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31. callGatewayUrl, fileRelayBaseUrl,
     * archiveBaseUrl, archiveSince and archiveMandatoryVersionCode each add 0 when null.
     * iceServers is hashed directly, while the mode and the three later flags go through helper
     * calls.
     */
    public final int hashCode() {
        int hash = Boolean.hashCode(this.voiceCallsEnabled) * 31;
        int hash2 = HashUtil.combineString(this.callGatewayMode, hash, 31);
        String str = this.callGatewayUrl;
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        int hash4 = ChatStrings.combineBoolean((this.iceServers.hashCode() + hash3) * 31, 31, this.fileRelayEnabled);
        String relayUrl = this.fileRelayBaseUrl;
        int hash5 = ChatStrings.combineBoolean(ChatStrings.combineBoolean((hash4 + (relayUrl == null ? 0 : relayUrl.hashCode())) * 31, 31, this.aiAssistantEnabled), 31, this.archiveEnabled);
        String archiveUrl = this.archiveBaseUrl;
        int hash6 = (hash5 + (archiveUrl == null ? 0 : archiveUrl.hashCode())) * 31;
        Long since = this.archiveSince;
        int hash7 = (hash6 + (since == null ? 0 : since.hashCode())) * 31;
        Integer versionCode = this.archiveMandatoryVersionCode;
        return hash7 + (versionCode != null ? versionCode.hashCode() : 0);
    }

    /**
     * Appends each field as name=value in declaration order; a null field appears as the text null
     * through StringBuilder.append.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("FeaturesResponse(voiceCallsEnabled=");
        sb.append(this.voiceCallsEnabled);
        sb.append(", callGatewayMode=");
        sb.append(this.callGatewayMode);
        sb.append(", callGatewayUrl=");
        sb.append(this.callGatewayUrl);
        sb.append(", iceServers=");
        sb.append(this.iceServers);
        sb.append(", fileRelayEnabled=");
        sb.append(this.fileRelayEnabled);
        sb.append(", fileRelayBaseUrl=");
        sb.append(this.fileRelayBaseUrl);
        sb.append(", aiAssistantEnabled=");
        sb.append(this.aiAssistantEnabled);
        sb.append(", archiveEnabled=");
        sb.append(this.archiveEnabled);
        sb.append(", archiveBaseUrl=");
        sb.append(this.archiveBaseUrl);
        sb.append(", archiveSince=");
        sb.append(this.archiveSince);
        sb.append(", archiveMandatoryVersionCode=");
        sb.append(this.archiveMandatoryVersionCode);
        sb.append(")");
        return sb.toString();
    }
}
