/*
 * Deletes the channel on the server first, then removes it locally through the repository.
 */
package app.archive2

class SyncChat(
    private val chatRepository: ChannelRepository,
    private val chatId: Long,
) {
    suspend operator fun invoke() {
        chatRepository.apiClient.deleteChannel(chatId)
        chatRepository.deleteChannel(chatId)
    }
}
