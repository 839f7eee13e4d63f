/*
 * Immutable value for one group row, with equality, hashing and text built from all eight fields
 * in declaration order. GroupQueryCallable builds it from cursor columns of the same names, and
 * GroupDao passes it to its insert and query paths.
 */
package app.archive;

import app.util.HashUtil;
import l.ChatStrings;
import kotlin.jvm.internal.Intrinsics;

public final class GroupEntity {

    public final long id;
    public final String name;
    public final Long avatarVersion;
    public final long ownerId;
    public final String storageMode;
    public final Long archiveSince;
    public final int keyEpoch;
    public final String archiveState;

    /**
     * name, storageMode and archiveState must be non-null or the constructor throws. avatarVersion
     * and archiveSince are boxed Longs, so a missing value stays null rather than 0.
     */
    public GroupEntity(long id, String name, Long avatarVersion, long ownerId,
                       String storageMode, Long archiveSince,
                       int keyEpoch, String archiveState) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(storageMode, "storageMode");
        Intrinsics.checkNotNullParameter(archiveState, "archiveState");
        this.id = id;
        this.name = name;
        this.avatarVersion = avatarVersion;
        this.ownerId = ownerId;
        this.storageMode = storageMode;
        this.archiveSince = archiveSince;
        this.keyEpoch = keyEpoch;
        this.archiveState = archiveState;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GroupEntity)) {
            return false;
        }
        GroupEntity groupEntity = (GroupEntity) obj;
        // Boxed and String fields go through Intrinsics.areEqual, which counts two nulls as equal,
        // so two groups with no avatarVersion still match on that field.
        return this.id == groupEntity.id
                && Intrinsics.areEqual(this.name, groupEntity.name)
                && Intrinsics.areEqual(this.avatarVersion, groupEntity.avatarVersion)
                && this.ownerId == groupEntity.ownerId
                && Intrinsics.areEqual(this.storageMode, groupEntity.storageMode)
                && Intrinsics.areEqual(this.archiveSince, groupEntity.archiveSince)
                && this.keyEpoch == groupEntity.keyEpoch
                && Intrinsics.areEqual(this.archiveState, groupEntity.archiveState);
    }

    @Override
    public int hashCode() {
        // Every field that equals compares is fed into the running value here, in the same order.
        // A field added to equals needs a matching step in this chain.
        int idHash = Long.hashCode(this.id) * 31;
        int nameHash = HashUtil.combine(this.name, idHash, 31);
        Long avatarVersion = this.avatarVersion;
        // A null avatarVersion contributes 0 before the multiply by 31: with nameHash 10, the
        // value passed on is (10 + 0) * 31 = 310.
        int ownerHash = ChatStrings.combineLong(this.ownerId, (nameHash + (avatarVersion == null ? 0 : avatarVersion.hashCode())) * 31, 31);
        String storageMode = this.storageMode;
        int storageHash = HashUtil.combine(storageMode, ownerHash, 31);
        Long archiveSince = this.archiveSince;
        return ChatStrings.hashStep(
                this.keyEpoch,
                (storageHash + (archiveSince == null ? 0 : archiveSince.hashCode())) * 31,
                31)
                + this.archiveState.hashCode();
    }

    @Override
    public String toString() {
        long id = this.id;
        String name = this.name;
        Long avatarVersion = this.avatarVersion;
        long ownerId = this.ownerId;
        String storageMode = this.storageMode;
        Long archiveSince = this.archiveSince;
        int keyEpoch = this.keyEpoch;
        String archiveState = this.archiveState;
        // Nulls print as the word null, giving for example GroupEntity(id=7, name=Team,
        // avatarVersion=null, ownerId=3, and so on.
        StringBuilder sb = new StringBuilder("GroupEntity(id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", avatarVersion=");
        sb.append(avatarVersion);
        sb.append(", ownerId=");
        sb.append(ownerId);
        sb.append(", storageMode=");
        sb.append(storageMode);
        sb.append(", archiveSince=");
        sb.append(archiveSince);
        sb.append(", keyEpoch=");
        sb.append(keyEpoch);
        sb.append(", archiveState=");
        return HashUtil.appendTwoStrings(sb, archiveState, ")");
    }
}
