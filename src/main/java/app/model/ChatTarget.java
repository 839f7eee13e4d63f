package app.model;

/**
 * The chat a screen or a message belongs to: a direct chat with one user, a group or a channel.
 */
public abstract class ChatTarget {
}
