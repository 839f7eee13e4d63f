/*
 * Passes delayMillis straight to the session's resetAfterDelay, adding no logic.
 */
package app.chat

suspend fun delayedSessionResetter(session: AccountViewModel, delayMillis: Long) {
    session.resetAfterDelay(delayMillis)
}
