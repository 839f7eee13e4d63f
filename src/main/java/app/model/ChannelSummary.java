/*
 * Holds one channel's summary as an immutable value with fourteen public final fields. It can be
 * built either from decoded input or directly by app code. The constructor that takes a seen
 * bitmask fills any field whose bit is clear with a fixed default, and throws when a required bit
 * is missing. The plain constructor rejects null for its four non-nullable strings.
 * withAvatarVersion rebuilds an instance through the plain constructor, and equals, hashCode and
 * toString all cover every field in declaration order.
 */
package app.model;

import com.peltatix.app.model.ChannelSummary$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class ChannelSummary {

    public static final ChannelSummary$Companion Companion = new ChannelSummary$Companion();
    /**
     * Optional nullable fields use String or boxed Long. Primitive fields such as memberCount,
     * isPublic and keyEpoch fall back to 0 or false instead of null when absent from decoded
     * input.
     */
    public final long id;
    public final String name;
    public final String description;
    public final long ownerId;
    public final Long avatarVersion;
    public final boolean isPublic;
    public final String inviteCode;
    public final String myRole;
    public final int memberCount;
    public final int unreadCount;
    public final String storageMode;
    public final Long archiveSince;
    public final int keyEpoch;
    public final String archiveState;

    /**
     * Decoding constructor. Bit n of seen is set when element n was read, numbered in field order
     * from id at bit 0 to archiveState at bit 13. The argument for any clear bit is ignored and
     * replaced by a default.
     */
    public ChannelSummary(int seen, long id, String name, String description, long ownerId, Long avatarVersion, boolean isPublic, String inviteCode, String myRole, int memberCount, int unreadCount, String storageMode, Long archiveSince, int keyEpoch, String archiveState) {
        // id, name, ownerId and myRole are required
        if (139 != (seen & 0x8b)) {
            // 139 is 0x8b, which is bits 0, 1, 3 and 7. For example, seen 0x0b lacks bit 7, so
            // 0x0b & 0x8b gives 0x0b, not 139, and the call reports against the serializer's
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 139, ChannelSummarySerializer.INSTANCE.getDescriptor());
            // The throw ends this branch, so the final fields below never need an assignment on
            // this path.
            throw null;
        }
        // Required values are stored as passed; this constructor does no null check on them.
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        this.ownerId = ownerId;
        if ((seen & 0x10) == 0) {
            this.avatarVersion = null;
        } else {
            this.avatarVersion = avatarVersion;
        }
        if ((seen & 0x20) == 0) {
            this.isPublic = false;
        } else {
            this.isPublic = isPublic;
        }
        if ((seen & 0x40) == 0) {
            this.inviteCode = null;
        } else {
            this.inviteCode = inviteCode;
        }
        this.myRole = myRole;
        if ((seen & 0x100) == 0) {
            this.memberCount = 0;
        } else {
            this.memberCount = memberCount;
        }
        if ((seen & 0x200) == 0) {
            this.unreadCount = 0;
        } else {
            this.unreadCount = unreadCount;
        }
        // An absent storageMode becomes "LEGACY_FANOUT" rather than null, so the field stays
        // non-null. For example, seen 0x08b gives "LEGACY_FANOUT", while seen 0x48b keeps the
        // passed value.
        this.storageMode = (seen & 0x400) == 0 ? "LEGACY_FANOUT" : storageMode;
        if ((seen & 0x800) == 0) {
            this.archiveSince = null;
        } else {
            this.archiveSince = archiveSince;
        }
        if ((seen & 0x1000) == 0) {
            this.keyEpoch = 0;
        } else {
            this.keyEpoch = keyEpoch;
        }
        // Bit 13 (0x2000) works the same way, falling back to "DISABLED".
        this.archiveState = (seen & 0x2000) == 0 ? "DISABLED" : archiveState;
    }

    /**
     * Direct constructor with no defaults. name, myRole, storageMode and archiveState throw on
     * null. description, avatarVersion, inviteCode and archiveSince may be null.
     */
    public ChannelSummary(long id, String name, String description, long ownerId, Long avatarVersion, boolean isPublic, String inviteCode, String myRole, int memberCount, int unreadCount, String storageMode, Long archiveSince, int keyEpoch, String archiveState) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(myRole, "myRole");
        Intrinsics.checkNotNullParameter(storageMode, "storageMode");
        Intrinsics.checkNotNullParameter(archiveState, "archiveState");
        this.id = id;
        this.name = name;
        this.description = description;
        this.ownerId = ownerId;
        this.avatarVersion = avatarVersion;
        this.isPublic = isPublic;
        this.inviteCode = inviteCode;
        this.myRole = myRole;
        this.memberCount = memberCount;
        this.unreadCount = unreadCount;
        this.storageMode = storageMode;
        this.archiveSince = archiveSince;
        this.keyEpoch = keyEpoch;
        this.archiveState = archiveState;
    }

    /** Returns a copy of the summary with only the avatar version replaced. */
    public static ChannelSummary withAvatarVersion(ChannelSummary summary, Long avatarVersion) {
        // Passing null clears the version. The other thirteen values carry over unchanged and pass
        // through the null checks of the plain constructor.
        return new ChannelSummary(summary.id, summary.name, summary.description, summary.ownerId, avatarVersion, summary.isPublic, summary.inviteCode, summary.myRole, summary.memberCount, summary.unreadCount, summary.storageMode, summary.archiveSince, summary.keyEpoch, summary.archiveState);
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares fields in declaration order and returns false at the first difference.
        // Intrinsics.areEqual treats two nulls as equal, so a null description matches only
        // another null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSummary)) {
            return false;
        }
        ChannelSummary channelSummary = (ChannelSummary) obj;
        if (this.id != channelSummary.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, channelSummary.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, channelSummary.description)) {
            return false;
        }
        if (this.ownerId != channelSummary.ownerId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarVersion, channelSummary.avatarVersion)) {
            return false;
        }
        if (this.isPublic != channelSummary.isPublic) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteCode, channelSummary.inviteCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myRole, channelSummary.myRole)) {
            return false;
        }
        if (this.memberCount != channelSummary.memberCount) {
            return false;
        }
        if (this.unreadCount != channelSummary.unreadCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storageMode, channelSummary.storageMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.archiveSince, channelSummary.archiveSince)) {
            return false;
        }
        if (this.keyEpoch != channelSummary.keyEpoch) {
            return false;
        }
        return Intrinsics.areEqual(this.archiveState, channelSummary.archiveState);
    }

    @Override
    public final int hashCode() {
        // Folds each field into result with a multiplier of 31, using 0 for a null optional value
        // so the result agrees with equals. For id 1, Long.hashCode gives 1 and result starts at
        // 31; a Boolean adds 1231 for true or 1237 for false.
        int result = Long.hashCode(this.id) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + Long.hashCode(this.ownerId)) * 31;
        result = (result + (this.avatarVersion == null ? 0 : this.avatarVersion.hashCode())) * 31;
        result = (result + Boolean.hashCode(this.isPublic)) * 31;
        result = (result + (this.inviteCode == null ? 0 : this.inviteCode.hashCode())) * 31;
        result = (result + this.myRole.hashCode()) * 31;
        result = (result + Integer.hashCode(this.memberCount)) * 31;
        result = (result + Integer.hashCode(this.unreadCount)) * 31;
        result = (result + this.storageMode.hashCode()) * 31;
        result = (result + (this.archiveSince == null ? 0 : this.archiveSince.hashCode())) * 31;
        result = (result + Integer.hashCode(this.keyEpoch)) * 31;
        // The last field is added after the final multiply, not multiplied itself.
        return this.archiveState.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces text such as ChannelSummary(id=1, name=..., ...) listing every field; null
        // values print as null.
        return new StringBuilder("ChannelSummary(id=").append(this.id).append(", name=").append(this.name)
                .append(", description=").append(this.description).append(", ownerId=").append(this.ownerId)
                .append(", avatarVersion=").append(this.avatarVersion).append(", isPublic=").append(this.isPublic)
                .append(", inviteCode=").append(this.inviteCode).append(", myRole=").append(this.myRole)
                .append(", memberCount=").append(this.memberCount).append(", unreadCount=").append(this.unreadCount)
                .append(", storageMode=").append(this.storageMode).append(", archiveSince=").append(this.archiveSince)
                .append(", keyEpoch=").append(this.keyEpoch).append(", archiveState=").append(this.archiveState)
                .append(")").toString();
    }
}
