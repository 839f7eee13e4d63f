package app.archive2

/**
 * Clears a group's chat on this phone: the group's messages are kept under the negated id, so
 * group 500 is cleared as chat -500 (DelayedPurge clears a peer's chat, DelayedPurgeWithOffset a
 * channel's).
 */
suspend fun ChatRepository.delayedSyncJob(groupId: Long) {
    deleteChatLocally(-groupId)
}
