package app.chat

internal class ChatListLoader(private val source: StatusViewModel) {
    suspend fun load() {
        // A failed delete is swallowed, so the caller gets no result.
        runCatching {
            source.source.deleteChannel(source.userId)
        }
    }
}
