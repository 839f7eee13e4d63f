package app.chat

/**
 * cutoffTime is passed through unchanged, and the caller gets no outcome.
 */
internal suspend fun DashboardViewModel.deleteOlderThan(cutoffTime: Long) {
    // Failures are ignored
    runCatching { container.archive.deleteRowsOlderThan(cutoffTime) }
}
