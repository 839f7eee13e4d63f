package app.archive2

import app.model.Channel

/**
 * Server errors propagate to the caller, and nothing is saved then.
 */
internal suspend fun ChannelRepository.joinChannelByHandle(handle: String): Channel {
    val channel = apiClient.joinChannel(handle)
    saveChannel(channel)
    return channel.toChannelModel()
}
