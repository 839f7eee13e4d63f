package app.chat

import app.archive2.deleteContactAndChat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatRefreshTask(private val `$store`: DashboardViewModel, private val `$chatId`: Long) : suspend (CoroutineScope) -> Unit {
    // The form the Java screens call, with the continuation argument of a suspend lambda.
    constructor(`$store`: DashboardViewModel, `$chatId`: Long, completion: Continuation<*>?) : this(`$store`, `$chatId`)

    override suspend fun invoke(`$this$launch`: CoroutineScope) {
        // Failures are swallowed; the result is not used.
        runCatching {
            // Runs on Dispatchers.IO, so the launching scope's thread is not blocked while the
            // call runs.
            withContext(Dispatchers.IO) { `$store`.session.deleteContactAndChat(`$chatId`) }
        }
    }
}
