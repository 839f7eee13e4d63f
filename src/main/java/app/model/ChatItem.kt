package app.model

/**
 * A chat as a list row shows it: its [title]. Only the restart lambda of its row names this type
 * (ComposableScreenLambda kind 1, app.contacts.ChatItemRow); no screen of the first commit builds one.
 */
class ChatItem(@JvmField val title: String)
