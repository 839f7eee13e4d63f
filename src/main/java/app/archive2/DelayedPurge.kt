package app.archive2

class DelayedPurge(
    private val cutoff: Long,
    private val chatRepository: ChatRepository
) {
    /**
     * Passes cutoff unchanged, unlike DelayedPurgeWithOffset, which shifts it.
     */
    suspend operator fun invoke() {
        chatRepository.purgeBefore(cutoff)
    }
}
