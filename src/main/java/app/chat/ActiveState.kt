package app.chat

/** Sign-in state once the account's session is applied (signed in, or registration finished). */
object ActiveState
