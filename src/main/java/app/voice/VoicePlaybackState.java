/*
 * An immutable snapshot of voice playback that the controller publishes through its state flow. It
 * holds the active message, loading and playing flags, position and duration in milliseconds, the
 * speed and an optional error. The short constructor and copy take bit masks in which each set bit
 * picks a default or the old value for one argument. Equality compares all seven fields.
 */
package app.voice;

import app.util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

import l.ChatStrings;

public final class VoicePlaybackState {
    public final String activeMessageId;
    public final boolean isLoading;
    public final boolean isPlaying;
    public final long positionMs;
    public final long durationMs;
    public final PlaybackSpeed speed;
    public final String error;

    public VoicePlaybackState(final String activeMessageId, final boolean isLoading, final boolean isPlaying, final long positionMs, final long durationMs, final PlaybackSpeed speed, final String error) {
        // Speed must not be null and null throws here; the message id and error may be null.
        Intrinsics.checkNotNullParameter(speed, "speed");
        this.activeMessageId = activeMessageId;
        this.isLoading = isLoading;
        this.isPlaying = isPlaying;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.speed = speed;
        this.error = error;
    }

    // Bits set in mask select the default value for the matching argument.
    public VoicePlaybackState(String activeMessageId, boolean isLoading, PlaybackSpeed speed, int mask) {
        // Only bits 1, 2 and 0x20 count, giving a null id, false loading and NORMAL speed.
        // Playing, position, duration and error are always false, 0, 0 and null. Example: mask 92
        // sets none of those three bits, so the id, loading flag and speed all come from the
        // arguments.
        this((mask & 1) != 0 ? null : activeMessageId, (mask & 2) != 0 ? false : isLoading, false, 0L, 0L, (mask & 0x20) != 0 ? PlaybackSpeed.NORMAL : speed, null);
    }

    /**
     * Bits map to fields: 1 id, 2 loading, 4 playing, 8 position, 16 duration, 32 speed, 64 error.
     * A set bit keeps the old value, and a clear bit takes the argument. Example: mask 95 sets
     * every bit except 32, so only the speed changes.
     */
    public static VoicePlaybackState copy(VoicePlaybackState state, String activeMessageId, boolean isLoading, boolean isPlaying, long positionMs, long durationMs, PlaybackSpeed speed, String error, int mask) {
        if ((mask & 1) != 0) {
            activeMessageId = state.activeMessageId;
        }
        if ((mask & 2) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 4) != 0) {
            isPlaying = state.isPlaying;
        }
        if ((mask & 8) != 0) {
            positionMs = state.positionMs;
        }
        if ((mask & 16) != 0) {
            durationMs = state.durationMs;
        }
        if ((mask & 32) != 0) {
            speed = state.speed;
        }
        if ((mask & 64) != 0) {
            error = state.error;
        }
        // The check comes after the defaults are applied, so a null speed argument passes whenever
        // bit 32 is set.
        Intrinsics.checkNotNullParameter(speed, "speed");
        return new VoicePlaybackState(activeMessageId, isLoading, isPlaying, positionMs, durationMs, speed, error);
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VoicePlaybackState)) {
            return false;
        } else if (!Intrinsics.areEqual(this.activeMessageId, ((VoicePlaybackState) other).activeMessageId)) {
            return false;
        } else if (this.isLoading != ((VoicePlaybackState) other).isLoading) {
            return false;
        } else if (this.isPlaying != ((VoicePlaybackState) other).isPlaying) {
            return false;
        } else if (this.positionMs != ((VoicePlaybackState) other).positionMs) {
            return false;
        } else if (this.durationMs != ((VoicePlaybackState) other).durationMs) {
            // Speed is compared by reference, not through equals.
            return false;
        } else if (this.speed != ((VoicePlaybackState) other).speed) {
            return false;
        } else if (!Intrinsics.areEqual(this.error, ((VoicePlaybackState) other).error)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes every field that equals compares, with 31 as the multiplier. A null id or error
        // adds 0, so equal states always hash alike.
        return (this.speed.hashCode() + ChatStrings.combineLong(this.durationMs, ChatStrings.combineLong(this.positionMs, ChatStrings.combineBoolean(ChatStrings.combineBoolean((this.activeMessageId == null ? 0 : this.activeMessageId.hashCode()) * 31, 31, this.isLoading), 31, this.isPlaying), 31), 31)) * 31 + (this.error == null ? 0 : this.error.hashCode());
    }

    @Override
    public final String toString() {
        // The error text and the closing parenthesis are added through HashUtil.appendTwoStrings.
        return HashUtil.appendTwoStrings(new StringBuilder().append("VoicePlaybackState(activeMessageId=").append(this.activeMessageId).append(", isLoading=").append(this.isLoading).append(", isPlaying=").append(this.isPlaying).append(", positionMs=").append(this.positionMs).append(", durationMs=").append(this.durationMs).append(", speed=").append(this.speed).append(", error="), this.error, ")");
    }
}
