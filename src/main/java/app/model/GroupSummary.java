/*
 * Immutable record of one group as the app lists it: identity and owner, optional avatar version,
 * member and unread counts, storage mode, archive time and state, and key epoch. Callers build it
 * through the ten-argument constructor. GroupSummarySerializer builds it through the bitmask
 * constructor, which fills in defaults for elements absent from the input. withAvatarVersion
 * returns a copy with one field replaced, and equals, hashCode and toString all cover the same ten
 * fields.
 */
package app.model;

import com.peltatix.app.model.GroupSummary$Companion;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class GroupSummary {
    public static final GroupSummary$Companion Companion = new GroupSummary$Companion();
    /**
     * Null when decoded input had no avatarVersion element, or when a caller passes null.
     */
    public final Long avatarVersion;
    public final String archiveState;
    public final Long archiveSince;
    /**
     * id, name and ownerId are the only elements the decoding constructor requires.
     */
    public final long id;
    public final int keyEpoch;
    public final int memberCount;
    public final String name;
    public final long ownerId;
    /**
     * Becomes LEGACY_FANOUT when decoded input omits it, and the serializer leaves it out for that
     * value unless the format encodes defaults.
     */
    public final String storageMode;
    public final int unreadCount;

    /**
     * Decoding constructor: bit n of i is set when element n was read (0 id, 1 name, 2 ownerId,
     * then avatarVersion, memberCount, unreadCount, storageMode, archiveSince, keyEpoch and
     * archiveState up to bit 9), and each clear bit makes its field take the default instead of
     * the argument. For example, i = 263 (bits 0, 1, 2 and 8) keeps id, name, ownerId and
     * keyEpoch, leaves both Longs null and both counts 0, and sets storageMode LEGACY_FANOUT and
     * archiveState DISABLED.
     */
    public GroupSummary(int i, long j, String str, long j2, Long l2, int i2, int i3, String str2, Long l3, int i4, String str3) {
        // All three low bits must be set; with i = 11 (bits 0, 1 and 3) the test sees 3, so
        // decoding fails with ownerId reported missing.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, GroupSummarySerializer.INSTANCE.getDescriptor());
            // Not reached, since the call above throws; it ends the branch so no final field is
            // left unassigned on this path.
            throw null;
        }
        this.id = j;
        this.name = str;
        this.ownerId = j2;
        if ((i & 8) == 0) {
            this.avatarVersion = null;
        } else {
            this.avatarVersion = l2;
        }
        if ((i & 16) == 0) {
            this.memberCount = 0;
        } else {
            this.memberCount = i2;
        }
        if ((i & 32) == 0) {
            this.unreadCount = 0;
        } else {
            this.unreadCount = i3;
        }
        if ((i & 64) != 0) {
            this.storageMode = str2;
        } else {
            this.storageMode = "LEGACY_FANOUT";
        }
        if ((i & 128) == 0) {
            this.archiveSince = null;
        } else {
            this.archiveSince = l3;
        }
        if ((i & 256) == 0) {
            this.keyEpoch = 0;
        } else {
            this.keyEpoch = i4;
        }
        if ((i & 512) != 0) {
            this.archiveState = str3;
        } else {
            this.archiveState = "DISABLED";
        }
    }

    /**
     * Copy with only avatarVersion replaced (null allowed); every other field, decoded defaults
     * included, is carried over unchanged.
     */
    public static GroupSummary withAvatarVersion(GroupSummary groupSummary, Long l2) {
        long j = groupSummary.id;
        String str = groupSummary.name;
        long j2 = groupSummary.ownerId;
        int i = groupSummary.memberCount;
        int i2 = groupSummary.unreadCount;
        String str2 = groupSummary.storageMode;
        Long l3 = groupSummary.archiveSince;
        int i3 = groupSummary.keyEpoch;
        String str3 = groupSummary.archiveState;
        // The three string fields are checked for null before they reach the constructor, which
        // checks them again.
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "storageMode");
        Intrinsics.checkNotNullParameter(str3, "archiveState");
        return new GroupSummary(j, str, j2, l2, i, i2, str2, l3, i3, str3);
    }

    /**
     * Value equality over all ten fields; Intrinsics.areEqual lets two nulls match and compares
     * boxed Longs and strings by value, not identity.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupSummary)) {
            return false;
        }
        GroupSummary groupSummary = (GroupSummary) obj;
        return this.id == groupSummary.id && Intrinsics.areEqual(this.name, groupSummary.name) && this.ownerId == groupSummary.ownerId && Intrinsics.areEqual(this.avatarVersion, groupSummary.avatarVersion) && this.memberCount == groupSummary.memberCount && this.unreadCount == groupSummary.unreadCount && Intrinsics.areEqual(this.storageMode, groupSummary.storageMode) && Intrinsics.areEqual(this.archiveSince, groupSummary.archiveSince) && this.keyEpoch == groupSummary.keyEpoch && Intrinsics.areEqual(this.archiveState, groupSummary.archiveState);
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 between steps through the
     * HashUtil and ChatStrings helpers; a null avatarVersion or archiveSince adds 0.
     */
    @Override
    public final int hashCode() {
        int iCombineString = HashUtil.combineString(this.name, Long.hashCode(this.id) * 31, 31);
        int iCombineLong = ChatStrings.combineLong(this.ownerId, iCombineString, 31);
        Long l2 = this.avatarVersion;
        int iCombineStorage = HashUtil.combineString(this.storageMode, ChatStrings.hashStep(this.unreadCount, ChatStrings.hashStep(this.memberCount, (iCombineLong + (l2 == null ? 0 : l2.hashCode())) * 31, 31), 31), 31);
        Long l3 = this.archiveSince;
        return this.archiveState.hashCode() + ChatStrings.hashStep(this.keyEpoch, (iCombineStorage + (l3 != null ? l3.hashCode() : 0)) * 31, 31);
    }

    /**
     * Lists every field in constructor order after GroupSummary(; a null Long prints as null, and
     * the last field and closing parenthesis go through HashUtil.appendAndBuild.
     */
    @Override
    public final String toString() {
        long j = this.id;
        String str = this.name;
        long j2 = this.ownerId;
        Long l2 = this.avatarVersion;
        int i = this.memberCount;
        int i2 = this.unreadCount;
        String str2 = this.storageMode;
        Long l3 = this.archiveSince;
        int i3 = this.keyEpoch;
        String str3 = this.archiveState;
        StringBuilder sb = new StringBuilder("GroupSummary(id=");
        sb.append(j);
        sb.append(", name=");
        sb.append(str);
        sb.append(", ownerId=");
        sb.append(j2);
        sb.append(", avatarVersion=");
        sb.append(l2);
        sb.append(", memberCount=");
        sb.append(i);
        sb.append(", unreadCount=");
        sb.append(i2);
        sb.append(", storageMode=");
        sb.append(str2);
        sb.append(", archiveSince=");
        sb.append(l3);
        sb.append(", keyEpoch=");
        sb.append(i3);
        sb.append(", archiveState=");
        return HashUtil.appendAndBuild(sb, str3, ")");
    }

    /**
     * Direct constructor: it applies no defaults and no range checks, so counts and keyEpoch may
     * be negative. Only the three strings must be non-null, while avatarVersion and archiveSince
     * may be null.
     */
    public GroupSummary(long j, String str, long j2, Long l2, int i, int i2, String str2, Long l3, int i3, String str3) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "storageMode");
        Intrinsics.checkNotNullParameter(str3, "archiveState");
        this.id = j;
        this.name = str;
        this.ownerId = j2;
        this.avatarVersion = l2;
        this.memberCount = i;
        this.unreadCount = i2;
        this.storageMode = str2;
        this.archiveSince = l3;
        this.keyEpoch = i3;
        this.archiveState = str3;
    }
}
