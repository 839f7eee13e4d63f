package app.chat

/** Sign-in state while a started check is still running. */
object ActiveState
