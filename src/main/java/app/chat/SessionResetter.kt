package app.chat

import app.auth.AuthViewModel

suspend fun sessionResetter(session: AuthViewModel) {
    // No catch here: exceptions from resetSession reach the caller.
    session.resetSession()
}
