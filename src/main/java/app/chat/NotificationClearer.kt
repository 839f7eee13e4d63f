package app.chat

suspend fun notificationClearer(viewModel: DashboardViewModel) {
    // Without a channel repository nothing happens; clearing failures are ignored.
    runCatching { viewModel.container.channelRepository?.clearAll() }
}
