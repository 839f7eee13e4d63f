/*
 * Records a reaction for a channel message. Blank text deletes the reaction keyed by chatId and
 * sentAt, and any other text inserts a ChannelReactionEntity stamped with the current time.
 */
package app.archive2

import app.archive.ChannelReactionEntity

class RecordMessage(
    private val text: String,
    private val chatRepository: ChannelRepository,
    private val chatId: String,
    private val sentAt: Long,
    private val messageId: Long,
) {
    suspend operator fun invoke() {
        // Whitespace-only text also counts as blank and deletes.
        if (text.isBlank()) {
            chatRepository.channelReactionDao.deleteReaction(chatId, sentAt)
        } else {
            chatRepository.channelReactionDao.insert(
                ChannelReactionEntity(
                    messageId,
                    sentAt,
                    System.currentTimeMillis(),
                    chatId,
                    text
                )
            )
        }
    }
}
