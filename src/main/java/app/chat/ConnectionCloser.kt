package app.chat

suspend fun connectionCloser(viewModel: DashboardViewModel) {
    // Any failure of the contact sync is swallowed, so callers never see an exception.
    try { viewModel.container.chatRepository?.syncChats() }
    catch (e: Throwable) { Unit }
}
