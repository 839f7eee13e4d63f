/*
 * Looks up one stored channel by id, without touching the network.
 */
package app.archive2

import app.archive.ChannelEntity

internal suspend fun ChannelRepository.loadChannel(channelId: Long): ChannelEntity? =
    channelDao.findChannel(channelId)
