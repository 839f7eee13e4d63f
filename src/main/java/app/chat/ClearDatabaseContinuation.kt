package app.chat

/**
 * The caller learns nothing of whether the transaction succeeded.
 */
internal suspend fun DashboardViewModel.clearDatabase() {
    // Failures are ignored
    runCatching { container.archive.performTransaction() }
}
