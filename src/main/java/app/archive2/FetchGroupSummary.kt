/*
 * Creates a group on the server, stores the response locally, then returns its summary.
 */
package app.archive2

import app.model.GroupSummary

suspend fun GroupRepository.fetchGroupSummary(groupId: String, memberIds: List<Long>): GroupSummary {
    val response = apiClient.createGroup(groupId, memberIds)
    insertGroupWithMembers(response)
    return response.toSummary()
}
