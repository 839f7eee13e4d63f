/*
 * Returns the locally stored myRole for a channel, or null when the channel is unknown.
 */
package app.archive2

internal suspend fun ChannelRepository.channelStatus(channelId: Long): String? =
    channelDao.findChannel(channelId)?.myRole
