package app.chat

import app.archive2.delayThenSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RefreshDataJob(source: ChatViewModel3) {
    val session = source.getSession()
    // delayThenSync runs on the IO dispatcher, and this call suspends until it returns.
    withContext(Dispatchers.IO) { session.delayThenSync() }
}
