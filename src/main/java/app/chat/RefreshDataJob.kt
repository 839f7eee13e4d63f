package app.chat

import app.archive2.DelayThenSync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RefreshDataJob(source: ChatViewModel3) {
    val session = source.getSession()
    // DelayThenSync runs on the IO dispatcher, and this call suspends until it returns.
    withContext(Dispatchers.IO) { app.archive2.DelayThenSync() }
}
