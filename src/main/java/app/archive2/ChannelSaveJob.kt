package app.archive2

import app.archive.ChannelCommentEntity
import app.model.ChannelComment

/**
 * Upsert, so saving the same comment again updates it; channelId comes from the caller.
 */
internal suspend fun ChannelRepository.saveChannelComment(channel: ChannelComment, channelId: Long) {
    channelCommentDao.upsert(
        ChannelCommentEntity(
            channel.id,
            channelId,
            channel.postId,
            channel.authorUserId,
            channel.authorName,
            channel.text,
            channel.createdAt,
            channel.isMine
        )
    )
}
