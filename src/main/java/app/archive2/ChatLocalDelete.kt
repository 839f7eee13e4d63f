package app.archive2

import android.util.Log

/**
 * Вычищает локальное представление чата: удаляет файлы изображений, локальные
 * сообщения и реакции чата, а также выбрасывает запись из in-memory кэша ключей пар.
 */
suspend fun ChatRepository.deleteChatLocally(chatId: Long): Int {
    // chatId is used as given, with no sign or offset applied as in deleteChatHistory.
    val files = messageDao.findMediaFileNames(chatId)
    files.forEach { mediaFileStore.deleteFile(it) }
    messageDao.updateArchiveStateInTransaction(chatId)
    reactionDao.deleteRow(chatId)
    // The pair key cached for this chat's peer goes too (it is derived again when needed).
    pairKeys.entries.removeIf { it.key == chatId }
    // The returned Int comes from Log.i.
    return Log.i("ChatRepository", "Чат с $chatId удалён локально (файлов изображений снесено: ${files.size})")
}
