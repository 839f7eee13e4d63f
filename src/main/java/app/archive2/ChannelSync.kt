package app.archive2

/**
 * Обновляет группу на сервере и сохраняет полученную версию локально.
 */
suspend fun GroupRepository.syncChannel(groupId: Long, token: String) {
    // If this throws, the local copy stays unchanged.
    val group = apiClient.updateGroup(groupId, token)
    insertGroupWithMembers(group)
}
