/*
 * A candidate entry for voice playback: a message id, whether it is a voice message, whether it
 * was deleted, and an optional sender. Equality covers all four fields. The controller plays an
 * item only when it is a voice message and not deleted.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;

import l.ChatStrings;

public final class VoiceQueueItem {

    public final String messageId;
    public final boolean isVoice;
    public final boolean isDeleted;
    public final Participant sender;

    public VoiceQueueItem(String messageId, boolean isVoice, boolean isDeleted, Participant sender) {
        // The message id must not be null; the sender may be.
        Intrinsics.checkNotNullParameter(messageId, "messageId");
        this.messageId = messageId;
        this.isVoice = isVoice;
        this.isDeleted = isDeleted;
        this.sender = sender;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceQueueItem)) {
            return false;
        }
        VoiceQueueItem other = (VoiceQueueItem) o;
        if (!Intrinsics.areEqual(this.messageId, other.messageId)) {
            return false;
        }
        if (this.isVoice != other.isVoice) {
            return false;
        }
        if (this.isDeleted != other.isDeleted) {
            return false;
        }
        // areEqual accepts null on either side, so two items that both have no sender match here.
        if (!Intrinsics.areEqual(this.sender, other.sender)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null sender hashes as zero, since the constructor and equals accept a null
        // sender.
        return (this.sender == null ? 0 : this.sender.hashCode()) + ChatStrings.combineBoolean(ChatStrings.combineBoolean(this.messageId.hashCode() * 31, 31, this.isVoice), 31, this.isDeleted);
    }

    @Override
    public final String toString() {
        // A null sender is printed as "null".
        return "VoiceQueueItem(messageId=" + this.messageId + ", isVoice=" + this.isVoice + ", isDeleted=" + this.isDeleted + ", sender=" + this.sender + ")";
    }
}
