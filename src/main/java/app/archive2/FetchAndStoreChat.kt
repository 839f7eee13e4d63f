/*
 * Subscribes to the chat through the API client with the given text, then saves the returned
 * channel.
 */
package app.archive2

class FetchAndStoreChat(
    private val chatRepository: ChannelRepository,
    private val chatId: Long,
    private val text: String,
) {
    suspend operator fun invoke() {
        val response = chatRepository.apiClient.subscribeToChannel(chatId, text)
        chatRepository.saveChannel(response)
    }
}
