package app.ui;

/**
 * A chat the main screen opens: one peer (DirectTarget), a group (GroupTarget) or a channel
 * (ChannelTarget), with its id and display name.
 */
public abstract class ChatTarget {
}
