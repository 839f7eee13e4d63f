package app.chat

/** Password reset while a request is under way. */
object RequestingState : ActionResult
