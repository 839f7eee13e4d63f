/*
 * Deletes a direct contact together with its chat on the IO dispatcher and runs as a suspend
 * lambda. If the call throws, the message goes to the owner's errorState and onFinished is not
 * called.
 */
package app.chat

import app.archive2.deleteContactAndChat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model.Direct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteContactJob(
    private val owner: ChatViewModel2,
    private val contact: Direct,
    private val onFinished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(owner: ChatViewModel2, contact: Direct, onFinished: () -> Unit, completion: Continuation<*>?) : this(owner, contact, onFinished)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        try {
            withContext(Dispatchers.IO) { owner.requireChatRepository().deleteContactAndChat(contact.peerUserId) }
        } catch (t: Throwable) {
            owner.errorState.value = t.message ?: "Не удалось удалить контакт"
            return
        }
        // Runs only after the IO work has completed, back on the caller's context.
        onFinished()
    }
}
