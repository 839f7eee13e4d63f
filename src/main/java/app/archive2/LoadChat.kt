package app.archive2

class LoadChat(
    private val chatRepository: ChannelRepository,
    private val chatId: String,
    private val query: String,
    private val flag: Boolean,
) {
    suspend operator fun invoke(): ChannelModel {
        // The created channel is stored before mapping; a failing create call leaves nothing
        // stored.
        val response = chatRepository.apiClient.createChannel(chatId, query, flag)
        chatRepository.saveChannel(chatRepository, response)
        return chatRepository.toChannelModel(chatRepository, response)
    }
}
