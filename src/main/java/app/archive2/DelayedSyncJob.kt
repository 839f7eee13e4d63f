package app.archive2

/**
 * syncAfter gets the delay negated, so delayMs 500 arrives as -500.
 */
suspend fun ChatRepository.delayedSyncJob(delayMs: Long) {
    syncAfter(-delayMs)
}
