package app.chat

/** Password reset before any code was requested. */
object IdleRequestState : ActionResult
