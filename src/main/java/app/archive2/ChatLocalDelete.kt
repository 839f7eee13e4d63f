package app.archive2

import android.util.Log

/**
 * Вычищает локальное представление чата: удаляет файлы изображений, локальные
 * сообщения и строку чата, а также выбрасывает запись из in-memory `chats`.
 */
suspend fun ChatRepository.deleteChatLocally(chatId: Long): Int {
    // chatId is used as given, with no sign or offset applied as in deleteChatHistory.
    val files = messageDao.findMediaFileNames(chatId)
    files.forEach { mediaFileStore.delete(it) }
    messageDao.updateArchiveStateInTransaction(chatId)
    channelSelector.deleteRow(chatId)
    // Matches on the value's id, so every key pointing to this chat is removed.
    chats.entries.removeIf { it.value.id == chatId }
    // The returned Int comes from Log.i.
    return Log.i("ChatRepository", "Чат с $chatId удалён локально (файлов изображений снесено: ${files.size})")
}
