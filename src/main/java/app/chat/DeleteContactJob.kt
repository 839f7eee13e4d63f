package app.chat

import app.archive2.deleteContactAndChat
import app.model.Direct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteContactJob(
    private val owner: ChatViewModel2,
    private val contact: Direct,
    private val onFinished: () -> Unit,
) {
    /**
     * On failure the message goes to replyToState and onFinished is skipped.
     */
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) { owner.requireChatRepository().deleteContactAndChat(contact.peerUserId) }
        } catch (t: Throwable) {
            owner.errorState.value = t.message ?: "Не удалось удалить контакт"
            return
        }
        // Reached only after the deletion succeeded.
        onFinished()
    }
}
