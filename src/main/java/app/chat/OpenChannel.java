/*
 * AttachmentSource variant that names a channel by id and display name, compared by value over
 * both fields.
 */
package app.chat;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

/** Открыть канал. */
public final class OpenChannel implements AttachmentSource {
    public final long channelId;
    @NonNull
    public final String name;

    public OpenChannel(long channelId, @NonNull String name) {
        super();
        // A null name is rejected here before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        this.channelId = channelId;
        this.name = name;
    }

    @NonNull
    public String toString() {
        return new StringBuilder().append("OpenChannel(channelId=").append(this.channelId).append(", name=").append(this.name).append(")").toString();
    }

    public int hashCode() {
        // The hash is Long.hashCode(channelId) * 31 + name.hashCode(); for channelId 2 that is 62
        // plus the name's hash.
        int hash = Long.hashCode(this.channelId) * 31;
        String name = this.name;
        hash += name.hashCode();
        return hash;
    }

    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof OpenChannel)) return false;
        // Two instances with the same channelId but different names are unequal.
        if (this.channelId != ((OpenChannel)other).channelId) return false;
        if (!Intrinsics.areEqual(this.name, ((OpenChannel)other).name)) return false;
        return true;
    }
}
