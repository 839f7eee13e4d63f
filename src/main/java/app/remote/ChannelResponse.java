/*
 * Holds a channel as returned by the remote API: owner, visibility, member list, and storage and
 * archive settings. ChannelResponseSerializer decodes it, recording which of the 14 elements it
 * saw in a bitmask that the constructor uses to reject missing required fields and to fill
 * defaults for the rest. The serializer leaves out exactly those defaults when encoding, so an
 * omitted field reads back as the same value. The static childSerializers array supplies the
 * nested serializer that only the member list needs.
 */
package app.remote;

import l.ChatStrings;
import com.peltatix.app.data.remote.ChannelResponse$Companion;
import l.ChatStrings;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;
import app.util.HashUtil;

@Serializable
public final class ChannelResponse {
    public static final ChannelResponse$Companion Companion = new ChannelResponse$Companion();
    /**
     * Indexed by element position. Only slot 9 (members) is filled, with a list serializer of
     * ChannelMemberResponse; the serializer reads it from here both in childSerializers() and when
     * decoding index 9.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(ChannelMemberResponseSerializer.INSTANCE), null, null, null, null};
    public final String archiveState;
    public final Long archiveSince;
    public final String description;
    public final long id;
    public final String inviteCode;
    public final boolean isPublic;
    public final int keyEpoch;
    public final Long avatarVersion;
    public final List<ChannelMemberResponse> members;
    public final String myRole;
    public final String name;
    public final int memberCount;
    public final String storageMode;
    public final long ownerId;

    public ChannelResponse(int i, long j, String str, String str2, long j2, Long l, boolean z, String str3, String str4, int i2, List list, String str5, Long l2, int i3, String str6) {
        // i has one bit per field present in the input; all required bits must be set
        if (427 != (i & 427)) {
            PluginExceptionsKt.throwMissingFieldException(i, 427, ChannelResponseSerializer.INSTANCE.getDescriptor());
            // The call above throws; this throw only ends the branch for Java's
            // definite-assignment check.
            throw null;
        }
        this.id = j;
        this.name = str;
        // Absent description, avatarVersion, inviteCode, members and archiveSince become null
        // rather than an empty value.
        if ((i & 4) == 0) {
            this.description = null;
        } else {
            this.description = str2;
        }
        this.ownerId = j2;
        if ((i & 16) == 0) {
            this.avatarVersion = null;
        } else {
            this.avatarVersion = l;
        }
        this.isPublic = z;
        if ((i & 64) == 0) {
            this.inviteCode = null;
        } else {
            this.inviteCode = str3;
        }
        this.myRole = str4;
        this.memberCount = i2;
        if ((i & 512) == 0) {
            this.members = null;
        } else {
            this.members = list;
        }
        // An absent storageMode falls back to "LEGACY_FANOUT". The serializer skips writing
        // exactly that string, so the two literals must stay equal.
        this.storageMode = (i & 1024) == 0 ? "LEGACY_FANOUT" : str5;
        if ((i & 2048) == 0) {
            this.archiveSince = null;
        } else {
            this.archiveSince = l2;
        }
        // An absent keyEpoch becomes 0 and an absent archiveState becomes "DISABLED"; these match
        // the values serialize leaves out.
        this.keyEpoch = (i & 4096) == 0 ? 0 : i3;
        this.archiveState = (i & 8192) == 0 ? "DISABLED" : str6;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChannelResponse)) {
                return false;
            }
            ChannelResponse channelResponse = (ChannelResponse) obj;
            // Compares all 14 fields. Under the List.equals contract, members match only when they
            // hold equal elements in the same order.
            if (this.id != channelResponse.id || !Intrinsics.areEqual(this.name, channelResponse.name) || !Intrinsics.areEqual(this.description, channelResponse.description) || this.ownerId != channelResponse.ownerId || !Intrinsics.areEqual(this.avatarVersion, channelResponse.avatarVersion) || this.isPublic != channelResponse.isPublic || !Intrinsics.areEqual(this.inviteCode, channelResponse.inviteCode) || !Intrinsics.areEqual(this.myRole, channelResponse.myRole) || this.memberCount != channelResponse.memberCount || !Intrinsics.areEqual(this.members, channelResponse.members) || !Intrinsics.areEqual(this.storageMode, channelResponse.storageMode) || !Intrinsics.areEqual(this.archiveSince, channelResponse.archiveSince) || this.keyEpoch != channelResponse.keyEpoch || !Intrinsics.areEqual(this.archiveState, channelResponse.archiveState)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains all 14 fields in declaration order with multiplier 31 through the helper methods,
        // and each null nullable field contributes 0, so every field that equals compares also
        // feeds the hash.
        int combineString = HashUtil.combineString(this.name, Long.hashCode(this.id) * 31, 31);
        String str = this.description;
        int hashLong = ChatStrings.hashLong(this.ownerId, (combineString + (str == null ? 0 : str.hashCode())) * 31, 31);
        Long l = this.avatarVersion;
        int combineBoolean = ChatStrings.combineBoolean((hashLong + (l == null ? 0 : l.hashCode())) * 31, 31, this.isPublic);
        String str2 = this.inviteCode;
        int hashInt = ChatStrings.hashStep(this.memberCount, HashUtil.combineString(this.myRole, (combineBoolean + (str2 == null ? 0 : str2.hashCode())) * 31, 31), 31);
        List list = this.members;
        int combineString2 = HashUtil.combineString(this.storageMode, (hashInt + (list == null ? 0 : list.hashCode())) * 31, 31);
        Long l2 = this.archiveSince;
        return this.archiveState.hashCode() + ChatStrings.hashStep(this.keyEpoch, (combineString2 + (l2 != null ? l2.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelResponse(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", ownerId=");
        sb.append(this.ownerId);
        sb.append(", avatarVersion=");
        sb.append(this.avatarVersion);
        sb.append(", isPublic=");
        sb.append(this.isPublic);
        sb.append(", inviteCode=");
        sb.append(this.inviteCode);
        sb.append(", myRole=");
        sb.append(this.myRole);
        sb.append(", memberCount=");
        sb.append(this.memberCount);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(", storageMode=");
        sb.append(this.storageMode);
        sb.append(", archiveSince=");
        sb.append(this.archiveSince);
        sb.append(", keyEpoch=");
        sb.append(this.keyEpoch);
        sb.append(", archiveState=");
        return HashUtil.appendTwoStrings(sb, this.archiveState, ")");
    }
}
