/*
 * Creates a group from the selected member ids, then, only if a photo is pending in photoState,
 * uploads it as the group's avatar and rereads the group so the returned summary carries the new
 * avatar version. Each repository call runs on Dispatchers.IO. Before each step the repository is
 * read again from container, so a session that ends partway fails with the session error. Any
 * exception skips the callback and puts its message, or a fallback, into messageMutable.
 * CreateGroupCoroutine wraps the function as a suspend lambda whose scope argument is ignored.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.archive2.fetchGroupSummary
import app.archive2.refreshGroupOnce
import app.archive2.uploadAvatar
import app.model.GroupSummary
import kotlinx.coroutines.Dispatchers

internal suspend fun SecondaryAuthViewModel.createGroupCoroutine(
        name: String,
        callback: (GroupSummary?) -> Unit
    ) {
        runCatching {
            val repo = container.groupRepository ?: error("Нет активной сессии")
            // The selection is copied to a list before the IO call, so later changes to
            // selectedIdsMutable do not affect this request.
            val members = selectedIdsMutable.value.toList()
            val group = kotlinx.coroutines.withContext(Dispatchers.IO) {
                repo.fetchGroupSummary(name, members)
            }
            // Без выбранного фото отдаём группу как есть
            val pendingAvatar = photoState.value ?: return@runCatching group
            val avatarRepo = container.groupRepository ?: error("Нет активной сессии")
            kotlinx.coroutines.withContext(Dispatchers.IO) {
                avatarRepo.uploadAvatar(group.id, pendingAvatar.first, pendingAvatar.second)
            }
            // Перечитываем группу, чтобы взять актуальную версию аватара
            val refreshRepo = container.groupRepository ?: error("Нет активной сессии")
            val fresh = kotlinx.coroutines.withContext(Dispatchers.IO) {
                refreshRepo.refreshGroupOnce(group.id)
            }
            // If the refresh returns null, the group from creation is returned unchanged, with its
            // avatar version from before the upload.
            if (fresh != null) GroupSummary.withAvatarVersion(group, fresh.avatarVersion) else group
        }.onSuccess { callback(it) }
            .onFailure { messageMutable.value = it.message ?: "Не удалось создать группу" }
        // This runs after both success and failure because runCatching absorbs the exception, so
        // on success the callback runs while busy is still true.
        busyMutable.value = false
}

/** The form the create-group screen launches. */
class CreateGroupCoroutine(
    private val viewModel: SecondaryAuthViewModel,
    private val name: String,
    private val callback: (GroupSummary?) -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createGroupCoroutine(name, callback)
}
