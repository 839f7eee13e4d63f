package app.chat

/** Sign-in state with no prompt or message open. */
object DismissedState
