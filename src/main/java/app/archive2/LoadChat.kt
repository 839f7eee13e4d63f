/*
 * Creates a channel through the API client with the id, query and flag, saves the response, then
 * returns it converted to a ChannelSummary.
 */
package app.archive2

import app.model.ChannelSummary

class LoadChat(
    private val chatRepository: ChannelRepository,
    private val chatId: String,
    private val query: String?,
    private val flag: Boolean,
) {
    suspend operator fun invoke(): ChannelSummary {
        val response = chatRepository.apiClient.createChannel(chatId, query, flag)
        chatRepository.saveChannel(response)
        return chatRepository.toChannelModel(response)
    }
}
