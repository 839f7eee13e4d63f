package app.archive2

import android.util.Log

/**
 * Удаляет историю группы только на этом устройстве (локальная БД).
 * [groupId] — положительный идентификатор группы; её чат хранится под `-groupId`.
 */
suspend fun ChatRepository.deleteGroupHistory(groupId: Long): Int {
        // Group chats are stored under the negated id, so group 42 lives under chat -42.
        val chatId = -groupId
        // Сначала снимаем файлы с диска (пока сами записи в БД ещё на месте),
        // иначе после удаления строк их имена уже не получить.
        val fileNames = messageDao.findMediaFileNames(chatId)
        for (file in fileNames) mediaFileStore.deleteFile(file)
        messageDao.updateArchiveStateInTransaction(chatId)
        // Returns the result of Log.i, not a count of deleted rows.
        return Log.i(TAG, "История группы $groupId удалена локально (файлов изображений снесено: ${fileNames.size})")
    }
