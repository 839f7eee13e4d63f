package app.archive2

class DelayedPurgeWithOffset(
    private val cutoff: Long,
    private val chatRepository: ChatRepository
) {
    suspend operator fun invoke() {
        // Clears the chat of channel cutoff, kept under the shifted id; e.g. cutoff 0 gives -1000000000000.
        val offset = -(cutoff + 1000000000000L)
        chatRepository.deleteChatLocally(offset)
    }
}
