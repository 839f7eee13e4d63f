/*
 * Stores locally the groups returned by the admins request for a millisecond range.
 */
package app.archive2

suspend fun GroupRepository.fetchGroupRange(fromMs: Long, toMs: Long) {
    insertGroupWithMembers(apiClient.postGroupAdmins(fromMs, toMs))
}
