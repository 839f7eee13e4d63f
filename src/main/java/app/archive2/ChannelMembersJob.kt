/*
 * Reads a channel's stored members and copies each one's id, names, identity key and role into
 * ChannelMember.
 */
package app.archive2

import app.model.ChannelMember

internal suspend fun ChannelRepository.loadMembers(channelId: Long): List<ChannelMember> =
    channelDao.members(channelId).map { member ->
        ChannelMember(
            member.userId,
            member.username,
            member.nickname,
            member.identityKeyPublicBase64,
            member.role
        )
    }
