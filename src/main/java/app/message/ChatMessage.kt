package app.message

/** One item shared into the app from another app, to be sent on to a chat. */
sealed interface ChatMessage
