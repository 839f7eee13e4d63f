package app.archive2

import android.util.Log

/**
 * Удаляет участника из группы на сервере и применяет это локально.
 *
 *  - Если удалён не текущий пользователь, свежее представление группы загружается
 *    с сервера и upsert-ится; если получить его не удалось, локальная запись
 *    группы удаляется.
 *  - Если удалён сам текущий пользователь, вычищаются локальные файлы изображений
 *    и сообщения группы, а затем сама группа и её участники.
 */
suspend fun GroupRepository.updateMembersAfterRemoval(chatId: Long, memberId: Long) {
    // If this call throws, nothing local is changed.
    apiClient.removeGroupMember(chatId, memberId)
    if (memberId != currentUserId) {
        // A failed fetch is swallowed and leads to the local group row being deleted instead.
        val refreshed = runCatching { apiClient.getGroup(chatId) }.getOrNull()
        if (refreshed != null) {
            insertGroupWithMembers(refreshed)
            return
        }
        groupDao.deleteGroup(chatId)
        Log.w("GroupRepository", "Не удалось обновить состав группы $chatId после удаления участника $memberId")
        return
    }
    // Сообщения групп хранятся под отрицательным id.
    val storedChatId = -chatId
    // File names are read first, while the chat's messages are still there to look them up.
    val files = messageDao.findMediaFileNames(storedChatId)
    files.forEach { mediaFileStore.deleteFile(it) }
    messageDao.updateArchiveStateInTransaction(storedChatId)
    groupDao.deleteGroup(chatId)
    groupDao.deleteMembers(chatId)
}
