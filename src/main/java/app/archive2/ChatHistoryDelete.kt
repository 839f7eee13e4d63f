package app.archive2

import android.util.Log

/**
 * Удаляет локальную историю канала вместе с файлами изображений.
 */
suspend fun ChatRepository.deleteChatHistory(chatId: Long): Int {
    // Каналы хранятся локально под отрицательным id со смещением.
    val storedChatId = -(1_000_000_000_000L + chatId)
    // For example, chatId 5 becomes -1_000_000_000_005. File names are read before the messages
    // are archived.
    val files = messageDao.findMediaFileNames(storedChatId)
    files.forEach { mediaFileStore.deleteFile(it) }
    messageDao.updateArchiveStateInTransaction(storedChatId)
    // The returned Int comes from Log.i, not from the file count.
    return Log.i("ChatRepository", "История канала $chatId удалена локально (файлов изображений снесено: ${files.size})")
}
