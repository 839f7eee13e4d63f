package app.chat

suspend fun connectionCloser(viewModel: DashboardViewModel) {
    // Any failure while closing is swallowed, so callers never see an exception.
    try { viewModel.container.accountRepository?.closeConnection() }
    catch (e: Throwable) { Unit }
}
