package app.chat

internal class ChatListLoader(private val source: StatusViewModel) {
    suspend fun load() {
        // A failed delete is rethrown, so the caller sees the failure.
        runCatching {
            source.source.deleteChannel(source.channelId)
        }.getOrThrow()
    }
}
