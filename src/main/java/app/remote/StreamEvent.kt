package app.remote

/**
 * One event of a streamed AI chat reply: a piece of text ([Delta]), an [Error] that ends the
 * reply, or [Done] when the reply is complete.
 */
interface StreamEvent {
    /** The reply is complete; nothing follows. */
    object Done : StreamEvent
}
