/*
 * Finds a message by id in the store's current list and returns its attachment bytes, produced on
 * the IO dispatcher.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentBytesLoader(
    private val store: ChatViewModel2,
) {
    suspend fun load(fileId: String): ByteArray? {
        // Null means no message in this snapshot matches the id.
        val message = store.messages.value.firstOrNull { it.id == fileId }
            ?: return null
        val chatRepository = store.requireChatRepository()
        return withContext(Dispatchers.IO, app.archive2.DecryptMediaCoroutine(message, chatRepository, null) as suspend CoroutineScope.() -> ByteArray?)
    }
}
