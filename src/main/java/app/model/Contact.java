/*
 * Immutable, serializable contact entry: userId, username, nickname, identityKeyPublic, plus
 * avatarVersion, unreadCount, lastMessagePreview, lastMessageAt and localAlias. ContactSerializer
 * decodes into the first constructor with a presence bitmask. That constructor requires the first
 * four elements and defaults the rest, while the second stores values as given. displayName
 * chooses the label shown for the contact.
 */
package app.model;

import com.peltatix.app.model.Contact$Companion;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Contact {
    public static final Contact$Companion Companion = new Contact$Companion();
    public final long userId;
    public final String username;
    public final String nickname;
    public final String identityKeyPublic;
    public final Long avatarVersion;
    public final int unreadCount;
    public final String lastMessagePreview;
    public final Long lastMessageAt;
    public final String localAlias;

    /**
     * Bits of seen follow declaration order, from 0x1 for userId to 0x100 for localAlias. Mask 15
     * covers indices 0 to 3: nickname and identityKeyPublic must be present but may hold null,
     * since ContactSerializer decodes them as nullable.
     */
    public Contact(int seen, long userId, String username, String nickname, String identityKeyPublic, Long avatarVersion, int unreadCount, String lastMessagePreview, Long lastMessageAt, String localAlias) {
        // userId, username, nickname and identityKeyPublic must be present in the decoded input
        if (15 != (seen & 0xf)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, ContactSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.identityKeyPublic = identityKeyPublic;
        // With seen exactly 0xf, avatarVersion, lastMessagePreview, lastMessageAt and localAlias
        // become null and unreadCount becomes 0, the same values the serializer may leave out when
        // encoding.
        this.avatarVersion = (seen & 0x10) == 0 ? null : avatarVersion;
        this.unreadCount = (seen & 0x20) == 0 ? 0 : unreadCount;
        this.lastMessagePreview = (seen & 0x40) == 0 ? null : lastMessagePreview;
        this.lastMessageAt = (seen & 0x80) == 0 ? null : lastMessageAt;
        this.localAlias = (seen & 0x100) == 0 ? null : localAlias;
    }

    /**
     * Stores all values as given; only username is null-checked. hashCode calls username.hashCode
     * without a guard, so a null there would otherwise fail later.
     */
    public Contact(long userId, String username, String nickname, String identityKeyPublic, Long avatarVersion, int unreadCount, String lastMessagePreview, Long lastMessageAt, String localAlias) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.identityKeyPublic = identityKeyPublic;
        this.avatarVersion = avatarVersion;
        this.unreadCount = unreadCount;
        this.lastMessagePreview = lastMessagePreview;
        this.lastMessageAt = lastMessageAt;
        this.localAlias = localAlias;
    }

    /**
     * Returns localAlias unless it is null or blank (empty or whitespace only), then nickname if
     * non-null, then username. For example, alias "  " with a null nickname yields username.
     */
    public final String displayName() {
        String str = this.localAlias;
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
            if (str != null) {
                return str;
            }
        }
        String str2 = this.nickname;
        return str2 == null ? this.username : str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Contact)) return false;
        Contact contact = (Contact) obj;
        // Compares userId first, then each remaining field in order with null-safe areEqual, so an
        // unreadCount or preview change makes otherwise identical contacts unequal.
        if (this.userId != contact.userId) return false;
        if (!Intrinsics.areEqual(this.username, contact.username)) return false;
        if (!Intrinsics.areEqual(this.nickname, contact.nickname)) return false;
        if (!Intrinsics.areEqual(this.identityKeyPublic, contact.identityKeyPublic)) return false;
        if (!Intrinsics.areEqual(this.avatarVersion, contact.avatarVersion)) return false;
        if (this.unreadCount != contact.unreadCount) return false;
        if (!Intrinsics.areEqual(this.lastMessagePreview, contact.lastMessagePreview)) return false;
        if (!Intrinsics.areEqual(this.lastMessageAt, contact.lastMessageAt)) return false;
        return Intrinsics.areEqual(this.localAlias, contact.localAlias);
    }

    @Override
    public final int hashCode() {
        // Folds the same nine fields as equals with multiplier 31, with null contributing 0,
        // keeping hashes consistent with equals.
        int result = Long.hashCode(this.userId);
        result = result * 31 + this.username.hashCode();
        result = result * 31 + (this.nickname == null ? 0 : this.nickname.hashCode());
        result = result * 31 + (this.identityKeyPublic == null ? 0 : this.identityKeyPublic.hashCode());
        result = result * 31 + (this.avatarVersion == null ? 0 : this.avatarVersion.hashCode());
        result = result * 31 + Integer.hashCode(this.unreadCount);
        result = result * 31 + (this.lastMessagePreview == null ? 0 : this.lastMessagePreview.hashCode());
        result = result * 31 + (this.lastMessageAt == null ? 0 : this.lastMessageAt.hashCode());
        return result * 31 + (this.localAlias == null ? 0 : this.localAlias.hashCode());
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with nulls shown as "null".
        return "Contact(userId=" + this.userId + ", username=" + this.username + ", nickname=" + this.nickname
                + ", identityKeyPublic=" + this.identityKeyPublic + ", avatarVersion=" + this.avatarVersion
                + ", unreadCount=" + this.unreadCount + ", lastMessagePreview=" + this.lastMessagePreview
                + ", lastMessageAt=" + this.lastMessageAt + ", localAlias=" + this.localAlias + ")";
    }
}
