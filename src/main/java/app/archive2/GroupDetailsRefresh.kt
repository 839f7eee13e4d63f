package app.archive2

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Fetches one group from the server and stores it with its members; a failed fetch is logged. */
internal class GroupDetailsRefresh(
    private val repository: GroupRepository,
    private val groupId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val group = runCatching { repository.apiClient.getGroup(groupId) }
            .onFailure { Log.w("GroupRepository", "Не удалось обновить группу $groupId", it) }
            .getOrNull() ?: return
        repository.insertGroupWithMembers(group)
    }
}
