package app.archive2

import android.util.Log

/**
 * Полное удаление контакта: сначала просим сервер удалить контакт, затем
 * чистим локальные данные. Если сервер отказал, данные удаляются только локально.
 */
suspend fun ChatRepository.deleteContactAndChat(contactId: Long): Int {
        // A server failure of any kind is only logged, so the local cleanup below always runs.
        try {
            api.deleteContact(contactId)
        } catch (e: Throwable) {
            Log.w(TAG, "deleteContactAndChat($contactId): не удалось удалить контакт на сервере, чистим только локально", e)
        }
        // Media files go first, while the message rows still give their names.
        for (file in messageDao.findMediaFileNames(contactId)) mediaFileStore.deleteFile(file)
        messageDao.updateArchiveStateInTransaction(contactId)
        reactionDao.deleteRow(contactId)
        contactDao.deleteById(contactId)

        // Убираем из кэша записи, относящиеся к этому контакту.
        pairKeys.iterator().let { iterator ->
            while (iterator.hasNext()) if (iterator.next().key == contactId) iterator.remove()
        }
        return Log.i(TAG, "Контакт $contactId и переписка с ним удалены полностью")
    }
