/*
 * AttachmentSource variant that names a group by id and display name, compared by value over both
 * fields.
 */
package app.chat;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/** Открыть группу. */
public final class OpenGroup implements AttachmentSource {
    public final long groupId;
    @NonNull
    public final String name;

    public OpenGroup(long groupId, @NonNull String name) {
        super();
        // A null name is rejected here before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        this.groupId = groupId;
        this.name = name;
    }

    @NonNull
    public String toString() {
        return new StringBuilder().append("OpenGroup(groupId=").append(this.groupId).append(", name=").append(this.name).append(")").toString();
    }

    public int hashCode() {
        // The hash is Long.hashCode(groupId) * 31 + name.hashCode(); for groupId 3 that is 93 plus
        // the name's hash.
        int hash = Long.hashCode(this.groupId) * 31;
        String name = this.name;
        hash += name.hashCode();
        return hash;
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenGroup)) return false;
        // The same groupId with a different name still makes the two instances unequal.
        if (this.groupId != ((OpenGroup)other).groupId) return false;
        if (!Intrinsics.areEqual(this.name, ((OpenGroup)other).name)) return false;
        return true;
    }
}
