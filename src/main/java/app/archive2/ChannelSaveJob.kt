package app.archive2

import app.archive.ChannelCommentEntity
import app.model.ChannelComment

/**
 * Upsert, so saving the same comment again updates it; postId comes from the caller.
 */
internal suspend fun ChannelRepository.saveChannelComment(channel: ChannelComment, postId: Long) {
    channelCommentDao.upsert(
        ChannelCommentEntity(
            id = channel.id,
            postId = postId,
            authorUsername = channel.authorUsername,
            authorUserId = channel.authorUserId,
            authorName = channel.authorName,
            text = channel.text,
            createdAt = channel.createdAt,
            isMine = channel.isMine
        )
    )
}
