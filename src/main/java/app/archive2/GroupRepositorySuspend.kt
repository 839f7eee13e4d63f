package app.archive2

import app.model.GroupSummary
import app.remote.GroupResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Kotlin form of GroupRepository.storeGroup, a static Java suspend method.
suspend fun GroupRepository.insertGroupWithMembers(group: GroupResponse) {
    suspendCoroutineUninterceptedOrReturn<Any?> { GroupRepository.storeGroup(this, group, it) }
}


// A group as the server returned it, summarised for the list; a fresh group has no unread messages.
internal fun GroupResponse.toSummary(): GroupSummary =
    GroupSummary(id, name, ownerId, avatarVersion, members.size, 0, storageMode, archiveSince, keyEpoch, archiveState)
