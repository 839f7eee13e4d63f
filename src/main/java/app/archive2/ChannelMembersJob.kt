package app.archive2

import app.model.ChannelMember

/**
 * Reads only local rows; empty list when no members are stored.
 */
internal suspend fun ChannelRepository.loadMembers(channelId: Long): List<ChannelMember> =
    channelDao.members(channelId).map { member ->
        ChannelMember(
            userId = member.userId,
            username = member.username,
            nickname = member.nickname,
            identityKeyPublicBase64 = member.identityKeyPublicBase64,
            role = member.role
        )
    }
