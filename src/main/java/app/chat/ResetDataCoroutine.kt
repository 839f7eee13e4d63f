package app.chat

class ResetDataCoroutine(
    private val target: ChatViewModel2
) {
    suspend operator fun invoke() {
        try {
            // Skipped without a channel repository; errors from the refresh are caught and dropped.
            target.container.channelRepository?.refreshChannels()
        } catch (ignored: Throwable) {
        }
    }
}
