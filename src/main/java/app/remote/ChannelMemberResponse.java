/*
 * Holds one channel member as decoded by ChannelMemberResponseSerializer, whose presence mask
 * reaches the constructor here; the constructor rejects input lacking any required field and fills
 * the one optional field. equals, hashCode and toString all cover the same six fields, so two
 * decoded members compare by value.
 */
package app.remote;

import com.peltatix.app.data.remote.ChannelMemberResponse$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;
import app.util.HashUtil;

@Serializable
public final class ChannelMemberResponse {
    public static final ChannelMemberResponse$Companion Companion = new ChannelMemberResponse$Companion();
    /**
     * Optional field: it is null both when the key is absent from the input and when the input
     * gives it as null.
     */
    public final Long avatarVersion;
    public final String identityKeyPublic;
    public final String nickname;
    public final String role;
    public final String username;
    public final long userId;

    public ChannelMemberResponse(int i, long j, Long l, String str, String str2, String str3, String str4) {
        // i has one bit per field present in the input; all required bits must be set
        if (47 != (i & 47)) {
            PluginExceptionsKt.throwMissingFieldException(i, 47, ChannelMemberResponseSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException throws, so this throw is not reached; it only ends the
            // branch so Java accepts the final fields below as assigned on every path.
            throw null;
        }
        this.userId = j;
        this.username = str;
        this.nickname = str2;
        this.identityKeyPublic = str3;
        // With bit 16 clear, the incoming l is ignored and the field becomes null.
        if ((i & 16) == 0) {
            this.avatarVersion = null;
        } else {
            this.avatarVersion = l;
        }
        this.role = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChannelMemberResponse)) {
                return false;
            }
            ChannelMemberResponse channelMemberResponse = (ChannelMemberResponse) obj;
            if (this.userId != channelMemberResponse.userId || !Intrinsics.areEqual(this.username, channelMemberResponse.username) || !Intrinsics.areEqual(this.nickname, channelMemberResponse.nickname) || !Intrinsics.areEqual(this.identityKeyPublic, channelMemberResponse.identityKeyPublic) || !Intrinsics.areEqual(this.avatarVersion, channelMemberResponse.avatarVersion) || !Intrinsics.areEqual(this.role, channelMemberResponse.role)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order equals compares them, multiplying by 31 at each step;
        // nullable fields add 0 when null, so members that are equal by equals give the same hash.
        int combineString = HashUtil.combineString(this.username, Long.hashCode(this.userId) * 31, 31);
        String str = this.nickname;
        int hashCode = (combineString + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.identityKeyPublic;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l = this.avatarVersion;
        return this.role.hashCode() + ((hashCode2 + (l != null ? l.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelMemberResponse(userId=");
        sb.append(this.userId);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", identityKeyPublic=");
        sb.append(this.identityKeyPublic);
        sb.append(", avatarVersion=");
        sb.append(this.avatarVersion);
        sb.append(", role=");
        return HashUtil.appendTwoStrings(sb, this.role, ")");
    }
}
