package app.chat

private suspend fun ChannelListViewModel.createGroupCoroutine(
        name: String,
        callback: (Group?) -> Unit
    ) {
        runCatching {
            val repo = container.sessionRepository ?: error("Нет активной сессии")
            val members = membersState.value.toList()
            val group = kotlinx.coroutines.withContext(IoDispatcher) {
                createGroupChat(repo, name, members)
            }
            // Без выбранного фото отдаём группу как есть
            val pendingAvatar = groupHolder.value ?: return@runCatching group
            val avatarRepo = container.sessionRepository ?: error("Нет активной сессии")
            kotlinx.coroutines.withContext(IoDispatcher) {
                // An upload failure fails the whole call: the created group never reaches
                // callback, and only an error is shown.
                uploadGroupAvatar(avatarRepo, group.id, pendingAvatar.first, pendingAvatar.second)
            }
            // Перечитываем группу, чтобы взять актуальную версию аватара
            val refreshRepo = container.sessionRepository ?: error("Нет активной сессии")
            val fresh = kotlinx.coroutines.withContext(IoDispatcher) {
                refreshGroupOnce(refreshRepo, group.id)
            }
            // A null re-read still returns the created group, with its old avatar version.
            if (fresh != null) group.withAvatarVersion(fresh.avatarVersion) else group
        }.onSuccess { callback(it) }
            .onFailure { errorState.value = it.message ?: "Не удалось создать группу" }
        creatingState.value = false
}
