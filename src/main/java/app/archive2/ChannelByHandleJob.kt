/*
 * Joins a channel by handle on the server, saves it locally, and returns its model.
 */
package app.archive2

import app.model.ChannelSummary

internal suspend fun ChannelRepository.joinChannelByHandle(handle: String): ChannelSummary {
    val channel = apiClient.joinChannel(handle)
    saveChannel(channel)
    return toChannelModel(channel)
}
