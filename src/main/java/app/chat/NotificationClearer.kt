package app.chat

suspend fun notificationClearer(viewModel: DashboardViewModel) {
    // Without a channel repository nothing happens; refresh failures are ignored.
    runCatching { viewModel.container.channelRepository?.refreshChannels() }
}
