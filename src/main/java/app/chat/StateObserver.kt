package app.chat

// Never returns: the state flow is collected for as long as the coroutine lives.
suspend fun stateObserver(session: AccountViewModel) {
    // A single collector instance, created once per call, handles every emitted UI state.
    session.uiState.collect(TimelineLoader(session, 2))
}
