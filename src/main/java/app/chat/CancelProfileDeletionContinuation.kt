package app.chat

/** Password reset finished: the new password is set. */
object CancelProfileDeletionContinuation : ActionResult
