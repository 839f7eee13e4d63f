/*
 * Calls deleteChannelAdmin with both ids, then tries to refetch channel startId. A failed fetch is
 * ignored and nothing is saved.
 */
package app.archive2

class RetryFetch(
    private val chatRepository: ChannelRepository,
    private val startId: Long,
    private val endId: Long,
) {
    suspend operator fun invoke() {
        chatRepository.apiClient.deleteChannelAdmin(startId, endId)
        val response = runCatching { chatRepository.apiClient.channel(startId) }.getOrNull()
        if (response != null) {
            chatRepository.saveChannel(response)
        }
    }
}
