/*
 * Publishes a status through the owner's status repository. When statusSource is given, the bytes
 * and name are sent as an image; otherwise SendStatusMessage sends the title. The send runs on the
 * IO dispatcher, and any throwable is caught. On success the action callback runs; on failure the
 * error text goes to messageMutable. busyMutable is cleared afterwards in both cases.
 */
package app.chat

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.archive2.SendStatusMessage
import app.archive2.sendImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PublishStatusJob(
    private val owner: SelectionViewModel,
    private val statusSource: Pair<ByteArray, String>?,
    private val value: List<Long>,
    private val title: String,
    private val action: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(owner: SelectionViewModel, statusSource: Pair<ByteArray, String>?, value: List<Long>, title: String, action: () -> Unit, completion: Continuation<*>?) : this(owner, statusSource, value, title, action)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // The try yields null or the caught throwable, so the outcome is handled once, after it.
        // Because Throwable is caught, cancellation also reaches the cleanup below.
        val error = try {
            if (statusSource != null) {
                val session = owner.session.statusRepository ?: throw IllegalStateException("Нет активной сессии")
                val (bytes, name) = statusSource
                withContext(Dispatchers.IO) { session.sendImage(bytes, name, value) }
            } else {
                val session = owner.session.statusRepository ?: throw IllegalStateException("Нет активной сессии")
                withContext(Dispatchers.IO) { SendStatusMessage(session, value, title)() }
            }
            null
        } catch (e: Throwable) {
            e
        }
        if (error == null) {
            action()
        } else {
            // A throwable without a message falls back to the fixed failure text.
            owner.messageMutable.value = error.message ?: "Не удалось опубликовать статус"
        }
        owner.busyMutable.value = false
    }
}
