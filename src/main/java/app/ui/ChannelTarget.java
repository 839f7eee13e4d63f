/*
 * Identifies a channel chat as a ChatTarget by its numeric id and display name, with value
 * equality over both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelTarget extends ChatTarget {
    public final long channelId;
    public final String channelName;

    public ChannelTarget(long channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelTarget)) {
            return false;
        }
        ChannelTarget channelTarget = (ChannelTarget) other;
        if (this.channelId != channelTarget.channelId) {
            return false;
        }
        // Two targets with the same id but different names are not equal.
        return Intrinsics.areEqual(this.channelName, channelTarget.channelName);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computed as 31 times the id hash plus the name hash, so equal targets hash alike.
        // channelName must be non-null, or this throws.
        return this.channelName.hashCode() + (Long.hashCode(this.channelId) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return NavHelpers.appendTwoStrings(new StringBuilder("Channel(channelId=").append(this.channelId).append(", channelName="), this.channelName, ")");
    }
}
