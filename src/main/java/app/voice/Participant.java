package app.voice;

/**
 * Who sent a queued voice message. Auto-advance only continues to the next message when both
 * have equal senders.
 */
public interface Participant {
}
