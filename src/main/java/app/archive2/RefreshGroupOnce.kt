package app.archive2

import app.archive.GroupEntity

/**
 * Returns the locally stored group, or null; no server call is made.
 */
suspend fun GroupRepository.refreshGroupOnce(groupId: Long): GroupEntity? {
    return groupDao.getGroup(groupId)
}
