package app.archive2

class DelayedPurge(
    private val cutoff: Long,
    private val chatRepository: ChatRepository
) {
    /**
     * Clears the chat cutoff (a peer's user id) on this phone, unlike DelayedPurgeWithOffset, which
     * shifts the id to a channel's chat.
     */
    suspend operator fun invoke() {
        chatRepository.deleteChatLocally(cutoff)
    }
}
