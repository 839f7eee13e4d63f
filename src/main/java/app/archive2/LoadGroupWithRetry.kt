/*
 * Removes an admin remotely, then refetches and stores the group; refetch errors are ignored.
 */
package app.archive2

suspend fun GroupRepository.loadGroupWithRetry(fromId: Long, toId: Long) {
    apiClient.deleteGroupAdmin(fromId, toId)
    runCatching { apiClient.getGroup(fromId) }.getOrNull()?.let { insertGroupWithMembers(it) }
}
