/*
 * Adds a user to a group: it tries the repository's archive with the user's identity key, then
 * gets the group from the server and stores it with its members. If the archive add succeeds, the
 * group is only re-read; otherwise updateGroupMembers is called.
 */
package app.archive2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ArchiveMemberAdd(
    private val groupRepository: GroupRepository,
    private val groupId: Long,
    private val userId: Long
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val apiClient = groupRepository.apiClient
        var archiveHandled = false
        // A failed lookup, a null key or a blank key all give null, which skips the archive step.
        val identityKey = runCatching { apiClient.getContact(userId).identityKeyPublic }
            .getOrNull()
            .takeUnless { it.isNullOrBlank() }
        if (identityKey != null) {
            val archive = groupRepository.syncState
            if (archive != null) {
                val result = runCatching {
                    withContext(Dispatchers.IO) {
                        archive.addMember(groupId, userId, identityKey)
                    }
                }
                result.exceptionOrNull()?.let { failure ->
                    Log.w("GroupRepository", "archive addMember failed for $groupId/$userId", failure)
                }
                // A thrown error counts as false here, so control falls through to
                // updateGroupMembers.
                if (result.getOrDefault(false)) {
                    archiveHandled = true
                }
            }
        }
        val group = if (archiveHandled) {
            // If re-reading the group fails, the member is added through the server instead.
            runCatching { apiClient.getGroup(groupId) }.getOrElse {
                apiClient.updateGroupMembers(groupId, userId)
            }
        } else {
            apiClient.updateGroupMembers(groupId, userId)
        }
        groupRepository.insertGroupWithMembers(group)
    }
}
