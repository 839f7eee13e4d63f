package app.chat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AttachmentBytesLoader(
    private val store: AppViewModel,
) {
    suspend fun load(fileId: String): ByteArray? {
        // Only messages already in the current list are decrypted; an unknown id yields null.
        val message = store.messagesFlow.state.value.firstOrNull { it.id == fileId }
            ?: return null
        val chatRepository = store.getChatRepository()
        // Decryption runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            app.archive2.DecryptMediaCoroutine(message, chatRepository)
        }
    }
}
