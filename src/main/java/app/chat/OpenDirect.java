/*
 * AttachmentSource variant that names a user by id and display name, compared by value over both
 * fields.
 */
package app.chat;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/** Открыть личный чат с пользователем. */
public final class OpenDirect implements AttachmentSource {
    public final long userId;
    @NonNull
    public final String displayName;

    public OpenDirect(long userId, @NonNull String displayName) {
        super();
        // A null display name is rejected here before either field is assigned.
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        this.userId = userId;
        this.displayName = displayName;
    }

    @NonNull
    public String toString() {
        return new StringBuilder().append("OpenDirect(userId=").append(this.userId).append(", displayName=").append(this.displayName).append(")").toString();
    }

    public int hashCode() {
        // The hash is Long.hashCode(userId) * 31 + displayName.hashCode(); for userId 5 that is
        // 155 plus the name's hash.
        int hash = Long.hashCode(this.userId) * 31;
        String name = this.displayName;
        hash += name.hashCode();
        return hash;
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenDirect)) return false;
        // The same userId with a different displayName still makes the two instances unequal.
        if (this.userId != ((OpenDirect)other).userId) return false;
        if (!Intrinsics.areEqual(this.displayName, ((OpenDirect)other).displayName)) return false;
        return true;
    }
}
