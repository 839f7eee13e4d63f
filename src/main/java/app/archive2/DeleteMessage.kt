package app.archive2

class DeleteMessage(
    private val chatRepository: ChannelRepository,
    private val messageId: String,
) {
    suspend operator fun invoke() {
        // The DAO receives the message id together with the repository's currentUserId.
        chatRepository.channelReactionDao.deleteReaction(
            messageId,
            chatRepository.currentUserId
        )
    }
}
