/*
 * Immutable ChatTarget subtype keyed by one long channelId, which alone drives equals, hashCode
 * and toString.
 */
package app.model;

public final class Channel extends ChatTarget {
    public final long channelId;

    public Channel(long channelId) {
        this.channelId = channelId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only another Channel can match, so a Direct or Group carrying the same number is never
        // equal to this one.
        if (!(obj instanceof Channel)) return false;
        Channel channel = (Channel) obj;
        return this.channelId == channel.channelId;
    }

    @Override
    public final int hashCode() { return Long.hashCode(this.channelId); }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Channel(channelId=");
        stringBuilder.append(this.channelId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
