package app.archive2

class DeleteMessage(
    private val chatRepository: ChannelRepository,
    private val messageId: String,
) {
    suspend operator fun invoke() {
        // The DAO receives the message id together with the repository's retentionMillis.
        chatRepository.channelReactionDao.performTransaction(
            messageId,
            chatRepository.retentionMillis
        )
    }
}
